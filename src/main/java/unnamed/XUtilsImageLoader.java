/*
 * An ImageCallbacks implementation backed by xUtils. Each call initialises xUtils with the
 * application, normalises the URL through formatUrl and starts a load whose result goes to a
 * callback object holding the listener.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import org.xutils.image.ImageOptions;

public class XUtilsImageLoader extends ImageCallbacks {

   @Override
    public void display(Activity activity, ImageView imageView, String url, @DrawableRes int holderRes , @DrawableRes int errorRes,int width,int height, ImageCallbacks.DisplayImageListener imageListener) {
        // Runs before every request, so this loader works without a separate setup step.
        org.xutils.x.Ext.init(activity.getApplication());
        ImageOptions options = new ImageOptions.Builder()
               .setLoadingDrawableId(holderRes)
               .setFailureDrawableId(errorRes)
               .setSize(width,height)
                .build();
        // The formatted URL, not the original, goes to both the request and DisplayImageCallback.
        url = formatUrl(url);
        org.xutils.x.image().bind(imageView, url, options, new DisplayImageCallback(this, imageListener, imageView, url));
    }

    @Override
    public void loadDrawable2(Context context, String url, ImageCallbacks.LoadImageListener imageListener) {
        org.xutils.x.Ext.init((Application) context.getApplicationContext());
        url = formatUrl(url);
        // Default options: no placeholder, error image or size is set for this load.
        ImageOptions options = new ImageOptions.Builder()
            .build();
        org.xutils.x.image().loadDrawable(url, options, new LoadDrawableCallback(this, imageListener, url));
    }


}
