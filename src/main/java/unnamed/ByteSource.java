/*
 * Supplies an InputStream on demand; the implementation decides where the bytes come from.
 */
package unnamed;

import java.io.InputStream;

/**
 * A source of bytes that StreamBitmapDecoder reads through a freshly opened stream.
 */
public interface ByteSource {
    InputStream openStream();
}
