package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.prilano.djc.ui.LoginSelectTagActivity;

public class LoginTagTextWatcher implements TextWatcher {
  public final LoginSelectTagActivity activity;

  public LoginTagTextWatcher(LoginSelectTagActivity loginSelectTagActivity) {
    activity = loginSelectTagActivity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Re-checks the next button on every text change. The before and after hooks are left empty.
    LoginSelectTagActivity.refreshNextButton(activity);
  }

  @Override
  public void afterTextChanged(Editable s) {

  }
}
