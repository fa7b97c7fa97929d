/*
 * Starts the picture picker from the refund screen's add cell, reading the limit and the current
 * picks from SQTKActivity at tap time.
 */
package unnamed;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.prilano.djc.adapter.GridImageAdapter;
import com.prilano.djc.ui.SQTKActivity;

/**
 * The "+" cell of the refund pictures: opens the gallery (or camera) for up to the screen's
 * maximum, with the pictures picked so far, compressed; the result comes back to the screen's
 * onActivityResult as PictureConfig.CHOOSE_REQUEST.
 */
public class GridImageCallback implements GridImageAdapter.OnAddClickListener {
    public final SQTKActivity activity;

    public GridImageCallback(SQTKActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onAddClick() {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(activity.themeId)
                .maxSelectNum(SQTKActivity.getMaxImageCount(activity))
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .selectionMedia(SQTKActivity.getSelectedMedia(activity))
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
