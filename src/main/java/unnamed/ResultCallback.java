package unnamed;

/**
 * Callback whose result is an untyped Object, so implementers must cast it; failures come through
 * FailureListener.onFailure.
 */
public interface ResultCallback extends FailureListener {
    public void onResult(Object obj);
}
