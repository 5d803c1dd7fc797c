package com.brivetor.free.channels;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The connection dialog's only button, on either screen: finishes that screen.
 */
final class ExitDialogListener implements DialogInterface.OnClickListener {
  private Activity activity;

  ExitDialogListener(Activity activity) {
    this.activity = activity;
  }

  public final void onClick(DialogInterface dialog, int which) {
    activity.finish();
  }
}
