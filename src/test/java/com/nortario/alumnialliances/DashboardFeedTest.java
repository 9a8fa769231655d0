/*
 * Drives the signed-in dashboard feed against one shared local backend and checks what each row
 * shows: the post types and their blocks, the ad rows that sit between posts, paging to the next
 * batch and the reset of recycled holders. Every test signs in through SignedIn, which returns the
 * dashboard, and reads rows by adapter position. The server and its feed data are static and
 * shared across tests, so a test that edits that data puts it back afterwards.
 */
package com.nortario.alumnialliances;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nortario.alumnialliances.views.activity.DashBoardActivity;
import com.nortario.alumnialliances.views.adapter.DashboardPostsAdapter;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import backend.BackendServer;
import backend.FeedRoutes;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The feed from sign-in: each post type with its blocks, row 0, the ad rows and the next page.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardFeedTest {

    /**
     * Started once for the whole class; every test reads the same feed data through it.
     */
    static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = TestBackend.start();
    }

    /**
     * Reads a row's view as plain text; the id must name a TextView in that row.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both give false.
     */
    static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void feedShowsEachPostTypeWithItsBlocks() {
        DashBoardActivity activity = SignedIn.dashboard(server, "dana@alumni.test");

        // Row 0 is the first post, and it also carries the blocks at the top of the feed: the
        // static ads, the online users and the alum of the day.
        View row = SignedIn.row(activity, 0);
        assertTrue(shown(row, R.id.topStaticAds));
        // The count text and the size of the online users list must agree.
        assertEquals("2", text(row, R.id.online_users_count));
        assertEquals(2, ((RecyclerView) row.findViewById(R.id.online_user_list)).getAdapter().getItemCount());
        assertEquals("Marco Diaz", text(row, R.id.alumndayuser_name));
        assertEquals("(Product Manager, 2012 Alum)", text(row, R.id.alumdaydetail));
        assertEquals("Looking For An Automation Partner", text(row, R.id.title));
        assertEquals("Manufacturing, Robotics", text(row, R.id.industryText));
        assertEquals("www.acme.example", text(row, R.id.websiteText));
        // Counts pick singular or plural wording: 2 gives "2 Likes" and 1 gives "1 Comment".
        assertEquals("2 Likes", text(row, R.id.likeCount));
        assertEquals("1 Comment", text(row, R.id.commentCount));
        assertTrue(text(row, R.id.time_date).endsWith("Mar 04 2021"));
        ImageView ownerPhoto = row.findViewById(R.id.profilePhoto);
        // The owner photo loads from the backend asynchronously, so the test waits for a drawable
        // instead of checking at once.
        TestBackend.await(() -> ownerPhoto.getDrawable() != null);

        // Row 1 is an ad row, so the second post sits at row 2, and the top blocks appear only on
        // row 0.
        row = SignedIn.row(activity, 2);
        assertFalse(shown(row, R.id.topStaticAds));
        assertEquals("Brightside Bakery, Fresh every day", text(row, R.id.companyText));
        assertEquals("Opening Hours", text(row, R.id.attrib1Name));
        assertFalse(shown(row, R.id.layoutWebsite));
        assertFalse(text(row, R.id.time_date).contains(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
        // A post with one image fills the first image view, and the row has no second image view
        // at all.
        assertNotNull(row.findViewById(R.id.postFirstImage));
        assertNull(row.findViewById(R.id.postSecondImage));

        row = SignedIn.row(activity, 3);
        assertEquals("Individual Investor", text(row, R.id.investorText));
        assertEquals("LIMITED TIME EXCLUSIVE OFFERINGS BY FELLOW ALUMS", text(row, R.id.postype));
        assertEquals("Office space for startups", text(row, R.id.data2));

        row = SignedIn.row(activity, 4);
        assertEquals("BUSINESS AND ORGANIZATIONS LED BY ALUMNI", text(row, R.id.postype));
        assertEquals("Acme Robotics", text(row, R.id.data1));
        assertEquals("Manufacturing +1", text(row, R.id.data2));
        // The right button pages the business carousel inside the same row, moving from the first
        // business to the next.
        row.findViewById(R.id.rightbutton).performClick();
        assertEquals("GreenBox", text(row, R.id.data1));

        row = SignedIn.row(activity, 5);
        // The raised line and the percentage come from the same figures: 1,250 out of 5,000 is
        // 0.25, shown as "25% of Goal".
        assertEquals("$1,250 of $5,000 Raised", text(row, R.id.amountRaised));
        assertEquals("25% of Goal", text(row, R.id.achievedPercent));
        assertEquals("Download Documents", text(row, R.id.downloadText));
        assertTrue(shown(row, R.id.layoutVideoLink));

        row = SignedIn.row(activity, 7);
        assertEquals("2+ years", text(row, R.id.experienceText));
        assertEquals("GPA: 3.8", text(row, R.id.gpa_field));
        assertEquals("Download Resume", text(row, R.id.downloadText));

        row = SignedIn.row(activity, 8);
        assertEquals("Fresher", text(row, R.id.experienceText));
        assertEquals("Apply", text(row, R.id.postActionText));
        assertEquals("$5,000", text(row, R.id.data_three));

        // A post marked as full shows the full marker in place of its action button.
        row = SignedIn.row(activity, 9);
        assertTrue(shown(row, R.id.layoutMarkAsFull));
        assertFalse(shown(row, R.id.layoutPostAction));

        row = SignedIn.row(activity, 10);
        assertEquals("Startups, Finance", text(row, R.id.industryText));
        assertEquals("Interested", text(row, R.id.postActionText));

        row = SignedIn.row(activity, 11);
        assertEquals("Marco Diaz, Lee Park", text(row, R.id.TagText));
        // A networking post lists its tagged users separated by commas, hides the description and
        // shows three images, with no fourth image view.
        assertFalse(shown(row, R.id.postDesc));
        assertNotNull(row.findViewById(R.id.postThirdImage));
        assertNull(row.findViewById(R.id.postFourthImage));
    }

    @Test
    public void aBusinessRequirementWithoutAWebsiteShowsNoWebsiteLine() {
        // The backend's post at index 3 is the one shown at row 4, because the ad row at position
        // 1 shifts every later post down by one.
        JsonObject contact = FeedRoutes.of(server).posts.get(3).getAsJsonObject("contact");
        String website = contact.get("website").getAsString();
        contact.addProperty("website", "");
        try {
            DashBoardActivity activity = SignedIn.dashboard(server, "dana@alumni.test");
            View row = SignedIn.row(activity, 4);
            assertEquals("hello@acme.example", text(row, R.id.emailText));
            assertFalse(shown(row, R.id.layoutWebsite));
        } finally {
            // The website is put back so that the other tests, which share this server, still see
            // it.
            contact.addProperty("website", website);
        }
    }

    @Test
    public void theEndOfTheFeedLoadsTheNextPage() {
        DashBoardActivity activity = SignedIn.dashboard(server, "dana@alumni.test");
        RecyclerView list = SignedIn.list(activity);
        // Reaching row 11, the last row of the first page, makes the adapter fetch the next page;
        // after that it holds 16 entries.
        SignedIn.row(activity, 11);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 16);
        DashboardPostsAdapter adapter = (DashboardPostsAdapter) list.getAdapter();
        // The first entry after the old end is null, like the ad rows.
        assertNull(adapter.items.get(12));

        View row = SignedIn.row(activity, 13);
        assertEquals("Five alumni founders raised funds.", text(row, R.id.postDesc));
        // A news wire post shows its text and, beyond the images it displays, a count of the rest
        // as "+1".
        assertEquals("+1", text(row, R.id.extraImageCount));
        row = SignedIn.row(activity, 14);
        assertTrue(shown(row, R.id.layoutExternalVideoThumb));
        assertNull(row.findViewById(R.id.postThirdImage));
        row = SignedIn.row(activity, 15);
        assertTrue(shown(row, R.id.playIcon4));
        // Tapping the fourth image of a video post hands the video URL to an ACTION_VIEW intent.
        row.findViewById(R.id.postFourthImage).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertTrue(video.getDataString().endsWith("/media/tour.mp4"));

        // A holder that showed an investment post (which hides the preview image) still shows the
        // preview of a later video post.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, DashboardPostsAdapter.CONTENT_TYPE);
        adapter.bindViewHolder(holder, 3);
        adapter.bindViewHolder(holder, 14);
        assertTrue(holder.itemView.findViewById(R.id.layoutExternalVideoThumb).getVisibility() == View.VISIBLE
                && holder.itemView.findViewById(R.id.externalVideoThumb).getVisibility() == View.VISIBLE);
        // A holder that showed a crowdfund's campaign image or a networking post's tag line shows
        // neither for a news wire post.
        adapter.bindViewHolder(holder, 5);
        adapter.bindViewHolder(holder, 13);
        assertFalse(shown(holder.itemView, R.id.postImage1));
        adapter.bindViewHolder(holder, 11);
        adapter.bindViewHolder(holder, 13);
        assertFalse(shown(holder.itemView, R.id.layoutTag));
    }

    @Test
    public void adRowsPageThroughTheAdsAndCountTheirViews() {
        DashBoardActivity activity = SignedIn.dashboard(server, "dana@alumni.test");
        // Views that the backend records under the key "3/7" are cleared first, because the shared
        // server may already hold views from another test.
        List<String> views = FeedRoutes.of(server).adViews.computeIfAbsent("3/7", key -> new java.util.ArrayList<>());
        views.clear();
        View ad = SignedIn.row(activity, 1);
        assertTrue(shown(ad, R.id.viewpager));
        TestBackend.await(() -> views.size() == 1);
        // Showing the ad row records one view, listed under u1.
        assertEquals("u1", views.get(0));

        // Advancing the main looper by 14 seconds lets the pager move on by itself to page 1,
        // which records a second view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        TestBackend.await(() -> views.size() == 2);
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) ad.findViewById(R.id.viewpager)).getCurrentItem());
        // Position 6 holds the next ad row as a null entry.
        assertNull(((DashboardPostsAdapter) SignedIn.list(activity).getAdapter()).items.get(6));
    }

    @Test
    public void withoutAdsThereAreNoAdRowsAndANullRowStaysEmpty() {
        // This user gets no ads, so the adapter's list holds no null entries.
        DashBoardActivity activity = SignedIn.dashboard(server, "lee@alumni.test");
        DashboardPostsAdapter adapter = (DashboardPostsAdapter) SignedIn.list(activity).getAdapter();
        assertFalse(adapter.items.contains(null));
        // A null entry added by hand still binds, as an ad row with its pager hidden.
        adapter.items.add(1, null);
        adapter.notifyDataSetChanged();
        View row = SignedIn.row(activity, 1);
        assertFalse(shown(row, R.id.viewpager));
    }
}
