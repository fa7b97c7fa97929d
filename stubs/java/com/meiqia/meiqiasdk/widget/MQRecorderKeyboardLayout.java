/**
 * Stand-in for the Meiqia chat SDK's voice keyboard (not served by any registry): nothing makes
 * it; it keeps what RecorderPollTask and KeyboardCallbackAdapter call, and records nothing.
 */
package com.meiqia.meiqiasdk.widget;

public class MQRecorderKeyboardLayout {

    /** The outcome of a recording. */
    public interface Callback {
        void onAudioRecorderFinish(int seconds, String filePath);

        void onAudioRecorderTooShort();

        void onAudioRecorderNoPermission();
    }

    public boolean isCancelled() {
        return false;
    }

    public boolean isRecording() {
        return false;
    }

    public boolean isTouching() {
        return false;
    }

    public void stopRecording() {
    }

    public float getRecordedSeconds() {
        return 0;
    }

    public int getState() {
        return 0;
    }

    public void showStateTip() {
    }

    public long getLastTipTime() {
        return 0;
    }

    public void setLastTipTime(long lastTipTime) {
    }

    public void updateTimeTip() {
    }

    public void schedulePoll() {
    }
}
