/*
 * Observer for a permission request result. When granted, it clears the picture library's cache
 * directory for the activity; when denied, it shows a short toast with the picture_jurisdiction
 * string. Subscription, error and completion are ignored, so a failed request shows nothing.
 */
package unnamed;

import android.widget.Toast;

import com.luck.picture.lib.tools.PictureFileUtils;
import com.prilano.djc.R;
import com.prilano.djc.ui.SQTKActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PermissionRequestConsumer implements Observer<Boolean> {
    public final SQTKActivity activity;

    public PermissionRequestConsumer(SQTKActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Boolean flag) {
        if (flag) {
            PictureFileUtils.deleteCacheDirFile(activity);
        } else {
            Toast.makeText(activity, activity.getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
