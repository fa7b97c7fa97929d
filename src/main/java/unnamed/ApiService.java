/*
 * Retrofit declaration of the backend: each method maps to one POST path relative to the client's
 * base URL. Each returns a cold Observable that makes the call only when subscribed. Bodies come
 * in three forms: a prebuilt RequestBody, a Map the configured converter serializes, or a list of
 * multipart parts. Replies are a BaseObjectBean or a BaseArrayBean wrapping the typed payload;
 * untyped ones carry only status and message.
 */
package unnamed;

import com.prilano.djc.entity.AddressListEntity;
import com.prilano.djc.entity.BaseArrayBean;
import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.CityEntity;
import com.prilano.djc.entity.ConfirmOrderEntity;
import com.prilano.djc.entity.GoodsDetailEntity;
import com.prilano.djc.entity.IndexPopDialogEntity;
import com.prilano.djc.entity.InvoiceGetEntity;
import com.prilano.djc.entity.KDItemEntity;
import com.prilano.djc.entity.LoginEntity;
import com.prilano.djc.entity.LoginSelectTagEntity;
import com.prilano.djc.entity.MyCDMXItemEntity;
import com.prilano.djc.entity.OnLinePayEntity;
import com.prilano.djc.entity.OrderEntity;
import com.prilano.djc.entity.PartUserEntity;
import com.prilano.djc.entity.PartnerListEntity;
import com.prilano.djc.entity.RunShopDetailEntity;
import com.prilano.djc.entity.SekillZoneConfirmPayOrderEntity;
import com.prilano.djc.entity.SekillZoneDetailEntity;
import com.prilano.djc.entity.SeckillZoneEntity;
import com.prilano.djc.entity.ShopCarGoodsNumEntity;
import com.prilano.djc.entity.VersonEntity;
import com.prilano.djc.entity.YHQItemEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The backend's API: every call is a POST of a JSON body (or of form parts) answered by the
 * envelope {"status":1,"message":"...","data":...}.
 */
public interface ApiService {

    // sign in
    @POST("api/sendCode")
    Observable<BaseObjectBean> sendCode(@Body RequestBody body);

    /**
     * Answers with the signed-in user as a LoginEntity; the sendCode call before it reports only a
     * status.
     */
    @POST("api/login")
    Observable<BaseObjectBean<LoginEntity>> login(@Body RequestBody body);

    /**
     * Shop type tags offered during sign-in.
     */
    @POST("api/shopTypes")
    Observable<BaseObjectBean<LoginSelectTagEntity>> getTagList(@Body RequestBody body);

    /**
     * Also answers with a LoginEntity, like login.
     */
    @POST("api/againAddUser")
    Observable<BaseObjectBean<LoginEntity>> againAddUser(@Body RequestBody body);

    // main screen
    @POST("api/cartNumber")
    Observable<BaseObjectBean<ShopCarGoodsNumEntity>> getCartNumber(@Body RequestBody body);

    /**
     * The backend's version record as a VersonEntity.
     */
    @POST("api/version")
    Observable<BaseObjectBean<VersonEntity>> getVersion(@Body RequestBody body);

    /**
     * Content for the main screen's pop-up dialog.
     */
    @POST("api/popDialog")
    Observable<BaseObjectBean<IndexPopDialogEntity>> getPopDialog(@Body RequestBody body);

    // goods and cart
    @POST("api/goodsDetail")
    Observable<BaseObjectBean<GoodsDetailEntity>> getGoodsDetail(@Body Map<String, Object> body);

    /**
     * Takes a Map instead of a RequestBody, so the converter builds the JSON from its entries; the
     * reply has no typed data.
     */
    @POST("api/addToCart")
    Observable<BaseObjectBean> addToCart(@Body Map<String, Object> body);

    /**
     * The order to confirm, with the same entity type as the seckill confirm.
     */
    @POST("api/confirmOrder")
    Observable<BaseObjectBean<ConfirmOrderEntity>> getConfirmOrder(@Body RequestBody body);

    /**
     * Answers with the same entity as submitSeckillOrder.
     */
    @POST("api/affirmOrder")
    Observable<BaseObjectBean<SekillZoneConfirmPayOrderEntity>> affirmOrder(@Body RequestBody body);

    // orders and payment
    @POST("api/orderList")
    Observable<BaseObjectBean<OrderEntity>> getOrderList(@Body RequestBody body);

    /**
     * Changing an order's status and reading one order both answer with OrderEntity, like the
     * list.
     */
    @POST("api/changeOrder")
    Observable<BaseObjectBean<OrderEntity>> changeOrderStatus(@Body RequestBody body);

    @POST("api/orderInfo")
    Observable<BaseObjectBean<OrderEntity>> getOrderInfo(@Body RequestBody body);

    /**
     * Submitting answers untyped, while prepayOrder returns an OrderEntity.
     */
    @POST("api/submitOrder")
    Observable<BaseObjectBean> submitOrder(@Body RequestBody body);

