/**
 * Stand-in for the PhotoView gesture detector bundled in the Meiqia chat SDK (not served by any
 * registry): nothing makes it; it keeps what PointerTrackingView uses, and tracks nothing.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

public class TouchTrackingView {
    public float lastTouchX;
    public float lastTouchY;

    /**
     * The context is ignored. PhotoView's detector reads its touch slop and fling velocity from
     * ViewConfiguration through it.
     */
    public TouchTrackingView(Context context) {
    }

    public float getPointerX(MotionEvent event) {
        return event.getX();
    }

    public float getPointerY(MotionEvent event) {
        return event.getY();
    }

    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
