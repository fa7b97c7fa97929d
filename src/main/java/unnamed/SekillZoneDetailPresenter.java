/*
 * Fetches one seckill item's detail off the main thread. ZoneDetailConsumer receives the answer
 * and errors go straight to the view's onError, both only while the view's scope lasts.
 */
package unnamed;

import okhttp3.RequestBody;

/**
 * Loads one seckill item by its id; the answer goes to the view through ZoneDetailConsumer.
 */
public class SekillZoneDetailPresenter extends AgreementPresenter<SekillZoneDetailView> {

    public void getSeckillDetail(RequestBody body) {
        if (!isViewAttached())
            return;
        RetrofitManager.getInstance().createApi(null).getSeckillDetail(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(new ZoneDetailConsumer(this), e -> view.onError(e));
    }
}
