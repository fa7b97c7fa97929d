/*
 * Debounced Butter Knife listener for the main screen's bottom tabs; the base class drops rapid
 * repeat taps.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.IndexActivity;
import com.prilano.djc.ui.IndexActivity_ViewBinding;

/**
 * A click on one of the main screen's five bottom tabs; the activity tells them apart by the view.
 */
public class IndexLinearClickListener extends DebouncingOnClickListener {
    public final IndexActivity_ViewBinding binding;
    public final IndexActivity activity;

    public IndexLinearClickListener(IndexActivity_ViewBinding binding, IndexActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // IndexActionReceiver also calls onViewClicked directly with a tab view, which bypasses
        // this debounce.
        activity.onViewClicked(view);
    }
}
