package unnamed;

import com.meiqia.meiqiasdk.activity.MQPhotoPreviewActivity;

/**
 * Runs the activity's hideTitleBar(), for example when posted to a handler.
 */
public class PhotoPreviewRunnable implements Runnable {
    public final MQPhotoPreviewActivity activity;

    public PhotoPreviewRunnable(MQPhotoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.hideTitleBar();
    }
}
