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
        // Runs after the animation ends. The tip view is removed, then the reference is cleared.
        activity.getRootLayout().removeView(activity.getTipView());
        activity.setTipView(null);
    }

    public CollectInfoAnimListener(MQCollectInfoActivity mqcollectinfoactivity)
    {
        super();
        activity = mqcollectinfoactivity;
    }
}
