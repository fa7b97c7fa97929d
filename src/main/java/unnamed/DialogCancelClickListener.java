/*
 * Dismisses GoodsDetailActivity's dialog field, which must be non-null when the click arrives.
 */
package unnamed;

import android.view.View;

import com.prilano.djc.ui.GoodsDetailActivity;

/**
 * 取消：关闭提示
 */
public class DialogCancelClickListener implements View.OnClickListener {

    public final GoodsDetailActivity activity;

    public DialogCancelClickListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
