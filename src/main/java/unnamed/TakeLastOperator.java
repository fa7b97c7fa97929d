/*
 * Each subscriber gets its own TakeLastObserver, which is both an ArrayDeque used as a FIFO buffer
 * and the Disposable handed downstream. Once the deque holds bufferSize items, each new item makes
 * it poll and emit the head before adding the newcomer at the tail; errors and completion pass
 * straight through and drop whatever is buffered.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.ArrayDeque;

/**
 * Holds back the latest bufferSize items and emits each older item only once the
 * buffer is full, so the last bufferSize items of the source are never emitted.
 *
 * @param <T> the value type of the items
 */

public final class TakeLastOperator<T> extends AbstractObservableWithUpstream<T, T> {

    public final int bufferSize;

    public TakeLastOperator(ObservableSource<T> source, int bufferSize) {
        super(source);
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new TakeLastObserver<>(observer, bufferSize));
    }

    static final class TakeLastObserver<T> extends ArrayDeque<T> implements Observer<T>, Disposable {

        public static final long serialVersionUID = -3807491841935125653L;
        public final Observer<? super T> downstream;
        public final int bufferSize;

        public Disposable upstream;

        public TakeLastObserver(Observer<? super T> actual, int bufferSize) {
            // The capacity only sizes the deque initially; ArrayDeque grows as needed, so the
            // buffer is bounded by the size check in onNext.
            super(bufferSize);
            this.downstream = actual;
            this.bufferSize = bufferSize;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // DisposableHelper.validate rejects a second onSubscribe by disposing the new
            // disposable and reporting it, so downstream.onSubscribe runs once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Example with bufferSize 2: a and b are held; c emits a and buffers c; completion
            // then leaves b and c unsent.
            if (bufferSize == size()) {
                downstream.onNext(poll());
            }
            offer(t);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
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
