/*
 * Passes each event through to downstream and hands itself to downstream as the Disposable. It
 * holds two slots: upstream for the subscription, and the inherited AtomicReference for an extra
 * resource set through replace. dispose clears both slots, and onError and onComplete dispose
 * before forwarding.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverDisposable<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
    public static final long serialVersionUID = -8612022020200669122L;
    public final Observer<? super T> downstream;
    public final AtomicReference<Disposable> upstream = new AtomicReference<>();

    public ObserverDisposable(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce accepts only the first Disposable. A later one is disposed instead, and
        // downstream does not get a second onSubscribe.
        if (DisposableHelper.setOnce(this.upstream, d)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        this.downstream.onNext(t);
    }

    @Override
    public void onError(Throwable ex) {
        dispose();
        this.downstream.onError(ex);
    }

    @Override
    public void onComplete() {
        dispose();
        this.downstream.onComplete();
    }

    public void replace(Disposable resource) {
        // set disposes the resource it replaces. Once this object is disposed, any new resource
        // passed in is disposed at once.
        DisposableHelper.set(this, resource);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this.upstream);
        DisposableHelper.dispose((AtomicReference<Disposable>) this);
    }

    @Override
    public boolean isDisposed() {
        // Only the upstream slot is checked, so disposing the replace resource alone does not make
        // this report disposed.
        return this.upstream.get() == DisposableHelper.DISPOSED;
    }
}
