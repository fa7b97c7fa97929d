/*
 * Receiver that closes GoodsDetailActivity once a pay-success broadcast arrives, handing the goods
 * id and the shown quantity back as the activity's result. Any other action is ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prilano.djc.ui.GoodsDetailActivity;

public class PaySuccessReceiver extends BroadcastReceiver {

    /**
     * goodsId and goodsNumText are read when the broadcast comes, so the values returned are the
     * ones current at that moment.
     */
    public final GoodsDetailActivity activity;

    public PaySuccessReceiver(GoodsDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The action must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (action) {
            case "PAYSUCCESSACTION":
                Intent mIntent = new Intent();
                // Returns the goods id and the shown quantity to the caller, then closes the
                // detail screen.
                mIntent.putExtra("goods_id", activity.goodsId);
                // Adding "" turns the CharSequence into a String.
                mIntent.putExtra("goods_num", activity.goodsNumText.getText() + "");
                // The result must be set before finish so the caller receives RESULT_OK with these
                // extras.
                activity.setResult(Activity.RESULT_OK, mIntent);
                activity.finish();
                break;
        }
    }

}
