/*
 * Uploads a list of multipart image parts through UploadRepository. It then reports back to the
 * attached ImageUploadView: onUploadSuccess gets the returned bean, and onError gets the failure.
 */
package unnamed;

import java.util.List;

import okhttp3.MultipartBody;

public class ImageUploadPresenter extends AgreementPresenter<ImageUploadView> implements ImageUploadContract {
    public UploadRepository repository = new UploadRepository();

    @Override
    public void uploadImages(List<MultipartBody.Part> list) {
        // With no attached view the upload is never started, so nothing is sent and neither
        // callback fires.
        if (!isViewAttached()) return;
        // The stream passes through RxSchedulers.applySchedulers and the view's bindAutoDispose
        // before subscribing. Both callbacks reach the view by casting the same view field to
        // ImageUploadView.
        repository.upload(list).compose(RxSchedulers.applySchedulers())
                .as(((ImageUploadView) view).bindAutoDispose())
                .subscribe(
                        bean -> {
                            ((ImageUploadView) view).onUploadSuccess(bean);
                        },
                        e -> {
                            ((ImageUploadView) view).onError(e);
                        });
    }
}
