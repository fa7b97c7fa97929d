package unnamed;

/**
 * Lifecycle-aware host type that nests a callback reporting one success flag.
 */
public interface BooleanCallbackHost extends LifecycleAware {
	interface BooleanCallback {
		void onResult(boolean success);
	}
}
