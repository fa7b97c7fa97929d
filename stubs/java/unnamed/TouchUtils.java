/**
 * Stand-in for the PhotoView helpers bundled in the Meiqia chat SDK (not served by any registry):
 * small helpers for multi-touch events.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchUtils {
    private TouchUtils() {
    }

    /** The index of the pointer that a POINTER_DOWN / POINTER_UP action refers to. */
    public static int getPointerIndex(int action) {
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
