package unnamed;

import java.nio.ByteBuffer;

/**
 * Turns loaded bytes into a ByteBuffer that shares the given array, without copying it.
 */
public class ByteBufferDecoder implements ByteArrayLoader.Converter<ByteBuffer> {

    public final ByteArrayLoader.Factory loader;

    public ByteBufferDecoder(ByteArrayLoader.Factory loader) {
        this.loader = loader;
    }

    @Override
    public ByteBuffer decode(byte[] data) {
        return ByteBuffer.wrap(data);
    }

    @Override
    public Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
    }
}
