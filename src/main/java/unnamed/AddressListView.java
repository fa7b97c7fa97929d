/*
 * Callbacks the address presenter calls: the list result or failure, plus a success and failure
 * pair for batch delete and another for setting the default address.
 */
package unnamed;

import com.prilano.djc.entity.AddressListEntity;
import com.prilano.djc.entity.BaseObjectBean;

/**
 * 地址列表
 */
public interface AddressListView extends AgreementView {

    void onAddressListLoaded(BaseObjectBean<AddressListEntity> response);

    void onAddressListFailed(Throwable t);

    // 批量删除的结果
    void onDeleteResult(BaseObjectBean response);

    // 设为默认地址的结果
    void onAddressDeleted(BaseObjectBean bean);

    // 批量删除失败
    void onLoadFailed(Throwable t);

    // 设为默认地址失败
    void onFailure(Throwable t);
}
