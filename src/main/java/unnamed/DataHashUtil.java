/*
 * Measures, formats and clears the app's cached data. getDataSize walks the cache folder
 * recursively through getFolderSize, formatSize turns the byte total into a short label, and
 * clearCache empties the folder through deleteContents. clear is separate and wipes WebView
 * storage only.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebStorage;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cached data: the H5 pages' web storage, and the files in the app's cache folder
 * (with its size shown to the user).
 */
public class DataHashUtil {

    /**
     * Drops the web storage (localStorage, sessionStorage...) the H5 pages left behind.
     */
    public static void clear() {
        WebStorage.getInstance().deleteAllData();
    }

    /**
     * Bytes held in the app's cache folder.
     */
    public static long getDataSize(Context context) {
        return getFolderSize(context.getCacheDir());
    }

    /**
     * Empties the app's cache folder (the folder itself stays).
     */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    /**
     * A null or missing file counts 0, a file counts its length, and a folder counts the sum of
     * everything below it; a folder whose listing fails counts 0.
     */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    public static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children are emptied first because File.delete fails on a folder that still has
                // entries; failed deletes are ignored.
                deleteContents(child);
            }
            child.delete();
        }
    }

    /**
     * A size in bytes for the user: "0K", "512.00KB", "1.50MB", "2.00GB".
     */
    public static String formatSize(double size) {
        // Example: 1536 bytes is 1.5 KB, which is under 1 MB, giving "1.50KB"; 1023 bytes is under
        // 1 KB and gives "0K". Sizes above 1024 GB stay in GB.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
