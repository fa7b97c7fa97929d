package unnamed;

import android.view.View;

import com.prilano.djc.ui.ConfirmOrderActivity;

/**
 * 退出确认订单的提示：留下来继续提交订单
 */
public class ExitDialogConfirmListener2 implements View.OnClickListener {

    public final ConfirmOrderActivity activity;

    public ExitDialogConfirmListener2(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ConfirmOrderActivity.getDialog(activity).dismiss();
    }
}
