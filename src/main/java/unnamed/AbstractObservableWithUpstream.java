/*
 * Observable counterpart of the Flowable base: it keeps one upstream ObservableSource and returns
 * it from source().
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.fuseable.HasUpstreamObservableSource;

/**
 * Base of the operators that wrap one upstream ObservableSource (RxJava keeps its own copy
 * package-private).
 */
public abstract class AbstractObservableWithUpstream<T, U> extends Observable<U>
        implements HasUpstreamObservableSource<T> {

    /** The source consumable Observable. */
    protected final ObservableSource<T> source;

    public AbstractObservableWithUpstream(ObservableSource<T> source) {
        // Stored as given, with no null check, unlike the Flowable base.
        this.source = source;
    }

    @Override
    public final ObservableSource<T> source() {
        return source;
    }
}
