/**
 * The backend stand-in's calls for balance and beans with their records, feedback, and the
 * settings screen's logout and clearing of the cache.
 */
package djcbackend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import djcbackend.BackendServer.Api;
import djcbackend.BackendServer.ApiError;
import djcbackend.Store.AccountRecord;
import djcbackend.Store.Feedback;
import djcbackend.Store.User;

public class MoneyApis {

    public static final int PAGE_SIZE = 10;

    public final Store store;

    public MoneyApis(Store store) {
        this.store = store;
    }

    public void register(Map<String, Api> routes) {
        routes.put("myCdmx", this::myCdmx);
        routes.put("feedback", this::feedback);
        routes.put("logout", this::logout);
        routes.put("clearCache", this::clearCache);
    }

    /**
     * The user's beans and one page of their records, newest first; with "kind" "money", the
     * balance and its records.
     */
    public Object myCdmx(JsonObject body) throws ApiError {
        User user = store.signedIn(body);
        String kind = "money".equals(Store.text(body, "kind")) ? "money" : "beans";
        int page = Math.max(1, Store.number(body, "page"));
        List<AccountRecord> own = new ArrayList<>();
        for (AccountRecord record : store.accountRecords) {
            if (record.user_id == user.id && record.kind.equals(kind)) {
                own.add(record);
            }
        }
        own.sort((a, b) -> b.created_at.compareTo(a.created_at));
        Map<String, Object> data = new HashMap<>();
        data.put("sum", kind.equals("money") ? new BigDecimal(user.money).doubleValue() : user.beans);
        data.put("list", own.subList(Math.min(own.size(), (page - 1) * PAGE_SIZE), Math.min(own.size(), page * PAGE_SIZE)));
        return data;
    }

    public Object feedback(JsonObject body) throws ApiError {
        User user = store.signedIn(body);
        String content = Store.text(body, "content");
        if (content.isEmpty()) {
            throw new ApiError(0, "请输入反馈内容");
        }
        Feedback feedback = new Feedback();
        feedback.user_id = user.id;
        feedback.content = content;
        store.feedbacks.add(feedback);
        return null;
    }

    /**
     * Ends the session: the token answers as expired from now on.
     */
    public Object logout(JsonObject body) throws ApiError {
        store.signedIn(body).token = null;
        return null;
    }

    /**
     * Counts the user's cache clearings; the app sends only the "user_id" (no token).
     */
    public Object clearCache(JsonObject body) {
        store.cacheClears.merge(Store.number(body, "user_id"), 1, Integer::sum);
        return null;
    }
}
