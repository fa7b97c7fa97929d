package unnamed;

import android.graphics.Bitmap;

/**
 * Decodes a bitmap from the opened stream of the source, reusing bitmaps from the pool.
 */
public final class StreamBitmapDecoder implements ResourceDecoder<ByteSource, Bitmap> {
    public final BitmapPool pool;

    public StreamBitmapDecoder(BitmapPool pool) {
        this.pool = pool;
    }

    @Override
    public Resource<Bitmap> decode(ByteSource source, int width, int height, DecodeOptions options) {
        return BitmapResourceFactory.create(source.openStream(), this.pool);
    }

    @Override
    public boolean handles(ByteSource source, DecodeOptions options) {
        // Accepts every source, so if it is registered first it will shadow any later decoder.
        return true;
    }
}
