/*
 * Dismisses the dialog from SekillZoneConfirmOrderActivity.getDialog before finishing the
 * activity, so the dialog window closes while its activity is still alive.
 */
package unnamed;

import android.view.View;

import com.prilano.djc.ui.SekillZoneConfirmOrderActivity;

/**
 * 退出对话框“放弃下单”：关闭对话框并退出确认订单界面
 */
public class ExitDialogCancelListener implements View.OnClickListener {
    public final SekillZoneConfirmOrderActivity activity;

    public ExitDialogCancelListener(SekillZoneConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SekillZoneConfirmOrderActivity.getDialog(activity).dismiss();
        activity.finish();
    }
}
