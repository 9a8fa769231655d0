/*
 * An AppCompatEditText that adds nothing of its own: each of the three constructors passes its
 * arguments to the matching superclass one, so layout inflation and styled creation both work.
 */
package com.nortario.alumnialliances.customUI;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class AAEditText extends AppCompatEditText {

    public AAEditText(Context context) {
        super(context);
    }

    public AAEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AAEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
