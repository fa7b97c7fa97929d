/*
 * Relays audio recorder events from the recorder keyboard to the custom keyboard layout's
 * callback. The callback is looked up again at each event, so replacing it on the layout takes
 * effect without registering this adapter again.
 */
package unnamed;

import com.meiqia.meiqiasdk.widget.MQCustomKeyboardLayout;
import com.meiqia.meiqiasdk.widget.MQRecorderKeyboardLayout;

public class KeyboardCallbackAdapter implements MQRecorderKeyboardLayout.Callback
{
    public final MQCustomKeyboardLayout layout;

    public KeyboardCallbackAdapter(MQCustomKeyboardLayout layout)
    {
        this.layout = layout;
    }

    @Override
    public void onAudioRecorderFinish(int i, String s)
    {
        // Each event is dropped when the layout has no callback set.
        if (layout.getCallback() != null) {
            layout.getCallback().onAudioRecorderFinish(i, s);
        }
    }

    @Override
    public void onAudioRecorderTooShort()
    {
        if (layout.getCallback() != null) {
            layout.getCallback().onAudioRecorderTooShort();
        }
    }

    @Override
    public void onAudioRecorderNoPermission()
    {
        if (layout.getCallback() != null) {
            layout.getCallback().onAudioRecorderNoPermission();
        }
    }
}
