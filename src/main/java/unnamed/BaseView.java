/*
 * Adds no methods of its own to AgreementView.
 */
package unnamed;

public abstract interface BaseView extends AgreementView {
}
