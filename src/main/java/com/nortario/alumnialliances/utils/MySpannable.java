package com.nortario.alumnialliances.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable part of a text ("see more"), drawn in the link colour and underlined when asked.
 * Callers override onClick.
 */
public class MySpannable extends ClickableSpan {

    private final boolean isUnderline;

    public MySpannable(boolean isUnderline) {
        this.isUnderline = isUnderline;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The colour comes from the TextView's own link colour. Underlining follows only the
        // constructor flag.
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(isUnderline);
    }

    @Override
    public void onClick(View widget) {
    }
}
