/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): the SDK's entry point (MQManager,
 * also called ChatClient / ClientManager). One per process; the chat screens reach it through
 * MQConfig.getMqManager.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ChatManager {
    public static ChatManager instance;

    public final Loader loader;
    public final EnterpriseConfig config = new EnterpriseConfig();
    public String enterpriseId;
    public String groupId;
    public RedirectType redirectType = RedirectType.REDIRECT_ENTERPRISE;

    public ChatManager(Context context) {
        loader = new Loader(context);
        // settings saved by an earlier start
        String saved = loader.prefs.getConfigJson(Loader.appKey);
        if (saved != null) {
            try {
                JSONObject json = new JSONObject(saved);
                config.inquiryFormEnabled = json.optBoolean("inquiry_form_enabled");
                config.collectInfoEnabled = json.optBoolean("collect_info_enabled");
            } catch (JSONException ignored) {
            }
        }
    }

    public static synchronized ChatManager getInstance(Context context) {
        if (instance == null) {
            instance = new ChatManager(context);
        }
        return instance;
    }

    /** Starts the SDK with the app key; answers the client id of this device (made once, then kept). */
    public static void init(Context context, String appKey, TaskCallback callback) {
        if (appKey != null) {
            Loader.appKey = appKey;
        }
        ChatPrefs prefs = getInstance(context).loader.prefs;
        String clientId = prefs.getClientId();
        if (clientId == null) {
            clientId = UUID.randomUUID().toString();
            prefs.setClientId(clientId);
        }
        callback.onSuccess(clientId);
    }

    public Agent getCurrentAgent() {
        return loader.agent;
    }

    public EnterpriseConfig getConfig() {
        return config;
    }

    /** Which group (or, with neither set, anyone of the enterprise) the next conversation goes to. */
    public void setScheduleRule(String enterpriseId, String groupId, RedirectType redirectType) {
        this.enterpriseId = enterpriseId;
        this.groupId = groupId;
        this.redirectType = redirectType;
    }

    public void setClientInfo(Map<String, String> clientInfo, DefaultErrorListener callback) {
        init(loader.context, Loader.appKey,
                new LoaderForwardingCallback(loader, clientInfo, null, new SafeCallbackWrapper(this, callback)));
    }

    /** Opens the conversation: assigns the agent of the schedule rule and answers the kept messages. */
    public void startConversation(final AgentStateCallback callback) {
        init(loader.context, Loader.appKey, new ForwardingCallback(this, new SuccessCallback() {
            @Override
            public void onSuccess() {
                loader.openConversation();
                if (loader.agent == null) {
                    String agentId = groupId != null ? groupId : (enterpriseId != null ? enterpriseId : "enterprise");
                    loader.setAgent(new Agent(agentId, "在线客服", null));
                }
                final List<ChatMessage> messages = loader.store.getMessagesBefore(Long.MAX_VALUE, 20);
                Loader.dispatch(loader, new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(loader.agent, "idle", messages);
                    }
                });
            }
        }, callback));
    }

    /** Up to length messages created before lastMessageCreateOn, oldest first. */
    public void getMessagesFromService(long lastMessageCreateOn, int length, final TaskRunner.Callback callback) {
        final List<ChatMessage> page = loader.store.getMessagesBefore(lastMessageCreateOn, length);
        Loader.dispatch(loader, new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(page);
            }
        });
    }

    public void sendMessage(ChatMessage message, MessageCallback callback) {
        new SendMessageTask(loader, message, callback).run();
    }
}
