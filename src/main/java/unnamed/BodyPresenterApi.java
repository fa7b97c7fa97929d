/*
 * Presenter side of the three body posts: each takes the body and returns nothing.
 */
package unnamed;

import okhttp3.RequestBody;

/**
 * What BodyPresenter offers.
 */
public interface BodyPresenterApi {
    void submitBody(RequestBody body);

    void submitRequestBody(RequestBody body);

    void submitPayload(RequestBody body);
}
