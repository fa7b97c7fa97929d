/**
 * Stand-in for the Meiqia chat SDK's custom keyboard (not served by any registry): nothing makes
 * it; it keeps what KeyboardCallbackAdapter calls.
 */
package com.meiqia.meiqiasdk.widget;

public class MQCustomKeyboardLayout {

    public MQRecorderKeyboardLayout.Callback getCallback() {
        return null;
    }
}
