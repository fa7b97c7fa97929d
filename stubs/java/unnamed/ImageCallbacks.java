/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): the image loader of its chat
 * screens (MQImageLoader); it keeps what XUtilsImageLoader, PicassoImageCallback and ImageTarget
 * use, which nothing makes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public abstract class ImageCallbacks {

    public abstract void display(Activity activity, ImageView imageView, String url, int holderRes,
                                 int errorRes, int width, int height, DisplayImageListener listener);

    public abstract void loadDrawable2(Context context, String url, LoadImageListener listener);

    public String formatUrl(String url) {
        return url;
    }

    /** Told when an image is on its view. */
    public interface DisplayImageListener {
    }

    /** Told when an image was loaded, or could not be. */
    public interface LoadImageListener {
        void onSuccess(String url, Bitmap bitmap);

        void onFailed(String url);
    }
}
