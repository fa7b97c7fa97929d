/*
 * Callbacks for the network connection being gained and lost.
 */
package unnamed;

/**
 * Hears of the network coming and going (see NetStateReceiver).
 */
public interface NetStateObserver {
    void onNetConnected();

    void onNetDisconnected();
}
