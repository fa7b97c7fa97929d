/*
 * Handles taps on the delete control in SQTKActivity's selected-image grid.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.prilano.djc.R;
import com.prilano.djc.ui.SQTKActivity;

import java.util.List;

public class GridAddClickListener implements View.OnClickListener {
	public final SQTKActivity activity;

	public GridAddClickListener(SQTKActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ll_del) {
			// The delete view's tag holds its grid position. That same index is removed from the
			// selected media list and from the image file list so the two stay aligned.
			int position = (Integer) v.getTag();
			SQTKActivity.getSelectedMedia(activity).remove(position);
			SQTKActivity.getImageAdapter(this.activity).notifyDataSetChanged();

			for (LocalMedia media : (List<LocalMedia>) SQTKActivity.getSelectedMedia(activity)) {
				Log.e("图片-----》", media.getPath());
			}

			SQTKActivity.getImageFiles(activity).remove(position);
			Log.e("", "\n\n");
		}
	}
}
