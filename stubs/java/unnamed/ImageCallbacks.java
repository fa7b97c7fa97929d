package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.widget.ImageView;

/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): the image loader the chat screens
 * use (MQImageLoader, also called ImageHost / ImageLoader); XUtilsImageLoader is one.
 */
public abstract class ImageCallbacks {

    public abstract void display(Activity activity, ImageView imageView, String url, @DrawableRes int holderRes,
                                 @DrawableRes int errorRes, int width, int height, DisplayImageListener listener);

    public abstract void loadDrawable2(Context context, String url, LoadImageListener listener);

    /** A local path becomes a file:// url; other urls stay as they are. */
    public String formatUrl(String url) {
        if (url != null && url.startsWith("/")) {
            return "file://" + url;
        }
        return url;
    }

    /** Told when an image is on its view. */
    public interface DisplayImageListener {
        void onSuccess(View view, String url);
    }

    /** Told when an image was loaded, or could not be. */
    public interface LoadImageListener {
        void onSuccess(String url, Bitmap bitmap);

        void onFailed(String url);
    }
}
