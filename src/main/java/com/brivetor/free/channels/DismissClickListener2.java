package com.brivetor.free.channels;

import android.content.DialogInterface;

/**
 * Does nothing; the dialog still closes because AlertDialog buttons dismiss it.
 */
final class DismissClickListener2 implements DialogInterface.OnClickListener {
	DismissClickListener2(webview_java obj) {
		
	}

	public final void onClick(DialogInterface dialog, int which) {
		
	}
}
