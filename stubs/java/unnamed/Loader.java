/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): the SDK's engine behind
 * ChatManager. It keeps the current conversation and agent and the messages of this client, and
 * sends messages. With no chat server here, sending puts the message into the current
 * conversation (opened on the first message).
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class Loader {
    public static String appKey = "";

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final MessageStore store = new MessageStore();
    public final TaskRunner taskRunner = new TaskRunner();
    public final ChatPrefs prefs;
    public Conversation conversation;
    public Agent agent;
    public long lastConversationId;

    public Loader(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.prefs = new ChatPrefs(this.context);
    }

    public static Context getContext(Loader loader) {
        return loader.context;
    }

    public static ChatPrefs getPrefs(Loader loader) {
        return loader.prefs;
    }

    public static MessageStore getMessageStore(Loader loader) {
        return loader.store;
    }

    /** Runs the task on the main thread, where the screens get their results. */
    public static void dispatch(Loader loader, Runnable task) {
        loader.handler.post(task);
    }

    public static void setConversation(Loader loader, Conversation conversation) {
        loader.conversation = conversation;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public void setAgent(Agent agent) {
        this.agent = agent;
    }

    public synchronized Conversation openConversation() {
        if (conversation == null) {
            conversation = new Conversation(++lastConversationId, System.currentTimeMillis());
        }
        return conversation;
    }

    /** Sends the message (again, after a failure); the outcome goes to the callback. */
    public static void send(Loader loader, ChatMessage message, MessageCallback callback) {
        message.setStatus("sending");
        Map<String, String> params = new HashMap<>();
        params.put("content", message.content);
        params.put("from", message.fromType);
        loader.taskRunner.execute(new CallbackForwarder(loader, message, params,
                new MessageSendListener(loader, message, callback)));
    }

    /** First step of a send: a new message is kept (as sending) before it goes out. */
    public static void handleStart(Loader loader, ChatMessage message, Map params, TaskRunner.ErrorListener listener) {
        if (message.id == 0) {
            message.createdOn = System.currentTimeMillis();
            message.conversationId = loader.conversation != null ? loader.conversation.id : 0;
            loader.store.addMessage(message);
        }
    }

    /** Last step of a send: the message joins the current conversation. */
    public static void handleEnd(Loader loader, ChatMessage message, Map params, TaskRunner.ErrorListener listener) {
        Object content = params.get("content");
        if (content == null || content.toString().trim().length() == 0) {
            listener.onFailure(-1, "message is empty");
            return;
        }
        Conversation current = loader.openConversation();
        JSONObject response = new JSONObject();
        try {
            response.put("id", message.id);
            response.put("conversation_id", current.id);
        } catch (JSONException e) {
            listener.onFailure(-1, e.getMessage());
            return;
        }
        listener.onSuccess(response.toString(), message.getConversationId());
    }

    /** Keeps the client's info (and any extra info) for the client id the start-up answered. */
    public void handleResult(String clientId, Map clientInfo, Map extraInfo, final DefaultErrorListener listener) {
        Map<Object, Object> all = new HashMap<>();
        if (clientInfo != null) {
            all.putAll(clientInfo);
        }
        if (extraInfo != null) {
            all.putAll(extraInfo);
        }
        prefs.setClientInfo(clientId, new JSONObject(all).toString());
        if (listener != null) {
            dispatch(this, new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess();
                }
            });
        }
    }
}
