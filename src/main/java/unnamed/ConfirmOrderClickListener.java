/*
 * Forwards clicks on ConfirmOrderActivity views to the activity's onViewClicked, passing the
 * clicked view through unchanged.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.ConfirmOrderActivity;
import com.prilano.djc.ui.ConfirmOrderActivity_ViewBinding;

public class ConfirmOrderClickListener extends DebouncingOnClickListener {
    public final ConfirmOrderActivity_ViewBinding binding;
    public final ConfirmOrderActivity target;

    public ConfirmOrderClickListener(ConfirmOrderActivity_ViewBinding binding, ConfirmOrderActivity target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * The base class calls this in place of onClick, so rapid repeat clicks can be dropped before
     * they reach the activity.
     */
    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
