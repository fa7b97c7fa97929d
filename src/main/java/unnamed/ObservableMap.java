/*
 * Applies mapper to each upstream Flowable item and emits the result, treating a null result as an
 * error. subscribeActual picks MapConditionalSubscriber when the downstream is a
 * ConditionalSubscriber, so tryOnNext can pass back whether the item was taken; otherwise it uses
 * MapSubscriber. Both subscribers support queue fusion. In fused mode onNext only signals, and the
 * mapping happens in poll as items are pulled.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.ConditionalSubscriber;
import io.reactivex.internal.subscribers.BasicFuseableConditionalSubscriber;
import io.reactivex.internal.subscribers.BasicFuseableSubscriber;
import org.reactivestreams.Subscriber;

public final class ObservableMap<T, U> extends AbstractFlowableWithUpstream<T, U> {
    public final Function<? super T, ? extends U> mapper;

    public ObservableMap(Flowable<T> source, Function<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Subscriber<? super U> s) {
        // A conditional downstream gets the conditional wrapper so that its per-item accept or
        // reject answer reaches the upstream instead of being lost.
        if (s instanceof ConditionalSubscriber) {
            this.source.subscribe(new MapConditionalSubscriber((ConditionalSubscriber) s, this.mapper));
        } else {
            this.source.subscribe(new MapSubscriber(s, this.mapper));
        }
    }

    static final class MapSubscriber<T, U> extends BasicFuseableSubscriber<T, U> {
        public final Function<? super T, ? extends U> mapper;

        public MapSubscriber(Subscriber<? super U> actual, Function<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public int requestFusion(int requestedMode) {
            return transitiveBoundaryFusion(requestedMode);
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                if (this.sourceMode != 0) {
                    // In fused mode onNext carries no value. Null is passed as a signal for
                    // downstream to drain, and the item is mapped later in poll.
                    this.downstream.onNext(null);
                    return;
                }
                U apply;
                try {
                    apply = this.mapper.apply(t);
                    // A null from mapper becomes a NullPointerException here and is handled like
                    // any other mapper failure.
                    ObjectHelper.requireNonNull(apply, "The mapper function returned a null value.");
                } catch (Throwable ex) {
                    // fail cancels upstream and sends the error downstream, and the item is not
                    // emitted.
                    fail(ex);
                    return;
                }
                this.downstream.onNext(apply);
            }
        }

        @Override
        public U poll() throws Exception {
            U apply;
            // Null from qs means no item is ready, and it is returned as null without calling
            // mapper. Mapper failures are thrown to the caller of poll.
            T t = this.qs.poll();
            if (t != null) {
                apply = this.mapper.apply(t);
                ObjectHelper.requireNonNull(apply, "The mapper function returned a null value.");
            } else {
                apply = null;
            }
            return apply;
        }
    }

    static final class MapConditionalSubscriber<T, U> extends BasicFuseableConditionalSubscriber<T, U> {
        public final Function<? super T, ? extends U> mapper;

        public MapConditionalSubscriber(ConditionalSubscriber<? super U> actual, Function<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public int requestFusion(int requestedMode) {
            return transitiveBoundaryFusion(requestedMode);
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                if (this.sourceMode != 0) {
                    // The same fused-mode signal as in MapSubscriber, here sent to a conditional
                    // downstream.
                    this.downstream.onNext(null);
                    return;
                }
                U apply;
                try {
                    apply = this.mapper.apply(t);
                    ObjectHelper.requireNonNull(apply, "The mapper function returned a null value.");
                } catch (Throwable ex) {
                    fail(ex);
                    return;
                }
                this.downstream.onNext(apply);
            }
        }

        @Override
        public boolean tryOnNext(T t) {
            // Returns false after termination, so the upstream treats the item as not taken.
            if (this.done) {
                return false;
            }
            U apply;
            try {
                apply = this.mapper.apply(t);
                ObjectHelper.requireNonNull(apply, "The mapper function returned a null value.");
            } catch (Throwable ex) {
                fail(ex);
                // Returns true after a failure, so the upstream does not request a replacement for
                // an item that has already ended the stream.
                return true;
            }
            // The downstream's own answer is passed back, so its filtering decides whether the
            // upstream counts this item as delivered.
            return this.downstream.tryOnNext(apply);
        }

        @Override
        public U poll() throws Exception {
            U apply;
            T t = this.qs.poll();
            if (t != null) {
                apply = this.mapper.apply(t);
                ObjectHelper.requireNonNull(apply, "The mapper function returned a null value.");
            } else {
                apply = null;
            }
            return apply;
        }
    }
}
