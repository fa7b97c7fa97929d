/*
 * Click handler that dismisses SelectPayActivity's payDialog.
 */
package unnamed;

import android.view.View;

import com.prilano.djc.ui.SelectPayActivity;

/**
 * 关闭订单详情弹窗
 */
public class PayDialogCloseClickListener implements View.OnClickListener {

    public final SelectPayActivity activity;

    public PayDialogCloseClickListener(SelectPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // There is no null check, so payDialog must be set before a view carrying this listener
        // can be clicked.
        activity.payDialog.dismiss();
    }
}
