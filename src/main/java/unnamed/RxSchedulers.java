/*
 * Gives each stream a new SchedulerTransformer. The unchecked warning is suppressed because that
 * transformer is returned as ObservableTransformer<T, T>.
 */
package unnamed;

import io.reactivex.ObservableTransformer;

public class RxSchedulers {

    /**
     * Requests run on a background thread and answer on the main thread.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return new SchedulerTransformer();
    }
}
