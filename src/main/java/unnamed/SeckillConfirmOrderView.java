/*
 * Callbacks for loading and for submitting the seckill order, with a separate error method for
 * each so the screen can tell which request failed.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.ConfirmOrderEntity;
import com.prilano.djc.entity.SekillZoneConfirmPayOrderEntity;

/**
 * 秒杀订单确认界面：加载确认订单、提交订单
 */
public interface SeckillConfirmOrderView extends AgreementView {

    void onConfirmOrderLoaded(BaseObjectBean<ConfirmOrderEntity> bean);

    void showLoadError(Throwable e);

    void onSubmitOrderSuccess(BaseObjectBean<SekillZoneConfirmPayOrderEntity> bean);

    void showSubmitError(Throwable e);
}
