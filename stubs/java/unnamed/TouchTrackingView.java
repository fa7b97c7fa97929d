package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Stand-in for the PhotoView gesture detector bundled in the Meiqia chat SDK (not served by any
 * registry). Follows one finger: remembers the last touch point and whether the move has become a drag
 * (moved farther than the touch slop). PointerTrackingView picks the finger on multi-touch.
 */
public class TouchTrackingView {
    public final float touchSlop;
    public float lastTouchX;
    public float lastTouchY;
    public boolean dragging;

    public TouchTrackingView(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public float getPointerX(MotionEvent event) {
        return event.getX();
    }

    public float getPointerY(MotionEvent event) {
        return event.getY();
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = getPointerX(event);
                lastTouchY = getPointerY(event);
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float x = getPointerX(event);
                float y = getPointerY(event);
                if (!dragging) {
                    // a drag starts once the finger moved farther than the slop
                    dragging = Math.hypot(x - lastTouchX, y - lastTouchY) >= touchSlop;
                }
                if (dragging) {
                    lastTouchX = x;
                    lastTouchY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }
}
