/*
 * Decodes a Bitmap from a ByteSource's stream with BitmapFactory and wraps it in a BitmapResource
 * linked to the given pool. It accepts every source and decodes at the stream's own size.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class StreamBitmapDecoder implements ResourceDecoder<ByteSource, Bitmap> {
    public final BitmapPool pool;

    public StreamBitmapDecoder(BitmapPool pool) {
        this.pool = pool;
    }

    @Override
    public Resource<Bitmap> decode(ByteSource source, int width, int height, Options options) {
        InputStream stream = source.openStream();
        try {
            // decodeStream returns null for data it cannot decode, and obtain then returns null
            // instead of a resource.
            return BitmapResource.obtain(BitmapFactory.decodeStream(stream), this.pool);
        } finally {
            // Closes the stream even when decoding throws, and ignores an error from close.
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public boolean handles(ByteSource source, Options options) {
        return true;
    }
}
