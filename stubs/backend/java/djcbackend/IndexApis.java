package djcbackend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import djcbackend.BackendServer.Api;
import djcbackend.BackendServer.ApiError;
import djcbackend.Store.CartItem;
import djcbackend.Store.Pop;
import djcbackend.Store.User;

/**
 * The main screen: cart count, latest version, pop-up notice.
 */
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

    public Object version(JsonObject body) throws ApiError {
        store.signedIn(body);
        Map<String, Object> data = new HashMap<>();
        data.put("versions", store.version);
        data.put("list", new ArrayList<>());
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
        Map<String, Object> data = new HashMap<>();
        data.put("pop", newest);
        data.put("user_info", user);
        return data;
    }
}
