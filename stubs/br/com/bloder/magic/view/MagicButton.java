/*
 * Stand-in for the MagicButton widget library, which is not served here: a plain Button that
 * layouts inflate, with setMagicButtonClickListener() to set its click listener.
 */
package br.com.bloder.magic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public class MagicButton extends Button {
    public MagicButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMagicButtonClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}
