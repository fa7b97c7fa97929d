/*
 * Glide rewinder that lets an input stream be read more than once by buffering it through a
 * pooled-array buffered stream marked at its start. The factory builds one rewinder per stream
 * with its shared array pool. rewindAndGet resets to that mark before handing back the same
 * stream, and cleanup calls fixMarkLimit on it.
 */
package unnamed;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;

public final class StreamFetcher implements DataRewinder<InputStream> {
  public final RecyclableBufferedInputStream bufferedStream;

  public StreamFetcher(InputStream stream, ArrayPool byteArrayPool) {
    this.bufferedStream = new RecyclableBufferedInputStream(stream, byteArrayPool);
    // 5 MB mark limit
    bufferedStream.mark(5242880);
  }

  @Override
  public void cleanup() {
    bufferedStream.fixMarkLimit();
  }

  @Override
  // We can't close the input stream as it needs to be reset.
  public InputStream rewindAndGet() throws IOException {
    bufferedStream.reset();
    return bufferedStream;
  }

  /**
   * Factory for producing {@link StreamFetcher}s from {@link InputStream}s.
   */
  public static final class StreamFetcherFactory implements DataRewinder.Factory<InputStream> {
    public final ArrayPool byteArrayPool;

    public StreamFetcherFactory(ArrayPool byteArrayPool) {
      this.byteArrayPool = byteArrayPool;
    }

    @Override
    public DataRewinder<InputStream> build(InputStream data) {
      return new StreamFetcher(data, byteArrayPool);
    }

    @Override
    public Class<InputStream> getDataClass() {
      return InputStream.class;
    }
  }
}
