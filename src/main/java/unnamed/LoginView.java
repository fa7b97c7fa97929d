/*
 * Login screen callbacks: success and failure for sending the SMS code and for signing in.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.LoginEntity;

public interface LoginView extends AgreementView {

    void onLoginSuccess(BaseObjectBean<LoginEntity> bean);

    void onLoginError(Throwable e);

    void onSendCodeSuccess(BaseObjectBean bean);

    void onSendCodeError(Throwable e);
}
