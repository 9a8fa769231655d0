/*
 * Checks the premium screen that the dashboard's premium menu item places in R.id.container, using
 * a backend started once for the class. The first test follows the clickable "(view list)" span to
 * a university dialog, filters that list through the search field, closes the dialog and backs out
 * of the screen. The second test recreates the activity and checks that the screen comes back. The
 * main looper is idled after each menu click and each recreate, so fragment transactions run
 * before the fragment is looked up.
 */
package com.nortario.alumnialliances;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.nortario.alumnialliances.views.activity.DashBoardActivity;

import backend.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The premium screen from the dashboard's menu: the non-premium view and its university search.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = TestBackend.start();
    }

    @Test
    public void theMenuOpensThePremiumScreenWhoseLinkSearchesTheUniversities() {
        DashBoardActivity activity = SignedIn.dashboard(server, "dana@alumni.test");
        shadowOf(activity).clickMenuItem(R.id.premium);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment premium = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        View view = premium.getView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.non_premium_view).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.premium_view).getVisibility());

        TextView text = view.findViewById(R.id.univ_list_text);
        // Characters 66 to 77 of the text hold the link label. The spans in that range are fetched
        // and the first one is invoked directly, instead of simulating a touch on the text.
        ClickableSpan[] link = ((Spanned) text.getText()).getSpans(66, 77, ClickableSpan.class);
        assertEquals("(view list)", text.getText().subSequence(66, 77).toString());
        link[0].onClick(text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.univ_list);
        // The dialog's list fills from the backend, so the test waits for all 5 universities
        // before filtering.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 5);

        ((EditText) dialog.findViewById(R.id.search)).setText("CALIFORNIA");
        assertEquals(3, list.getAdapter().getItemCount());
        ((EditText) dialog.findViewById(R.id.search)).setText("stanford");
        assertEquals(1, list.getAdapter().getItemCount());
        dialog.findViewById(R.id.buttonOk).performClick();
        assertFalse(dialog.isShowing());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back pops the premium fragment, which leaves the container empty.
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    @Test
    public void thePremiumScreenStaysWhenTheSystemRecreatesTheDashboard() {
        DashBoardActivity activity = SignedIn.dashboard(server, "dana@alumni.test");
        shadowOf(activity).clickMenuItem(R.id.premium);
        shadowOf(Looper.getMainLooper()).idle();
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // recreate builds a new instance, so the resumed activity is taken from the lifecycle
        // monitor. The old reference still points at the destroyed activity.
        DashBoardActivity recreated = (DashBoardActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).iterator().next();
        assertNotSame(activity, recreated);
        Fragment premium = recreated.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(View.VISIBLE, premium.getView().findViewById(R.id.non_premium_view).getVisibility());
    }
}
