package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps data classes to the factories that wrap them.
 */
public class ObjectWrapperRegistry {
  public static final ObjectWrapper.Factory<?> defaultFactory = new DefaultWrapperFactory();
  public final Map<Class<?>, ObjectWrapper.Factory<?>> factories = new HashMap<>();

  public synchronized void register(ObjectWrapper.Factory<?> factory) {
    // Holds one factory per data class; registering again for the same class replaces the earlier
    // one.
    factories.put(factory.getDataClass(), factory);
  }

  @SuppressWarnings("unchecked")
  public synchronized <T> ObjectWrapper<T> wrap(T toWrap) {
    Checks.checkNotNull(toWrap);
    // Exact class match first, then the first assignable factory in HashMap order, which is
    // unspecified when several match, then the default.
    ObjectWrapper.Factory factory = factories.get(toWrap.getClass());
    if (factory == null) {
      for (ObjectWrapper.Factory<?> candidate : factories.values()) {
        if (candidate.getDataClass().isAssignableFrom(toWrap.getClass())) {
          factory = candidate;
          break;
        }
      }
    }
    if (factory == null) {
      factory = defaultFactory;
    }

    return (ObjectWrapper<T>) factory.build(toWrap);
  }

  /**
   * A wrapper that simply returns the wrapped data from getValue and does nothing on recycle.
   */
  static class ValueWrapper implements ObjectWrapper<Object> {
    public final Object value;

    public ValueWrapper(Object value) {
      this.value = value;
    }

    @Override
    public Object getValue() {
      return value;
    }

    @Override public void recycle() {}
  }
}
