/*
 * Presenter for an ActivityView whose model field starts as a new ConfigModelImpl.
 */
package unnamed;

public class ConfigPresenter extends AgreementPresenter<ActivityView> implements ConfigPresenterContract {
    public ConfigModel model = new ConfigModelImpl();
}
