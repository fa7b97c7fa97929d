/*
 * Presenter for the address list screen. Each method posts its body through the shared API, runs
 * on the RxSchedulers schedulers, and passes the result or the error to the view. List and delete
 * are bound to the view's lifecycle; setting the default address is not.
 */
package unnamed;

import okhttp3.RequestBody;

/**
 * 地址列表：列表、批量删除、设为默认地址
 */
public class AddressListPresenter extends AgreementPresenter<AddressListView> {

    /**
     * {"token","user_id"}
     */
    public void requestAddressList(RequestBody body) {
        // With no view attached the request is never sent.
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().createApi(null).getAddressList(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.onAddressListLoaded(bean), e -> view.onAddressListFailed(e));
    }

    /**
     * {"token","user_id","ids"}: ids 如 "3, 7"
     */
    public void deleteAddresses(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().createApi(null).deleteAddress(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.onDeleteResult(bean), e -> view.onLoadFailed(e));
    }

    /**
     * {"token","user_id","address_id"}: 页面发出后马上关闭，所以这个请求不随页面结束而取消
     */
    public void setDefaultAddress(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        // The callbacks use this local copy, so they reach this screen even if view is replaced
        // later. Success goes to onAddressDeleted and failure to onFailure.
        final AddressListView target = view;
        RetrofitManager.getInstance().createApi(null).setDefaultAddress(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(bean -> target.onAddressDeleted(bean), e -> target.onFailure(e));
    }
}
