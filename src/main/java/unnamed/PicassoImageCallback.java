/*
 * Picasso callback that only stores the image host, display listener, target ImageView and final
 * path; because it extends Callback.EmptyCallback and overrides neither onSuccess nor onError,
 * both do nothing.
 */
package unnamed;

import android.widget.ImageView;

import com.squareup.picasso.Callback;

public class PicassoImageCallback extends Callback.EmptyCallback {
    public final ImageCallbacks imageHost;
    public final ImageCallbacks.DisplayImageListener listener;
    public final ImageView imageView;
    public final String finalPath;

    public PicassoImageCallback(ImageCallbacks imageHost, ImageCallbacks.DisplayImageListener listener, ImageView imageView, String finalPath) {
        this.imageHost = imageHost;
        this.listener = listener;
        this.imageView = imageView;
        this.finalPath = finalPath;
    }
}
