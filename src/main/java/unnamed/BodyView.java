/*
 * Callbacks for the three body posts: one success and one error method for each, with success
 * receiving the untyped envelope.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;

/**
 * A screen that posts bodies through BodyPresenter.
 */
public interface BodyView extends AgreementView {
    void onSubmitBodySuccess(BaseObjectBean bean);

    void onSubmitBodyError(Throwable e);

    void onRequestBodySuccess(BaseObjectBean bean);

    void onRequestBodyError(Throwable e);

    void onPayloadSuccess(BaseObjectBean bean);

    void onPayloadError(Throwable e);
}
