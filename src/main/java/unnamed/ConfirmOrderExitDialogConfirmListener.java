/*
 * Click handler that only dismisses the exit prompt from ConfirmOrderActivity.getDialog and leaves
 * the activity open; getDialog must return the shown dialog when the click arrives.
 */
package unnamed;

import android.view.View;

import com.prilano.djc.ui.ConfirmOrderActivity;

/**
 * 退出确认订单的提示：留下来继续提交订单
 */
public class ConfirmOrderExitDialogConfirmListener implements View.OnClickListener {

    public final ConfirmOrderActivity activity;

    public ConfirmOrderExitDialogConfirmListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ConfirmOrderActivity.getDialog(activity).dismiss();
    }
}
