/*
 * Butter Knife click listener for the goods detail screen: the base class filters out repeat taps
 * before the view is passed on.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.GoodsDetailActivity;
import com.prilano.djc.ui.GoodsDetailActivity_ViewBinding;

/**
 * The bound views' clicks, debounced, reach the screen's onViewClicked.
 */
public class GwcLinearClickListener extends DebouncingOnClickListener {
    public final GoodsDetailActivity_ViewBinding binding;
    public final GoodsDetailActivity target;

    public GwcLinearClickListener(GoodsDetailActivity_ViewBinding binding, GoodsDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The activity decides what to do by which view was tapped.
        target.onViewClicked(view);
    }
}
