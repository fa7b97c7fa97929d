package com.meiqia.meiqiasdk.widget;

import android.content.Context;
import android.widget.LinearLayout;

import unnamed.KeyboardCallbackAdapter;

/**
 * Stand-in for the Meiqia chat SDK's custom keyboard (not served by any registry): holds the voice
 * keyboard and passes its recordings on to the callback the chat screen sets.
 */
public class MQCustomKeyboardLayout extends LinearLayout {
    public final MQRecorderKeyboardLayout recorderKeyboard;
    public MQRecorderKeyboardLayout.Callback callback;

    public MQCustomKeyboardLayout(Context context) {
        super(context);
        recorderKeyboard = new MQRecorderKeyboardLayout(context);
        recorderKeyboard.setCallback(new KeyboardCallbackAdapter(this));
        addView(recorderKeyboard);
    }

    public MQRecorderKeyboardLayout.Callback getCallback() {
        return callback;
    }

    public void setCallback(MQRecorderKeyboardLayout.Callback callback) {
        this.callback = callback;
    }
}
