/*
 * Closes AddressListActivity's dialog and then runs deleteSelectedAddresses; the dialog field must
 * be set when the click arrives.
 */
package unnamed;

import android.view.View;

import com.prilano.djc.ui.AddressListActivity;

/**
 * 确认删除选中的地址
 */
public class DialogButtonClickListener implements View.OnClickListener {

    public final AddressListActivity activity;

    public DialogButtonClickListener(AddressListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        activity.deleteSelectedAddresses();
    }
}
