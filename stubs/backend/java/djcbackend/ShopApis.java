/**
 * The backend stand-in's calls for shopping: goods, cart, addresses and regions, coupons, invoices.
 */
package djcbackend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import djcbackend.BackendServer.Api;
import djcbackend.BackendServer.ApiError;
import djcbackend.Store.Address;
import djcbackend.Store.CartItem;
import djcbackend.Store.Coupon;
import djcbackend.Store.Goods;
import djcbackend.Store.Invoice;
import djcbackend.Store.Order;
import djcbackend.Store.Region;
import djcbackend.Store.Sku;
import djcbackend.Store.User;

public class ShopApis {

    public final Store store;

    public ShopApis(Store store) {
        this.store = store;
    }

    public void register(Map<String, Api> routes) {
        routes.put("discounts", this::discounts);
        routes.put("goodsDetail", this::goodsDetail);
        routes.put("addToCart", this::addToCart);
        routes.put("addressList", this::addressList);
        routes.put("deleteAddress", this::deleteAddress);
        routes.put("defaultAddress", this::defaultAddress);
        routes.put("saveAddress", this::saveAddress);
        routes.put("cityList", this::cityList);
        routes.put("invoiceInfo", this::invoiceInfo);
        routes.put("submitInvoice", this::submitInvoice);
    }

