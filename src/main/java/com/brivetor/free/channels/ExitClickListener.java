/*
 * Ends the whole process with System.exit(0) on click; the activity argument is not kept.
 */
package com.brivetor.free.channels;

import android.view.View;

final class ExitClickListener implements View.OnClickListener {
  ExitClickListener(webview_java activity) {
  }

  public final void onClick(View view) {
    System.exit(0);
  }
}
