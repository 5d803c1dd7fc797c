/*
 * Handles the Help tap by opening the website string resource with a VIEW intent, reading the
 * resource afresh on every click.
 */
package com.brivetor.free.channels;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Help: opens the website in whatever app handles VIEW.
 */
final class WebsiteClickListener implements View.OnClickListener {
  private first_java activity;

  WebsiteClickListener(first_java activity) {
    this.activity = activity;
  }

  public final void onClick(View view) {
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.website))));
  }
}
