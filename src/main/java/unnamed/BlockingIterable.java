/*
 * Turns an ObservableSource into an Iterable whose iterators report the latest item the source has
 * emitted rather than every item. Each iterator() call subscribes a fresh LatestObserver seeded
 * with the given value, so next() has something to return before the source emits. The observer
 * keeps one volatile slot: onNext overwrites it, and onError or onComplete replace it with a
 * NotificationLite marker. The iterator reads that slot without waiting.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.observers.DefaultObserver;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class BlockingIterable<T> implements Iterable<T> {
    public final ObservableSource<T> source;
    public final T value;

    public BlockingIterable(ObservableSource<T> source, T value) {
        this.source = source;
        this.value = value;
    }

    @Override
    public Iterator<T> iterator() {
        // The subscription happens before the iterator is handed out, so a synchronous source may
        // already have overwritten the seed value by the time the caller iterates.
        LatestObserver<T> mis = new LatestObserver<>(value);
        source.subscribe(mis);
        return mis.newIterator();
    }

    static final class LatestObserver<T> extends DefaultObserver<T> {

        public volatile Object latest;

        public LatestObserver(T value) {
            NotificationLite.next(value);
            latest = value;
        }

        @Override
        public void onNext(T t) {
            NotificationLite.next(t);
            latest = t;
        }

        @Override
        public void onError(Throwable e) {
            latest = NotificationLite.error(e);
        }

        @Override
        public void onComplete() {
            latest = NotificationLite.complete();
        }

        public LatestIterator newIterator() {
            return new LatestIterator();
        }

        final class LatestIterator implements Iterator<T> {

            public Object current;

            public LatestIterator() {
            }

            @Override
            public boolean hasNext() {
                // Snapshots the slot into current so the following next() sees the state hasNext
                // judged; only completion ends iteration, so an error still yields true and is
                // then thrown by next().
                Object o = latest;
                current = o;
                return !NotificationLite.isComplete(o);
            }

            @Override
            public T next() {
                try {
                    Object o = current;
                    if (o == null) {
                        o = latest;
                        current = o;
                    }
                    if (NotificationLite.isComplete(o)) {
                        throw new NoSuchElementException();
                    }

                    if (NotificationLite.isError(o)) {
                        throw ExceptionHelper.wrapOrThrow(NotificationLite.getError(o));
                    }

                    NotificationLite.getValue(o);
                    return (T) o;
                } finally {
                    // Clearing current makes a next() call with no hasNext() before it read the
                    // slot afresh.
                    current = null;
                }
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Read only iterator");
            }
        }
    }
}
