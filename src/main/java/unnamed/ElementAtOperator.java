/*
 * Emits only the upstream item at a zero-based index, then completes and disposes the upstream.
 * Each subscriber is wrapped in an observer that counts items. If the source completes first, that
 * observer emits the default value, fails with NoSuchElementException, or just completes.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.NoSuchElementException;

public final class ElementAtOperator<T> extends AbstractObservableWithUpstream<T, T> {
    public final long index;
    public final T defaultValue;
    public final boolean failIfEmpty;

    public ElementAtOperator(ObservableSource<T> source, long index, T defaultValue,
                             boolean failIfEmpty) {
        super(source);
        this.index = index;
        this.defaultValue = defaultValue;
        this.failIfEmpty = failIfEmpty;
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        source.subscribe(new ElementAtObserver<T>(t, index, defaultValue, failIfEmpty));
    }

    static final class ElementAtObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public final long index;
        public final T defaultValue;
        public final boolean failIfEmpty;

        public Disposable upstream;

        /**
         * Number of items skipped so far. It is compared with index before it is incremented, so
         * index 0 matches the first item.
         */
        public long count;

        /**
         * Set once a terminal outcome has been chosen. Later onNext calls are ignored, and later
         * errors go to the plugin handler.
         */
        public boolean done;

        public ElementAtObserver(Observer<? super T> actual, long index, T defaultValue,
                          boolean failIfEmpty) {
            this.downstream = actual;
            this.index = index;
            this.defaultValue = defaultValue;
            this.failIfEmpty = failIfEmpty;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            long c = count;
            if (c == index) {
                done = true;
                // Upstream is disposed before the item is delivered so it stops producing, and
                // done blocks any items still in flight. Example: index 2 with source a, b, c, d
                // emits c and then completes.
                upstream.dispose();
                downstream.onNext(t);
                downstream.onComplete();
            } else {
                count = c + 1;
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // Errors after the item was emitted go to RxJavaPlugins.onError, never downstream.
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                T v = defaultValue;
                // A null default with failIfEmpty set yields an error. A null default without it
                // completes with no item, and a non-null default is emitted before completion.
                if (v == null && failIfEmpty) {
                    downstream.onError(new NoSuchElementException());
                } else {
                    if (v != null) {
                        downstream.onNext(v);
                    }
                    downstream.onComplete();
                }
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
