/**
 * The backend stand-in's calls for signing in: SMS code, login, shop types, completing the
 * registration.
 */
package djcbackend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import djcbackend.BackendServer.Api;
import djcbackend.BackendServer.ApiError;
import djcbackend.Store.User;

public class AccountApis {

    /**
     * Numbers starting with this are test accounts: they sign in with TEST_CODE, no SMS sent.
     */
    public static final String TEST_PREFIX = "1230";
    public static final String TEST_CODE = "99999";

    public final Store store;

    public AccountApis(Store store) {
        this.store = store;
    }

    public void register(Map<String, Api> routes) {
        routes.put("sendCode", this::sendCode);
        routes.put("login", this::login);
        routes.put("shopTypes", body -> list(store.shopTypes));
        routes.put("againAddUser", this::againAddUser);
    }

    public static Map<String, Object> list(List<?> items) {
        Map<String, Object> data = new HashMap<>();
        data.put("list", items);
        return data;
    }

    public Object sendCode(JsonObject body) throws ApiError {
        String mobile = Store.text(body, "mobile");
        if (!mobile.matches("^1\\d{10}$")) {
            throw new ApiError(0, "手机号格式不正确");
        }
        String code = String.format("%05d", store.random.nextInt(100000));
        store.smsCodes.put(mobile, code);
        System.out.println("[backend] SMS code for " + mobile + ": " + code);
        return null;
    }

    public Object login(JsonObject body) throws ApiError {
        String mobile = Store.text(body, "mobile");
        String code = Store.text(body, "code");
        boolean accepted = mobile.startsWith(TEST_PREFIX)
                ? TEST_CODE.equals(code)
                : !code.isEmpty() && code.equals(store.smsCodes.get(mobile));
        if (!accepted) {
            throw new ApiError(0, "验证码错误");
        }
        store.smsCodes.remove(mobile);
        User user = store.userByPhone(mobile);
        if (user == null) {
            user = store.newUser(mobile);
        }
        user.token = store.newToken();
        return user;
    }

    /**
     * Completes a registration: the shop type, and the referrer's phone number as invitation code.
     */
    public Object againAddUser(JsonObject body) throws ApiError {
        User user = store.signedIn(body);
        int shopId = Store.number(body, "shop_id");
        if (store.shopTypes.stream().noneMatch(type -> type.id == shopId)) {
            throw new ApiError(0, "请选择店铺类型");
        }
        User referrer = store.userByPhone(Store.text(body, "up_mobile"));
        if (referrer == null || referrer == user) {
            throw new ApiError(0, "邀请码无效");
        }
        user.shop_type_id = shopId;
        user.pid = referrer.id;
        user.is_registerer = 2;
        return user;
    }
}
