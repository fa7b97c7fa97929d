/*
 * Callbacks that ConfirmOrderPresenter drives. Loaded order info and submitted order each come
 * with their own error callback, so load failures and submit failures are handled apart.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.ConfirmOrderEntity;
import com.prilano.djc.entity.SekillZoneConfirmPayOrderEntity;

/**
 * 确认订单
 */
public interface ConfirmOrderView extends AgreementView {

    void onConfirmOrderLoaded(BaseObjectBean<ConfirmOrderEntity> bean);

    void onOrderSubmitted(BaseObjectBean<SekillZoneConfirmPayOrderEntity> bean);

    void onLoadError(Throwable throwable);

    void onSubmitError(Throwable throwable);
}
