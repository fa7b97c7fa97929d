/*
 * Static helpers that move bytes between files, ByteBuffers, arrays and input streams. mapFile and
 * writeFile open a RandomAccessFile channel and close it in a finally block. toByteArray asks
 * wrapArray whether the buffer's backing array can be returned as is or must be copied.
 * toInputStream wraps a buffer in a stream that reads by advancing the buffer's position.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 工具类 bytebuffer
 */
@SuppressWarnings("unused")
public final class ByteBuffers
{
	public static ByteBuffer mapFile(File file) throws IOException {
		RandomAccessFile raf = null;
		FileChannel fc = null;
		MappedByteBuffer mapped;
		// 文件映射到内存
		try {
			raf = new RandomAccessFile(file, "r");
			fc = raf.getChannel();
			// load() brings the mapped region into memory; a mapping stays valid after its channel
			// is closed, so the finally block does not invalidate it.
			mapped = fc.map(FileChannel.MapMode.READ_ONLY, 0, file.length()).load();
		} finally {
			if (fc != null) {
				try {
					fc.close();
				} catch (IOException ex) { }
			}
			if (raf != null) {
				try {
					raf.close();
				} catch (IOException e) { }
			}
		}

		return mapped;
	}

	public static byte [] toByteArray(ByteBuffer buf) {
		ArrayView arrayView = wrapArray(buf);
		byte [] result;
		// The backing array is returned only when it starts at offset 0 and the limit equals its
		// length; for example, a 16-byte array with limit 10 is copied instead.
		if (arrayView != null && arrayView.offset == 0 && arrayView.length == arrayView.array.length) {
			result = buf.array();
		} else {
			// A read-only duplicate is read from position 0 to the limit, so the caller's buffer
			// keeps its own position.
			ByteBuffer copy = buf.asReadOnlyBuffer();
			result = new byte[copy.limit()];
			copy.position(0);
			copy.get(result);
		}
		return result;
	}

	private static class ByteBufferInputStream extends InputStream {
		public final ByteBuffer byteBuffer;
		/**
		 * Position saved by mark; -1 means no mark has been set, and reset then throws.
		 */
		public int markPos = -1;

		public ByteBufferInputStream(ByteBuffer buffer) {
			this.byteBuffer = buffer;
		}

		@Override
		public int available() throws IOException {
			return byteBuffer.remaining();
		}

		@Override
		public synchronized void mark(int readLimit) {
			markPos = byteBuffer.position();
		}

		@Override
		public boolean markSupported() {
			return true;
		}

		@Override
		public int read() throws IOException {
			if (!byteBuffer.hasRemaining()) {
				return -1;
			}
			// Masking turns the signed byte into 0..255, which keeps -1 free to mean end of
			// stream.
			return byteBuffer.get() & 0xFF;
		}

		@Override
		public synchronized void reset() throws IOException {
			if (markPos == -1) {
				throw new IOException("Cannot reset to unset mark position");
			}
			byteBuffer.position(markPos);
		}

		@Override
		public long skip(long byteCount) throws IOException {
			if (!byteBuffer.hasRemaining()) {
				return -1;
			}
			long toSkip = Math.min(byteCount, available());
			byteBuffer.position((int) (byteBuffer.position() + toSkip));
			return toSkip;
		}

		@Override
		public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
			if (!byteBuffer.hasRemaining()) {
				return -1;
			}
			// Clamped to the remaining bytes so that get never asks for more than the buffer
			// holds.
			int toRead = Math.min(byteCount, available());
			byteBuffer.get(buffer, byteOffset, toRead);
			return toRead;
		}
	}

	public static InputStream toInputStream(ByteBuffer buffer) {
		return new ByteBufferInputStream(buffer);
	}

	public static void writeFile(ByteBuffer buffer, File file) throws IOException {
		RandomAccessFile raf = null;
		FileChannel fc = null;
		try {
			raf = new RandomAccessFile(file, "rw");
			fc = raf.getChannel();

			fc.write(buffer);
			fc.force(false);
			fc.close();
			raf.close();

		} finally {
			if (fc != null) {
				try {
					fc.close();
				} catch (IOException ex) { }
			}
			if (raf != null) {
				try {
					raf.close();
				} catch (IOException e) { }
			}
		}
	}

	static final class ArrayView {
		public final byte [] array;
		public final int offset;
		public final int length;

		public ArrayView(byte [] array, int offset, int length) {
			this.array = array;
			this.offset = offset;
			this.length = length;
		}
	}

	public static final AtomicReference<byte[]> cache = new AtomicReference<>();
	public static ArrayView wrapArray(ByteBuffer buffer) {
		// A read-only buffer or one with no backing array exposes no array, so null tells the
		// caller to copy.
		if (!buffer.isReadOnly() && buffer.hasArray()) {
			return new ArrayView(buffer.array(), buffer.arrayOffset(), buffer.limit());
		}
		return null;
	}
}
