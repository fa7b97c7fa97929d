/*
 * Holds a connected flag taken from the active network at construction, plus the listener to tell
 * about changes. isConnected asks ConnectivityManager for the current state.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;

/**
 * Keeps the last known network state; NetworkChangeReceiver updates it on each connectivity
 * broadcast and tells the listener when it changed.
 */
public class ConnectivityMonitor {
    public final ConnectivityListener listener;
    public boolean connected;

    public ConnectivityMonitor(Context context, ConnectivityListener listener) {
        this.listener = listener;
        // Sets the starting state without calling the listener.
        this.connected = isConnected(context);
    }

    public boolean isConnected(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info;
        try {
            info = manager.getActiveNetworkInfo();
        } catch (RuntimeException e) {
            // Without the network-state permission assume a connection
            return true;
        }
        // No active network gives null, which counts as disconnected; a network that exists but
        // isn't connected also gives false.
        return info != null && info.isConnected();
    }
}
