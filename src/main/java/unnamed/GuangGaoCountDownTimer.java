/*
 * Drives the ad screen's skip label with a CountDownTimer and closes the ad when the time is up.
 */
package unnamed;

import android.os.CountDownTimer;

import com.prilano.djc.R;
import com.prilano.djc.ui.GuangGaoActivity;

/**
 * The ad's countdown: the skip text shows the seconds left, and the ad closes when they run out.
 */
public class GuangGaoCountDownTimer extends CountDownTimer {

    public final GuangGaoActivity activity;

    public GuangGaoCountDownTimer(GuangGaoActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The label is only updated while the field is set; a null field just drops that tick.
        if (activity.tgggText != null) {
            // Rounded up: 3000 ms and 2999 ms both show 3.
            activity.tgggText.setText(activity.getString(R.string.guanggao_skip, (millisUntilFinished + 999) / 1000));
        }
    }

    @Override
    public void onFinish() {
        // Runs once, after the full duration has passed, unless the timer is cancelled first.
        activity.closeAd();
    }
}
