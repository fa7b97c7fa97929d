/*
 * Handles the outcome of a permission request for IndexActivity. On a grant it asks the activity
 * to run its update check. On a refusal it shows a toast and opens the app's permission settings.
 */
package unnamed;

import android.widget.Toast;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.prilano.djc.ui.IndexActivity;

import java.util.List;

public class IndexPermissionCallback implements OnPermission {
    public final IndexActivity activity;

    public IndexPermissionCallback(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hasPermission(List<String> permissions, boolean isAll) {
        // Runs whatever isAll is, so a partial grant also starts the update check.
        this.activity.requestUpdateCheck();
    }

    @Override
    public void noPermission(List<String> denied, boolean quick) {
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, this.activity.getString(2131689899), 0).show();
        XXPermissions.gotoPermissionSettings(this.activity);
    }
}
