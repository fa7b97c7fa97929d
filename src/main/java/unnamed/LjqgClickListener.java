/*
 * Butter Knife click listener for the seckill detail screen; the base class drops quick repeat
 * taps.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.SekillZoneDetailActivity;
import com.prilano.djc.ui.SekillZoneDetailActivity_ViewBinding;

/**
 * Debounced click handler of the seckill detail screen (back and 立即抢购): the clicked view goes
 * to the activity's onViewClicked.
 */
public class LjqgClickListener extends DebouncingOnClickListener {
    public final SekillZoneDetailActivity_ViewBinding binding;
    public final SekillZoneDetailActivity activity;

    public LjqgClickListener(SekillZoneDetailActivity_ViewBinding binding, SekillZoneDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity branches on the view, so the back and buy views share this listener.
        activity.onViewClicked(view);
    }
}
