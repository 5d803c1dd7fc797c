/*
 * Stand-in for the ad SDK, which is not rebuilt: the callback the app overrides.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
