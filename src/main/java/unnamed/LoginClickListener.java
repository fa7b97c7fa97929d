/*
 * Forwards clicks on LoginActivity views to the activity's onViewClicked, passing along the
 * clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.LoginActivity;
import com.prilano.djc.ui.LoginActivity_ViewBinding;

public class LoginClickListener extends DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity target;

    public LoginClickListener(LoginActivity_ViewBinding binding, LoginActivity target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * The base class calls this in place of onClick.
     */
    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
