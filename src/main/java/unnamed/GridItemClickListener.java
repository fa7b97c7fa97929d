/*
 * Previews a picked refund picture at full width when its grid cell is tapped, reading the list
 * from SQTKActivity at tap time.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.prilano.djc.R;
import com.prilano.djc.adapter.GridImageAdapter;
import com.prilano.djc.ui.SQTKActivity;

import java.util.List;

/**
 * A picked picture of the refund request: shown large in a dialog; a tap on it closes the dialog.
 */
public class GridItemClickListener implements GridImageAdapter.OnItemClickListener {
    public final SQTKActivity activity;

    public GridItemClickListener(SQTKActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onItemClick(int position, View v) {
        List<LocalMedia> medias = (List<LocalMedia>) SQTKActivity.getSelectedMedia(activity);
        // A position outside the current list is ignored rather than throwing
        // IndexOutOfBoundsException; for example, position 3 with three pictures returns here.
        if (position < 0 || position >= medias.size()) {
            return;
        }
        LocalMedia media = medias.get(position);
        // the compressed copy is what gets uploaded, so that is what is shown
        String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
        // The dialog is final so the tap lambda below can capture it and close this very dialog.
        final CommonDialog dialog = new CommonDialog.DialogBuilder(activity)
                .setLayout(R.layout.dialog_picture_preview)
                .setCancelable(true)
                .setFullWidth()
                .build();
        ImageView imageView = dialog.getView(R.id.picturePreviewImg);
        // Glide loads the file off the main thread and sets it into the view when it is ready.
        Glide.with(activity).load(path).into(imageView);
        imageView.setOnClickListener(view -> dialog.dismiss());
    }
}
