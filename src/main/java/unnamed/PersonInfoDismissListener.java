/*
 * Click listener that dismisses the PersonInfoActivity dialog returned by the static
 * getShTypeDialog accessor; nothing happens while that accessor returns null.
 */
package unnamed;

import android.view.View;

import com.prilano.djc.ui.PersonInfoActivity;

public class PersonInfoDismissListener implements View.OnClickListener {
    public final PersonInfoActivity activity;
    public PersonInfoDismissListener(PersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (PersonInfoActivity.getShTypeDialog(activity) != null) {
            PersonInfoActivity.getShTypeDialog(activity).dismiss();
        }
    }
}
