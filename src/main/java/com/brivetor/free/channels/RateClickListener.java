/*
 * Handles the rate dialog's Rate button. It sets and commits dontshowagain through the editor
 * shared with AppRater, opens the store page built from AppRater.appPackageName, then dismisses
 * the dialog.
 */
package com.brivetor.free.channels;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

final class RateClickListener implements View.OnClickListener {
  private SharedPreferences.Editor editor;
  private Context context;
  private Dialog dialog;

  RateClickListener(SharedPreferences.Editor editor, Context context, Dialog dialog) {
    this.editor = editor;
    this.context = context;
    this.dialog = dialog;
  }

  public final void onClick(View button) {
    // The flag is committed before the store opens, so the dialog stays off even if the user never
    // finishes rating.
    if (editor != null) {
      editor.putBoolean("dontshowagain", true);
      editor.commit();
    }
    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + AppRater.appPackageName)));
    dialog.dismiss();
  }

}
