/*
 * Caches values under a key made of a model plus a width and height, on top of Glide's LruCache.
 * Keys come from one static pool shared by all instances. get borrows a key for the lookup and
 * gives it straight back, while put passes its key to the cache, which keeps it as the entry's
 * key. Key equality uses all three parts, so the same model at another size is a separate entry.
 */
package unnamed;

import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;

import android.support.annotation.Nullable;

import java.util.Queue;

public class MultiKeyCache<A, B> {
    public final LruCache<MultiKeyCache.Key<A>, B> cache;

    public MultiKeyCache(int size) {
        this.cache = new SizedCache(this, size);
    }

    @Nullable
    public B get(A model, int width, int height) {
        Key<A> key = Key.obtain(model, width, height);
        B value = this.cache.get(key);
        // The lookup is finished, so the key can go back to the pool. put does not recycle its key
        // because the cache holds on to it.
        key.recycle();
        return value;
    }

    public void put(A model, int width, int height, B value) {
        Key<A> key = Key.obtain(model, width, height);
        this.cache.put(key, value);
    }

    static final class Key<A> {
        public static final Queue<MultiKeyCache.Key<?>> POOL = Util.createQueue(0);
        public int height;
        public int width;
        public A model;

        public Key() {
        }

        public static <A> MultiKeyCache.Key<A> obtain(A model, int width, int height) {
            MultiKeyCache.Key pooled;
            synchronized (POOL) {
                pooled = POOL.poll();
            }

            MultiKeyCache.Key key;
            if (pooled == null) {
                key = new MultiKeyCache.Key();
            } else {
                key = pooled;
            }

            key.init(model, width, height);
            return key;
        }

        public final void init(A model, int width, int height) {
            this.model = model;
            this.width = width;
            this.height = height;
        }

        @Override
        public boolean equals(Object other) {
            boolean result;
            if (other instanceof MultiKeyCache.Key) {
                MultiKeyCache.Key key = (MultiKeyCache.Key)other;
                if (this.width == key.width && this.height == key.height && this.model.equals(key.model)) {
                    result = true;
                    return result;
                }
            }

            result = false;
            return result;
        }

        @Override
        public int hashCode() {
            // For example, width 100 and height 50 give (50*31+100)*31 = 51150, and the model's
            // hash is added to that. A null model throws NullPointerException here and in equals.
            return (this.height * 31 + this.width) * 31 + this.model.hashCode();
        }

        public void recycle() {
            synchronized (POOL) {
                POOL.offer(this);
            }
        }
    }
}
