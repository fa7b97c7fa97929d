package unnamed;

/**
 * The data behind ConfigPresenter: the H5 home pages fetch their own, so nothing yet.
 */
public interface ConfigModel {
}
