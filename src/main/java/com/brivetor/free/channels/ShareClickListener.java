package com.brivetor.free.channels;

import android.content.Intent;
import android.view.View;

/**
 * Share: lets the user pick an app to send the app's link with.
 */
final class ShareClickListener implements View.OnClickListener {
  private first_java activity;

  ShareClickListener(first_java activity) {
    this.activity = activity;
  }

  public final void onClick(View view) {
    Intent share = new Intent(Intent.ACTION_SEND);
    share.setType("text/plain");
    share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_url));
    activity.startActivity(Intent.createChooser(share, "Share via"));
  }
}
