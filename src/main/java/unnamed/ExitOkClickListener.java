/*
 * Dismisses SelectPayActivity's exitDialog and then finishes the activity, so the dialog is closed
 * before the screen goes.
 */
package unnamed;

import android.view.View;

import com.prilano.djc.ui.SelectPayActivity;

/**
 * 退出支付的提示：确定离开
 */
public class ExitOkClickListener implements View.OnClickListener {

    public final SelectPayActivity activity;

    public ExitOkClickListener(SelectPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
        activity.finish();
    }
}
