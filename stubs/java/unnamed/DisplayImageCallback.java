/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): the xUtils callback of
 * XUtilsImageLoader.display, which nothing calls.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import org.xutils.common.Callback;

public class DisplayImageCallback implements Callback.CommonCallback<Drawable> {

    public DisplayImageCallback(XUtilsImageLoader loader, ImageCallbacks.DisplayImageListener listener,
                                ImageView imageView, String url) {
    }

    @Override
    public void onSuccess(Drawable result) {
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
    }

    @Override
    public void onCancelled(CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
