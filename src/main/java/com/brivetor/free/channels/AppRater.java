/*
 * Decides on each call whether to show a rate-the-app dialog, and builds the app's exit
 * confirmation dialog. maybeShowRateDialog keeps a launch counter, a first-launch time and a
 * dontshowagain flag in the private "apprater" preferences. It passes its one editor to the rate
 * and dismiss listeners, which set the flag and commit through it. showExitDialog wires
 * ExitConfirmListener to Yes and CancelDialogListener to No.
 */
package com.brivetor.free.channels;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class AppRater {
  final static String appPackageName = StringDecoder.decode("htr3nuy{3kwjj3hmfssjqx");

  public static void maybeShowRateDialog(final Context context) {
    final SharedPreferences preferences = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
    // Once the flag is true the method returns without counting, so the count stays at its value
    // from before the user chose Rate or No.
    if (!preferences.getBoolean("dontshowagain", false)) {
      SharedPreferences.Editor editor = preferences.edit();
      // Increment launch counter
      long launch_count = preferences.getLong("launch_count", 0) + 1;
      editor.putLong("launch_count", launch_count);
      // Get date of first launch
      Long date_firstLaunch = preferences.getLong("date_firstlaunch", 0);
      // Zero means no time has been stored yet: the first call records the current time, and later
      // calls keep that value.
      if (date_firstLaunch == 0L) {
        date_firstLaunch = System.currentTimeMillis();
        editor.putLong("date_firstlaunch", date_firstLaunch);
      }
      // Example: on the first call launch_count is 1 and date_firstLaunch was just set to now, so
      // both tests pass and the dialog is built.
      if (launch_count >= 0 && System.currentTimeMillis() >= date_firstLaunch) {
        final Dialog dialog = new Dialog(context);
        dialog.setTitle("Rate IPTV");
        LinearLayout dialogLayout = new LinearLayout(context);
        dialogLayout.setOrientation(LinearLayout.VERTICAL);
        TextView info_text = new TextView(context);
        info_text.setText("If you enjoy using IPTV, please take Rateapp moment to rate it. Thanks for your support!");
        info_text.setWidth(240);
        info_text.setPadding(4, 0, 4, 10);
        dialogLayout.addView(info_text);

        Button rate_button = new Button(context);
        rate_button.setText("Rate IPTV");
        // The editor that counts launches goes to the listeners, so their flag write and commit go
        // through it after this method has already committed.
        rate_button.setOnClickListener(new RateClickListener(editor, context, dialog));
        dialogLayout.addView(rate_button);

        Button remind_button = new Button(context);
        remind_button.setText("Remind me later");
        remind_button.setOnClickListener(new RemindLaterClickListener(dialog));
        dialogLayout.addView(remind_button);

        Button no_button = new Button(context);
        no_button.setText("No, thanks");
        no_button.setOnClickListener(new DismissClickListener(editor, dialog));
        dialogLayout.addView(no_button);

        dialog.setContentView(dialogLayout);
        dialog.show();
      }
      // Commits the new count and any first-launch time even when no dialog is shown; a later
      // button press commits again.
      editor.commit();
    }
  }

  public static void showExitDialog(final Context context) {
    AlertDialog.Builder exitDialog = new AlertDialog.Builder(context);
    exitDialog.setTitle("Are you sure to Exit ?");
    exitDialog.setPositiveButton("Yes", new ExitConfirmListener());
    exitDialog.setCancelable(true);
    exitDialog.setNegativeButton("No", new CancelDialogListener());
    exitDialog.create().show();
  }

}
