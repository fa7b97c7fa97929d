/*
 * Only dismisses the dialog from SekillZoneConfirmOrderActivity.getDialog, and the activity keeps
 * running; getDialog must return a dialog, since it is dismissed directly.
 */
package unnamed;

import android.view.View;

import com.prilano.djc.ui.SekillZoneConfirmOrderActivity;

/**
 * 退出对话框“继续下单”：关闭对话框，留在确认订单界面
 */
public class ExitDialogConfirmListener implements View.OnClickListener {
    public final SekillZoneConfirmOrderActivity activity;

    public ExitDialogConfirmListener(SekillZoneConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SekillZoneConfirmOrderActivity.getDialog(activity).dismiss();
    }
}
