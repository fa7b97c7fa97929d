/**
 * Stand-in for ImmersionBar's SimpleImmersionOwner (not served by any registry): a fragment whose
 * status bar set-up ImmersionDelegate runs when the fragment becomes visible.
 */
package unnamed;

public interface ImmersionOwner {
    /** Whether the fragment sets up its status bar (and loads) only once it is visible. */
    boolean isLazyLoad();

    /** Sets up the status bar of the fragment. */
    void loadData();
}
