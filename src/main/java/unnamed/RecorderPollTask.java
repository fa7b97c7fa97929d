package unnamed;

import com.meiqia.meiqiasdk.widget.MQRecorderKeyboardLayout;

public class RecorderPollTask implements Runnable {

    public final MQRecorderKeyboardLayout layout;

    public RecorderPollTask(MQRecorderKeyboardLayout mQRecorderKeyboardLayout) {
        super();
        this.layout = mQRecorderKeyboardLayout;
    }

    @Override
    public void run() {
        // The checks pick one of three cases; schedulePoll() is always called at the end of every
        // branch.
        if (layout.isCancelled() || !layout.isRecording()) {
            if (layout.isTouching()) {
                layout.stopRecording();
            }
        } else if (layout.isTouching() && !(layout.getRecordedSeconds() < 1.0F)) {
            if (layout.getState() == 2) {
                layout.stopRecording();
            } else if (layout.getState() == 3) {
                layout.showStateTip();
            }
        } else {
            layout.showStateTip();
            // At most once per second the time is stored and updateTimeTip() is called.
            if (System.currentTimeMillis() - layout.getLastTipTime() > 1000L) {
                layout.setLastTipTime(System.currentTimeMillis());
                layout.updateTimeTip();
            }
        }

        layout.schedulePoll();
    }
}