    @POST("api/prepayOrder")
    Observable<BaseObjectBean<OrderEntity>> prepayOrder(@Body RequestBody body);

    /**
     * Online payment parameters come back as an OnLinePayEntity.
     */
    @POST("api/onlinePay")
    Observable<BaseObjectBean<OnLinePayEntity>> onlinePay(@Body RequestBody body);

    /**
     * The payment outcome is read from the envelope's status and message alone.
     */
    @POST("api/payStatus")
    Observable<BaseObjectBean> checkPayStatus(@Body RequestBody body);

    /**
     * Multipart sends each part as its own form section, so text fields and files go together; the
     * caller builds the list.
     */
    @Multipart
    @POST("api/applyRefund")
    Observable<BaseObjectBean> applyRefund(@Part List<MultipartBody.Part> parts);

    // seckill
    @POST("api/seckillZone")
    Observable<BaseObjectBean<SeckillZoneEntity>> getSeckillZone(@Body RequestBody body);

    /**
     * One seckill item's detail.
     */
    @POST("api/seckillDetail")
    Observable<BaseObjectBean<SekillZoneDetailEntity>> getSeckillDetail(@Body RequestBody body);

    /**
     * Seckill counterpart of getConfirmOrder, with the same entity type.
     */
    @POST("api/seckillConfirmOrder")
    Observable<BaseObjectBean<ConfirmOrderEntity>> getSeckillConfirmOrder(@Body RequestBody body);

    /**
     * Seckill counterpart of affirmOrder, with the same entity type.
     */
    @POST("api/seckillSubmitOrder")
    Observable<BaseObjectBean<SekillZoneConfirmPayOrderEntity>> submitSeckillOrder(@Body RequestBody body);

    // partner, run store and profile
    @POST("api/userInfo")
    Observable<BaseObjectBean<PartUserEntity>> getUserInfo(@Body RequestBody body);

    /**
     * Multipart like applyRefund, so a profile picture can go with the text fields.
     */
    @Multipart
    @POST("api/updateUserInfo")
    Observable<BaseObjectBean> updateUserInfo(@Part List<MultipartBody.Part> parts);

    /**
     * Answered with BaseArrayBean, a list payload, as are the city list and the discounts.
     */
    @POST("api/partnerList")
    Observable<BaseArrayBean<PartnerListEntity>> getPartnerList(@Body RequestBody body);

    @POST("api/kdItems")
    Observable<BaseObjectBean<KDItemEntity>> queryKdItems(@Body RequestBody body);

    @POST("api/runShopDetail")
    Observable<BaseObjectBean<RunShopDetailEntity>> getRunShopDetail(@Body RequestBody body);

    @POST("api/cityList")
    Observable<BaseArrayBean<CityEntity>> getCityList(@Body RequestBody body);

    /**
     * The address calls that AddressListPresenter uses start here.
     */
    @POST("api/addressList")
    Observable<BaseObjectBean<AddressListEntity>> getAddressList(@Body RequestBody body);

    @POST("api/deleteAddress")
    Observable<BaseObjectBean> deleteAddress(@Body RequestBody body);

    /**
     * Answers untyped; only status and message tell the outcome.
     */
    @POST("api/defaultAddress")
    Observable<BaseObjectBean> setDefaultAddress(@Body RequestBody body);

    /**
     * Saves an address; the reply has no typed data.
     */
    @POST("api/saveAddress")
    Observable<BaseObjectBean> saveAddress(@Body RequestBody body);

    // money, coupons, invoices, settings
    @POST("api/myCdmx")
    Observable<BaseObjectBean<MyCDMXItemEntity>> getMyCdmxItems(@Body RequestBody body);

    /**
     * The coupon list, as a BaseArrayBean.
     */
    @POST("api/discounts")
    Observable<BaseArrayBean<YHQItemEntity>> getDiscounts(@Body RequestBody body);

    /**
     * Takes Map<String, String>, so every value is sent as a string.
     */
    @POST("api/invoiceInfo")
    Observable<BaseObjectBean<InvoiceGetEntity>> getInvoiceInfo(@Body Map<String, String> body);

    @POST("api/submitInvoice")
    Observable<BaseObjectBean> submitInvoice(@Body RequestBody body);

    @POST("api/feedback")
    Observable<BaseObjectBean> submitFeedback(@Body RequestBody body);

    /**
     * Answers untyped, like the other settings calls.
     */
    @POST("api/logout")
    Observable<BaseObjectBean> logout(@Body RequestBody body);

    @POST("api/clearCache")
    Observable<BaseObjectBean> clearCache(@Body RequestBody body);

    /**
     * General file upload, sent as multipart parts.
     */
    @Multipart
    @POST("api/upload")
    Observable<BaseObjectBean> upload(@Part List<MultipartBody.Part> parts);

    // A body posted to the path the caller names (BodyModel, whose endpoints are not known).
    @POST
    Observable<BaseObjectBean> postBody(@retrofit2.http.Url String path, @Body RequestBody body);
}
