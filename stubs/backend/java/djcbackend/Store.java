/**
 * The backend stand-in's state, in memory, seeded from backend-seed.json: what one call changes,
 * the next one reads.
 */
package djcbackend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class Store {

    /**
     * The status of an answer to a missing, wrong or expired login.
     */
    public static final int TOKEN_INVALID = 401;

    public List<ShopType> shopTypes = new ArrayList<>();
    public List<User> users = new ArrayList<>();
    public List<CartItem> cart = new ArrayList<>();
    public Version version;
    public List<Pop> pops = new ArrayList<>();
    public List<Goods> goods = new ArrayList<>();
    public List<Address> addresses = new ArrayList<>();
    public List<Coupon> coupons = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<SeckillItem> seckills = new ArrayList<>();
    /**
     * The picture over the seckill zone's list.
     */
    public String seckill_banner;
    public List<AccountRecord> accountRecords = new ArrayList<>();
    public List<Feedback> feedbacks = new ArrayList<>();
    /**
     * How often each user (by id) cleared the cache.
     */
    public Map<Integer, Integer> cacheClears = new HashMap<>();
    public List<Region> regions = new ArrayList<>();
    public List<Invoice> invoices = new ArrayList<>();
    public List<Refund> refunds = new ArrayList<>();
    public List<Guide> guides = new ArrayList<>();

    public final transient Map<String, String> smsCodes = new HashMap<>();
    public final transient Map<String, byte[]> files = new HashMap<>();
    public final transient SecureRandom random = new SecureRandom();
    /**
     * Where the server answers (set when it starts): file paths in answers are made absolute
     * against it.
     */
    public transient String baseUrl = "";

    public static class ShopType {
        public int id;
        public String name;
    }

    public static class User {
        public int id;
        public String account_tel;
        public String name;
        public int is_registerer;
        public int shop_type_id;
        public int pid;
        public String avatar;
        public String token;
        /**
         * The balance, in yuan.
         */
        public String money = "0.00";
        public int beans;
    }

    public static class CartItem {
        public int id;
        public int user_id;
        public int goods_id;
        public int sku_id;
        public int num;
    }

    public static class Goods {
        public int id;
        public String name;
        public String unit_text;
        public String remark;
        public String details;
        public List<String> img_list = new ArrayList<>();
        public List<Sku> sku_list = new ArrayList<>();
    }

    public static class Sku {
        public int sku_id;
        public String sku_name;
        public String remark;
        public String price;
        public String market_price;
        public int mealbean;
    }

    public static class Address {
        public int id;
        public int user_id;
        public String consignee;
        public String consignee_tel;
        public int province_id;
        public String province_name;
        public int city_id;
        public String city_name;
        public int area_id;
        public String area_name;
        public String address;
        public int shop_type_id;
        public String shop_name;
        public int is_default;
        public String created_at;
        public String updated_at;
    }

    public static class Coupon {
        public int id;
        public int user_id;
        public int type;
        public String price;
        public String threshold;
        public String description;
        public String start_time;
        public String end_time;
        public int use_status;
        public int is_past;
    }

    /**
     * One order, of checkout or of the seckill zone. mode: 50 to pay, 10 to ship, 20 to receive,
     * 30 completed (the values of the app's order tabs); 40 refunded, 60 cancelled (end states).
     */
    public static class Order {
        public String order_no;
        public int user_id;
        public int mode;
        public int is_seckill;
        public int is_pay;
        public int pay_way;
        public int online_pay;
        public String price;
        public String dec_price;
        public String actual_price;
        public int discounts_id;
        public int address_id;
        public String consignee;
        public String consignee_tel;
        public String address;
        public String shop_name;
        public String created_at;
        public List<OrderGoods> goods = new ArrayList<>();
    }

    public static class OrderGoods {
        public int goods_id;
        public int sku_id;
        public String name;
        public String sku_name;
        public String url;
        public String unit_price;
        public String original_price;
        public int amount;
        public int mealbean;
    }

    /**
     * One seckill (flash-sale) offer of a goods' sku: num in stock at the start, buy_num sold,
     * max_buy per user (0: no limit), end_time "yyyy-MM-dd HH:mm:ss".
     */
    public static class SeckillItem {
        public int id;
        public int goods_id;
        public int sku_id;
        public String price;
        public String original_price;
        public int num;
        public int buy_num;
        public int max_buy;
        public String description;
        public String end_time;
    }

    /**
     * One change of a user's beans (kind "beans") or balance (kind "money"). type 1 takes away,
     * 0, 2 and 3 add; beans is the amount, whichever the kind.
     */
    public static class AccountRecord {
        public int user_id;
        public String kind;
        public int type;
        public String beans;
        public String created_at;
        public String type_name;
    }

    public static class Feedback {
        public int user_id;
        public String content;
    }

    /**
     * A province (pid 0), a city of a province or an area of a city.
     */
    public static class Region {
        public int id;
        public int pid;
        public String name;
    }

    /**
     * The invoice applied for on one order.
     */
    public static class Invoice {
        public String order_no;
        public int user_id;
        public String type;
        public String content;
        public String title;
        public String company_name;
        public String tax_no;
        public String tel;
        public String address;
    }

    /**
     * A refund request of a completed order: the reason and the served paths of its pictures.
     */
    public static class Refund {
        public String order_no;
        public int user_id;
        public String cause;
        public List<String> images = new ArrayList<>();
    }

    /**
     * A store guide of the run-store tab: its HTML is the detail page.
     */
    public static class Guide {
        public int id;
        public String title;
        public String created_at;
        public String cover;
        public String details;
    }

    public static class Version {
        public int versions_no;
        public int is_update;
        public String file_path;
        public String description;
    }

    public static class Pop {
        public int id;
        public int user_id;
        public int type;
        public String name;
        public String img_path;
        public String created_at;
        public String updated_at;
    }

    public static Store seeded() {
        try (InputStream in = Store.class.getResourceAsStream("/backend-seed.json")) {
            Store store = BackendServer.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Store.class);
            store.files.put("djc.apk", "djc update package".getBytes(StandardCharsets.UTF_8));
            for (String picture : new String[] {"pop.png", "avatar.png"}) {
                try (InputStream png = Store.class.getResourceAsStream("/download/" + picture)) {
                    store.files.put(picture, BackendServer.readAll(png));
                }
            }
            return store;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public User userByPhone(String phone) {
        for (User user : users) {
            if (user.account_tel.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    public User newUser(String phone) {
        User user = new User();
        user.id = users.stream().mapToInt(u -> u.id).max().orElse(0) + 1;
        user.account_tel = phone;
        user.name = phone;
        user.is_registerer = 1;
        user.avatar = "";
        users.add(user);
        return user;
    }

    /**
     * A path of this server as a full URL; full URLs stay as they are.
     */
    public String url(String path) {
        return path == null || path.isEmpty() || path.contains("://") ? path : baseUrl + path;
    }

    /**
     * The user's addresses, the default one first.
     */
    public List<Address> addressesOf(User user) {
        List<Address> list = new ArrayList<>();
        for (Address address : addresses) {
            if (address.user_id == user.id) {
                list.add(address.is_default == 1 ? 0 : list.size(), address);
            }
        }
        return list;
    }

    /**
     * A new order of the user's at the body's "address_id", paid on delivery (pay_way 0: to ship)
     * or online (1: to pay), numbered "DJC" and the first sequence number no order has yet.
     */
    public Order newOrder(User user, JsonObject body) throws BackendServer.ApiError {
        Address address = null;
        for (Address a : addressesOf(user)) {
            if (a.id == number(body, "address_id")) {
                address = a;
            }
        }
        if (address == null) {
            throw new BackendServer.ApiError(0, "请选择收货地址");
        }
        Order order = new Order();
        for (int n = orders.size() + 1; order.order_no == null; n++) {
            String no = String.format("DJC%08d", n);
            order.order_no = orders.stream().anyMatch(o -> o.order_no.equals(no)) ? null : no;
        }
        order.user_id = user.id;
        order.pay_way = number(body, "pay_way");
        order.mode = order.pay_way == 0 ? 10 : 50;
        order.online_pay = order.pay_way == 0 ? 0 : 1;
        order.address_id = address.id;
        order.consignee = address.consignee;
        order.consignee_tel = address.consignee_tel;
        order.address = address.province_name + address.city_name + address.area_name + address.address;
        order.shop_name = address.shop_name;
        order.created_at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        return order;
    }

    public String newToken() {
        return UUID.randomUUID().toString();
    }

    /**
     * The user whose token and user_id the body carries.
     */
    public User signedIn(JsonObject body) throws BackendServer.ApiError {
        String token = text(body, "token");
        int userId = number(body, "user_id");
        for (User user : users) {
            if (user.id == userId && user.token != null && user.token.equals(token)) {
                return user;
            }
        }
        throw new BackendServer.ApiError(TOKEN_INVALID, "登录已失效，请重新登录");
    }

    public static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    /**
     * A number that the app sends either as a number or as text; 0 when absent.
     */
    public static int number(JsonObject body, String key) {
        String value = text(body, key);
        return value.isEmpty() ? 0 : Integer.parseInt(value);
    }
}
