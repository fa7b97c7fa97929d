package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.xutils.common.Callback;

/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): hands the bitmap
 * XUtilsImageLoader.loadDrawable2 loaded (or the failure) to its listener.
 */
public class LoadDrawableCallback implements Callback.CommonCallback<Drawable> {
    public final XUtilsImageLoader loader;
    public final ImageCallbacks.LoadImageListener listener;
    public final String url;

    public LoadDrawableCallback(XUtilsImageLoader loader, ImageCallbacks.LoadImageListener listener, String url) {
        this.loader = loader;
        this.listener = listener;
        this.url = url;
    }

    @Override
    public void onSuccess(Drawable result) {
        if (listener == null) {
            return;
        }
        if (result instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) result).getBitmap();
            listener.onSuccess(url, bitmap);
        } else {
            listener.onFailed(url);
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        if (listener != null) {
            listener.onFailed(url);
        }
    }

    @Override
    public void onCancelled(CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
