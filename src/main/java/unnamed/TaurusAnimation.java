package unnamed;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.scwang.smartrefresh.header.TaurusHeader;

public class TaurusAnimation extends Animation {
    public final TaurusHeader header;
    public final View view;
    public TaurusAnimation(TaurusHeader header, View view) {
        this.header = header;
        this.view = view;
        // Runs for 100 ms with acceleration, so header.mFinishTransformation rises from 0 to 1 slowly at first, then
        // faster.
        super.setDuration(100);
        super.setInterpolator(new AccelerateInterpolator());
    }

    @Override
    public void applyTransformation(float input, Transformation t) {
        // header.isRefreshing is cleared only on the final frame, when input is exactly 1.
        if (input == 1) {
            header.isRefreshing = false;
        }
        header.mFinishTransformation = input;
        // Invalidate every frame so the view redraws while the animation runs.
        view.invalidate();
    }
}
