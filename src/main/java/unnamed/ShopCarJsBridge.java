package unnamed;

/**
 * 购物车H5页面调用的本地方法（JS接口名 AndroidNative）
 */
public interface ShopCarJsBridge {

    // 获取购物车数量
    void getShopCarNum();

    // 前往首页
    void toIndexFragPage();

    // 跳转确认订单
    void toGoodsPayAct(String cart_ids);

    // 购物车已清空
    void onCartCleared();

    // 更新首页
    void updateIndexData();
}
