package unnamed;

import android.support.v4.view.ViewPager;

import com.meiqia.meiqiasdk.activity.MQPhotoPreviewActivity;

/**
 * Forwards every page selection to the activity's updateTitle and ignores the position.
 */
public class PhotoPreviewPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final MQPhotoPreviewActivity activity;

    public PhotoPreviewPageListener(MQPhotoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.updateTitle();
    }
}
