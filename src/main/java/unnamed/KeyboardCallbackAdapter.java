package unnamed;

import com.meiqia.meiqiasdk.widget.MQCustomKeyboardLayout;
import com.meiqia.meiqiasdk.widget.MQRecorderKeyboardLayout;

/**
 * Relays recorder keyboard events to the custom layout's current listener, if one is set.
 */
public class KeyboardCallbackAdapter implements MQRecorderKeyboardLayout.a
{
    public final MQCustomKeyboardLayout layout;

    public KeyboardCallbackAdapter(MQCustomKeyboardLayout layout)
    {
        this.layout = layout;
    }

    @Override
    public void a(int i, String s)
    {
        // The listener is fetched again on each call, so changes after construction take effect
        // and a null listener drops the event.
        if (MQCustomKeyboardLayout.c(layout) != null) {
            MQCustomKeyboardLayout.c(layout).a(i, s);
        }
    }

    @Override
    public void c()
    {
        if (MQCustomKeyboardLayout.c(layout) != null) {
            MQCustomKeyboardLayout.c(layout).c();
        }
    }

    @Override
    public void a()
    {
        if (MQCustomKeyboardLayout.c(layout) != null) {
            MQCustomKeyboardLayout.c(layout).a();
        }
    }
}
