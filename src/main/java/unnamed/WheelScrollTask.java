package unnamed;

import com.soldalio.baselibrary.wheel.WheelView;

import java.util.TimerTask;

/**
 * Scrolls the wheel by a tenth of the remaining offset on each run.
 */
public final class WheelScrollTask extends TimerTask {
    public int velocity;
    public final WheelView wheelView;
    public int initialVelocity;
    public int step;

    public WheelScrollTask(WheelView wheel, int initialY) {
        this.wheelView = wheel;
        this.initialVelocity = initialY;
        // Integer.MAX_VALUE marks that the first run has not yet copied initialVelocity.
        this.velocity = 2147483647;
        this.step = 0;
    }

    public final void run() {
        if (this.velocity == 2147483647) {
            this.velocity = this.initialVelocity;
        }

        // The step is a tenth of the remaining velocity, truncated toward zero: 35 gives 3, and -7
        // gives 0.
        this.step = (int)((float)this.velocity * 0.1F);
        // The step is forced to at least one unit, so velocities under 10 in magnitude still
        // shrink to zero.
        if (this.step == 0) {
            if (this.velocity < 0) {
                this.step = -1;
            } else {
                this.step = 1;
            }
        }

        // The scroll stops once the remaining velocity is within one unit.
        if (Math.abs(this.velocity) <= 1) {
            this.wheelView.cancelFuture();
            this.wheelView.handler.sendEmptyMessage(WheelView.MSG_ITEM_SELECTED);
        } else {
            this.wheelView.totalScrollY += (float)this.step;
            float itemHeight = this.wheelView.itemHeight;
            // Example with initPosition 2, item height 40 and 5 items: top is -80 and bottom is 80.
            float top = -((float)this.wheelView.initPosition) * itemHeight;
            float bottom = (float)(this.wheelView.getItemsCount() - 1 - this.wheelView.initPosition) * itemHeight;
            // Unless isLoop is set, reaching either end undoes the step and stops the scroll.
            if (!this.wheelView.isLoop && (this.wheelView.totalScrollY <= top || this.wheelView.totalScrollY >= bottom)) {
                this.wheelView.totalScrollY -= (float)this.step;
                this.wheelView.cancelFuture();
                this.wheelView.handler.sendEmptyMessage(WheelView.MSG_ITEM_SELECTED);
            } else {
                this.wheelView.handler.sendEmptyMessage(WheelView.MSG_INVALIDATE);
                this.velocity -= this.step;
            }
        }
    }
}
