/*
 * Holds the activity for the page's script bridge but exposes no callable methods.
 */
package unnamed;

import android.app.Activity;

/**
 * The object the store detail page's script sees as "AndroidNative"; the detail HTML calls no
 * method of it that the app knows of.
 */
public class JsNativeBridge {

    public final Activity activity;

    public JsNativeBridge(Activity activity) {
        this.activity = activity;
    }
}
