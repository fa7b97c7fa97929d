/*
 * Click handler that, whenever its view is clicked, calls submit on the submitter passed to the
 * constructor; which view was clicked is not consulted.
 */
package unnamed;

import android.view.View;

import com.meiqia.meiqiasdk.activity.MQCollectInfoActivity;

/**
 * 收集信息点击事件
 */
public class CollectInfoClickListener implements View.OnClickListener {
    public final MQCollectInfoActivity.Submitter callback;
    public final MQCollectInfoActivity activity;

    public CollectInfoClickListener(MQCollectInfoActivity.Submitter callback, MQCollectInfoActivity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        callback.submit();
    }
}
