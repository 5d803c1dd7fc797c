/*
 * Activity that shows channel lists in a WebView and sends stream links to an external player app.
 * onCreate checks connectivity first. Offline, it shows only a dialog that cannot be cancelled.
 * Online, it shows the optional promo and player-install dialogs, requests the startup
 * interstitial and the banner, sets up the WebView, loads the cricket list and attaches
 * ProgressChromeClient. Each Load_* handler loads a list or stream and increments the static
 * loadCount. ProgressChromeClient calls loadExitAd when a page finishes loading and the count is
 * at least five.
 */
package com.brivetor.free.channels;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.List;

import com.squareup.picasso.Picasso;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

@SuppressWarnings("deprecation")
public class webview_java extends Activity {
	private WebView webView;
	private android.support.v7.app.AlertDialog.Builder connectionDialog;
	/**
	 * Set in onCreate and read by isPackageInstalled; playVideo hard-codes the same package in its
	 * explicit component, so the two must be changed together.
	 */
	private String playerPackage;
	/**
	 * Kept as fields so the anonymous AdListeners can call show() on the ad they belong to.
	 */
	InterstitialAd startupAd,exitAd;
	/**
	 * Static, so the count is shared by all instances; onCreate resets it, each Load_* handler
	 * adds one, and ProgressChromeClient fires the exit ad once it reaches 5.
	 */
	static int loadCount=0;

	/**
	 * Scans every installed application for an exact, case-sensitive package name match and
	 * returns false if none matches.
	 */
	private boolean isPackageInstalled(String packagename) {
		final PackageManager pm = getPackageManager();
		final List<ApplicationInfo> applications = pm.getInstalledApplications(0);
		boolean found = false;

		for(final ApplicationInfo applicationInfo : applications) {
			if (applicationInfo.packageName.equals(packagename)) {
				found = true;
				break;
			}
		}

		return found;
	}

	/**
	 * The URL goes both in the intent data and in the "path" extra. If the player is missing, the
	 * intent is dropped and the install prompt is shown instead, so the stream does not start
	 * after installing.
	 */
	final void playVideo(String url) {
		final Intent vIntent = new Intent(Intent.ACTION_VIEW);
		vIntent.setComponent(new ComponentName("co.wuffy.player", "org.wuffy.videoplayer.WuffyPlayer"));
		vIntent.setData(Uri.parse(url));
		vIntent.putExtra("path", url);
		vIntent.putExtra("name", "www.zee18.com");
		vIntent.putExtra("decode_mode", (byte) 2);
		vIntent.putExtra("secure_uri", true);
		// Launching an explicit component whose app is not installed would throw
		// ActivityNotFoundException, so the check comes first.
		if (this.isPackageInstalled(this.playerPackage)) {
			this.startActivity(vIntent);
			return;
		}
		final AlertDialog.Builder playerInstallDialog = new AlertDialog.Builder(this);
		playerInstallDialog.setMessage("You must need supported player for smooth streaming.It's free on Google Play Store. Install it now??");
		playerInstallDialog.setCancelable(true);
		playerInstallDialog.setPositiveButton("Yes", new PlayerInstallClickListener(this));
		playerInstallDialog.setNegativeButton("No", new WebviewNoOpDialogListener(this));
		playerInstallDialog.create().show();
	}

	/**
	 * Public with a single View parameter, the signature a layout android:onClick handler needs.
	 * The count goes up when the load starts, not when the page finishes.
	 */
	public void Load_Countries(final View view) {
		String url = AppConfig.countriesUrl;
		this.webView.loadUrl(url);

		Toast.makeText(getApplicationContext(), "Loading COUNTRIES IPTV...", Toast.LENGTH_SHORT).show();
		loadCount++;
	}

	public void Load_Cricket(final View view) {
		String url = AppConfig.cricketUrl;
		this.webView.loadUrl(url);

		Toast.makeText(getApplicationContext(), "Loading CRICKET IPTV...", Toast.LENGTH_SHORT).show();
		loadCount++;
	}

