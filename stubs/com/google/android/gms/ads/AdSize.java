/*
 * Stand-in for the ad SDK, which is not rebuilt: the one banner size the app names.
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
