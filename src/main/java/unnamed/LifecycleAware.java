package unnamed;

/**
 * Marker for the callback hosts that live as long as their screen.
 */
public interface LifecycleAware {
}
