/*
 * Marker view type; it adds nothing to the AgreementView contract.
 */
package unnamed;

public interface ActivityView extends AgreementView {
}
