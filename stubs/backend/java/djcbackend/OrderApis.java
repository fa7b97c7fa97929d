/**
 * The backend stand-in's calls for orders: one order table for checkout and the seckill zone;
 * lists, state changes, detail and refund requests.
 */
package djcbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import djcbackend.BackendServer.Api;
import djcbackend.BackendServer.ApiError;
import djcbackend.Store.Order;
import djcbackend.Store.Refund;
import djcbackend.Store.User;

public class OrderApis {

    public final Store store;

    public OrderApis(Store store) {
        this.store = store;
    }

    public void register(Map<String, Api> routes) {
        routes.put("orderInfo", this::orderInfo);
        routes.put("orderList", this::orderList);
        routes.put("changeOrder", this::changeOrder);
        routes.put("applyRefund", this::applyRefund);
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

    /**
     * The user's orders of one mode (0: all of them), newest first.
     */
    public Object orderList(JsonObject body) throws ApiError {
        User user = store.signedIn(body);
        int mode = Store.number(body, "mode");
        List<Order> orders = new ArrayList<>();
        for (Order order : store.orders) {
            if (order.user_id == user.id && (mode == 0 || order.mode == mode)) {
                orders.add(order);
            }
        }
        orders.sort(Comparator.comparing((Order order) -> order.created_at,
                Comparator.nullsFirst(Comparator.<String>naturalOrder())).reversed());
        List<Object> list = new ArrayList<>();
        for (Order order : orders) {
            list.add(order(order));
        }
        Map<String, Object> data = new HashMap<>();
        data.put("list", list);
        return data;
    }

    /**
     * Cancels (type 0: to pay or to ship, becomes cancelled) or confirms the receipt of (type 1: to
     * receive, becomes completed) an order whose mode is still the one the app shows ("mode").
     */
    public Object changeOrder(JsonObject body) throws ApiError {
        Order order = own(store.signedIn(body), Store.text(body, "order_no"));
        if (order.mode != Store.number(body, "mode")) {
            throw new ApiError(0, "订单状态已变更，请刷新");
        }
        int type = Store.number(body, "type");
        if (type == 0 && (order.mode == 50 || order.mode == 10)) {
            order.mode = 60;
        } else if (type == 1 && order.mode == 20) {
            order.mode = 30;
        } else {
            throw new ApiError(0, "该订单不能" + (type == 0 ? "取消" : "确认收货"));
        }
        return orderInfo(body);
    }

    /**
     * A refund request (multipart: order_no, cause, up to three images[]) of a completed order,
     * which becomes refunded.
     */
    public Object applyRefund(JsonObject body) throws ApiError {
        User user = store.signedIn(body);
        Order order = own(user, Store.text(body, "order_no"));
        Refund refund = new Refund();
        refund.order_no = order.order_no;
        refund.user_id = user.id;
        refund.cause = Store.text(body, "cause");
        JsonElement images = body.get("images[]");
        JsonArray array = images != null && images.isJsonArray() ? images.getAsJsonArray() : new JsonArray();
        if (images != null && !images.isJsonArray()) {
            array.add(images);
        }
        for (JsonElement image : array) {
            refund.images.add(image.getAsString());
        }
        if (refund.cause.isEmpty()) {
            throw new ApiError(0, "请选择退款原因");
        }
        if (refund.images.size() > 3) {
            throw new ApiError(0, "最多上传3张图片");
        }
        if (order.mode != 30) {
            throw new ApiError(0, "该订单不能申请退款");
        }
        store.refunds.add(refund);
        order.mode = 40;
        return null;
    }
}
