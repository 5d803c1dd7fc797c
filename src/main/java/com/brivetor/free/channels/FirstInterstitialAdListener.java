package com.brivetor.free.channels;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the first screen's interstitial as soon as it has loaded.
 */
final class FirstInterstitialAdListener extends AdListener {
  private first_java activity;

  FirstInterstitialAdListener(first_java activity) {
    this.activity = activity;
  }

  @Override
  public void onAdLoaded() {
    activity.interstitialAd.show();
  }
}
