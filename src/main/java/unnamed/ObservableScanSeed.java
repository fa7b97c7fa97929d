/*
 * Reduces an ObservableSource to a single value. On each subscription it gets a seed from
 * seedSupplier and hands the source, that seed and the accumulator to ObservableReduceSeedSingle.
 * That operator emits the final accumulated result to the observer.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiFunction;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableReduceSeedSingle;

import java.util.concurrent.Callable;

public final class ObservableScanSeed<T, R> extends Single<R> {
    public final BiFunction<R, ? super T, R> accumulator;
    public final ObservableSource<T> source;
    public final Callable<R> seedSupplier;

    public ObservableScanSeed(ObservableSource<T> source, Callable<R> seedSupplier, BiFunction<R, ? super T, R> accumulator) {
        this.source = source;
        this.seedSupplier = seedSupplier;
        this.accumulator = accumulator;
    }

    @Override
    public void subscribeActual(SingleObserver<? super R> observer) {
        R r;
        try {
            // seedSupplier is called once per subscription, so each subscriber starts from the
            // result of its own call.
            r = this.seedSupplier.call();
            ObjectHelper.requireNonNull(r, "The seedSupplier returned a null value");
        } catch (Throwable ex) {
            // Fatal errors are rethrown. Any other error, including a null seed, reaches the
            // observer as onSubscribe with an empty disposable followed by onError.
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, observer);
            return;
        }
        new ObservableReduceSeedSingle<T, R>(this.source, r, this.accumulator).subscribe(observer);
    }
}
