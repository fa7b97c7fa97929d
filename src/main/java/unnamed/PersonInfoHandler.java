/*
 * Message handler that drives PersonInfoActivity's loading through the activity's static helpers.
 * RefreshBroadcastReceiver is one sender, with code 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.prilano.djc.ui.PersonInfoActivity;

/**
 * The profile screen's messages: 0 = a picked avatar (path in obj) to upload, 1 = load the
 * user's info, 2 = the user's info came back (the shop types are loaded once, after the first).
 */
public class PersonInfoHandler extends Handler {

    public final PersonInfoActivity activity;

    public PersonInfoHandler(PersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // The path is stored first, so callUploadUserInfo already sees the new avatar. obj
                // must be a String or null, or the cast throws.
                PersonInfoActivity.setAvatarPath(activity, (String) msg.obj);
                PersonInfoActivity.callUploadUserInfo(activity);
                break;
            case 1:
                PersonInfoActivity.callRequestUserInfo(activity);
                break;
            case 2:
                // The flag is cleared before the request, so every later message 2 does nothing;
                // codes other than 0, 1 and 2 are ignored.
                if (PersonInfoActivity.isFirstLoad(activity)) {
                    PersonInfoActivity.setFirstLoad(activity, false);
                    PersonInfoActivity.callRequestPersonInfo(activity);
                }
                break;
        }
    }
}
