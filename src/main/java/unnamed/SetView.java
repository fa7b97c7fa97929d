package unnamed;

import java.io.File;

/**
 * Progress and result callbacks for a task that ends with an APK file.
 */
public interface SetView {
    void onStart();
    void onProgress(int progress);
    void onSuccess(File apkFile);
    void onError(Throwable e);
}
