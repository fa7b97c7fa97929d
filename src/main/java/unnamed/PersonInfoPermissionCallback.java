/*
 * Handles the result of a permission request for PersonInfoActivity. On a grant it clears the
 * picture cache directory and opens the photo dialog. On a denial it shows a short toast with a
 * string resource and opens the app's permission settings.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.prilano.djc.ui.PersonInfoActivity;

import java.util.List;

public class PersonInfoPermissionCallback implements OnPermission {
    public final PersonInfoActivity activity;

    public PersonInfoPermissionCallback(PersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hasPermission(List<String> granted, boolean all) {
        // Runs whether or not all requested permissions were granted, because the all flag is not
        // checked.
        PictureFileUtils.deleteCacheDirFile(this.activity);
        PersonInfoActivity.callInitPhotoDialog(this.activity);
    }

    @Override
    public void noPermission(List<String> denied, boolean never) {
        Activity activity = this.activity;
        Toast.makeText(activity, activity.getString(2131689899), Toast.LENGTH_SHORT).show();
        XXPermissions.gotoPermissionSettings(this.activity);
    }
}
