package unnamed;

/**
 * A screen with no requests of its own yet: only the root view.
 */
public interface YETXActivityView extends AgreementView {
}