	public void Load_Mix(final View view) {
		String url = AppConfig.worldMixUrl;
		this.webView.loadUrl(url);

		Toast.makeText(getApplicationContext(), "Loading WORLD MIX IPTV...", Toast.LENGTH_SHORT).show();
		loadCount++;
	}

	public void Load_Others(final View view) {
		String url = AppConfig.otherChannelsUrl;
		this.webView.loadUrl(url);

		Toast.makeText(getApplicationContext(), "Loading OTHER CHANNELS...", Toast.LENGTH_SHORT).show();
		loadCount++;
	}

	public void Load_Soccer(final View view) {
		String url = AppConfig.soccerUrl;
		this.webView.loadUrl(url);

		Toast.makeText(getApplicationContext(), "Loading SOCCER IPTV...", Toast.LENGTH_SHORT).show();
		loadCount++;
	}

	public void Load_Sports(final View view) {
		String url = AppConfig.sportsUrl;
		this.webView.loadUrl(url);

		Toast.makeText(getApplicationContext(), "Loading SPORTS IPTV...", Toast.LENGTH_SHORT).show();
		loadCount++;
	}

	/**
	 * Plays in the external player rather than the WebView, yet still adds to the count. For
	 * example, four list loads plus one webcam make 5, so the next WebView page that reaches 100%
	 * shows the exit ad.
	 */
	public void Load_Webcam(final View view) {
		playVideo(AppConfig.webcamUrl);
		Toast.makeText(getApplicationContext(), "Loading WORLD WEBCAM...", Toast.LENGTH_SHORT).show();
		loadCount++;
	}

