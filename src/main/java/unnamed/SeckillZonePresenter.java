/*
 * Requests the zone with the given body on a background thread. The result goes to
 * onSekillZoneLoaded and errors to onLoadError on the main thread, unless the view's scope has
 * already ended.
 */
package unnamed;

import okhttp3.RequestBody;

/**
 * Loads the seckill zone (banner and rows) for SeckillZoneView.
 */
public class SeckillZonePresenter extends AgreementPresenter<SeckillZoneView> {

    public void loadSeckillZone(RequestBody body) {
        if (!isViewAttached())
            return;
        RetrofitManager.getInstance().createApi(null).getSeckillZone(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.onSekillZoneLoaded(bean), e -> view.onLoadError(e));
    }
}
