/*
 * Copies the amount field's text into CDTXActivity after every edit, then has the activity
 * re-check its submit button.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.prilano.djc.ui.CDTXActivity;

/**
 * Keeps CDTXActivity's typed amount current and the submit button's state with it.
 */
public class TxNumWatcher implements TextWatcher {
    public final CDTXActivity activity;

    public TxNumWatcher(CDTXActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Set before updateSubmitState so the check reads the text just typed, not the previous
        // value.
        activity.txNum = s.toString();
        activity.updateSubmitState();
    }
}
