/*
 * "Remind me later" only closes the rate dialog; nothing is stored, so the next
 * maybeShowRateDialog call can show it again.
 */
package com.brivetor.free.channels;

import android.app.Dialog;
import android.view.View;

final class RemindLaterClickListener implements View.OnClickListener {
  private Dialog dialog;

  RemindLaterClickListener(Dialog dialog) {
    this.dialog = dialog;
  }

  public final void onClick(View button) {
    dialog.dismiss();
  }

}
