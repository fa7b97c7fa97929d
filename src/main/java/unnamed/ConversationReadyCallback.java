/*
 * Listener that tells the conversation activity its conversation is ready once the operation
 * succeeds; a failure leaves the activity untouched.
 */
package unnamed;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

public class ConversationReadyCallback implements DefaultErrorListener
{
    public final MQConversationActivity activity;

    public ConversationReadyCallback(MQConversationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, String s)
    {

    }

    @Override
    public void onSuccess()
    {
        activity.onConversationReady();
    }
}
