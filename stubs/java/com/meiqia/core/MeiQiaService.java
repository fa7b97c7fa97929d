/**
 * Stand-in for the Meiqia chat SDK's service (not served by any registry): the chat starts it to
 * open its message channel, which here needs nothing.
 */
package com.meiqia.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MeiQiaService extends Service {
    /** SDK logging (MeiQiaLog) is on while this is set. */
    public static boolean debugMode;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
