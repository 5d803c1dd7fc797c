/*
 * Handles the Contact tap with an ACTION_SENDTO intent whose mailto URI is built from the
 * contact_email string, so only mail apps are offered.
 */
package com.brivetor.free.channels;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Contact: starts a mail to the contact address.
 */
final class ContactEmailClickListener implements View.OnClickListener {
  private first_java activity;

  ContactEmailClickListener(first_java activity) {
    this.activity = activity;
  }

  public final void onClick(View view) {
    activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.contact_email))));
  }
}
