/*
 * Debounced Butter Knife listener that passes the message centre's back tap to the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.NewsMsgActivity;
import com.prilano.djc.ui.NewsMsgActivity_ViewBinding;

/**
 * A click on NewsMsgActivity's back area.
 */
public class NewsMsgActivityLeftClickListener extends DebouncingOnClickListener {
    public final NewsMsgActivity_ViewBinding binding;
    public final NewsMsgActivity activity;

    public NewsMsgActivityLeftClickListener(NewsMsgActivity_ViewBinding binding, NewsMsgActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity picks its action from the view, here the back area.
        activity.onViewClicked(view);
    }
}
