/*
 * Handler that maps message codes to SelectPayActivity calls: 0 calls submitOnlinePay, 1 calls
 * checkPayStatus and 4 calls jumpToPaySuccess. Any other what value is ignored after the base
 * Handler.handleMessage call.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.prilano.djc.ui.SelectPayActivity;

public class SelectPayHandler extends Handler {
    public final SelectPayActivity activity;
    public SelectPayHandler(SelectPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                activity.submitOnlinePay();
                break;
            case 1:
                activity.checkPayStatus();
                break;
            case 4:
                activity.jumpToPaySuccess();
                break;
        }
    }
}
