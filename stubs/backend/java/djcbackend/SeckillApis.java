/**
 * The backend stand-in's calls for the seckill (flash-sale) zone: its list, one offer, the order to
 * confirm and the order made, which goes into the same order table as checkout's, the offer's
 * stock going down.
 */
package djcbackend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import djcbackend.BackendServer.Api;
import djcbackend.BackendServer.ApiError;
import djcbackend.Store.Goods;
import djcbackend.Store.Order;
import djcbackend.Store.OrderGoods;
import djcbackend.Store.SeckillItem;
import djcbackend.Store.Sku;
import djcbackend.Store.User;

public class SeckillApis {

    public static final String TIME = "yyyy-MM-dd HH:mm:ss";

    public final Store store;

    public SeckillApis(Store store) {
        this.store = store;
    }

    public void register(Map<String, Api> routes) {
        routes.put("seckillZone", this::seckillZone);
        routes.put("seckillDetail", this::seckillDetail);
        routes.put("seckillConfirmOrder", this::seckillConfirmOrder);
        routes.put("seckillSubmitOrder", this::seckillSubmitOrder);
    }

    public SeckillItem item(int id) throws ApiError {
        for (SeckillItem item : store.seckills) {
            if (item.id == id) {
                return item;
            }
        }
        throw new ApiError(0, "秒杀商品不存在");
    }

    public Goods goods(SeckillItem item) {
        return store.goods.stream().filter(g -> g.id == item.goods_id).findFirst().get();
    }

    public Sku sku(SeckillItem item) {
        return goods(item).sku_list.stream().filter(s -> s.sku_id == item.sku_id).findFirst().get();
    }

    /**
     * The offer, if it can still be bought.
     */
    public SeckillItem open(int id) throws ApiError {
        SeckillItem item = item(id);
        if (item.end_time.compareTo(new SimpleDateFormat(TIME, Locale.US).format(new Date())) <= 0) {
            throw new ApiError(0, "秒杀已结束");
        }
        if (item.buy_num >= item.num) {
            throw new ApiError(0, "秒杀商品已抢光");
        }
        return item;
    }

    public Object seckillZone(JsonObject body) throws ApiError {
        store.signedIn(body);
        List<Map<String, Object>> list = new ArrayList<>();
        for (SeckillItem item : store.seckills) {
            Goods goods = goods(item);
            Map<String, Object> row = new HashMap<>();
            row.put("id", item.id);
            row.put("goods_id", item.goods_id);
            row.put("goods_name", goods.name);
            row.put("cover_img", store.url(goods.img_list.get(0)));
            row.put("price", item.price);
            row.put("original_price", item.original_price);
            row.put("num", item.num);
            row.put("max_buy", item.max_buy);
            row.put("buy_num", item.buy_num);
            row.put("end_time", item.end_time);
            row.put("sku_name", sku(item).sku_name);
            list.add(row);
        }
        Map<String, Object> banner = new HashMap<>();
        banner.put("detail_img", store.url(store.seckill_banner));
        Map<String, Object> data = new HashMap<>();
        data.put("banner", Collections.singletonList(banner));
        data.put("list", list);
        return data;
    }

    public Object seckillDetail(JsonObject body) throws ApiError {
        store.signedIn(body);
        SeckillItem item = item(Store.number(body, "id"));
        Goods goods = goods(item);
        Map<String, Object> info = new HashMap<>();
        info.put("name", goods.name);
        info.put("description", item.description);
        info.put("remark", goods.remark);
        info.put("price", item.price);
        info.put("original_price", item.original_price);
        info.put("sku_name", sku(item).sku_name);
        info.put("end_time", item.end_time);
        info.put("details", goods.details);
        List<Map<String, Object>> images = new ArrayList<>();
        for (String image : goods.img_list) {
            Map<String, Object> img = new HashMap<>();
            img.put("img_url", store.url(image));
            images.add(img);
        }
        info.put("img_list", images);
        Map<String, Object> data = new HashMap<>();
        data.put("info", info);
        return data;
    }

    /**
     * The user's addresses, the default one first; the balance; the offer as the only goods.
     */
    public Object seckillConfirmOrder(JsonObject body) throws ApiError {
        User user = store.signedIn(body);
        SeckillItem item = open(Store.number(body, "seckill_id"));
        Goods goods = goods(item);
        Map<String, Object> row = new HashMap<>();
        row.put("goods_img", store.url(goods.img_list.get(0)));
        row.put("goods_name", goods.name);
        row.put("sku_name", sku(item).sku_name);
        row.put("price", item.price);
        row.put("original_price", item.original_price);
        row.put("market_price", item.original_price);
        row.put("goods_number", 1);
        row.put("is_seckill", 1);
        Map<String, Object> goodsData = new HashMap<>();
        goodsData.put("price", item.price);
        goodsData.put("goods_list", Collections.singletonList(row));
        Map<String, Object> data = new HashMap<>();
        data.put("address", store.addressesOf(user));
        data.put("user_balance", user.money);
        data.put("goods", goodsData);
        return data;
    }

    public Object seckillSubmitOrder(JsonObject body) throws ApiError {
        return submit(store.signedIn(body), body);
    }

    /**
     * Makes the seckill order of a body {seckill_id, address_id, pay_way} for the user: one piece
     * at the offer's price, to pay (mode 50) online or to ship (mode 10) on delivery.
     */
    public Object submit(User user, JsonObject body) throws ApiError {
        SeckillItem item = open(Store.number(body, "seckill_id"));
        Goods goods = goods(item);
        Order order = store.newOrder(user, body);
        order.is_seckill = 1;
        order.price = item.price;
        order.dec_price = "0.00";
        order.actual_price = item.price;
        OrderGoods line = new OrderGoods();
        line.goods_id = goods.id;
        line.sku_id = item.sku_id;
        line.name = goods.name;
        line.sku_name = sku(item).sku_name;
        line.url = goods.img_list.get(0);
        line.unit_price = item.price;
        line.original_price = item.original_price;
        line.amount = 1;
        order.goods.add(line);
        store.orders.add(order);
        item.buy_num++;
        Map<String, Object> data = new HashMap<>();
        data.put("order", new OrderApis(store).order(order));
        return data;
    }
}