    /**
     * One goods with its pictures and specs, each spec with the user's count of it in the cart,
     * and the user's whole cart count.
     */
    public Object goodsDetail(JsonObject body) throws ApiError {
        User user = store.signedIn(body);
        int goodsId = Store.number(body, "goods_id");
        Goods goods = store.goods.stream().filter(g -> g.id == goodsId).findFirst()
                .orElseThrow(() -> new ApiError(0, "商品不存在"));
        List<Map<String, Object>> images = new ArrayList<>();
        for (String path : goods.img_list) {
            Map<String, Object> image = new HashMap<>();
            image.put("img_url", store.url(path));
            images.add(image);
        }
        List<Map<String, Object>> skus = new ArrayList<>();
        for (Sku sku : goods.sku_list) {
            Map<String, Object> item = new HashMap<>();
            item.put("sku_id", sku.sku_id);
            item.put("sku_name", sku.sku_name);
            item.put("remark", sku.remark);
            item.put("price", sku.price);
            item.put("market_price", sku.market_price);
            CartItem line = cartLine(user, sku.sku_id);
            item.put("user_cart_number", line == null ? 0 : line.num);
            skus.add(item);
        }
        int cartAll = 0;
        for (CartItem line : store.cart) {
            cartAll += line.user_id == user.id ? line.num : 0;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("goods_id", goods.id);
        data.put("goods_name", goods.name);
        data.put("unit_text", goods.unit_text);
        data.put("remark", goods.remark);
        data.put("details", goods.details);
        data.put("cart_all_num", cartAll);
        data.put("img_list", images);
        data.put("sku_list", skus);
        return data;
    }

    public CartItem cartLine(User user, int skuId) {
        for (CartItem line : store.cart) {
            if (line.user_id == user.id && line.sku_id == skuId) {
                return line;
            }
        }
        return null;
    }

    /**
     * Adds "count" (1 or -1) of a spec to the user's cart: a new line for a spec not in it yet,
     * the line goes when its count reaches 0.
     */
    public Object addToCart(JsonObject body) throws ApiError {
        User user = store.signedIn(body);
        int skuId = Store.number(body, "sku_id");
        int count = Store.number(body, "count");
        Goods goods = store.goods.stream().filter(g -> g.sku_list.stream().anyMatch(sku -> sku.sku_id == skuId))
                .findFirst().orElseThrow(() -> new ApiError(0, "商品不存在"));
        CartItem line = cartLine(user, skuId);
        if (line == null && count <= 0) {
            throw new ApiError(0, "购物车里没有这件商品");
        }
        if (line == null) {
            line = new CartItem();
            line.id = store.cart.stream().mapToInt(item -> item.id).max().orElse(0) + 1;
            line.user_id = user.id;
            line.goods_id = goods.id;
            line.sku_id = skuId;
            store.cart.add(line);
        }
        line.num += count;
        if (line.num <= 0) {
            store.cart.remove(line);
        }
        return null;
    }

    public Address ownAddress(User user, int id) throws ApiError {
        for (Address address : store.addresses) {
            if (address.user_id == user.id && address.id == id) {
                return address;
            }
        }
        throw new ApiError(0, "地址不存在");
    }

    public Object addressList(JsonObject body) throws ApiError {
        Map<String, Object> data = new HashMap<>();
        data.put("list", store.addressesOf(store.signedIn(body)));
        return data;
    }

    /**
     * Deletes the user's addresses whose ids the text "ids" lists ("3, 7").
     */
    public Object deleteAddress(JsonObject body) throws ApiError {
        User user = store.signedIn(body);
        List<Address> gone = new ArrayList<>();
        for (String id : Store.text(body, "ids").split(",")) {
            gone.add(ownAddress(user, Integer.parseInt(id.trim())));
        }
        store.addresses.removeAll(gone);
        return null;
    }

    public Object defaultAddress(JsonObject body) throws ApiError {
        User user = store.signedIn(body);
        Address chosen = ownAddress(user, Store.number(body, "address_id"));
        for (Address address : store.addresses) {
            if (address.user_id == user.id) {
                address.is_default = address == chosen ? 1 : 0;
            }
        }
        return null;
    }

    public Region region(int id, int pid) throws ApiError {
        for (Region region : store.regions) {
            if (region.id == id && region.pid == pid) {
                return region;
            }
        }
        throw new ApiError(0, "请选择所在省市区");
    }

    /**
     * Adds an address (address_id 0; the user's first one becomes the default) or changes one;
     * province, city and area are ids of the city list, one inside the other.
     */
    public Object saveAddress(JsonObject body) throws ApiError {
        User user = store.signedIn(body);
        int id = Store.number(body, "address_id");
        Region province = region(Store.number(body, "province_id"), 0);
        Region city = region(Store.number(body, "city_id"), province.id);
        Region area = region(Store.number(body, "area_id"), city.id);
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        Address address;
        if (id == 0) {
            address = new Address();
            address.id = store.addresses.stream().mapToInt(a -> a.id).max().orElse(0) + 1;
            address.user_id = user.id;
            address.shop_type_id = user.shop_type_id;
            address.is_default = store.addresses.stream().anyMatch(a -> a.user_id == user.id) ? 0 : 1;
            address.created_at = now;
            store.addresses.add(address);
        } else {
            address = ownAddress(user, id);
        }
        address.consignee = Store.text(body, "consignee");
        address.consignee_tel = Store.text(body, "consignee_tel");
        address.shop_name = Store.text(body, "shop_name");
        address.province_id = province.id;
        address.province_name = province.name;
        address.city_id = city.id;
        address.city_name = city.name;
        address.area_id = area.id;
        address.area_name = area.name;
        address.address = Store.text(body, "address");
        address.updated_at = now;
        return null;
    }

    /**
     * The provinces (pid 0), or the cities of a province, or the areas of a city.
     */
    public Object cityList(JsonObject body) throws ApiError {
        store.signedIn(body);
        int pid = Store.number(body, "pid");
        List<Region> list = new ArrayList<>();
        for (Region region : store.regions) {
            if (region.pid == pid) {
                list.add(region);
            }
        }
        return list;
    }

    public Invoice invoice(Order order) {
        for (Invoice invoice : store.invoices) {
            if (invoice.order_no.equals(order.order_no)) {
                return invoice;
            }
        }
        return null;
    }

    /**
     * The invoice applied for on the user's order, or no data when there is none yet.
     */
    public Object invoiceInfo(JsonObject body) throws ApiError {
        User user = store.signedIn(body);
        return invoice(new OrderApis(store).own(user, Store.text(body, "order_no")));
    }

    /**
     * Applies for an invoice on a completed order, once; a company gives its name and tax number.
     */
    public Object submitInvoice(JsonObject body) throws ApiError {
        User user = store.signedIn(body);
        Order order = new OrderApis(store).own(user, Store.text(body, "order_no"));
        if (order.mode != 30) {
            throw new ApiError(0, "订单完成后才能申请发票");
        }
        if (invoice(order) != null) {
            throw new ApiError(0, "该订单已申请过发票");
        }
        Invoice invoice = new Invoice();
        invoice.order_no = order.order_no;
        invoice.user_id = user.id;
        invoice.type = Store.text(body, "type");
        invoice.content = Store.text(body, "content");
        invoice.title = Store.text(body, "title");
        invoice.company_name = Store.text(body, "company_name");
        invoice.tax_no = Store.text(body, "tax_no");
        invoice.tel = Store.text(body, "tel");
        invoice.address = Store.text(body, "address");
        if (invoice.title.isEmpty() || invoice.tel.isEmpty() || invoice.address.isEmpty()
                || body.has("company_name") && (invoice.company_name.isEmpty() || invoice.tax_no.isEmpty())) {
            throw new ApiError(0, "请填写完整的发票信息");
        }
        store.invoices.add(invoice);
        return null;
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
