/*
 * Debounced click listener created with a LoginSelectTagActivity view binding; each click that
 * passes the debounce is forwarded with its view to the activity's onViewClicked handler.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.LoginSelectTagActivity;
import com.prilano.djc.ui.LoginSelectTagActivity_ViewBinding;

public class LoginSelectTagClickListener extends DebouncingOnClickListener {
	public final LoginSelectTagActivity_ViewBinding binding;
	public final LoginSelectTagActivity activity;

	public LoginSelectTagClickListener(LoginSelectTagActivity_ViewBinding binding, LoginSelectTagActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		this.activity.onViewClicked(v);
	}
}
