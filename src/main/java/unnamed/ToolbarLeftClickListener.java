/*
 * Passes each click that ButterKnife's DebouncingOnClickListener lets through to
 * LoginActivity.onViewClicked, handing on the clicked view so the activity can tell which control
 * was pressed.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.LoginActivity;
import com.prilano.djc.ui.LoginActivity_ViewBinding;

public class ToolbarLeftClickListener extends DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;
    public ToolbarLeftClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
