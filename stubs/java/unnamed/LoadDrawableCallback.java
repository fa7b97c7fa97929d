/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): the xUtils callback of
 * XUtilsImageLoader.loadDrawable2, which nothing calls.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import org.xutils.common.Callback;

public class LoadDrawableCallback implements Callback.CommonCallback<Drawable> {

    public LoadDrawableCallback(XUtilsImageLoader loader, ImageCallbacks.LoadImageListener listener, String url) {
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
