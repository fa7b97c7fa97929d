/*
 * Observer of a signal that ends the parent SubscriptionHolder's scope. Every event first marks
 * the parent's upstream reference as DISPOSED with lazySet; an item also cancels the parent's
 * subscription, an error is forwarded to parent.onError, and completion does nothing further.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.observers.DisposableObserver;

public class ScopeEndObserver extends DisposableObserver<Object> {
    public final SubscriptionHolder parent;

    public ScopeEndObserver(SubscriptionHolder parent) {
        this.parent = parent;
    }

    @Override
    public void onNext(Object t) {
        SubscriptionHolder.getUpstream(parent).lazySet(DisposableHelper.DISPOSED);
        SubscriptionHelper.cancel(SubscriptionHolder.getSubscription(parent));
    }

    @Override
    public void onComplete() {
        SubscriptionHolder.getUpstream(parent).lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onError(Throwable t) {
        SubscriptionHolder.getUpstream(parent).lazySet(DisposableHelper.DISPOSED);
        parent.onError(t);
    }
}
