/*
 * A callback contract that receives each lifecycle event of the MQConversationActivity screen
 * together with the activity instance. MQConfig supplies a default implementation when none is
 * assigned.
 */
package unnamed;

import android.os.Bundle;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

/**
 * 对话界面生命周期监听器
 */
public interface ConversationLifecycleListener {
    void onCreate(MQConversationActivity activity, Bundle savedInstanceState);

    void onSaveInstanceState(MQConversationActivity activity, Bundle outState);

    void onPause(MQConversationActivity activity);

    void onResume(MQConversationActivity activity);

    void onStart(MQConversationActivity activity);

    void onStop(MQConversationActivity activity);

    void onDestroy(MQConversationActivity activity);

}
