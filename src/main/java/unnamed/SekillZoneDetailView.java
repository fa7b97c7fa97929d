/*
 * Callbacks for SekillZoneDetailPresenter: the item's detail wrapped in BaseObjectBean, or the
 * failure.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.SekillZoneDetailEntity;

/**
 * 秒杀详情界面
 */
public interface SekillZoneDetailView extends AgreementView {

    void onSeckillDetailSuccess(BaseObjectBean<SekillZoneDetailEntity> bean);

    void onError(Throwable ex);
}
