/*
 * Handles permission results for the settings screen. A grant goes on to the activity's version
 * request, while a denial shows the cache-failure toast and opens the app's permission settings
 * page.
 */
package unnamed;

import android.widget.Toast;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.prilano.djc.R;
import com.prilano.djc.ui.SetActivity;

import java.util.List;

public class InstallPermissionCallback implements OnPermission {
  public final SetActivity activity;

  public InstallPermissionCallback(SetActivity setActivity) {
    activity = setActivity;
  }

  @Override public void hasPermission(List<String> permissions, boolean isAll) {
    // The version check runs on any grant, even when isAll is false.
    activity.requestVersion();
  }

  @Override public void noPermission(List<String> denied, boolean quick) {
    Toast.makeText(activity, activity.getString(R.string.set_fail_cache), Toast.LENGTH_SHORT).show();
    // The user is sent to settings on every denial, since the quick flag is not checked.
    XXPermissions.gotoPermissionSettings(activity);
  }
}
