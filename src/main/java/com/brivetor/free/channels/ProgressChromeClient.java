package com.brivetor.free.channels;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Tracks page progress so the exit ad runs when a load completes once the count has reached five.
 */
final class ProgressChromeClient extends WebChromeClient {
	private webview_java activity;

	ProgressChromeClient(webview_java activity) {
		super();
		this.activity = activity;
	}

	public final void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		// after the fifth channel list has fully loaded, show the exit interstitial and restart the count
		if (view.getProgress() == 100 && webview_java.loadCount>=5) {

			activity.loadExitAd();
			webview_java.loadCount = 0;

		}
	}
}
