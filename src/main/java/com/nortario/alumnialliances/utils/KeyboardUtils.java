package com.nortario.alumnialliances.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /**
     * Hides the soft keyboard of the window the view is in.
     */
    public static void hideSoftKeyboard(View view, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view must be attached. A detached view has a null window token, and then nothing is
        // hidden.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
