package djcbackend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The backend stand-in's state, in memory, seeded from backend-seed.json: what one call changes,
 * the next one reads.
 */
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
        public String shop_name;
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
     * 30 completed (the values of the app's order tabs).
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
