package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Reads from an input stream. */
public final class InputStreamSource implements ByteSource {
  public final StreamTimeout timeout;
  public final InputStream in;

  public InputStreamSource(StreamTimeout timeout, InputStream in) {
    this.timeout = timeout;
    this.in = in;
  }

  @Override public void close() throws IOException {
    in.close();
  }

  @Override public long read(SegmentBuffer sink, long byteCount) throws IOException {
    if (byteCount < 0) throw new IllegalArgumentException("byteCount < 0: " + byteCount);
    if (byteCount == 0) return 0;
    try {
      timeout.throwIfReached();
      // Requests a tail segment with at least one free byte, so a read always has room.
      BufferSegment tail = sink.writableSegment(1);
      // Reads no more than the tail's free space, taking 8192 as segment capacity. For example,
      // limit 8000 allows at most 192 bytes.
      int maxToCopy = (int) Math.min(byteCount, 8192 - tail.limit);
      int bytesRead = in.read(tail.data, tail.limit, maxToCopy);
      if (bytesRead == -1) return -1;
      tail.limit += bytesRead;
      sink.size += bytesRead;
      return bytesRead;
    } catch (AssertionError e) {
      // Only AssertionErrors that IoErrors flags as wrapped I/O failures become IOException; all
      // others propagate unchanged.
      if (IoErrors.isWrappedIoError(e)) throw new IOException(e);
      throw e;
    }
  }

  @Override public StreamTimeout timeout() {
    return timeout;
  }

  @Override public String toString() {
    return "source(" + in + ")";
  }
}
