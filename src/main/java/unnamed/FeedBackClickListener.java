/*
 * Debounced click listener built with a FeedBackActivity view binding; each click that passes the
 * debounce is forwarded with its view to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.FeedBackActivity;
import com.prilano.djc.ui.FeedBackActivity_ViewBinding;

public class FeedBackClickListener extends DebouncingOnClickListener {
	public final FeedBackActivity_ViewBinding binding;
	public final FeedBackActivity activity;

	public FeedBackClickListener(FeedBackActivity_ViewBinding binding, FeedBackActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		this.activity.onViewClicked(v);
	}
}
