/*
 * Dialog button listener that does nothing, so pressing the button only closes the dialog.
 */
package com.brivetor.free.channels;

import android.content.DialogInterface;

final class WebviewNoOpDialogListener implements DialogInterface.OnClickListener {
	WebviewNoOpDialogListener(webview_java activity) {
		
	}

	public final void onClick(DialogInterface dialog, int which) {
		
	}
}
