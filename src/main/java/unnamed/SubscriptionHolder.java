/*
 * Links a scoped Reactive Streams subscriber to its delegate. Two atomic slots hold the main
 * subscription and the scope's disposable, and other classes reach them through the static
 * getters. An error marks the subscription cancelled, disposes the scope and forwards the error.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A subscriber bound to a scope: holds the main subscription and the scope's disposable, so the
 * end of the scope (ScopeEndObserver) cancels the main subscription.
 */
public class SubscriptionHolder {
    /**
     * Holds SubscriptionHelper.CANCELLED once the stream has ended, and onError compares against
     * that value.
     */
    public final AtomicReference<Subscription> mainSubscription = new AtomicReference<>();
    public final AtomicReference<Disposable> scopeDisposable = new AtomicReference<>();
    public final Subscriber<?> delegate;

    public SubscriptionHolder(Subscriber<?> delegate) {
        this.delegate = delegate;
    }

    public static AtomicReference<Disposable> getUpstream(SubscriptionHolder holder) {
        return holder.scopeDisposable;
    }

    public static AtomicReference<Subscription> getSubscription(SubscriptionHolder holder) {
        return holder.mainSubscription;
    }

    public void onError(Throwable e) {
        // Only the first terminal event goes downstream
        if (mainSubscription.get() != SubscriptionHelper.CANCELLED) {
            // Marked before the delegate is told, so a later onError on this holder sees CANCELLED
            // and drops its error.
            mainSubscription.lazySet(SubscriptionHelper.CANCELLED);
            // Disposing the scope's side means the scope can no longer end this stream a second
            // time.
            DisposableHelper.dispose(scopeDisposable);
            delegate.onError(e);
        }
    }
}
