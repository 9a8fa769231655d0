/*
 * Keeps a Context so that callers can show a short Toast with a single call to alert, passing only
 * the message.
 */
package com.nortario.alumnialliances.utils;

import android.content.Context;
import android.widget.Toast;

public class CustomToast {

    private final Context context;

    public CustomToast(Context context) {
        this.context = context;
    }

    public void alert(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
