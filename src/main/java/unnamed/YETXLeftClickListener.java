/*
 * Debounced click adapter: the base class suppresses rapid repeats, and doClick hands the view to
 * YETXActivity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.YETXActivity;
import com.prilano.djc.ui.YETXActivity_ViewBinding;

/**
 * A click on YETXActivity's back area or its withdraw button; the activity tells them apart by the view.
 */
public class YETXLeftClickListener extends DebouncingOnClickListener {
    /**
     * Stored, but doClick does not read it.
     */
    public final YETXActivity_ViewBinding binding;
    public final YETXActivity activity;

    public YETXLeftClickListener(YETXActivity_ViewBinding binding, YETXActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity receives the view itself rather than an id.
        activity.onViewClicked(view);
    }
}
