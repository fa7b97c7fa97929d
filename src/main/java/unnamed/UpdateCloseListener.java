/*
 * Close handler for IndexActivity's update dialog. Unlike the settings-screen version, it can hand
 * control to the activity's handler when versionList has entries.
 */
package unnamed;

import android.view.View;

import com.prilano.djc.ui.IndexActivity;

/**
 * Closes the update dialog. A forced update (updateFlag 1) can't be skipped, so the app closes;
 * otherwise the update flow is over and the home pop-up may follow.
 */
public class UpdateCloseListener implements View.OnClickListener {

    public final IndexActivity activity;
    public final int updateFlag;

    public UpdateCloseListener(IndexActivity activity, int updateFlag) {
        this.activity = activity;
        this.updateFlag = updateFlag;
    }

    @Override
    public void onClick(View view) {
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
        if (updateFlag == 1) {
            activity.finish();
            // The return stops a finishing activity from also sending message 0 to its handler.
            return;
        }
        // A null or empty versionList sends nothing, so the flow simply ends here.
        if (activity.versionList != null && activity.versionList.size() > 0) {
            activity.handler.sendEmptyMessage(0);//弹出轮播图
        }
    }
}
