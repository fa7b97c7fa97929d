package unnamed;

import android.widget.ImageView;

import com.squareup.picasso.Callback;

/**
 * No callback method is overridden, so Picasso's success and error notifications do nothing here.
 * The four fields are only stored.
 */
public class PicassoImageCallback extends Callback.EmptyCallback {
    public final ImageHost imageHost;
    public final ImageCallbacks.Listener listener;
    public final ImageView imageView;
    public final String finalPath;

    public PicassoImageCallback(ImageHost imageHost, ImageCallbacks.Listener listener, ImageView imageView, String finalPath) {
        this.imageHost = imageHost;
        this.listener = listener;
        this.imageView = imageView;
        this.finalPath = finalPath;
    }
}
