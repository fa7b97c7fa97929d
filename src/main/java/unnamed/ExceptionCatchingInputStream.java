/*
 * Wraps a stream so that read and skip failures become recorded state instead of thrown
 * exceptions, letting a caller read to an apparent end and then ask whether an error cut it short.
 * Instances come from a shared pool. obtain takes a pooled instance or makes a new one and
 * attaches the stream, and reads then go to the wrapped stream. release detaches the stream and
 * returns the instance, after which the instance must not be used because its wrapped stream is
 * null.
 */
package unnamed;

import com.bumptech.glide.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

/**
 * Wraps an {@link InputStream} and records {@link IOException}s thrown while reading or skipping
 * instead of propagating them; {@link #getException()} returns the recorded one.
 * Instances are pooled, see {@link #obtain(InputStream)} and {@link #release()}.
 */
public class ExceptionCatchingInputStream extends InputStream {

    /**
     * Shared by every instance and touched only inside blocks synchronized on itself, so obtain
     * and release may run on different threads.
     */
    public static final Queue<ExceptionCatchingInputStream> POOL =
            Util.createQueue(0);

    public static ExceptionCatchingInputStream obtain(InputStream toWrap) {
        ExceptionCatchingInputStream result;
        synchronized (POOL) {
            result = POOL.poll();
        }
        if (result == null) {
            result = new ExceptionCatchingInputStream();
        }
        result.setStream(toWrap);
        return result;
    }

    public InputStream wrapped;
    /**
     * Holds the last IOException caught by a read or skip; only release clears it.
     */
    public IOException exception;

    public void setStream(InputStream toWrap) {
        wrapped = toWrap;
    }

    @Override
    public int available() throws IOException {
        return wrapped.available();
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    /**
     * Returns an {@link java.io.IOException} if one occurred from a read method
     * or null if no exception occurred.
     */
    public IOException getException() {
        return exception;
    }

    /**
     * Clears both fields before pooling so a later obtain starts with no stale error or stream;
     * the wrapped stream is not closed here.
     */
    public void release() {
        exception = null;
        wrapped = null;
        synchronized (POOL) {
            POOL.offer(this);
        }
    }

    @Override
    public void mark(int readLimit) {
        wrapped.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return wrapped.markSupported();
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        try {
            return wrapped.read(buffer);
        } catch (IOException e) {
            // Returning -1 makes callers treat the failure like end of stream, so they need
            // getException to tell the two apart.
            exception = e;
            return -1;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        wrapped.reset();
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        try {
            return wrapped.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }

    @Override
    public int read() throws IOException {
        try {
            return wrapped.read();
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }

    @Override
    public long skip(long n) throws IOException {
        try {
            return wrapped.skip(n);
        } catch (IOException e) {
            // A failed skip reports zero bytes skipped while keeping the exception.
            exception = e;
            return 0;
        }
    }
}
