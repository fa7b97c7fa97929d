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
            this.wheelView.a();
            this.wheelView.c.sendEmptyMessage(3000);
        } else {
            this.wheelView.C += (float)this.step;
            float itemHeight = this.wheelView.s;
            // Example with D 2, item height 40 and 5 items: top is -80 and bottom is 80.
            float top = -((float)this.wheelView.D) * itemHeight;
            float bottom = (float)(this.wheelView.getItemsCount() - 1 - this.wheelView.D) * itemHeight;
            // Unless y is set, reaching either end undoes the step and stops the scroll.
            if (!this.wheelView.y && (this.wheelView.C <= top || this.wheelView.C >= bottom)) {
                this.wheelView.C -= (float)this.step;
                this.wheelView.a();
                this.wheelView.c.sendEmptyMessage(3000);
            } else {
                this.wheelView.c.sendEmptyMessage(1000);
                this.velocity -= this.step;
            }
        }
    }
}
