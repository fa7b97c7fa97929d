/*
 * Callbacks used by EditAddressPresenter: one success method and one error method each for saving
 * the address and for loading a city list.
 */
package unnamed;

import com.prilano.djc.entity.BaseArrayBean;
import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.CityEntity;

/**
 * 新增/修改地址
 */
public interface EditAddressView extends AgreementView {

    void onAddressSaved(BaseObjectBean bean);

    void onSaveError(Throwable e);

    void onCityListLoaded(BaseArrayBean<CityEntity> bean);

    void onCityListError(Throwable e);
}
