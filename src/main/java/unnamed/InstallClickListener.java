/*
 * Click handler that dismisses the activity's dialog when one exists and then starts the download
 * with the type, value and text captured at construction.
 */
package unnamed;

import android.view.View;

import com.prilano.djc.ui.SetActivity;

public class InstallClickListener implements View.OnClickListener {
    public final SetActivity activity;
    public final int type;
    public final int value;
    public final String text;

    public InstallClickListener(SetActivity activity, int type, int value, String text) {
        this.activity = activity;
        this.type = type;
        this.value = value;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        if (activity.dialog != null)
            activity.dialog.dismiss();
        activity.startDownload(type, value, text);
    }
}
