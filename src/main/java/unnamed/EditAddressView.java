package unnamed;

import com.prilano.djc.entity.BaseObjectBean;

/**
 * 新增/修改地址
 */
public interface EditAddressView extends AgreementView {

    void onAddressSaved(BaseObjectBean bean);

    void onSaveError(Throwable e);
}
