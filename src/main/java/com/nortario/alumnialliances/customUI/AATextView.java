/*
 * An AppCompatTextView subclass with no behaviour of its own; its three constructors forward
 * straight to the superclass, covering code, XML and styled creation.
 */
package com.nortario.alumnialliances.customUI;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AATextView extends AppCompatTextView {

    public AATextView(Context context) {
        super(context);
    }

    public AATextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AATextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
