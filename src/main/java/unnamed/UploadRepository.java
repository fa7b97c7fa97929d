package unnamed;

import com.prilano.djc.entity.BaseObjectBean;

import java.util.List;

import okhttp3.MultipartBody;

public class UploadRepository implements UploadModel {
    public ApiService getApi() {
        // The cast picks the String overload of createService when passing null.
        return ApkDownloader.getInstance().createService((String) null);
    }

    @Override
    public Observable<BaseObjectBean> upload(List<MultipartBody.Part> partList) {
        // Returns the call without subscribing, so the upload starts only when the caller
        // subscribes.
        return getApi().upload(partList);
    }
}
