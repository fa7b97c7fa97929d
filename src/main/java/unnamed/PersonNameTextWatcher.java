/*
 * Text watcher for EditPersonInfoActivity's name field. Only afterTextChanged acts, because it
 * sees the finished text after each edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.prilano.djc.ui.EditPersonInfoActivity;

/**
 * Keeps the activity's personName in step with the field, and the submit text enabled only while
 * the name is not empty.
 */
public class PersonNameTextWatcher implements TextWatcher {

    public final EditPersonInfoActivity activity;

    public PersonNameTextWatcher(EditPersonInfoActivity activity) {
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
        // The text is kept as typed, without trimming, and stored before applySubmitState, so both
        // get the same string.
        String name = s.toString();
        EditPersonInfoActivity.setPersonName(activity, name);
        EditPersonInfoActivity.applySubmitState(activity, name);
    }
}
