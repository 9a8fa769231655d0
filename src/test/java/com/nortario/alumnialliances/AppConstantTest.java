/*
 * Unit-checks AppConstant's helpers under Robolectric: word capitalization, the environment tables
 * for base URL, client id and login path, trimming, grid column counts, dp margins, hiding the
 * soft keyboard and the network check. Each test builds its own views or reads the application
 * context. The screen width and density that the column and margin results depend on are pinned
 * per test through qualifiers.
 */
package com.nortario.alumnialliances;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.nortario.alumnialliances.utils.AppConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppConstantTest {

    @Test
    public void capitalizeStartsEachWordWithACapital() {
        // Each word, split at spaces, apostrophes and hyphens, gets one capital and the rest in
        // lower case, so "o'NEIL" becomes "O'neil" and "mcdonald-SMITH" becomes "Mcdonald-Smith".
        assertEquals("O'neil Mcdonald-Smith", AppConstant.capitalize("o'NEIL mcdonald-SMITH"));
        // An empty string comes back empty rather than failing.
        assertEquals("", AppConstant.capitalize(""));
    }

    @Test
    public void environmentsMapIgnoringCaseAndFallBackToTesting() {
        // Environment names match ignoring case, so "PRODUCTION", "Staging" and "beta" each pick
        // their own table entry.
        assertEquals("https://api.campusnet.example", AppConstant.GetBASEURL("PRODUCTION"));
        assertEquals("http://stagingapi.campusnet.example", AppConstant.GetBASEURL("Staging"));
        assertEquals("http://betaapi.campusnet.example", AppConstant.GetBASEURL("beta"));
        // A name that matches no environment, including the empty string below, falls back to the
        // testing values.
        assertEquals("http://testapi.campusnet.example", AppConstant.GetBASEURL("nowhere"));
        assertEquals("YOUR_BETA_CLIENT_ID", AppConstant.GetCLIENTID("BETA"));
        assertEquals("YOUR_TESTING_CLIENT_ID", AppConstant.GetCLIENTID(""));
        assertEquals("/api/Account/token?clientId=YOUR_CLIENT_ID", AppConstant.GetExternalUserLogin("production"));
        assertEquals("/api/Account/token?clientId=YOUR_TESTING_CLIENT_ID", AppConstant.GetExternalUserLogin("x"));
    }

    @Test
    public void removeLastCharDropsOneCharacter() {
        assertEquals("a,b", AppConstant.removeLastChar("a,b,"));
    }

    @Test
    @Config(qualifiers = "w360dp-xxhdpi")
    public void columnsAreRoundedToTheNearestWholeNumber() {
        Context context = RuntimeEnvironment.getApplication();
        // On a 360dp wide screen the count is the width divided by the column width, rounded: 360
        // / 120 is exactly 3, and 360 / 100 is 3.6, which rounds up to 4.
        assertEquals(3, AppConstant.calculateNoOfColumns(context, 120));
        assertEquals(4, AppConstant.calculateNoOfColumns(context, 100));
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void marginsAreSetInPixelsOnlyWhereTheParamsTakeThem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout parent = new LinearLayout(activity);
        View child = new View(activity);
        parent.addView(child, new LinearLayout.LayoutParams(10, 10));
        // Margins are given in dp and scaled by the hdpi factor of 1.5, so 5 gives 7.5 and 1 gives
        // 1.5, which round to 8 and 2, while 2 gives exactly 3.
        AppConstant.setMargins(child, 5, 0, 1, 2);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        assertEquals(8, params.leftMargin);
        assertEquals(0, params.topMargin);
        assertEquals(2, params.rightMargin);
        assertEquals(3, params.bottomMargin);

        // A view whose params are plain ViewGroup.LayoutParams gets no margins, and its params are
        // not swapped for a margin-capable type.
        View loose = new View(activity);
        loose.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
        AppConstant.setMargins(loose, 5, 5, 5, 5);
        assertFalse(loose.getLayoutParams() instanceof ViewGroup.MarginLayoutParams);
    }

    @Test
    public void hideKeyboardClosesTheSoftKeyboard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText editText = new EditText(activity);
        activity.setContentView(editText);
        // The EditText needs focus and a shown soft input first, or the visibility check before
        // hideKeyboard would fail.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        AppConstant.hideKeyboard(activity);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void networkIsAvailableOnlyWhileOneIsConnected() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric starts with a connected default network, so the check first reports true.
        assertTrue(AppConstant.isNetworkAvail(context));
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            // Marking both wifi and mobile as disconnected makes the check false, even while the
            // default network is still active.
            shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        assertFalse(AppConstant.isNetworkAvail(context));
        // With the default network inactive as well, the result stays false.
        shadowOf(connectivity).setDefaultNetworkActive(false);
        assertFalse(AppConstant.isNetworkAvail(context));
    }
}
