package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import org.xutils.common.Callback;

/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): tells the listener of
 * XUtilsImageLoader.display that the image is on its view.
 */
public class DisplayImageCallback implements Callback.CommonCallback<Drawable> {
    public final XUtilsImageLoader loader;
    public final ImageCallbacks.DisplayImageListener listener;
    public final ImageView imageView;
    public final String url;

    public DisplayImageCallback(XUtilsImageLoader loader, ImageCallbacks.DisplayImageListener listener,
                                ImageView imageView, String url) {
        this.loader = loader;
        this.listener = listener;
        this.imageView = imageView;
        this.url = url;
    }

    @Override
    public void onSuccess(Drawable result) {
        if (listener != null) {
            listener.onSuccess(imageView, url);
        }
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
