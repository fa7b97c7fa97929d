package unnamed;

import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.view.View;

import com.meiqia.meiqiasdk.activity.MQCollectInfoActivity;

public class CollectInfoAnimListener extends ViewPropertyAnimatorListenerAdapter
{

    public final MQCollectInfoActivity activity;

    @Override
    public void onAnimationEnd(View view)
    {
        // Runs after the animation ends. The view from MQCollectInfoActivity.a is removed, then a
        // is called with null.
        MQCollectInfoActivity.b(activity).removeView(MQCollectInfoActivity.a(activity));
        MQCollectInfoActivity.a(activity, null);
    }

    public CollectInfoAnimListener(MQCollectInfoActivity mqcollectinfoactivity)
    {
        super();
        activity = mqcollectinfoactivity;
    }
}
