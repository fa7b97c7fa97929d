/*
 * Keeps a TouchTrackingView following one finger during multi-touch. onTouchEvent updates the
 * tracked pointer id from each event, then resolves it to an index within that event. getPointerX
 * and getPointerY read coordinates at that index and fall back to the primary pointer when the
 * read throws. When the tracked finger lifts while another stays down, tracking switches to it and
 * lastTouchX/Y jump to its position.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;

@TargetApi(5)
public class PointerTrackingView extends TouchTrackingView {

    public int activePointerId = -1;
    public int activePointerIndex = 0;

    @Override
    public float getPointerX(MotionEvent event) {
        try {
            return event.getX(this.activePointerIndex);
        } catch (Exception e) {
            return event.getX();
        }
    }

    @Override
    public float getPointerY(MotionEvent event) {
        try {
            return event.getY(this.activePointerIndex);
        } catch (Exception e) {
            return event.getY();
        }
    }

    public PointerTrackingView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index;
        int pointerIndex;
        // Masking with 255 drops the pointer-index bits: 0 is down, 1 up, 2 move, 3 cancel, 5 a
        // second pointer down and 6 a pointer up.
        switch (event.getAction() & 255) {
            case 0:
                this.activePointerId = event.getPointerId(0);
                break;
            case 1:
            case 3:
                this.activePointerId = -1;
                break;
            case 2:
            case 4:
            case 5:
            default:
                break;
            case 6:
                // the tracked pointer went up: continue with the other one
                pointerIndex = TouchUtils.getPointerIndex(event.getAction());
                if (event.getPointerId(pointerIndex) == this.activePointerId) {
                    // Only indexes 0 and 1 are considered: if index 0 lifted, index 1 takes over,
                    // otherwise index 0.
                    index = pointerIndex == 0 ? 1 : 0;
                    this.activePointerId = event.getPointerId(index);
                    lastTouchX = event.getX(index);
                    lastTouchY = event.getY(index);
                }
        }

        // With no tracked pointer, pointer id 0 is looked up; findPointerIndex gives -1 when it is
        // absent, and the getters then use their fallback.
        index = this.activePointerId;
        if (this.activePointerId == -1) {
            index = 0;
        }

        this.activePointerIndex = event.findPointerIndex(index);

        // An IllegalArgumentException from the parent's handling is swallowed, and the event
        // counts as consumed.
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return true;
        }
    }
}
