/*
 * Text watcher on LoginActivity's phone field. After each edit it stores the trimmed number, then
 * refreshes the clear icon and both buttons.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.prilano.djc.ui.LoginActivity;

/**
 * The phone number field: keeps the number, the clear icon and both buttons up to date.
 */
public class PhoneTextWatcher implements TextWatcher {

    public final LoginActivity activity;

    public PhoneTextWatcher(LoginActivity activity) {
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
        // Trimming here means surrounding spaces never reach the stored number. The returned
        // value, not the raw text, drives the clear icon.
        String phone = LoginActivity.setPhoneNumber(activity, s.toString().trim());
        LoginActivity.refreshClearImg(activity, phone);
        // These two take no argument, so they rely on the number stored just above and must run
        // after it.
        LoginActivity.refreshGetCodeButton(activity);
        LoginActivity.refreshSubmitButton(activity);
    }
}
