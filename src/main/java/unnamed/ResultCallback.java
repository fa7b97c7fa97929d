package unnamed;

/**
 * Callback whose result is an untyped Object, so implementers must cast it; failures come through
 * ErrorListener2.onFailure.
 */
public interface ResultCallback extends ErrorListener2 {
    public void onResult(Object obj);
}
