/*
 * Picks a DataRewinder factory for a value and builds a rewinder with it. Lookup tries the exact
 * runtime class first, then any registered factory whose data class is a supertype (HashMap order
 * decides when several match), then the shared default factory. Registration and lookup are
 * synchronized on the instance, so the map is never read while it is changing.
 */
package unnamed;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.util.Preconditions;

import java.util.HashMap;
import java.util.Map;

public class ObjectWrapperRegistry {
  public static final DataRewinder.Factory<?> defaultFactory = new DefaultWrapperFactory();
  public final Map<Class<?>, DataRewinder.Factory<?>> factories = new HashMap<>();

  public synchronized void register(DataRewinder.Factory<?> factory) {
    // A later factory for the same data class replaces the earlier one.
    factories.put(factory.getDataClass(), factory);
  }

  @SuppressWarnings("unchecked")
  public synchronized <T> DataRewinder<T> wrap(T toWrap) {
    Preconditions.checkNotNull(toWrap);
    DataRewinder.Factory factory = factories.get(toWrap.getClass());
    if (factory == null) {
      for (DataRewinder.Factory<?> candidate : factories.values()) {
        if (candidate.getDataClass().isAssignableFrom(toWrap.getClass())) {
          factory = candidate;
          break;
        }
      }
    }
    if (factory == null) {
      factory = defaultFactory;
    }

    return (DataRewinder<T>) factory.build(toWrap);
  }

  /**
   * A wrapper that simply returns the wrapped data from rewindAndGet and does nothing on cleanup.
   */
  static class ValueWrapper implements DataRewinder<Object> {
    public final Object value;

    public ValueWrapper(Object value) {
      this.value = value;
    }

    @Override
    public Object rewindAndGet() {
      return value;
    }

    @Override public void cleanup() {}
  }
}
