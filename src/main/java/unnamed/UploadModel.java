/*
 * Takes all parts as one list and returns an Observable that emits the BaseObjectBean reply.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

/**
 * Uploads files as multipart parts.
 */
public interface UploadModel {
    Observable<BaseObjectBean> upload(List<MultipartBody.Part> partList);
}
