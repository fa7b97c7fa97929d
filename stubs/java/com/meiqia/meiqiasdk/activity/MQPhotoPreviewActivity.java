/**
 * Stand-in for the Meiqia chat SDK's photo preview (not served by any registry): nothing opens it;
 * it keeps what PhotoPreviewRunnable and PhotoPreviewPageListener call.
 */
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;

public class MQPhotoPreviewActivity extends Activity {

    public void updateTitle() {
    }

    public void hideTitleBar() {
    }
}
