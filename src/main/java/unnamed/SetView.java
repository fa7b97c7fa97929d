/*
 * Download view callbacks: start, integer progress, finished file, and failure.
 */
package unnamed;

import java.io.File;

public interface SetView {
    void onStartDownload();
    void onProgress(int progress);
    void onFinishDownload(File apkFile);
    void onFail(Throwable e);
}
