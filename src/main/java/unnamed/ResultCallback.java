package unnamed;

/**
 * Single-method callback whose result is an untyped Object, so implementers must cast it.
 */
public interface ResultCallback {
    public void onResult(Object obj);
}
