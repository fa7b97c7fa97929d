/*
 * Receives the result of the splash screen's storage permission request. A grant moves on to the
 * main screen; a denial shows a short message and opens the app's permission settings.
 */
package unnamed;

import android.widget.Toast;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.prilano.djc.ui.SplanshActivity;

import java.util.List;

/**
 * The storage permission asked for by the splash screen of a signed-in user: granted, the app
 * goes on to the main screen; denied, the user is sent to the app's settings.
 */
public class StoragePermissionCallback implements OnPermission {

    public final SplanshActivity activity;

    public StoragePermissionCallback(SplanshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hasPermission(List<String> granted, boolean isAll) {
        // Runs even when only some permissions were granted, since isAll is not checked.
        activity.enterMain();
    }

    @Override
    public void noPermission(List<String> denied, boolean quick) {
        // The text comes from a string resource looked up by its numeric id. quick is not checked,
        // so this runs however the denial came.
        Toast.makeText(activity, activity.getString(2131689899), Toast.LENGTH_SHORT).show();
        XXPermissions.gotoPermissionSettings(activity);
    }
}
