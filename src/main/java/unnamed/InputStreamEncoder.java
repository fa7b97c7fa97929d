/*
 * A Glide encoder that copies an InputStream into a file through a 64 KB buffer borrowed from the
 * ArrayPool. It returns true only when the copy and close finish without an IOException. Failures
 * are logged only when debug logging is enabled for the tag, and the finally block returns the
 * buffer to the pool.
 */
package unnamed;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class InputStreamEncoder implements Encoder<InputStream> {
  private static final String TAG = "StreamEncoder";
  public final ArrayPool arrayPool;

  public InputStreamEncoder(ArrayPool byteArrayPool) {
    this.arrayPool = byteArrayPool;
  }

  @Override
  public boolean encode(InputStream data, File file,
      Options options) {
    // 64 KB
    byte[] buffer = arrayPool.get(65536, byte[].class);
    boolean success = false;
    OutputStream os = null;
    try {
      os = new FileOutputStream(file);
      int read;
      while ((read = data.read(buffer)) != -1) {
        os.write(buffer, 0, read);
      }
      // Closing inside the try makes an error on the final flush count as failure; the close in
      // finally then does no harm.
      os.close();
      success = true;
    } catch (IOException e) {
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, "Failed to encode data onto the OutputStream", e);
      }
    } finally {
      if (os != null) {
        try {
          os.close();
        } catch (IOException e) {
          // Do nothing.
        }
      }
      arrayPool.put(buffer, byte[].class);
    }

    return success;
  }
}
