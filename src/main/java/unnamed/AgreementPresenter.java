/*
 * Minimal presenter base: attachView stores the view, presenters check isViewAttached before
 * requesting, and the static getView reads the view from outside.
 */
package unnamed;

/**
 * The base presenter: holds the attached view.
 */
public class AgreementPresenter<V extends AgreementView> {

    public V view;

    public void attachView(V view) {
        this.view = view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public static <V extends AgreementView> V getView(AgreementPresenter<V> presenter) {
        return presenter.view;
    }
}
