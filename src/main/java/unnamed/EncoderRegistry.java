/*
 * Maps data classes to Glide encoders. register appends an entry, and getEncoder scans entries in
 * registration order. It returns the encoder of the first entry whose class is the requested class
 * or a supertype of it, or null when none match. Both methods lock the registry, so registration
 * and lookup may run on different threads. Duplicate registrations are kept, and the earlier one
 * wins.
 */
package unnamed;

import com.bumptech.glide.load.Encoder;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {

    public final List<EncoderRegistry.Entry<?>> entries = new ArrayList();

    public EncoderRegistry() {
        super();
    }

    public synchronized <Z> void register(Class<Z> dataClass, Encoder<Z> encoder) {
        this.entries.add(new EncoderRegistry.Entry(dataClass, encoder));
    }

    @Nullable
    public synchronized <Z> Encoder<Z> getEncoder(Class<Z> dataClass) {
        int i = this.entries.size();

        for (int index = 0; index < i; ++index) {
            EncoderRegistry.Entry entry = this.entries.get(index);
            if (entry.handles(dataClass)) {
                return entry.encoder;
            }
        }

        return null;
    }

    private static final class Entry<T> {

        public final Class<T> dataClass;
        public final Encoder<T> encoder;

        public Entry(Class<T> dataClass, Encoder<T> encoder) {
            super();
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        public boolean handles(Class<?> dataClass) {
            // Matches supertypes as well: an entry for Object handles every class, so registering
            // it first would shadow any later, more specific entry.
            return this.dataClass.isAssignableFrom(dataClass);
        }
    }
}
