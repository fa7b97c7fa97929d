package unnamed;

import com.squareup.picasso.Target;

/**
 * Holds the host, listener and key needed to deliver an image from Picasso.
 */
public class ImageTarget implements Target {
    public final ImageHost host;
    public final ImageLoader.ImageListener listener;
    public final String key;

    public ImageTarget(ImageHost host, ImageLoader.ImageListener listener, String key) {
        this.host = host;
        this.listener = listener;
        this.key = key;
    }
}