	/**
	 * Skipped when the ID is null, empty, or the literal string "null", which serves as the unset
	 * marker. Each call builds a new InterstitialAd, replacing exitAd, and shows it as soon as it
	 * loads.
	 */
	public final void loadExitAd() {
		String exit = AppConfig.exitInterstitialId;
		if(exit!=null && !exit.equals("null") && !exit.equals("")){
			AdRequest ad = (new AdRequest.Builder()).build();
			exitAd = new InterstitialAd(webview_java.this);
			exitAd.setAdUnitId(exit);
			exitAd.loadAd(ad);
			exitAd.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					exitAd.show();
				}
			});
		}
	}

	/**
	 * Finishes the activity at once instead of going back through the WebView history.
	 */
	public void onBackPressed() { this.finish(); }

	@SuppressLint({"SetJavaScriptEnabled"})
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.webview);
		String url;
		View adView;
		RelativeLayout.LayoutParams adParams;
		this.playerPackage = "co.wuffy.player";
		this.webView = (WebView)this.findViewById(R.id.webview);
		// A static field outlives the activity, so it is reset here for each new instance.
		loadCount = 0;
		boolean online = Connectivity.isOnline(this);
		if (online) {

			if (AppConfig.showPromoDialog) {
				final String promoImage = AppConfig.promoImageUrl;
				String promoLink = AppConfig.promoLinkUrl;
				// Both URLs must differ from the string "null", the config's marker for an unset
				// value.
				if (!promoImage.equals("null") && !promoLink.equals("null")) {
					final android.support.v7.app.AlertDialog.Builder dialogBuilder = new android.support.v7.app.AlertDialog.Builder(this);
					final View dialogView = getLayoutInflater().inflate(R.layout.dialog, null);
					ImageView dialogImg = (ImageView)dialogView.findViewById(R.id.img);
					// Picasso fetches the image asynchronously, so the dialog can appear before
					// the picture does.
					Picasso.with(this.getApplicationContext()).load(promoImage).into(dialogImg, null);
					Button dialogUpdateBtn = (Button)dialogView.findViewById(R.id.btnok);
					Button dialogExitBtn = (Button)dialogView.findViewById(R.id.btnexit);
					dialogExitBtn.setOnClickListener(new ExitClickListener(this));
					dialogUpdateBtn.setOnClickListener(new ViewUrlClickListener(this, promoLink));
					dialogImg.setOnClickListener(new OpenUrlClickListener(this, promoLink));
					dialogBuilder.setView(dialogView);
					dialogBuilder.create().show();
				}
			}

			// The install prompt appears here at startup as well as in playVideo when a stream is
			// opened.
			if (!this.isPackageInstalled(this.playerPackage)) {
				final AlertDialog.Builder playerInstallDialog = new AlertDialog.Builder(this);
				playerInstallDialog.setMessage("You must need supported player for smooth streaming.It's free on Google Play Store. Install it now??");
				playerInstallDialog.setCancelable(true);
				playerInstallDialog.setPositiveButton("Yes", new PlayerInstallClickListener(this));
				playerInstallDialog.setNegativeButton("No", new WebviewNoOpDialogListener(this));
				playerInstallDialog.create().show();
			}

			String interAd = AppConfig.startupInterstitialId;
			if(interAd!=null && !interAd.equals("null") && !interAd.equals("")){
				AdRequest ad = (new AdRequest.Builder()).build();
				startupAd = new InterstitialAd(webview_java.this);
				startupAd.setAdUnitId(interAd);
				startupAd.loadAd(ad);
				startupAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						startupAd.show();
					}
				});
			}

			String bannerId = AppConfig.bannerAdUnitId;
			if(bannerId!=null && !bannerId.equals("null") && !bannerId.equals("")){
				// adMobView acts as a RelativeLayout container for the AdView and also sits inside
				// a RelativeLayout parent, which is why it can be centred horizontally.
				adView = this.findViewById(R.id.adMobView);
				// The cast requires adMobView's parent to be a RelativeLayout.
				adParams = (RelativeLayout.LayoutParams)adView.getLayoutParams();
				adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
				adView.setLayoutParams(adParams);

				AdView ad = new AdView(getApplicationContext());
				ad.setAdSize(AdSize.SMART_BANNER);
				ad.setAdUnitId(bannerId);
				((RelativeLayout)adView).addView(ad);
				final AdRequest adRequest = new AdRequest.Builder().build();
				ad.loadAd(adRequest);
			}

			Toast.makeText(this.getApplicationContext(), "IPTV is Loading...", Toast.LENGTH_SHORT).show();
			this.webView.setHorizontalScrollBarEnabled(true);
			this.webView.getSettings().setLoadsImagesAutomatically(true);
			this.webView.getSettings().setAllowFileAccess(true);
			this.webView.getSettings().setJavaScriptEnabled(true);
			this.setProgressBarVisibility(true);
			this.webView.getSettings().setSupportZoom(false);
			this.webView.getSettings().setBuiltInZoomControls(false);
			this.webView.getSettings().setUseWideViewPort(true);
			// Together with the wide viewport, the smallest initial scale makes the page start
			// zoomed out to fit the screen width.
			this.webView.setInitialScale(1);
			if (savedInstanceState != null) {
				this.webView.restoreState(savedInstanceState);
			}

			// This first load does not increment loadCount, so five handler presses are needed
			// before an exit ad can appear.
			url = AppConfig.cricketUrl;
			this.webView.loadUrl(url);
			this.webView.setWebViewClient(new AppWebViewClient(this));
			// The chrome client's progress callback is what triggers loadExitAd.
			this.webView.setWebChromeClient(new ProgressChromeClient(this));
			AppRater.maybeShowRateDialog(this);
			return;
		}

		// Offline path: the WebView is never set up, and the only way to dismiss the dialog is its
		// OK button.
		this.connectionDialog = new android.support.v7.app.AlertDialog.Builder(this);
		this.connectionDialog.setTitle("Internet Connection Error");
		this.connectionDialog.setCancelable(false).setMessage("Please Connect to internet and try again.");
		this.connectionDialog.setNegativeButton("OK", new ExitDialogListener(this));
		this.connectionDialog.show();
	}

	/**
	 * These lifecycle overrides only delegate to the superclass.
	 */
	protected void onDestroy() { super.onDestroy(); }

	protected void onPause() { super.onPause(); }

	protected void onResume() { super.onResume(); }

}
