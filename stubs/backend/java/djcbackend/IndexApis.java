/**
 * The backend stand-in's calls for the main screen: cart count, latest version, pop-up notice.
 */
package djcbackend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import djcbackend.BackendServer.Api;
import djcbackend.BackendServer.ApiError;
import djcbackend.Store.CartItem;
import djcbackend.Store.Pop;
import djcbackend.Store.User;

public class IndexApis {

    public final Store store;

    public IndexApis(Store store) {
        this.store = store;
    }

    public void register(Map<String, Api> routes) {
        routes.put("cartNumber", this::cartNumber);
        routes.put("version", this::version);
        routes.put("popDialog", this::popDialog);
    }

    public Object cartNumber(JsonObject body) throws ApiError {
        User user = store.signedIn(body);
        int num = 0;
        for (CartItem item : store.cart) {
            if (item.user_id == user.id) {
                num += item.num;
            }
        }
        Map<String, Object> data = new HashMap<>();
        data.put("num", num);
        return data;
    }

    /**
     * The latest version (with its download address) and the user's notices to show.
     */
    public Object version(JsonObject body) throws ApiError {
        User user = store.signedIn(body);
        Map<String, Object> versions = new HashMap<>();
        versions.put("versions_no", store.version.versions_no);
        versions.put("is_update", store.version.is_update);
        versions.put("file_path", store.url(store.version.file_path));
        versions.put("description", store.version.description);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Pop pop : store.pops) {
            if (pop.user_id == user.id) {
                list.add(pop(pop));
            }
        }
        Map<String, Object> data = new HashMap<>();
        data.put("versions", versions);
        data.put("list", list);
        return data;
    }

    public Map<String, Object> pop(Pop pop) {
        Map<String, Object> data = new HashMap<>();
        data.put("id", pop.id);
        data.put("type", pop.type);
        data.put("name", pop.name);
        data.put("img_path", store.url(pop.img_path));
        data.put("created_at", pop.created_at);
        data.put("updated_at", pop.updated_at);
        return data;
    }

    /**
     * The user's newest notice, or no data when there is none.
     */
    public Object popDialog(JsonObject body) throws ApiError {
        User user = store.signedIn(body);
        Pop newest = null;
        for (Pop pop : store.pops) {
            if (pop.user_id == user.id && (newest == null || pop.id > newest.id)) {
                newest = pop;
            }
        }
        if (newest == null) {
            return null;
        }
        Map<String, Object> userInfo = new HashMap<>();
        userInfo.put("id", user.id);
        userInfo.put("name", user.name);
        userInfo.put("account_tel", user.account_tel);
        userInfo.put("avatar", store.url(user.avatar));
        userInfo.put("shop_type_id", user.shop_type_id);
        userInfo.put("pid", user.pid);
        Map<String, Object> data = new HashMap<>();
        data.put("pop", pop(newest));
        data.put("user_info", userInfo);
        return data;
    }
}
