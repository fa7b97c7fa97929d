/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): the listener MQConfig uses when
 * the app sets none; it does nothing.
 */
package unnamed;

import android.os.Bundle;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

public class DefaultConversationLifecycleListener implements ConversationLifecycleListener {
    @Override
    public void onCreate(MQConversationActivity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(MQConversationActivity activity, Bundle outState) {
    }

    @Override
    public void onPause(MQConversationActivity activity) {
    }

    @Override
    public void onResume(MQConversationActivity activity) {
    }

    @Override
    public void onStart(MQConversationActivity activity) {
    }

    @Override
    public void onStop(MQConversationActivity activity) {
    }

    @Override
    public void onDestroy(MQConversationActivity activity) {
    }
}
