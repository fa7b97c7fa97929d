/*
 * Click handler on GoodsDetailActivity's confirm dialog that closes the dialog and sends a cart
 * change of -1.
 */
package unnamed;

import android.view.View;

import com.prilano.djc.ui.GoodsDetailActivity;

/**
 * 确认从购物车移除最后一件：关闭提示，减一件
 */
public class ReduceConfirmClickListener implements View.OnClickListener {

    public final GoodsDetailActivity activity;

    public ReduceConfirmClickListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, so it is gone before the cart request starts.
        activity.dialog.dismiss();
        activity.requestAddToCart(-1);
    }
}
