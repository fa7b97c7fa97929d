/**
 * The backend stand-in's calls for checkout: what an order of cart lines (or of an earlier order's
 * goods) comes to, creating the order, and paying it by balance or Alipay.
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
import djcbackend.Store.CartItem;
import djcbackend.Store.Coupon;
import djcbackend.Store.Goods;
import djcbackend.Store.Order;
import djcbackend.Store.OrderGoods;
import djcbackend.Store.Sku;
import djcbackend.Store.User;

public class CheckoutApis {

    public final Store store;
    public final OrderApis orders;

    public CheckoutApis(Store store) {
        this.store = store;
        this.orders = new OrderApis(store);
    }

    public void register(Map<String, Api> routes) {
        routes.put("confirmOrder", this::confirmOrder);
        routes.put("affirmOrder", this::affirmOrder);
        routes.put("onlinePay", this::onlinePay);
        routes.put("payStatus", this::payStatus);
    }

    /**
     * One line to order: a sku of a goods, the number, and the cart line it comes from (if any).
     */
    public static class Line {
        Goods goods;
        Sku sku;
        int num;
        CartItem cartItem;
    }

    /**
     * The lines of the body's "cart_ids" (the user's cart lines), or else of the goods of the
     * user's order "order_no" (ordering it again), at today's prices.
     */
    public List<Line> lines(User user, JsonObject body) throws ApiError {
        List<Line> lines = new ArrayList<>();
        String cartIds = Store.text(body, "cart_ids");
        if (!cartIds.isEmpty()) {
            for (String id : cartIds.split("[^0-9]+")) {
                for (CartItem item : store.cart) {
                    if (!id.isEmpty() && item.id == Integer.parseInt(id) && item.user_id == user.id) {
                        lines.add(line(item.goods_id, item.sku_id, item.num, item));
                    }
                }
            }
        } else {
            for (OrderGoods goods : orders.own(user, Store.text(body, "order_no")).goods) {
                lines.add(line(goods.goods_id, goods.sku_id, goods.amount, null));
            }
        }
        if (lines.isEmpty()) {
            throw new ApiError(0, "请选择商品");
        }
        return lines;
    }

    public Line line(int goodsId, int skuId, int num, CartItem item) throws ApiError {
        for (Goods goods : store.goods) {
            for (Sku sku : goods.sku_list) {
                if (goods.id == goodsId && sku.sku_id == skuId) {
                    Line line = new Line();
                    line.goods = goods;
                    line.sku = sku;
                    line.num = num;
                    line.cartItem = item;
                    return line;
                }
            }
        }
        throw new ApiError(0, "商品已下架");
    }

    public static BigDecimal total(List<Line> lines) {
        BigDecimal total = BigDecimal.ZERO;
        for (Line line : lines) {
            total = total.add(new BigDecimal(line.sku.price).multiply(BigDecimal.valueOf(line.num)));
        }
        return total.setScale(2);
    }

    public static boolean usable(Coupon coupon, User user, BigDecimal total) {
        return coupon.user_id == user.id && coupon.use_status == 0 && coupon.is_past == 0
                && total.compareTo(new BigDecimal(coupon.threshold)) >= 0;
    }

    /**
     * The coupon of that id if it is usable on this total; with id 0, the usable one worth most.
     */
    public Coupon coupon(User user, BigDecimal total, int id) {
        Coupon best = null;
        for (Coupon coupon : store.coupons) {
            if ((id == 0 || coupon.id == id) && usable(coupon, user, total)
                    && (best == null || new BigDecimal(coupon.price).compareTo(new BigDecimal(best.price)) > 0)) {
                best = coupon;
            }
        }
        return best;
    }

    /**
     * The coupon id, which the app sends as "discount_id" or as "discount_team_id".
     */
    public static int couponId(JsonObject body) {
        return body.has("discount_id") ? Store.number(body, "discount_id") : Store.number(body, "discount_team_id");
    }

    /**
     * What the order comes to: its goods and total, the coupon it gets, the user's addresses
     * (the default first) and balance.
     */
    public Object confirmOrder(JsonObject body) throws ApiError {
        User user = store.signedIn(body);
        List<Line> lines = lines(user, body);
        BigDecimal total = total(lines);
        List<Map<String, Object>> goodsList = new ArrayList<>();
        for (Line line : lines) {
            Map<String, Object> item = new HashMap<>();
            item.put("goods_img", line.goods.img_list.isEmpty() ? "" : store.url(line.goods.img_list.get(0)));
            item.put("goods_name", line.goods.name);
            item.put("sku_name", line.sku.sku_name);
            item.put("goods_number", line.num);
            item.put("mealbean", line.sku.mealbean);
            item.put("price", line.sku.price);
            item.put("original_price", line.sku.market_price);
            item.put("market_price", line.sku.market_price);
            goodsList.add(item);
        }
        Map<String, Object> goods = new HashMap<>();
        goods.put("price", total.toPlainString());
        goods.put("goods_list", goodsList);
        Map<String, Object> data = new HashMap<>();
        data.put("goods", goods);
        data.put("discount", coupon(user, total, couponId(body)));
        data.put("address", store.addressesOf(user));
        data.put("user_balance", user.money);
        return data;
    }

    /**
     * Creates the order (pay_way 0 on delivery: to ship; 1 online: to pay) at the user's address
     * "address_id" with the coupon sent; the cart lines leave the cart and the coupon is used.
     */
    public Object affirmOrder(JsonObject body) throws ApiError {
        User user = store.signedIn(body);
        List<Line> lines = lines(user, body);
        BigDecimal total = total(lines);
        int couponId = couponId(body);
        Coupon coupon = couponId == 0 ? null : coupon(user, total, couponId);
        if (couponId != 0 && coupon == null) {
            throw new ApiError(0, "优惠券不可用");
        }
        BigDecimal dec = coupon == null ? BigDecimal.ZERO.setScale(2) : new BigDecimal(coupon.price).setScale(2);
        Order order = store.newOrder(user, body);
        order.price = total.toPlainString();
        order.dec_price = dec.toPlainString();
        order.actual_price = total.subtract(dec).max(BigDecimal.ZERO).setScale(2).toPlainString();
        order.discounts_id = coupon == null ? 0 : coupon.id;
        for (Line line : lines) {
            OrderGoods goods = new OrderGoods();
            goods.goods_id = line.goods.id;
            goods.sku_id = line.sku.sku_id;
            goods.name = line.goods.name;
            goods.sku_name = line.sku.sku_name;
            goods.url = line.goods.img_list.isEmpty() ? "" : line.goods.img_list.get(0);
            goods.unit_price = line.sku.price;
            goods.original_price = line.sku.market_price;
            goods.amount = line.num;
            goods.mealbean = line.sku.mealbean;
            order.goods.add(goods);
            store.cart.remove(line.cartItem);
        }
        if (coupon != null) {
            coupon.use_status = 1;
        }
        store.orders.add(order);
        Map<String, Object> data = new HashMap<>();
        data.put("order", orders.order(order));
        return data;
    }

    public Order unpaid(JsonObject body) throws ApiError {
        Order order = orders.own(store.signedIn(body), Store.text(body, "order_no"));
        if (order.is_pay == 1 || order.mode != 50) {
            throw new ApiError(0, "订单无需支付");
        }
        return order;
    }

    /**
     * online_pay 1: the balance pays the order at once. 2: the order string for Alipay, unsigned
     * (the stand-in has no merchant key), so Alipay can not pay it. 3 (WeChat): refused.
     */
    public Object onlinePay(JsonObject body) throws ApiError {
        User user = store.signedIn(body);
        Order order = unpaid(body);
        int way = Store.number(body, "online_pay");
        Map<String, Object> data = new HashMap<>();
        if (way == 1) {
            BigDecimal balance = new BigDecimal(user.money);
            BigDecimal price = new BigDecimal(order.actual_price);
            if (balance.compareTo(price) < 0) {
                throw new ApiError(0, "余额不足");
            }
            user.money = balance.subtract(price).setScale(2).toPlainString();
            order.is_pay = 1;
            order.mode = 10;
        } else if (way == 2) {
            String biz = "{\"out_trade_no\":\"" + order.order_no + "\",\"total_amount\":\"" + order.actual_price
                    + "\",\"subject\":\"" + order.order_no + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            data.put("ali_pay", "app_id=&method=alipay.trade.app.pay&charset=utf-8&version=1.0&biz_content=" + biz);
        } else {
            throw new ApiError(0, way == 3 ? "暂不支持微信支付" : "请选择支付方式");
        }
        order.online_pay = way;
        return data;
    }

    /**
     * Status 1 only when the order is paid.
     */
    public Object payStatus(JsonObject body) throws ApiError {
        Order order = orders.own(store.signedIn(body), Store.text(body, "order_no"));
        if (order.is_pay != 1) {
            throw new ApiError(0, "订单未支付");
        }
        return null;
    }
}
