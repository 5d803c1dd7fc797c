package com.brivetor.free.channels;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * "Yes" on the install prompts: opens the store page of the player that playVideo launches.
 */
final class PlayerInstallClickListener implements DialogInterface.OnClickListener {
  private webview_java activity;

  PlayerInstallClickListener(webview_java activity) {
    this.activity = activity;
  }

  public final void onClick(DialogInterface dialog, int which) {
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=co.wuffy.player")));
  }
}
