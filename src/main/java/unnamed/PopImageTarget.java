/*
 * Glide target that sizes an ImageView to a fixed width and the bitmap's aspect ratio before
 * showing the bitmap. The URL is kept only for the log line.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import com.prilano.djc.ui.IndexActivity;

/**
 * The home pop-up's picture: shown at the given width, its height following the picture's shape.
 */
public class PopImageTarget extends SimpleTarget<Bitmap> {

    public final IndexActivity activity;
    public final ImageView imageView;
    public final int defaultWidth;
    public final String url;

    public PopImageTarget(IndexActivity activity, ImageView imageView, int defaultWidth, String url) {
        this.activity = activity;
        this.imageView = imageView;
        this.defaultWidth = defaultWidth;
        this.url = url;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // Logs at error level under the activity's TAG, with the loaded bitmap's own sizes.
        Log.e(activity.TAG, "popImg=" + url + ",width=" + resource.getWidth() + ",height=" + resource.getHeight());
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = defaultWidth;
        // Integer math keeps the shape: width 600 with an 800x1000 bitmap gives 600*1000/800 =
        // 750, and any fraction is dropped.
        params.height = defaultWidth * resource.getHeight() / resource.getWidth();
        // The new params are set before the bitmap, so the view lays out at the computed size.
        imageView.setLayoutParams(params);
        imageView.setImageBitmap(resource);
    }
}
