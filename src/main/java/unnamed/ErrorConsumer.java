package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Passes a stream error on to the presenter's view. The view must implement RunStoreView, or the cast
 * throws.
 */
public class ErrorConsumer implements Consumer<Throwable> {
    public final RunStorePresenter presenter;

    public ErrorConsumer(RunStorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable error) throws Exception {
        ((RunStoreView) RunStorePresenter.getView(this.presenter)).onLoadError(error);
    }
}
