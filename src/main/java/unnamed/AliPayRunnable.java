/*
 * Runs an Alipay payment off the main thread and posts the resulting map to the activity's
 * handler.
 */
package unnamed;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.prilano.djc.ui.SelectPayActivity;

import java.util.Map;

/**
 * 支付宝支付（在子线程）：结果交给页面的 mHandler（what = 1，obj = 结果Map）
 */
public class AliPayRunnable implements Runnable {

    public final SelectPayActivity activity;
    public final String orderInfo;

    public AliPayRunnable(SelectPayActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask payTask = new PayTask(activity);
        // payV2 blocks until the payment flow ends, so this runs on a worker thread; true asks the
        // SDK to show its loading indicator.
        Map<String, String> result = payTask.payV2(orderInfo, true);
        Message msg = new Message();
        // The handler tells this message apart by activity.payResultCode.
        msg.what = activity.payResultCode;
        msg.obj = result;
        activity.mHandler.sendMessage(msg);
    }
}
