/*
 * Upload entry point that takes the pictures as ready-made multipart parts.
 */
package unnamed;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * What ImageUploadPresenter offers: upload pictures.
 */
public interface ImageUploadContract {
    void uploadImages(List<MultipartBody.Part> list);
}
