/*
 * Declares a bitmap pool: fetch a reusable bitmap by size and config, return bitmaps, derive keys,
 * and remove the last entry.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;

/**
 * Interface for Bitmap pool.
 */
public interface BitmapPool2 {
    @Nullable
    Bitmap get(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    int getSize(Bitmap bitmap);

    String makeKey(int width, int height, Bitmap.Config config);

    String getKey(Bitmap bitmap);

    @Nullable
    Bitmap removeLast();
}
