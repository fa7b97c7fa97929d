package unnamed;

public final class SchedulerTransformer implements ObservableTransformer {
    @Override
    public ObservableSource apply(Observable upstream) {
        // Upstream work runs on the background worker, and results arrive on the Android main
        // thread.
        return upstream.subscribeOn(BackgroundSchedulers.worker()).observeOn(AndroidSchedulers.mainThread());
    }
}
