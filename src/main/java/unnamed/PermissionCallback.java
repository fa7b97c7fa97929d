/*
 * Result callback for a permission request. Both outcomes only log the permission list under the
 * tag Main2Activity, so nothing on the screen depends on the answer.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.hjq.permissions.OnPermission;

import java.util.List;

/**
 * The storage permission asked for on the sign-in screens: the screens go on either way.
 */
public class PermissionCallback implements OnPermission {

    public final Activity activity;

    public PermissionCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void hasPermission(List<String> granted, boolean isAll) {
        // isAll is not checked, so a partial grant logs the same way as a full one.
        Log.e("Main2Activity", "hasPermission  ->" + granted);
    }

    @Override
    public void noPermission(List<String> denied, boolean quick) {
        Log.e("Main2Activity", "noPermission  ->" + denied);
    }
}
