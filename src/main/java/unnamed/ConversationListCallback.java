/*
 * Receives a page of conversation messages for MQConversationActivity. It deduplicates the page
 * against the activity, prepares it, and tags it with the current agent. It then adds it to the
 * chat adapter, selects the list position equal to the page size, and stops the refresh spinner.
 * On failure it only redraws the adapter and stops the spinner.
 */
package unnamed;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import java.util.List;

public class ConversationListCallback implements MessageListCallback {

    public final MQConversationActivity activity;

    public ConversationListCallback(MQConversationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<MessageItem> conversations) {
        // Duplicates are dropped first, so preparing, agent tagging and the adapter only see new
        // messages.
        this.activity.removeDuplicates(conversations);
        MessageListUtils.prepareMessages(conversations);
        ConversationAdapter adapter = this.activity.getChatAdapter();
        MQConversationActivity conversationActivity = this.activity;
        conversationActivity.setAgentToMessages(conversationActivity.getCurrentAgent(), conversations);
        adapter.addMessages(conversations);
        this.activity.getMessageListView().setSelection(conversations.size());
        this.activity.getRefreshLayout().setRefreshing(false);
        // An empty page turns the refresh layout off; nothing here turns it back on.
        if (conversations.size() == 0) {
            this.activity.getRefreshLayout().setEnabled(false);
        }

    }

    @Override
    public void onFailure(int code, String finalErrorMessage) {
        this.activity.getChatAdapter().notifyDataSetChanged();
        this.activity.getRefreshLayout().setRefreshing(false);
    }

}
