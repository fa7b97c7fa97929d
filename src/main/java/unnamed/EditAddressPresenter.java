/*
 * Presenter for the address form with two independent backend calls: city lists for the region
 * pickers, and the address save. Each call is answered through its own success and error callback
 * on EditAddressView. Either call is dropped when no view is attached, and its subscription is
 * tied to the view through bindAutoDispose.
 */
package unnamed;

import okhttp3.RequestBody;

/**
 * 新增/修改地址
 */
public class EditAddressPresenter extends AgreementPresenter<EditAddressView> {

    /**
     * {"token","user_id","pid"}: pid 0 为省份，省份编号得城市，城市编号得区县
     */
    public void getCityList(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().createApi(null).getCityList(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.onCityListLoaded(bean), e -> view.onCityListError(e));
    }

    /**
     * {"token","user_id","address_id"(0 为新增),"consignee","consignee_tel","shop_name",
     * "province_id","province_name","city_id","city_name","area_id","area_name","address"}
     */
    public void saveAddress(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().createApi(null).saveAddress(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.onAddressSaved(bean), e -> view.onSaveError(e));
    }
}
