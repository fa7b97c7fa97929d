/*
 * Handles the outcome of sending a chat message through Loader. On success it gives the message
 * the conversation id parsed from the response, the old id and the status "arrived". It then
 * replaces the stored copy and dispatches a success task. On failure it either clears the
 * conversation and agent and resends, or marks the message failed and tells the callback.
 */
package unnamed;

@SuppressWarnings("unused")
public class MessageSendListener implements TaskRunner.ErrorListener {
	public final Loader manager;
	public final ChatMessage request;
	public final MessageCallback callback;

	public MessageSendListener(Loader manager, ChatMessage request, MessageCallback callback) {
		this.manager = manager;
		this.request = request;
		this.callback = callback;
	}

	@Override
	public void onSuccess(String response, long oldConversationId) {
		final long conversationId = ResponseParser.parseId(response);
		// Saved before the id is overwritten, so replaceMessage can locate the stored copy under
		// its earlier conversation.
		long originConversation = request.getConversationId();
		request.setConversationId(conversationId);
		request.setOldConversationId(oldConversationId);
		request.setStatus("arrived");
		if (manager.getConversation() != null) {
			request.setConversationId(manager.getConversation().getId());
		}
		Loader.getMessageStore(manager).replaceMessage(request, originConversation);

		Loader.dispatch(manager, new SendSuccessTask(this));
	}

	@Override
	public void onFailure(int errorCode, String errorMsg) {
		if (errorCode == 19997) {
			// 清空会话与客服后重新发送
			Loader.setConversation(manager, (Conversation) null);
			manager.setAgent((Agent) null);
			Loader.send(manager, request, callback);
		} else {
			if (errorCode == 20009) {
				manager.setAgent((Agent) null);
			}
			request.setStatus("failed");
			Loader.getMessageStore(manager).updateMessage(request);

			if (callback != null) {
				callback.onFailure(request, errorCode, errorMsg);
			}
		}
	}
}
