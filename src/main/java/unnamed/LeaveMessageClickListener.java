/*
 * Passes clicks on order detail views to OrderDetailActivity.onViewClicked once the debouncing
 * base class has let them through.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.OrderDetailActivity;
import com.prilano.djc.ui.OrderDetailActivity_ViewBinding;

public class LeaveMessageClickListener extends DebouncingOnClickListener {
    public final OrderDetailActivity_ViewBinding binding;
    public final OrderDetailActivity activity;

    public LeaveMessageClickListener(OrderDetailActivity_ViewBinding binding, OrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded unchanged, so the activity picks the action by which view was
        // clicked.
        activity.onViewClicked(view);
    }
}
