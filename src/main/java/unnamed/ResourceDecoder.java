/*
 * A contract for turning a source of type T into a Resource of Z at a requested width and height,
 * where decode may return null.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import android.support.annotation.Nullable;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
  boolean handles(T source, Options options) throws IOException;

  @Nullable
  Resource<Z> decode(T source, int width, int height, Options options) throws IOException;
}
