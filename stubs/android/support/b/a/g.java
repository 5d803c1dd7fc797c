/*
 * Stand-in for the support library's connectivity helper, which the app calls under the short
 * name android.support.b.a.g; no served support library has a class of that name.
 */
package android.support.b.a;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class g {
    /** True when the active network is connected. */
    public static boolean b(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
