/*
 * Requests everything from the upstream but hands the downstream only the most recent value,
 * dropping older ones that have no demand. onNext, request and the terminal signals each record
 * state and then call drain. The AtomicInteger base acts as a work counter, so only one thread
 * runs the emission loop while the others just record missed work.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class LatestValuePublisher<T> extends AbstractFlowableWithUpstream<T, T> {

    public LatestValuePublisher(Flowable<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new LatestValueSubscriber<T>(s));
    }

    static final class LatestValueSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {

        public static final long serialVersionUID = 163080509307634843L;

        public final Subscriber<? super T> downstream;

        public final AtomicLong requested;

        /**
         * Holds at most one pending value. A newer onNext overwrites an undelivered one, which is
         * how intermediate items are dropped.
         */
        public final AtomicReference<T> latest;

        public Subscription upstream;

        public volatile boolean cancelled;

        public volatile boolean done;
        /**
         * Written before done is set, and read only after checkTerminated has seen done as true.
         */
        public Throwable error;

        public LatestValueSubscriber(Subscriber<? super T> downstream) {
            this.downstream = downstream;
            this.requested = new AtomicLong();
            this.latest = new AtomicReference<T>();
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);

                // Demand upstream is unbounded, because backpressure is handled by keeping only
                // the latest value.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void cancel() {
            if (!cancelled) {
                cancelled = true;

                upstream.cancel();

                // If no drain is running, cancel clears the pending value itself; otherwise the
                // running drain sees cancelled and clears it.
                if (getAndIncrement() == 0) {
                    latest.lazySet(null);
                }
            }
        }

        @Override
        public void onComplete() {
            done = true;
            drain();
        }

        @Override
        public void onError(Throwable t) {
            error = t;
            done = true;
            drain();
        }

        @Override
        public void onNext(T t) {
            latest.lazySet(t);
            drain();
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.add(requested, n);
                drain();
            }
        }

        public void drain() {
            if (getAndIncrement() != 0) {
                return;
            }

            final Subscriber<? super T> downstream = this.downstream;
            final AtomicLong requested = this.requested;
            final AtomicReference<T> latest = this.latest;

            // Work units taken by this pass. The outer loop repeats until addAndGet shows that no
            // calls arrived during the pass.
            int missed = 1;
            for (; ; ) {

                long e = 0L;

                while (e != requested.get()) {

                    boolean d = done;

                    // getAndSet removes the value so it is delivered only once. done is read
                    // before it, so completion is not signalled while a value is still pending.
                    T v = latest.getAndSet(null);
                    boolean empty = v == null;

                    if (checkTerminated(d, empty, downstream, latest)) {
                        return;
                    }

                    if (empty) {
                        break;
                    }

                    downstream.onNext(v);

                    e++;
                }

                // When demand is used up, a terminal event can still be delivered: an error
                // always, and completion once nothing is pending.
                if (e == requested.get()) {
                    boolean d = done;
                    boolean empty = latest.get() == null;
                    if (checkTerminated(d, empty, downstream, latest)) {
                        return;
                    }
                }

                if (e != 0) {
                    // Example: with 5 requested and two values emitted, requested drops to 3; an
                    // unbounded Long.MAX_VALUE request stays unchanged.
                    BackpressureHelper.produced(requested, e);
                }

                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        /**
         * Returns true once the subscriber was cancelled or a terminal event was delivered.
         */
        public boolean checkTerminated(boolean d, boolean empty, Subscriber<?> downstream, AtomicReference<T> latest) {
            if (cancelled) {
                latest.lazySet(null);
                return true;
            }

            // An error is delivered even if a value is pending, and that value is discarded;
            // completion waits until the pending value has been emitted.
            if (d) {
                Throwable e = error;
                if (e != null) {
                    latest.lazySet(null);
                    downstream.onError(e);
                    return true;
                } else if (empty) {
                    downstream.onComplete();
                    return true;
                }
            }
            return false;
        }
    }
}
