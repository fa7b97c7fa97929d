/*
 * Fans each connectivity broadcast out to a static list of observers. onReceive asks the
 * ConnectivityManager whether the active network is connected, then calls onNetConnected or
 * onNetDisconnected on every observer registered at that moment. Registering and removing go
 * through the static methods, so all receiver instances share one list.
 */
package com.soldalio.baselibrary.netutil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.NetStateObserver;

/**
 * 网络状态广播: on each connectivity change (android.net.conn.CONNECTIVITY_CHANGE) the registered
 * observers hear whether the network is up.
 */
public class NetStateReceiver extends BroadcastReceiver
{
    public static final List<NetStateObserver> observers = new ArrayList<>();

    public static void registerObserver(NetStateObserver observer)
    {
        // Null observers and ones already present (by equals) are skipped, so each observer hears
        // a change once.
        if (observer != null && !observers.contains(observer))
        {
            observers.add(observer);
        }
    }

    public static void unregisterObserver(NetStateObserver observer)
    {
        observers.remove(observer);
    }

    public static boolean isConnected(Context context)
    {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // If the service is missing or no network is active, info is null and the result is false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        boolean connected = isConnected(context);
        // Iterates a copy, so an observer may register or unregister inside its callback without a
        // ConcurrentModificationException.
        for (NetStateObserver observer : new ArrayList<>(observers))
        {
            if (connected)
            {
                observer.onNetConnected();
            }
            else
            {
                observer.onNetDisconnected();
            }
        }
    }
}
