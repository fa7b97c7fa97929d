/*
 * Locates two folders under the app's directory on external storage, then totals their size or
 * deletes their contents, both through DataHashUtil. It is a lazily created singleton.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

/**
 * The app's files on the shared storage: its external cache folder and the update packages
 * downloaded into its Download folder (SetActivity and IndexActivity save djcapk.apk there).
 */
public class CacheManager {

    /**
     * Relative to the external storage root; folders() joins the two.
     */
    public static final String APP_DIR = "Android/data/com.prilano.djc";

    public static CacheManager instance;

    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    public File[] folders() {
        File appDir = new File(Environment.getExternalStorageDirectory(), APP_DIR);
        // The cache folder and files/Download, since Environment.DIRECTORY_DOWNLOADS is
        // "Download".
        return new File[]{new File(appDir, "cache"), new File(appDir, "files/" + Environment.DIRECTORY_DOWNLOADS)};
    }

    /**
     * Bytes held in those folders.
     */
    public double getCacheSize() {
        // Summed as a long and returned as a double, so totals above the int range stay exact
        // until the final conversion.
        long size = 0;
        for (File folder : folders()) {
            size += DataHashUtil.getFolderSize(folder);
        }
        return size;
    }

    public void clear() {
        for (File folder : folders()) {
            DataHashUtil.deleteContents(folder);
        }
    }
}
