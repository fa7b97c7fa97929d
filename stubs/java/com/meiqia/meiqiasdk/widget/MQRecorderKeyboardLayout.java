package com.meiqia.meiqiasdk.widget;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

import unnamed.RecorderPollTask;

/**
 * Stand-in for the Meiqia chat SDK's voice keyboard (not served by any registry): hold the button
 * to record, slide up to cancel, let go to send. While recording, RecorderPollTask checks the state
 * every 100 ms; at most 60 seconds are recorded.
 */
public class MQRecorderKeyboardLayout extends LinearLayout {
    public static final int STATE_RECORDING = 1;
    public static final int STATE_TOO_LONG = 2;
    public static final int STATE_WANT_CANCEL = 3;
    public static final int MAX_SECONDS = 60;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final RecorderPollTask pollTask = new RecorderPollTask(this);
    public final TextView pressBtn;
    public final TextView tipTv;
    public Callback callback;
    public MediaRecorder recorder;
    public File audioFile;
    public boolean recording;
    public boolean cancelled;
    public boolean pressed;
    public int state = STATE_RECORDING;
    public long startTime;
    public long lastTipTime;

    /** The outcome of a recording. */
    public interface Callback {
        void onAudioRecorderFinish(int seconds, String filePath);

        void onAudioRecorderTooShort();

        void onAudioRecorderNoPermission();
    }

    public MQRecorderKeyboardLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        tipTv = new TextView(context);
        addView(tipTv);
        pressBtn = new TextView(context);
        pressBtn.setText("按住 说话");
        pressBtn.setGravity(Gravity.CENTER);
        pressBtn.setPadding(40, 40, 40, 40);
        pressBtn.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onPressTouch(event);
            }
        });
        addView(pressBtn);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public boolean onPressTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                startRecording();
                break;
            case MotionEvent.ACTION_MOVE:
                if (state != STATE_TOO_LONG) {
                    // sliding above the button means "cancel"
                    state = event.getY() < 0 ? STATE_WANT_CANCEL : STATE_RECORDING;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                cancelled = state == STATE_WANT_CANCEL || event.getActionMasked() == MotionEvent.ACTION_CANCEL;
                if (recording) {
                    stopRecording();
                }
                pressed = false;
                break;
            default:
                break;
        }
        return true;
    }

    public void startRecording() {
        cancelled = false;
        state = STATE_RECORDING;
        audioFile = new File(getContext().getCacheDir(), "mq_voice_" + System.currentTimeMillis() + ".amr");
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(audioFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            recorder = null;
            if (callback != null) {
                callback.onAudioRecorderNoPermission();
            }
            return;
        }
        startTime = System.currentTimeMillis();
        lastTipTime = startTime;
        recording = true;
        showStateTip();
        schedulePoll();
    }

    /** Ends the recording: a cancelled or too short one is thrown away, else it is handed on. */
    public void stopRecording() {
        if (recorder == null) {
            recording = false;
            return;
        }
        float seconds = getRecordedSeconds();
        recording = false;
        handler.removeCallbacks(pollTask);
        try {
            recorder.stop();
        } catch (RuntimeException ignored) {
            // nothing was recorded
        }
        recorder.release();
        recorder = null;
        tipTv.setText("");
        if (cancelled) {
            audioFile.delete();
        } else if (seconds < 1.0F) {
            audioFile.delete();
            if (callback != null) {
                callback.onAudioRecorderTooShort();
            }
        } else if (callback != null) {
            callback.onAudioRecorderFinish((int) seconds, audioFile.getAbsolutePath());
        }
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean isRecording() {
        return recording;
    }

    public boolean isTouching() {
        return pressed;
    }

    public float getRecordedSeconds() {
        return (System.currentTimeMillis() - startTime) / 1000F;
    }

    public int getState() {
        if (state != STATE_WANT_CANCEL && getRecordedSeconds() >= MAX_SECONDS) {
            state = STATE_TOO_LONG;
        }
        return state;
    }

    public void showStateTip() {
        tipTv.setText(state == STATE_WANT_CANCEL ? "松开手指，取消发送" : "手指上滑，取消发送");
    }

    public long getLastTipTime() {
        return lastTipTime;
    }

    public void setLastTipTime(long lastTipTime) {
        this.lastTipTime = lastTipTime;
    }

    /** Near the end of the allowed time the seconds left are shown. */
    public void updateTimeTip() {
        int left = MAX_SECONDS - (int) getRecordedSeconds();
        if (left <= 10) {
            tipTv.setText("还可以说 " + left + " 秒");
        }
    }

    public void schedulePoll() {
        if (recording) {
            handler.postDelayed(pollTask, 100);
        }
    }
}
