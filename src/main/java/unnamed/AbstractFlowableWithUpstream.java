/*
 * Base for Flowable operators that keep exactly one upstream source and expose it through
 * source(). The constructor rejects a null source.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.internal.fuseable.HasUpstreamPublisher;
import io.reactivex.internal.functions.ObjectHelper;

import org.reactivestreams.Publisher;

/**
 * Base of the operators that wrap one upstream Flowable (RxJava keeps its own copy
 * package-private).
 */
public abstract class AbstractFlowableWithUpstream<T, R> extends Flowable<R>
        implements HasUpstreamPublisher<T> {

    /** The upstream source Flowable. */
    protected final Flowable<T> source;

    public AbstractFlowableWithUpstream(Flowable<T> source) {
        // A null source throws "source is null" when the operator is built, not when it is
        // subscribed.
        this.source = ObjectHelper.requireNonNull(source, "source is null");
    }

    @Override
    public final Publisher<T> source() {
        return source;
    }
}
