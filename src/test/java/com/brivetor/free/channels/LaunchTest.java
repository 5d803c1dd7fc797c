package com.brivetor.free.channels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Starts the app as Android does: the launcher activity that the manifest names. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

  @Test
  public void launcherOpensTheFirstScreenWithItsButtonsAdsAndWelcome() throws Exception {
    first_java first = launch();

    for (String word : new String[] {"Start", "Help", "Rate", "Contact", "Share"}) {
      assertEquals(1, buttons(first.getWindow().getDecorView(), word).size());
    }
    assertEquals("      Welcome user\nPlease Enjoy our app :)", ShadowToast.getTextOfLatestToast());
    RelativeLayout adMobView = (RelativeLayout) first.findViewById(R.id.adMobView);
    assertTrue(adMobView.getChildAt(0) instanceof AdView);
    assertEquals("[banner " + AppConfig.firstBannerId + ", interstitial " + AppConfig.firstInterstitialId + "]",
        adLines().toString());
  }

  /** The launcher activity, found through the manifest and opened with its launch intent. */
  static first_java launch() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    return (first_java) open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
  }

  /** Opens the screen that a started intent names. */
  static Activity open(Intent intent) throws Exception {
    Class<? extends Activity> screen =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  /** What a tap on one of the first screen's buttons starts. */
  static Intent started(String button) throws Exception {
    first_java first = launch();
    click(first.getWindow(), button);
    return shadowOf(first).getNextStartedActivity();
  }

  /** The channel screen, reached as a user does: the first screen's Start. */
  static webview_java openChannels() throws Exception {
    return (webview_java) open(started("Start"));
  }

  static ArrayList<View> buttons(View root, String word) {
    ArrayList<View> found = new ArrayList<>();
    root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
    found.removeIf(view -> !(view instanceof Button) || !word.equals(((Button) view).getText().toString()));
    return found;
  }

  /** Clicks a dialog's button; the dialog hands the click on through the main looper. */
  static void press(Button button) {
    button.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  static void click(Window window, String word) {
    assertTrue(buttons(window.getDecorView(), word).get(0).performClick());
  }

  /** What the ad stand-in logged: the ads that would show, by unit id. */
  static ArrayList<String> adLines() {
    ArrayList<String> lines = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
      lines.add(item.msg);
    }
    return lines;
  }
}
