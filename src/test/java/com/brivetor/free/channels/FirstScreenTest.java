/*
 * Checks the first screen through Robolectric, opened with the launcher intent. Each button is
 * tapped and the intent it starts is compared with the expected action and URI, while the offline
 * and back flows are checked through the dialogs they show. goOffline and text are shared with the
 * channel screen's tests.
 */
package com.brivetor.free.channels;

import static com.brivetor.free.channels.LaunchTest.adLines;
import static com.brivetor.free.channels.LaunchTest.press;
import static com.brivetor.free.channels.LaunchTest.started;
import static com.brivetor.free.channels.LaunchTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FirstScreenTest {

  /**
   * Clearing the active network makes getActiveNetworkInfo return null, which the app's
   * connectivity check treats as offline.
   */
  static void goOffline() {
    ConnectivityManager manager = (ConnectivityManager)
        RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(manager).setActiveNetworkInfo(null);
  }

  /**
   * Reads a dialog's TextView by id, such as the support AlertDialog's title.
   */
  static String text(AlertDialog dialog, int id) {
    return ((TextView) dialog.findViewById(id)).getText().toString();
  }

  /**
   * Offline, launching shows only the connection dialog, which cannot be cancelled: no welcome
   * toast shows and no ad lines are logged, and its button finishes the screen.
   */
  @Test
  public void offlineShowsTheConnectionDialogWhoseOkFinishes() throws Exception {
    goOffline();
    first_java first = launch();

    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("Internet Connection Error", text(dialog, android.support.v7.appcompat.R.id.alertTitle));
    assertFalse(shadowOf(dialog).isCancelable());
    assertNull(ShadowToast.getTextOfLatestToast());
    assertTrue(adLines().isEmpty());
    press(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
    assertTrue(first.isFinishing());
  }

  /**
   * Launches the first screen fresh, taps the named button and compares the started intent's
   * action and data string.
   */
  private static void assertStarts(String button, String action, String data) throws Exception {
    Intent intent = started(button);
    assertEquals(action, intent.getAction());
    assertEquals(data, intent.getDataString());
  }

  @Test
  public void helpOpensTheWebsite() throws Exception {
    assertStarts("Help", Intent.ACTION_VIEW, "http://www.zee18.com");
  }

  @Test
  public void rateOpensTheStorePage() throws Exception {
    assertStarts("Rate", Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=com.brivetor.free.channels");
  }

  @Test
  public void contactWritesAMail() throws Exception {
    assertStarts("Contact", Intent.ACTION_SENDTO, "mailto:contact@zee18.com");
  }

  /**
   * Share starts a chooser titled for sharing; the real send intent travels inside it as
   * EXTRA_INTENT, with the app_url string as plain text.
   */
  @Test
  public void shareOffersTheAppLink() throws Exception {
    Intent chooser = started("Share");
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals("text/plain", share.getType());
    assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_url),
        share.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void startOpensTheChannelScreen() throws Exception {
    assertEquals(webview_java.class.getName(), started("Start").getComponent().getClassName());
  }

  /**
   * Back opens an exit confirmation instead of finishing; its negative button only dismisses the
   * dialog and leaves the screen running.
   */
  @Test
  public void backAsksBeforeExitingAndNoStays() throws Exception {
    first_java first = launch();
    first.onBackPressed();

    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("Are you sure to Exit ?", text(dialog, android.support.v7.appcompat.R.id.alertTitle));
    assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    press(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
    assertFalse(dialog.isShowing());
    assertFalse(first.isFinishing());
  }
}
