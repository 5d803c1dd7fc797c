/*
 * Yes handler for the exit dialog: ends the process at once with status 0.
 */
package com.brivetor.free.channels;

import android.content.DialogInterface;

final class ExitConfirmListener implements DialogInterface.OnClickListener {
  @Override
  public void onClick(DialogInterface dialog, int which) {
    System.exit(0);
  }
}
