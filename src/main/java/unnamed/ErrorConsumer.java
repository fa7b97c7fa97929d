package unnamed;

/**
 * Passes a stream error on to the presenter's view. The view must implement ErrorView, or the cast
 * throws.
 */
public class ErrorConsumer implements Consumer<Throwable> {
    public final RunStorePresenter presenter;

    public ErrorConsumer(RunStorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable error) throws Exception {
        ((ErrorView) RunStorePresenter.getView(this.presenter)).showError(error);
    }
}
