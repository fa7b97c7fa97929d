package unnamed;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * The root view of every presenter: a screen that can tie a request to its own lifecycle.
 */
public interface AgreementView {

    /**
     * Ends a subscription when the screen is destroyed: {@code .as(view.bindAutoDispose())}.
     */
    <T> AutoDisposeConverter<T> bindAutoDispose();
}
