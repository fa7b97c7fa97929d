/*
 * Turns a Picasso load result into a LoadImageListener call. It passes along the bitmap, or
 * reports a failure, together with the key given at construction, so one listener can tell its
 * requests apart.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class ImageTarget implements Target {
    public final ImageCallbacks host;
    public final ImageCallbacks.LoadImageListener listener;
    public final String key;

    public ImageTarget(ImageCallbacks host, ImageCallbacks.LoadImageListener listener, String key) {
        this.host = host;
        this.listener = listener;
        this.key = key;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // With a null listener, success and failure are both dropped without notice.
        if (listener != null) {
            listener.onSuccess(key, bitmap);
        }
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        if (listener != null) {
            listener.onFailed(key);
        }
    }

    /**
     * Nothing happens before loading starts, and the placeholder drawable is ignored.
     */
    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
