/*
 * An AppCompatTextView that overrides nothing: each of the three constructors forwards its
 * arguments to the matching superclass constructor, so it draws text just as the base class does.
 */
package com.nortario.alumnialliances.customUI;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewNoUnderline extends AppCompatTextView {

    public TextViewNoUnderline(Context context) {
        super(context);
    }

    public TextViewNoUnderline(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewNoUnderline(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
