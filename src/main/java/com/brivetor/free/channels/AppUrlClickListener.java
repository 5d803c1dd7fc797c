/*
 * Handles the first screen's Rate tap by starting a VIEW intent for the app_url string resource,
 * and the system picks whichever app opens that URI.
 */
package com.brivetor.free.channels;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Rate: opens the app's own store page.
 */
final class AppUrlClickListener implements View.OnClickListener {
  private first_java activity;

  AppUrlClickListener(first_java activity) {
    this.activity = activity;
  }

  public final void onClick(View view) {
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.app_url))));
  }
}
