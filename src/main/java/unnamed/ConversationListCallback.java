package unnamed;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import java.util.List;

public class ConversationListCallback implements MessageListCallback {

    public final MQConversationActivity activity;

    public ConversationListCallback(MQConversationActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * The message list is updated and scrolled to the position just past the loaded items, and
     * refreshing stops.
     */
    @Override
    public void onSuccess(List<MessageItem> conversations) {
        MQConversationActivity.a(this.activity, conversations);
        MessageListUtils.prepareMessages(conversations);
        ConversationAdapter adapter = MQConversationActivity.e(this.activity);
        MQConversationActivity conversationActivity = this.activity;
        MQConversationActivity.a(conversationActivity, MQConversationActivity.E(conversationActivity), conversations);
        adapter.addMessages(conversations);
        MQConversationActivity.f(this.activity).setSelection(conversations.size());
        MQConversationActivity.g(this.activity).setRefreshing(false);
        // An empty result disables pull to refresh, since there is nothing older to load.
        if (conversations.size() == 0) {
            MQConversationActivity.g(this.activity).setEnabled(false);
        }

    }

    @Override
    public void onFailure(int code, String finalErrorMessage) {
        MQConversationActivity.e(this.activity).notifyDataSetChanged();
        MQConversationActivity.g(this.activity).setRefreshing(false);
    }

}
