/*
 * Only dismisses SelectPayActivity's exitDialog, so the payment screen stays open; exitDialog must
 * be set when the click arrives.
 */
package unnamed;

import android.view.View;

import com.prilano.djc.ui.SelectPayActivity;

/**
 * 退出支付的提示：留下来继续支付
 */
public class ExitCancelClickListener implements View.OnClickListener {

    public final SelectPayActivity activity;

    public ExitCancelClickListener(SelectPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
    }
}
