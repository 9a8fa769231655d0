/*
 * Checks where taps in the signed-in feed lead, using a shared local backend. Each tap's result is
 * read as the next activity the dashboard started, and the test compares either its target class
 * and string extra, or its action and data. It also checks the alum info dialog, the static
 * directory flag that a view-all tap sets, and the toast and missing adapter when the dashboard
 * starts offline.
 */
package com.nortario.alumnialliances;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.views.activity.DashBoardActivity;
import com.nortario.alumnialliances.views.activity.PostDetailPage;
import com.nortario.alumnialliances.views.activity.ProfileActivity;
import com.nortario.alumnialliances.views.activity.SearchActivity;
import com.nortario.alumnialliances.views.activity.ZoomingImageActivity;

import backend.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Where the taps on the feed lead: profiles, the alum of the day, images, carousels, sponsors and
 * a post's contacts; and the dashboard offline.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedNavigationTest {

    static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = TestBackend.start();
    }

    /**
     * Idling the main looper runs any work the click posted before the started activity is read;
     * getNextStartedActivity also removes that activity from the queue, so each tap sees only its
     * own intent.
     */
    static Intent tap(DashBoardActivity activity, View row, int id) {
        row.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * A null value asserts that the extra is absent.
     */
    static void assertOpens(Class<?> screen, String extra, String value, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getStringExtra(extra));
    }

    static void assertViews(String action, String data, Intent intent) {
        assertEquals(action, intent.getAction());
        assertEquals(data, intent.getDataString());
    }

    @Test
    public void profilesAndTheAlumOfTheDay() {
        DashBoardActivity activity = SignedIn.dashboard(server, "dana@alumni.test");
        View row = SignedIn.row(activity, 0);
        // Both the owner's name and the alum of the day's photo open the profile of u2, and that
        // profile then loads the name Marco Diaz from the backend.
        assertOpens(ProfileActivity.class, "user_id", "u2", tap(activity, row, R.id.userName));
        Intent alum = tap(activity, row, R.id.alumdayprofilePhoto);
        assertOpens(ProfileActivity.class, "user_id", "u2", alum);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, alum).setup().get();
        TestBackend.await(() -> ((TextView) profile.findViewById(R.id.user_name)).getText().toString().equals("Marco Diaz"));
        // The eligibility link opens a profile with no user_id extra.
        assertOpens(ProfileActivity.class, "user_id", null, tap(activity, row, R.id.beeligible));

        // The info icon opens a dialog, and its positive button also leads to a profile with no
        // user_id.
        row.findViewById(R.id.alum_info).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Alum of the Week", ((TextView) dialog.findViewById(R.id.heading)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertOpens(ProfileActivity.class, "user_id", null, shadowOf(activity).getNextStartedActivity());

        // On the networking post at row 11, the tag line opens the first tagged user.
        assertOpens(ProfileActivity.class, "user_id", "u2", tap(activity, SignedIn.row(activity, 11), R.id.TagText));
    }

    @Test
    public void imagesCarouselsSponsorsAndContacts() {
        DashBoardActivity activity = SignedIn.dashboard(server, "dana@alumni.test");
        View row = SignedIn.row(activity, 0);
        // The three sponsor blocks open fixed URLs taken from AppConstant.
        assertViews(Intent.ACTION_VIEW, AppConstant.sofiURL, tap(activity, row, R.id.netLeas));
        assertViews(Intent.ACTION_VIEW, AppConstant.cowBoyURL, tap(activity, row, R.id.truenorth));
        assertViews(Intent.ACTION_VIEW, AppConstant.suceedsmarturl_ucla, tap(activity, row, R.id.succeedsmart));
        assertViews(Intent.ACTION_SENDTO, "mailto:hello@acme.example", tap(activity, row, R.id.emailText));
        assertViews(Intent.ACTION_VIEW, "http://www.acme.example/", tap(activity, row, R.id.websiteText));
        assertViews(Intent.ACTION_DIAL, "tel:+1 512 555 0100", tap(activity, row, R.id.contactText));
        // The title opens the post detail page by the post's slug.
        assertOpens(PostDetailPage.class, "slug_url", "post/automation-partner-101", tap(activity, row, R.id.title));

        row = SignedIn.row(activity, 2);
        assertTrue(tap(activity, row, R.id.postFirstImage).getStringExtra("zoomimage").endsWith("/media/bakery.jpg"));
        row = SignedIn.row(activity, 5);
        Intent zoom = tap(activity, row, R.id.postImage1);
        // The zoom screen gets the image path joined to the server's base URL.
        assertOpens(ZoomingImageActivity.class, "zoomimage", server.url() + "/media/sunpeak.jpg", zoom);
        assertViews(Intent.ACTION_VIEW, "https://video.example/sunpeak", tap(activity, row, R.id.layoutVideoLink));

        row = SignedIn.row(activity, 4);
        assertOpens(PostDetailPage.class, "slug_url", "post/automation-partner-101", tap(activity, row, R.id.postdata_line1));
        // View all opens search with no extra and sets the static AppConstant.isfromDriectory
        // field: "business" from the business row and "marketplace" from the investment row. The
        // field is read right after each tap because the next tap overwrites it.
        assertOpens(SearchActivity.class, "", null, tap(activity, row, R.id.viewall));
        assertEquals("business", AppConstant.isfromDriectory);
        assertOpens(SearchActivity.class, "", null, tap(activity, SignedIn.row(activity, 3), R.id.viewall));
        assertEquals("marketplace", AppConstant.isfromDriectory);
    }

    @Test
    public void offlineTheDashboardShowsTheConnectionMessage() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The default network is switched off before the activity starts, so the dashboard shows
        // the connection toast and never sets an adapter.
        shadowOf(connectivity).setDefaultNetworkActive(false);
        DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        assertEquals(activity.getString(R.string.connection_check), ShadowToast.getTextOfLatestToast());
        assertNull(SignedIn.list(activity).getAdapter());
    }
}
