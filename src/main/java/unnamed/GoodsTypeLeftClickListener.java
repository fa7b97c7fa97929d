/*
 * Butter Knife click listener for the goods type screen: the base class filters out rapid repeat
 * taps, then hands the view on.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.GoodsTypeActivity;
import com.prilano.djc.ui.GoodsTypeActivity_ViewBinding;

/**
 * The bound views' clicks, debounced, reach the screen's onViewClicked.
 */
public class GoodsTypeLeftClickListener extends DebouncingOnClickListener {
    public final GoodsTypeActivity_ViewBinding binding;
    public final GoodsTypeActivity target;

    public GoodsTypeLeftClickListener(GoodsTypeActivity_ViewBinding binding, GoodsTypeActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The activity branches on the view itself, so one listener serves every bound view.
        target.onViewClicked(view);
    }
}
