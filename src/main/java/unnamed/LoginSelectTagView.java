/*
 * Callbacks of the shop type step: the type list and the final registration each get a success and
 * an error method, and registration answers with login data.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.LoginEntity;
import com.prilano.djc.entity.LoginSelectTagEntity;

public interface LoginSelectTagView extends AgreementView {

    void onAgainAddUserSuccess(BaseObjectBean<LoginEntity> bean);

    void onAgainAddUserError(Throwable throwable);

    void onTagListSuccess(BaseObjectBean<LoginSelectTagEntity> bean);

    void onTagListError(Throwable throwable);
}
