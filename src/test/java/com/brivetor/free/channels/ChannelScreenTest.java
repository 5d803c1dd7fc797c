/*
 * Drives the channel screen through Robolectric, reached the way a user does through the first
 * screen's Start, and checks what it loads, shows and starts. Helpers read the page's WebView, pop
 * started intents from the application's shadow and count shown dialogs by exact class, so the
 * promo AlertDialog, the player prompt and the rating Dialog are told apart. Ads are checked
 * through the lines logged under the tag Ads, and images through the recording Picasso set up
 * before each test. Dialog, log and started-intent records build up within a test, so counts
 * include everything shown so far.
 */
package com.brivetor.free.channels;

import static com.brivetor.free.channels.FirstScreenTest.goOffline;
import static com.brivetor.free.channels.FirstScreenTest.text;
import static com.brivetor.free.channels.LaunchTest.adLines;
import static com.brivetor.free.channels.LaunchTest.click;
import static com.brivetor.free.channels.LaunchTest.open;
import static com.brivetor.free.channels.LaunchTest.openChannels;
import static com.brivetor.free.channels.LaunchTest.press;
import static com.brivetor.free.channels.LaunchTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChannelScreenTest {
  /**
   * Store page of the player the screen launches; every Yes on an install prompt is expected to
   * open it.
   */
  private static final String PLAYER_STORE = "market://details?id=co.wuffy.player";
  /**
   * Image URIs asked for during the current test, cleared before each one; the flag is static
   * because Picasso's singleton can be set only once and a second set throws.
   */
  private static final List<String> imagesAsked = new ArrayList<>();
  private static boolean recordingImages;

  /** Picasso keeps one instance per process: once, give it one that records each image asked for. */
  @Before
  public void recordImageRequests() {
    imagesAsked.clear();
    if (!recordingImages) {
      Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication())
          .requestTransformer(request -> {
            imagesAsked.add(request.uri.toString());
            return request;
          }).build());
      recordingImages = true;
    }
  }

  private static WebView page(webview_java screen) {
    return (WebView) screen.findViewById(R.id.webview);
  }

  /**
   * Takes the next unread intent started through the application, or null once none are left,
   * which the link test relies on to prove nothing was started.
   */
  private static Intent nextStarted() {
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  /**
   * Matches the runtime class exactly rather than with instanceof, so shown(Dialog.class) skips
   * AlertDialogs and each kind of dialog is counted on its own.
   */
  private static List<Dialog> shown(Class<?> type) {
    List<Dialog> found = new ArrayList<>();
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (dialog.getClass() == type) {
        found.add(dialog);
      }
    }
    return found;
  }

  /**
   * Registers the player's package with the shadow package manager, so the screen finds it
   * installed and launches it instead of prompting for an install.
   */
  private static void installPlayer(webview_java screen) {
    PackageInfo player = new PackageInfo();
    player.packageName = "co.wuffy.player";
    player.applicationInfo = new ApplicationInfo();
    player.applicationInfo.packageName = player.packageName;
    shadowOf(screen.getPackageManager()).installPackage(player);
  }

  /**
   * One start of the screen: the cricket list loads in a JavaScript-enabled page, the loading
   * toast and player prompt show, and the promo image is the only image asked for. The two size
   * checks find one support AlertDialog, the promo, and one plain Dialog, the rating prompt.
   */
  @Test
  public void startLoadsCricketWithItsAdsPromptsAndToast() throws Exception {
    webview_java screen = openChannels();

    WebView page = page(screen);
    assertEquals(AppConfig.cricketUrl, shadowOf(page).getLastLoadedUrl());
    assertTrue(page.getSettings().getJavaScriptEnabled());
    assertTrue(shadowOf(page).getWebViewClient() instanceof AppWebViewClient);
    assertTrue(shadowOf(page).getWebChromeClient() instanceof ProgressChromeClient);
    // containsAll rather than equals, because the first screen's banner and interstitial were
    // logged earlier in the same run.
    assertTrue(adLines().containsAll(List.of("interstitial " + AppConfig.startupInterstitialId,
        "banner " + AppConfig.bannerAdUnitId)));
    assertEquals("IPTV is Loading...", ShadowToast.getTextOfLatestToast());
    assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
        .startsWith("You must need supported player"));
    assertEquals(1, shown(AlertDialog.class).size());
    assertEquals(List.of(AppConfig.promoImageUrl), imagesAsked);
    assertEquals(1, shown(Dialog.class).size());
  }

  @Test
  public void categoryButtonsLoadTheirLists() throws Exception {
    webview_java screen = openChannels();
    String[][] lists = {{"Countries", AppConfig.countriesUrl}, {"Cricket", AppConfig.cricketUrl},
        {"World Mix", AppConfig.worldMixUrl}, {"Others", AppConfig.otherChannelsUrl},
        {"Soccer", AppConfig.soccerUrl}, {"Sports", AppConfig.sportsUrl}};
    // Each label doubles as the failure message, so a wrong URL names the button that loaded it.
    for (String[] list : lists) {
      click(screen.getWindow(), list[0]);
      assertEquals(list[0], list[1], shadowOf(page(screen)).getLastLoadedUrl());
    }
  }

  /**
   * Yes on the startup prompt and on the Webcam prompt both open the player's store page; once the
   * player is installed, Webcam starts it directly with the webcam URL as both data and the path
   * extra.
   */
  @Test
  public void webcamGoesToThePlayerOrToItsInstallPrompt() throws Exception {
    webview_java screen = openChannels();
    android.app.AlertDialog startupPrompt = ShadowAlertDialog.getLatestAlertDialog();
    press(startupPrompt.getButton(DialogInterface.BUTTON_POSITIVE));
    assertEquals(PLAYER_STORE, nextStarted().getDataString());

    click(screen.getWindow(), "Webcam");
    android.app.AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
    // Webcam without the player must raise a fresh prompt, not merely leave the startup one as the
    // latest.
    assertNotSame(startupPrompt, prompt);
    press(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
    assertEquals(PLAYER_STORE, nextStarted().getDataString());

    installPlayer(screen);
    click(screen.getWindow(), "Webcam");
    Intent play = nextStarted();
    assertEquals("co.wuffy.player/org.wuffy.videoplayer.WuffyPlayer", play.getComponent().flattenToString());
    assertEquals(AppConfig.webcamUrl, play.getDataString());
    assertEquals(AppConfig.webcamUrl, play.getStringExtra("path"));
    assertEquals("www.zee18.com", play.getStringExtra("name"));
    // getByteExtra falls back to its default when the extra is not a byte, so reading 2 proves it
    // was put as a byte.
    assertEquals(2, play.getByteExtra("decode_mode", (byte) 0));
    assertTrue(play.getBooleanExtra("secure_uri", false));
  }

  @Test
  public void promoUpdateAndImageOpenThePromoLink() throws Exception {
    openChannels();
    Dialog promo = shown(AlertDialog.class).get(0);
    // Both the update button and the promo image are expected to open the same promo link as a
    // VIEW intent.
    for (int id : new int[] {R.id.btnok, R.id.img}) {
      promo.findViewById(id).performClick();
      Intent intent = nextStarted();
      assertEquals(Intent.ACTION_VIEW, intent.getAction());
      assertEquals(AppConfig.promoLinkUrl, intent.getDataString());
    }
  }

  @Test
  public void exitAdShowsOnceFiveLoadsHaveBeenCounted() throws Exception {
    webview_java screen = openChannels();
    WebChromeClient chrome = shadowOf(page(screen)).getWebChromeClient();
    // A WebView whose getProgress always answers 100, so onProgressChanged can be called by hand
    // as though a list had just finished loading.
    WebView pageAt100 = new WebView(screen) {
      @Override
      public int getProgress() {
        return 100;
      }
    };
    String exitAd = "interstitial " + AppConfig.exitInterstitialId;

    // Four list taps are not enough: the finished load that follows must log no exit ad.
    for (String word : new String[] {"Cricket", "Soccer", "Sports", "Others"}) {
      click(screen.getWindow(), word);
    }
    chrome.onProgressChanged(pageAt100, 100);
    // The interstitial's loadAd posts onAdLoaded to the main looper, so the show that logs the
    // exit ad happens only once the looper is idled.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(adLines().contains(exitAd));
    click(screen.getWindow(), "Countries");
    chrome.onProgressChanged(pageAt100, 100);
    shadowOf(Looper.getMainLooper()).idle();
    // The fifth tap lets the next finished load log the exit ad exactly once and resets the static
    // loadCount to 0, which the second round counts from.
    assertEquals(1, Collections.frequency(adLines(), exitAd));
    assertEquals(0, webview_java.loadCount);

    // Webcam as the fifth loads nothing in the page, so the next list reaches 100 at a count of six.
    for (String word : new String[] {"Cricket", "Soccer", "Sports", "Others", "Webcam", "Countries"}) {
      click(screen.getWindow(), word);
    }
    chrome.onProgressChanged(pageAt100, 100);
    shadowOf(Looper.getMainLooper()).idle();
    // frequency counts every ad line logged since the run began, so two means exactly one more
    // exit ad came from the second round.
    assertEquals(2, Collections.frequency(adLines(), exitAd));
    assertEquals(0, webview_java.loadCount);
  }

  /**
   * The first open records one launch in the apprater preferences; Rate IPTV opens the store page
   * for AppRater's package name, and a later open shows no new rating dialog, so the count stays
   * at one.
   */
  @Test
  public void rateOpensTheStoreAndEndsThePrompt() throws Exception {
    webview_java screen = openChannels();
    assertEquals(1, screen.getSharedPreferences("apprater", 0).getLong("launch_count", 0));
    click(shown(Dialog.class).get(0).getWindow(), "Rate IPTV");
    assertEquals("market://details?id=" + AppRater.appPackageName, nextStarted().getDataString());

    openChannels();
    assertEquals(1, shown(Dialog.class).size());
  }

  /**
   * Remind me later lets the next open show the rating dialog again, while No, thanks stops it, so
   * a third open still leaves only two shown.
   */
  @Test
  public void remindLaterAsksAgainAndNoThanksEndsThePrompt() throws Exception {
    openChannels();
    click(shown(Dialog.class).get(0).getWindow(), "Remind me later");
    openChannels();
    assertEquals(2, shown(Dialog.class).size());
    click(shown(Dialog.class).get(1).getWindow(), "No, thanks");
    openChannels();
    assertEquals(2, shown(Dialog.class).size());
  }

  /**
   * With the player installed, an rtsp link starts the player. Each row gives a link, the action
   * and the data the client is expected to start; a market link for another app is turned into the
   * app's own store page, and a YouTube link also asks for fullscreen. A plain localhost page
   * returns false, so the WebView loads it itself and nothing is started.
   */
  @Test
  public void linksInThePageAreRouted() throws Exception {
    webview_java screen = openChannels();
    installPlayer(screen);
    WebView page = page(screen);
    WebViewClient client = shadowOf(page).getWebViewClient();
    String appUrl = screen.getString(R.string.app_url);

    assertTrue(client.shouldOverrideUrlLoading(page, "rtsp://localhost/live"));
    assertEquals("co.wuffy.player", nextStarted().getComponent().getPackageName());
    String[][] routes = {
        {"http://www.vk.com/video1", Intent.ACTION_VIEW, "http://www.vk.com/video1"},
        {"tel:12345", Intent.ACTION_DIAL, "tel:12345"},
        {"https://www.youtube.com/watch?v=x", Intent.ACTION_VIEW, "https://www.youtube.com/watch?v=x"},
        {"market://details?id=other", Intent.ACTION_VIEW, appUrl},
        {"https://localhost/page", Intent.ACTION_VIEW, "https://localhost/page"}};
    for (String[] route : routes) {
      assertTrue(route[0], client.shouldOverrideUrlLoading(page, route[0]));
      Intent intent = nextStarted();
      assertEquals(route[1], intent.getAction());
      assertEquals(route[2], intent.getDataString());
      if (route[2].contains("youtube")) {
        assertTrue(intent.getBooleanExtra("force_fullscreen", false));
      }
    }
    // An .apk link opens the link, then app_url; the newest started intent comes out first.
    assertTrue(client.shouldOverrideUrlLoading(page, "http://localhost:8080/app.apk"));
    assertEquals(appUrl, nextStarted().getDataString());
    assertEquals("http://localhost:8080/app.apk", nextStarted().getDataString());
    assertFalse(client.shouldOverrideUrlLoading(page, "http://localhost:8080/list.html"));
    assertNull(nextStarted());
  }

  /**
   * A request for the cricket list that differs only in whether it targets the main frame; the
   * other answers are fixed values the client may read.
   */
  private static WebResourceRequest request(boolean mainFrame) {
    return new WebResourceRequest() {
      public Uri getUrl() { return Uri.parse(AppConfig.cricketUrl); }
      public boolean isForMainFrame() { return mainFrame; }
      public boolean isRedirect() { return false; }
      public boolean hasGesture() { return false; }
      public String getMethod() { return "GET"; }
      public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
    };
  }

  /**
   * An error for a subresource, even with a null error object, changes nothing; a main-frame error
   * loads the error page into the WebView and finishes the screen.
   */
  @Test
  public void onlyAMainFrameErrorShowsTheErrorPageAndCloses() throws Exception {
    webview_java screen = openChannels();
    WebView page = page(screen);
    WebViewClient client = shadowOf(page).getWebViewClient();

    client.onReceivedError(page, request(false), null);
    assertFalse(screen.isFinishing());
    assertNull(shadowOf(page).getLastLoadData());

    client.onReceivedError(page, request(true), new WebResourceError() {
      public int getErrorCode() { return WebViewClient.ERROR_CONNECT; }
      public CharSequence getDescription() { return "connection refused"; }
    });
    assertTrue(shadowOf(page).getLastLoadData().data.contains("OOPS! Error Occurred"));
    assertTrue(screen.isFinishing());
  }

  /**
   * Back on this screen finishes it at once, with no exit prompt, unlike the first screen.
   */
  @Test
  public void backFinishes() throws Exception {
    webview_java screen = openChannels();
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void offlineShowsTheConnectionDialogAndLoadsNothing() throws Exception {
    // The Start intent is captured before going offline, so only the channel screen meets the
    // missing network when it opens.
    Intent start = started("Start");
    goOffline();
    webview_java screen = (webview_java) open(start);

    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("Internet Connection Error", text(dialog, android.support.v7.appcompat.R.id.alertTitle));
    assertFalse(shadowOf(dialog).isCancelable());
    // Nothing was loaded into the page, and the dialog's negative button is its only way out:
    // pressing it finishes the screen.
    assertNull(shadowOf(page(screen)).getLastLoadedUrl());
    press(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
    assertTrue(screen.isFinishing());
  }
}
