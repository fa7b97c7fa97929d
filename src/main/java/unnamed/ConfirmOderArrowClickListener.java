/*
 * Passes each click that ButterKnife's DebouncingOnClickListener lets through to
 * ConfirmOrderActivity.onViewClicked, handing on the clicked view so the activity can tell which
 * control was pressed.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.ConfirmOrderActivity;
import com.prilano.djc.ui.ConfirmOrderActivity_ViewBinding;

public class ConfirmOderArrowClickListener extends DebouncingOnClickListener {
    public final ConfirmOrderActivity_ViewBinding binding;
    public final ConfirmOrderActivity activity;
    public ConfirmOderArrowClickListener(ConfirmOrderActivity_ViewBinding binding, ConfirmOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
