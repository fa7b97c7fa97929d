/*
 * Countdown on LoginActivity's get-code button: each tick writes the whole seconds left, and
 * onFinish hands the button back through resetGetCodeButton.
 */
package unnamed;

import android.os.CountDownTimer;

import com.prilano.djc.ui.LoginActivity;

/**
 * The wait before another SMS code may be asked for: the seconds left show on the button.
 */
public class CodeCountDownTimer extends CountDownTimer {

    public final LoginActivity activity;

    public CodeCountDownTimer(LoginActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates: 59999 ms left shows "59s".
        activity.getCodeTextView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        activity.resetGetCodeButton();
    }
}
