package unnamed;

import io.reactivex.Emitter;

/**
 * Receives an emitter to push values to.
 *
 * @param <T> the value type
 */
public interface SourceOnSubscribe<T> {
    /**
     * Declared to throw Exception, so implementations may throw checked exceptions directly.
     */
    void subscribe(Emitter<T> e) throws Exception;
}
