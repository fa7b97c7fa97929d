/*
 * Drops each item whose key, as computed by keySelector, the comparer finds equal to the key of
 * the item just before it; all other items go downstream. subscribeActual wraps the observer in a
 * DistinctSubscriber, which holds the previous key across calls. The first item always passes.
 * Under queue fusion onNext forwards items as they come, and the same filtering runs in poll as
 * downstream drains the upstream queue.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Function;
import io.reactivex.internal.observers.BasicFuseableObserver;

public final class ObservableDistinctUntilChanged<T, K> extends AbstractObservableWithUpstream<T, T> {
    public final BiPredicate<? super K, ? super K> comparer;
    public final Function<? super T, K> keySelector;

    public ObservableDistinctUntilChanged(ObservableSource<T> source, Function<? super T, K> keySelector, BiPredicate<? super K, ? super K> comparer) {
        super(source);
        this.keySelector = keySelector;
        this.comparer = comparer;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new DistinctSubscriber(observer, this.keySelector, this.comparer));
    }

    static final class DistinctSubscriber<T, K> extends BasicFuseableObserver<T, T> {
        public final BiPredicate<? super K, ? super K> comparer;
        /**
         * False until the first key arrives, and lastKey holds nothing useful before then.
         */
        public boolean hasValue;
        public K lastKey;
        public final Function<? super T, K> keySelector;

        public DistinctSubscriber(Observer<? super T> actual, Function<? super T, K> keySelector, BiPredicate<? super K, ? super K> comparer) {
            super(actual);
            this.keySelector = keySelector;
            this.comparer = comparer;
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                // In fused mode the item is forwarded untouched, and poll filters later when
                // downstream pulls it.
                if (this.sourceMode != 0) {
                    this.downstream.onNext(t);
                    return;
                }
                try {
                    K key = this.keySelector.apply(t);
                    if (this.hasValue) {
                        boolean equal = this.comparer.test(this.lastKey, key);
                        // The key is stored even when the item is dropped, so each item is
                        // compared with its direct predecessor rather than with the last item
                        // emitted. With identity keys and equals, the input 1,1,2,2,1 emits 1,2,1.
                        this.lastKey = key;
                        if (equal) {
                            return;
                        }
                    } else {
                        this.hasValue = true;
                        this.lastKey = key;
                    }
                } catch (Throwable ex) {
                    // An exception from keySelector or comparer ends the stream through fail, and
                    // the item is not forwarded.
                    fail(ex);
                    return;
                }
                this.downstream.onNext(t);
            }
        }

        @Override
        public int requestFusion(int mode) {
            // Fusion is negotiated through transitiveBoundaryFusion, which declines modes that
            // cross a thread boundary, so keySelector and comparer keep running where they would
            // without fusion.
            return transitiveBoundaryFusion(mode);
        }

        @Override
        public T poll() throws Exception {
            // Skips queued items that repeat the previous key, so a single poll may consume
            // several items. Null means the queue is empty for now. Exceptions from keySelector or
            // comparer propagate to the caller.
            while (true) {
                T t = this.qd.poll();
                if (t == null) {
                    return null;
                }
                K key = this.keySelector.apply(t);
                if (this.hasValue) {
                    if (!this.comparer.test(this.lastKey, key)) {
                        this.lastKey = key;
                        return t;
                    }
                    this.lastKey = key;
                } else {
                    this.hasValue = true;
                    this.lastKey = key;
                    return t;
                }
            }
        }
    }
}
