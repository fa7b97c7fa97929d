/*
 * Adapts a blocking InputStream to an okio Source, checking the timeout before each read and
 * copying the bytes into the sink buffer.
 */
package unnamed;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

import java.io.IOException;
import java.io.InputStream;

/** Reads from an input stream. */
public final class InputStreamSource implements Source {
  public final Timeout timeout;
  public final InputStream in;

  public InputStreamSource(Timeout timeout, InputStream in) {
    this.timeout = timeout;
    this.in = in;
  }

  @Override public void close() throws IOException {
    in.close();
  }

  @Override public long read(Buffer sink, long byteCount) throws IOException {
    if (byteCount < 0) throw new IllegalArgumentException("byteCount < 0: " + byteCount);
    // A zero-byte request returns 0 without touching the stream or the timeout.
    if (byteCount == 0) return 0;
    try {
      timeout.throwIfReached();
      // Reads at most one segment (8192 bytes) per call and appends it to the sink.
      byte[] chunk = new byte[(int) Math.min(byteCount, 8192)];
      int bytesRead = in.read(chunk, 0, chunk.length);
      // The stream's -1 is passed through unchanged as okio's end-of-source result.
      if (bytesRead == -1) return -1;
      sink.write(chunk, 0, bytesRead);
      return bytesRead;
    } catch (AssertionError e) {
      // Some IO failures surface as AssertionError; those IoErrors recognises are rethrown as
      // IOException, and others propagate unchanged.
      if (IoErrors.isWrappedIoError(e)) throw new IOException(e);
      throw e;
    }
  }

  @Override public Timeout timeout() {
    return timeout;
  }

  @Override public String toString() {
    return "source(" + in + ")";
  }
}
