/*
 * Progress view contract with a settable maximum value.
 */
package unnamed;

/**
 * A progress view of the progress dialog that shows a share of a maximum (AnnularView, BarView,
 * PieView).
 */
public interface DeterminateProgress {
    void setMax(int max);
}
