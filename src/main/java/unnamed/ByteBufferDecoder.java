/*
 * Lets Glide's ByteArrayLoader hand out ByteBuffer data. Each byte array is wrapped without
 * copying, so the buffer and the array share the same bytes.
 */
package unnamed;

import com.bumptech.glide.load.model.ByteArrayLoader;

import java.nio.ByteBuffer;

public class ByteBufferDecoder implements ByteArrayLoader.Converter<ByteBuffer> {

    public final ByteArrayLoader.ByteBufferFactory loader;

    public ByteBufferDecoder(ByteArrayLoader.ByteBufferFactory loader) {
        this.loader = loader;
    }

    @Override
    public ByteBuffer convert(byte[] data) {
        return ByteBuffer.wrap(data);
    }

    @Override
    public Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
    }
}
