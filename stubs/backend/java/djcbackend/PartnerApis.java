/**
 * The backend stand-in's calls for the partner tab, the profile, my partners and the store guides
 * of the run-store tab.
 */
package djcbackend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import djcbackend.BackendServer.Api;
import djcbackend.BackendServer.ApiError;
import djcbackend.Store.Coupon;
import djcbackend.Store.Guide;
import djcbackend.Store.Order;
import djcbackend.Store.OrderGoods;
import djcbackend.Store.ShopType;
import djcbackend.Store.User;

public class PartnerApis {

    public static final int PAGE_SIZE = 10;

    public final Store store;
    /**
     * The key the app signs the store guide's detail request with (its SignUtil rule:
     * MD5 of t + token + user_id + key).
     */
    public String signSecret = "YOUR_SIGN_SECRET";

    public PartnerApis(Store store) {
        this.store = store;
    }

    public void register(Map<String, Api> routes) {
        routes.put("userInfo", this::userInfo);
        routes.put("updateUserInfo", this::updateUserInfo);
        routes.put("partnerList", this::partnerList);
        routes.put("kdItems", this::kdItems);
        routes.put("runShopDetail", this::runShopDetail);
    }

    public Map<String, Object> person(User user) {
        Map<String, Object> data = new HashMap<>();
        data.put("id", user.id);
        data.put("name", user.name);
        data.put("shop_type_id", user.shop_type_id);
        data.put("account_tel", user.account_tel);
        data.put("avatar", store.url(user.avatar));
        data.put("pid", user.pid);
        return data;
    }

    public List<User> downlines(User user) {
        List<User> list = new ArrayList<>();
        for (User other : store.users) {
            if (other.pid == user.id && other.id != user.id) {
                list.add(other);
            }
        }
        return list;
    }

    /**
     * The user's orders, newest first.
     */
    public List<Order> ordersOf(User user) {
        List<Order> list = new ArrayList<>();
        for (Order order : store.orders) {
            if (order.user_id == user.id) {
                list.add(order);
            }
        }
        list.sort(Comparator.comparing((Order order) -> order.created_at).reversed());
        return list;
    }

    /**
     * The user, the upline, the downlines and the incomes: the beans of the downlines' paid
     * orders (shipping, receiving or completed), of today, of this month and in all.
     */
    public Object userInfo(JsonObject body) throws ApiError {
        User user = store.signedIn(body);
        int coupons = 0;
        for (Coupon coupon : store.coupons) {
            coupons += coupon.user_id == user.id && coupon.use_status == 0 && coupon.is_past == 0 ? 1 : 0;
        }
        Map<String, Object> info = person(user);
        // The app shows shop_name in the profile's shop-type row (where a new choice shows the
        // type's name): the name of the user's shop type.
        info.put("shop_name", "");
        for (ShopType type : store.shopTypes) {
            if (type.id == user.shop_type_id) {
                info.put("shop_name", type.name);
            }
        }
        info.put("money", user.money);
        info.put("beans", String.valueOf(user.beans));
        info.put("discounts", coupons);

        String today = LocalDate.now().toString();
        int day = 0;
        int month = 0;
        int all = 0;
        List<Map<String, Object>> down = new ArrayList<>();
        for (User partner : downlines(user)) {
            down.add(person(partner));
            for (Order order : ordersOf(partner)) {
                if (order.mode != 10 && order.mode != 20 && order.mode != 30) {
                    continue;
                }
                int beans = 0;
                for (OrderGoods goods : order.goods) {
                    beans += goods.mealbean * goods.amount;
                }
                all += beans;
                month += order.created_at.startsWith(today.substring(0, 7)) ? beans : 0;
                day += order.created_at.startsWith(today) ? beans : 0;
            }
        }
        Map<String, Object> incomes = new HashMap<>();
        incomes.put("day_income", day);
        incomes.put("month_income", month);
        incomes.put("income", all);

        Map<String, Object> data = new HashMap<>();
        data.put("user_info", info);
        for (User up : store.users) {
            if (up.id == user.pid) {
                data.put("up", person(up));
            }
        }
        data.put("beans", incomes);
        data.put("down", down);
        return data;
    }

    /**
     * Multipart: the name, the shop type and the avatar file, each only when sent.
     */
    public Object updateUserInfo(JsonObject body) throws ApiError {
        User user = store.signedIn(body);
        if (body.has("name") && Store.text(body, "name").isEmpty()) {
            throw new ApiError(0, "姓名不能为空");
        }
        int shopTypeId = Store.number(body, "shop_type_id");
        if (body.has("shop_type_id") && store.shopTypes.stream().noneMatch(type -> type.id == shopTypeId)) {
            throw new ApiError(0, "请选择店铺类型");
        }
        if (body.has("name")) {
            user.name = Store.text(body, "name");
        }
        if (body.has("shop_type_id")) {
            user.shop_type_id = shopTypeId;
        }
        if (body.has("avatar")) {
            user.avatar = Store.text(body, "avatar");
        }
        return null;
    }

    /**
     * The user's downlines, each with the orders (newest first); updated_at is their latest
     * order's time.
     */
    public Object partnerList(JsonObject body) throws ApiError {
        User user = store.signedIn(body);
        OrderApis orders = new OrderApis(store);
        List<Map<String, Object>> list = new ArrayList<>();
        for (User partner : downlines(user)) {
            Map<String, Object> data = person(partner);
            List<Object> buyInfo = new ArrayList<>();
            List<Order> own = ordersOf(partner);
            for (Order order : own) {
                buyInfo.add(orders.order(order));
            }
            data.put("updated_at", own.isEmpty() ? "" : own.get(0).created_at);
            data.put("buy_info", buyInfo);
            list.add(data);
        }
        return list;
    }

    public Map<String, Object> guide(Guide guide) {
        Map<String, Object> data = new HashMap<>();
        data.put("id", guide.id);
        data.put("title", guide.title);
        data.put("created_at", guide.created_at);
        data.put("cover", store.url(guide.cover));
        return data;
    }

    /**
     * The store guides, newest first, PAGE_SIZE a page (page from 1).
     */
    public Object kdItems(JsonObject body) throws ApiError {
        store.signedIn(body);
        int page = Math.max(1, Store.number(body, "page"));
        List<Guide> guides = new ArrayList<>(store.guides);
        guides.sort(Comparator.comparing((Guide guide) -> guide.created_at).reversed());
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(guides.size(), page * PAGE_SIZE); i++) {
            list.add(guide(guides.get(i)));
        }
        return AccountApis.list(list);
    }

    /**
     * One guide with its HTML; the request must be signed.
     */
    public Object runShopDetail(JsonObject body) throws ApiError {
        User user = store.signedIn(body);
        String expected = md5(Store.text(body, "t") + user.token + user.id + signSecret);
        if (!expected.equals(Store.text(body, "sign"))) {
            throw new ApiError(0, "签名错误");
        }
        int id = Store.number(body, "id");
        for (Guide guide : store.guides) {
            if (guide.id == id) {
                Map<String, Object> info = guide(guide);
                info.put("details", guide.details);
                List<Object> list = new ArrayList<>();
                list.add(info);
                Map<String, Object> data = new HashMap<>();
                data.put("info", list);
                return data;
            }
        }
        throw new ApiError(0, "指南不存在");
    }

    public static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
