package unnamed;

/**
 * A main-screen tab that follows its own showing and hiding (onHiddenChanged, onResume, onPause).
 */
public interface PageLifecycle {
}
