/*
 * On each click, opens the URL given at construction through a VIEW intent started from the
 * webview_java activity.
 */
package com.brivetor.free.channels;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ViewUrlClickListener implements View.OnClickListener {
  private webview_java activity;
  private String url;

  ViewUrlClickListener(webview_java activity, String url) {
    this.activity = activity;
    this.url = url;
  }

  public final void onClick(View view) {
    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
  }
}
