/*
 * Forwards debounced clicks to SetActivity.onViewClicked without changing them. Taps repeated
 * within the debounce window are dropped by the base class before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.SetActivity;
import com.prilano.djc.ui.SetActivity_ViewBinding;

/**
 * A click on SetActivity's back area, clear-cache row, check-update row or logout button; the activity tells them apart by the view.
 */
public class SetActivityClickListener extends DebouncingOnClickListener {
    public final SetActivity_ViewBinding binding;
    public final SetActivity activity;

    public SetActivityClickListener(SetActivity_ViewBinding binding, SetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
