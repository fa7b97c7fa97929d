/*
 * Copies the field's text into YETXActivity after every edit, then has the activity re-check the
 * withdraw button.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.prilano.djc.ui.YETXActivity;

/**
 * Keeps YETXActivity's typed amount current and the withdraw button's state with it.
 */
public class YETXTextWatcher implements TextWatcher {
    public final YETXActivity activity;

    public YETXTextWatcher(YETXActivity activity) {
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
        // Set before updateTxButtonState, so the check reads the text just typed.
        activity.txNum = s.toString();
        activity.updateTxButtonState();
    }
}
