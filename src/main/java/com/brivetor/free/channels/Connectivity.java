/*
 * Reports whether the device has a connected active network, reading the system
 * ConnectivityManager each time it is asked.
 */
package com.brivetor.free.channels;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

final class Connectivity {
    /** True when the active network is connected. */
    static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, as goOffline in the tests
        // forces, so null counts as offline here.
        return info != null && info.isConnected();
    }
}
