/*
 * Delivers progress values to a SetView on the main thread. init creates a main-looper handler
 * once. reportProgress calls the view directly on the main thread; otherwise it posts a message
 * with what 1 and the value under the key "progress".
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ProgressReporter
{

    public Handler handler;
    public SetView listener;

    public ProgressReporter()
    {
    }

    public void init(SetView setview)
    {
        if(handler != null)
            return;
        listener = setview;
        synchronized(ProgressReporter.class)
        {
            if(handler == null)
            {
                handler = new ProgressHandler(this, Looper.getMainLooper(), setview);
                return;
            }
        }
    }

    public void reportProgress(int i)
    {
        if(Looper.myLooper() == Looper.getMainLooper())
        {
            listener.onProgress(i);
        } else
        {
            // Off the main thread this needs the handler, so init must have run before
            // reportProgress.
            Message message = handler.obtainMessage();
            message.what = 1;
            Bundle bundle = new Bundle();
            bundle.putInt("progress", i);
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }
}
