/*
 * An LRU cache for MultiKeyCache, sized by the limit given.
 */
package unnamed;

import com.bumptech.glide.util.LruCache;

/**
 * The LRU store of MultiKeyCache: an evicted entry's key goes back to the key pool.
 */
public class SizedCache<A, B> extends LruCache<MultiKeyCache.Key<A>, B> {
    public final MultiKeyCache<A, B> owner;

    public SizedCache(MultiKeyCache<A, B> owner, long size) {
        super(size);
        this.owner = owner;
    }

    @Override
    protected void onItemEvicted(MultiKeyCache.Key<A> key, B item) {
        // Called by Glide's LruCache as it trims to size; recycling the key lets it be reused for
        // later lookups.
        key.recycle();
    }
}
