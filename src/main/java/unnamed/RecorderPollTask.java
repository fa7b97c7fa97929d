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
        // The checks pick one of three cases; f(layout) is always called at the end of every
        // branch.
        if (MQRecorderKeyboardLayout.h(layout) || !MQRecorderKeyboardLayout.n(layout)) {
            if (MQRecorderKeyboardLayout.a(layout)) {
                MQRecorderKeyboardLayout.e(layout);
            }
        } else if (MQRecorderKeyboardLayout.a(layout) && !(MQRecorderKeyboardLayout.b(layout) < 1.0F)) {
            if (MQRecorderKeyboardLayout.j(layout) == 2) {
                MQRecorderKeyboardLayout.e(layout);
            } else if (MQRecorderKeyboardLayout.j(layout) == 3) {
                MQRecorderKeyboardLayout.k(layout).a();
            }
        } else {
            MQRecorderKeyboardLayout.k(layout).a();
            // At most once per second the time is stored and d(layout).c() is called.
            if (System.currentTimeMillis() - MQRecorderKeyboardLayout.c(layout) > 1000L) {
                MQRecorderKeyboardLayout.a(layout, System.currentTimeMillis());
                MQRecorderKeyboardLayout.d(layout).c();
            }
        }

        MQRecorderKeyboardLayout.f(layout);
    }
}
