/*
 * Callbacks of SeckillZonePresenter: the loaded zone wrapped in BaseObjectBean, or the request's
 * failure.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.SeckillZoneEntity;

/**
 * 秒杀专区列表界面
 */
public interface SeckillZoneView extends AgreementView {

    void onSekillZoneLoaded(BaseObjectBean<SeckillZoneEntity> bean);

    void onLoadError(Throwable throwable);
}
