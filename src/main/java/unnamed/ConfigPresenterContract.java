package unnamed;

/**
 * What ConfigPresenter offers its pages: the H5 home pages load everything in their WebView, so
 * nothing yet.
 */
public interface ConfigPresenterContract {
}
