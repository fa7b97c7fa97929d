package djcbackend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import djcbackend.BackendServer.Api;
import djcbackend.BackendServer.ApiError;
import djcbackend.Store.Order;
import djcbackend.Store.User;

/**
 * Orders: one order table for checkout and the seckill zone.
 */
public class OrderApis {

    public final Store store;

    public OrderApis(Store store) {
        this.store = store;
    }

    public void register(Map<String, Api> routes) {
        routes.put("orderInfo", this::orderInfo);
    }

    /**
     * The signed-in user's order of that number.
     */
    public Order own(User user, String orderNo) throws ApiError {
        for (Order order : store.orders) {
            if (order.user_id == user.id && order.order_no.equals(orderNo)) {
                return order;
            }
        }
        throw new ApiError(0, "订单不存在");
    }

    /**
     * One order as the app's order lists and details read it.
     */
    public JsonObject order(Order order) {
        JsonObject data = BackendServer.GSON.toJsonTree(order).getAsJsonObject();
        for (JsonElement item : data.getAsJsonArray("goods")) {
            item.getAsJsonObject().addProperty("url", store.url(Store.text(item.getAsJsonObject(), "url")));
        }
        return data;
    }

    public Object orderInfo(JsonObject body) throws ApiError {
        Order order = own(store.signedIn(body), Store.text(body, "order_no"));
        List<Object> list = new ArrayList<>();
        list.add(order(order));
        Map<String, Object> data = new HashMap<>();
        data.put("list", list);
        return data;
    }
}
