/*
 * Each subscription asks the Iterable for a fresh iterator, reports an empty one as immediate
 * completion, and otherwise hands an IterableDisposable to the observer. A synchronously fused
 * observer pulls items through poll; any other observer has every item pushed by drain. Failures
 * from iterator(), hasNext() or next() go to onError, except fatal errors, which
 * Exceptions.throwIfFatal rethrows.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.BasicQueueDisposable;

import java.util.Iterator;

/**
 * Emits the values of an {@link Iterable} one-by-one to each {@link Observer}
 * that subscribes to this flow.
 *
 * @param <T> the value type emitted
 */

public final class IterableSource<T> extends Observable<T> {

    public final Iterable<? extends T> source;

    public IterableSource(Iterable<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> s) {
        Iterator<? extends T> iterator;

        try {
            iterator = source.iterator();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            EmptyDisposable.error(e, s);
            return;
        }

        boolean hasNext;
        try {
            hasNext = iterator.hasNext();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            EmptyDisposable.error(e, s);
            return;
        }

        if (!hasNext) {
            EmptyDisposable.complete(s);
            return;
        }

        IterableDisposable<T> iterable = new IterableDisposable<>(s, iterator);
        s.onSubscribe(iterable);

        // onSubscribe is where the observer may call requestFusion; a fused observer then reads
        // the iterator itself through poll, so pushing here as well would take items from the same
        // iterator.
        if (!iterable.outputFused) {
            iterable.drain();
        }
    }

    static final class IterableDisposable<T> extends BasicQueueDisposable<T> {

        public final Observer<? super T> downstream;

        public final Iterator<? extends T> iterator;

        /**
         * Written by dispose from any thread and read between steps of drain, hence volatile.
         */
        public volatile boolean disposed;

        public boolean outputFused;

        public boolean completed;
        public boolean started;

        public IterableDisposable(Observer<? super T> actual, Iterator<? extends T> iterator) {
            this.downstream = actual;
            this.iterator = iterator;
        }

        @Override
        public void dispose() {
            this.disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        /**
         * Emits one item per pass, checking disposal after onNext and before onComplete so a
         * downstream that disposes during onNext gets no further calls.
         */
        public void drain() {
            do {
                if (isDisposed()) {
                    return;
                }

                Object v;

                try {
                    v = iterator.next();
                    // A null item becomes a NullPointerException reported through onError, as
                    // RxJava forbids null values.
                    ObjectHelper.requireNonNull(v, "The iterator returned a null value");
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    downstream.onError(e);
                    return;
                }

                downstream.onNext((T) v);

                if (isDisposed()) {
                    return;
                }

                boolean hasNext;

                try {
                    hasNext = iterator.hasNext();
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    downstream.onError(e);
                    return;
                }

                if (!hasNext) {
                    if (!isDisposed()) {
                        downstream.onComplete();
                    }
                    return;
                }
            } while (!isDisposed());
        }

        // only synchronous fusion is supported
        @Override
        public int requestFusion(int mode) {
            // Mode bit 1 is SYNC among RxJava's fusion constants; returning 0 (NONE) leaves the
            // observer on the push path.
            if ((mode & 1) != 0) {
                outputFused = true;
                return 1;
            }
            return 0;
        }

        @Override
        public T poll() {
            if (completed) {
                return null;
            }
            // The first poll skips hasNext because subscribeActual already found an element; later
            // polls check it first. Example: a one-item iterable gives the item, then null with
            // completed set.
            if (!started) {
                started = true;
            } else
            if (!iterator.hasNext()) {
                completed = true;
                return null;
            }

            T v = iterator.next();

            ObjectHelper.requireNonNull(v, "The iterator returned a null value");
            return v;
        }

        @Override
        public boolean isEmpty() {
            // Reports empty only after poll has seen the end, so before that the consumer has to
            // poll to find out.
            return completed;
        }

        @Override
        public void clear() {
            // Marks the source finished without advancing the iterator, so later polls return
            // null.
            completed = true;
        }
    }
}
