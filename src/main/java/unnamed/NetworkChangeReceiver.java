/*
 * Broadcast receiver that recomputes the monitor's connection state on every broadcast and
 * notifies its listener only when that state changed.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkChangeReceiver extends BroadcastReceiver {
    public final ConnectivityMonitor networkMonitor;

    public NetworkChangeReceiver(ConnectivityMonitor networkMonitor) {
        super();
        this.networkMonitor = networkMonitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean oldState = networkMonitor.connected;
        // The field is updated before the callback, so a listener that reads it back sees the new
        // state.
        networkMonitor.connected = networkMonitor.isConnected(context);
        if (oldState != networkMonitor.connected) {
            networkMonitor.listener.onConnectivityChanged(networkMonitor.connected);
        }
    }
}
