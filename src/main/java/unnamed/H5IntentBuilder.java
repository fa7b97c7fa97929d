/*
 * Builds the intent that opens the chat flow, choosing the target screen once at construction.
 * When an agent is already assigned, it goes straight to the conversation screen. Otherwise an
 * enabled inquiry form wins over enabled info collection, and the conversation screen is the
 * fallback. setParams attaches client info as an extra, and build registers the scheduling rule
 * before returning the same intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.MQCollectInfoActivity;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.meiqia.meiqiasdk.activity.MQInquiryFormActivity;

import java.util.HashMap;
import java.util.Map;

public class H5IntentBuilder {
    public Context context;
    public Intent intent;
    public String enterpriseId;

    public String groupId;

    /**
     * enterpriseId and groupId stay null unless assigned, and build passes them with this mode as
     * given.
     */
    public RedirectType redirectMode = RedirectType.REDIRECT_ENTERPRISE;

    public H5IntentBuilder(Context context) {
        this.context = context;
        intent = resolveIntent(context, MQConversationActivity.class);
    }
    /**
     * 根据当前状态判断跳转的Activity
     */
    public final Intent resolveIntent(Context context, Class<? extends MQConversationActivity> cls) {
        if (ChatManager.getInstance(context).getCurrentAgent() != null) {
            intent = new Intent(context, cls);
            return intent;
        }

        boolean enableInquiryForm = ChatManager.getInstance(context).getConfig().isInquiryFormEnabled();
        boolean enableCollectInfo = ChatManager.getInstance(context).getConfig().isCollectInfoEnabled();
        if (enableInquiryForm) {
            //显示访客留言
            intent = new Intent(context, MQInquiryFormActivity.class);
        } else if (enableCollectInfo) {
            // 开启了收集顾客信息
            intent = new Intent(context, MQCollectInfoActivity.class);
        }else{
            intent = new Intent(context, cls);
        }
        return intent;
    }


    public H5IntentBuilder setParams(Map<String, String> clientInfo) {
        // Copying into a HashMap gives a Serializable snapshot, so later changes to the caller's
        // map do not reach the intent; a null map throws NullPointerException.
        intent.putExtra("updateClientInfo", new HashMap<>(clientInfo));
        return this;
    }

    public Intent build() {
        ChatManager.getInstance(context).setScheduleRule(enterpriseId, groupId, redirectMode);
        if (!(context instanceof Activity)) {
            // Android requires this flag when an activity is started from a context that is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
