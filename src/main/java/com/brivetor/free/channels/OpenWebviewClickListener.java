/*
 * Handles the first screen's Start tap by starting the channel screen, webview_java, through an
 * explicit intent.
 */
package com.brivetor.free.channels;

import android.content.Intent;
import android.view.View;

/**
 * Start: opens the channel screen.
 */
final class OpenWebviewClickListener implements View.OnClickListener {
  private first_java activity;

  OpenWebviewClickListener(first_java activity) {
    this.activity = activity;
  }

  public final void onClick(View view) {
    activity.startActivity(new Intent(activity, webview_java.class));
  }
}
