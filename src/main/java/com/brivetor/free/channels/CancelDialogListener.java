/*
 * Empty No handler: an AlertDialog dismisses itself when a button is pressed.
 */
package com.brivetor.free.channels;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
  @Override
  public void onClick(DialogInterface dialog, int which) {
  }
}
