/*
 * Handles the rate dialog's "No, thanks" button: it sets dontshowagain through the editor shared
 * with AppRater, commits it and closes the dialog. After that, maybeShowRateDialog shows nothing
 * on later calls.
 */
package com.brivetor.free.channels;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

final class DismissClickListener implements View.OnClickListener {
  private SharedPreferences.Editor editor;
  private Dialog dialog;

  DismissClickListener(SharedPreferences.Editor editor, Dialog dialog) {
    this.editor = editor;
    this.dialog = dialog;
  }

  public final void onClick(View button) {
    if (editor != null) {
      editor.putBoolean("dontshowagain", true);
      editor.commit();
    }
    dialog.dismiss();
  }

}
