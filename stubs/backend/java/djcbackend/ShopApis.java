package djcbackend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import djcbackend.BackendServer.Api;
import djcbackend.BackendServer.ApiError;
import djcbackend.Store.Coupon;
import djcbackend.Store.User;

/**
 * Shopping and checkout: goods, cart, confirm order, pay, addresses, coupons, invoices.
 */
public class ShopApis {

    public final Store store;

    public ShopApis(Store store) {
        this.store = store;
    }

    public void register(Map<String, Api> routes) {
        routes.put("discounts", this::discounts);
    }

    /**
     * The user's coupons; with a "price", only the unused, current ones whose threshold it reaches.
     */
    public Object discounts(JsonObject body) throws ApiError {
        User user = store.signedIn(body);
        String price = Store.text(body, "price");
        List<Coupon> list = new ArrayList<>();
        for (Coupon coupon : store.coupons) {
            if (coupon.user_id == user.id && (price.isEmpty() || coupon.use_status == 0 && coupon.is_past == 0
                    && new BigDecimal(price).compareTo(new BigDecimal(coupon.threshold)) >= 0)) {
                list.add(coupon);
            }
        }
        return list;
    }
}
