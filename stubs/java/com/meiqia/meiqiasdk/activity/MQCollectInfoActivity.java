/**
 * Stand-in for the Meiqia chat SDK's visitor-info form (not served by any registry): H5IntentBuilder
 * names it for a service whose settings ask for the visitor's details, which the stand-in's never
 * do; it keeps what CollectInfoClickListener and CollectInfoAnimListener call.
 */
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class MQCollectInfoActivity extends Activity {

    /** What the submit button does. */
    public interface Submitter {
        void submit();
    }

    public ViewGroup getRootLayout() {
        return null;
    }

    public View getTipView() {
        return null;
    }

    public void setTipView(View tipView) {
    }
}
