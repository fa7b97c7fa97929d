/*
 * Closes the activity's current dialog, if there is one, and then opens the download dialog with
 * the code, level and text captured at construction.
 */
package unnamed;

import android.view.View;

import com.prilano.djc.ui.IndexActivity;

public class IndexDialogClickListener implements View.OnClickListener {
    public final IndexActivity activity;
    public final int code;
    public final int level;
    public final String text;

    public IndexDialogClickListener(IndexActivity activity, int code, int level, String text) {
        this.activity = activity;
        this.code = code;
        this.level = level;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        // The null check lets the click still open the download dialog when no dialog is showing.
        if(activity.dialog!=null){
            activity.dialog.dismiss();
        }
        activity.showDownloadDialog(code, level, text);
    }
}
