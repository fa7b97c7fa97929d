/*
 * Text watcher for the login code field. Only afterTextChanged acts: it stores the trimmed code on
 * the activity, then refreshes the login button.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.prilano.djc.ui.LoginActivity;

/**
 * The SMS code field: keeps the code and the login button up to date.
 */
public class CodeTextWatcher implements TextWatcher {

    public final LoginActivity activity;

    public CodeTextWatcher(LoginActivity activity) {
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
        // Trimmed, so " 1234 " is stored as "1234".
        LoginActivity.setVerifyCode(activity, s.toString().trim());
        // Runs after the code is stored, so the refresh sees the new value.
        LoginActivity.refreshSubmitButton(activity);
    }
}
