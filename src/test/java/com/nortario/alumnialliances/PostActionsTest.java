/*
 * Drives the actions on a post in a signed-in dashboard feed and checks each one against both the
 * backend's FeedRoutes state and the row's views. One server starts for the whole class. Each test
 * opens the dashboard through SignedIn, takes a row by its position, clicks its layouts and polls
 * with TestBackend.await until the server and the UI agree. client reaches the OkHttpClient behind
 * the app's Retrofit service, so a test can wait until no call is still running.
 */
package com.nortario.alumnialliances;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.views.activity.DashBoardActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import backend.BackendServer;
import backend.FeedRoutes;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The actions on a post: each reaches the server and shows on the post.
 */
@RunWith(RobolectricTestRunner.class)
public class PostActionsTest {

    /**
     * Both tests share this server, and startBackend starts it once before any test runs. Feed
     * state changed by one test is therefore still there in the next.
     */
    static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = TestBackend.start();
    }

    /**
     * Returns the resource id that a TextView's top compound drawable was created from. Index 1 of
     * getCompoundDrawables is the top slot, in the order left, top, right, bottom.
     */
    static int topIcon(View row, int id) {
        return shadowOf(((TextView) row.findViewById(id)).getCompoundDrawables()[1]).getCreatedFromResId();
    }

    /** The HTTP client of the app's API, whose running calls tell when all answers are in. */
    static OkHttpClient client() throws Exception {
        // The API service is a java.lang.reflect.Proxy. Its invocation handler holds a reference
        // to the Retrofit instance that created it, read here by reflection through the field
        // this$0, and that instance's call factory is the OkHttpClient.
        Object handler = Proxy.getInvocationHandler(RetrofitInitialization.getAAService());
        Field retrofit = handler.getClass().getDeclaredField("this$0");
        retrofit.setAccessible(true);
        return (OkHttpClient) ((Retrofit) retrofit.get(handler)).callFactory();
    }

    @Test
    public void likeUnlikeSaveAndShare() throws Exception {
        DashBoardActivity activity = SignedIn.dashboard(server, "dana@alumni.test");
        FeedRoutes feed = FeedRoutes.of(server);
        View row = SignedIn.row(activity, 2);
        TextView likeCount = row.findViewById(R.id.likeCount);
        OkHttpClient client = client();

        // Two quick clicks are sent before anything settles. The test expects them to end with the
        // post liked by u1 and the count at 1 Like.
        row.findViewById(R.id.layoutLike).performClick();
        row.findViewById(R.id.layoutLike).performClick();
        // Waiting for the dispatcher to reach zero running calls first makes sure neither like
        // request is still in flight before the count is read.
        TestBackend.await(() -> client.dispatcher().runningCallsCount() == 0);
        TestBackend.await(() -> likeCount.getText().toString().equals("1 Like"));
        assertTrue(feed.likes.get(102).contains("u1"));
        assertEquals(R.drawable.icons_aa_like, topIcon(row, R.id.likeText));
        // A third click unlikes the post: the count drops to 0 Like, u1 leaves the like set of
        // post 102 and the icon returns to like_icon.
        row.findViewById(R.id.layoutLike).performClick();
        TestBackend.await(() -> likeCount.getText().toString().equals("0 Like"));
        assertFalse(feed.likes.get(102).contains("u1"));
        assertEquals(R.drawable.like_icon, topIcon(row, R.id.likeText));

        row.findViewById(R.id.layoutSave).performClick();
        TestBackend.await(() -> feed.saves.get(102).contains("u1") && topIcon(row, R.id.saveText) == R.drawable.icons_aa_save);

        row.findViewById(R.id.layoutShare).performClick();
        // The wait ends once an activity start has been recorded. After that, the share count of 1
        // on post 102 and a chooser wrapping a text intent whose link ends in the post slug are
        // checked.
        TestBackend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(Integer.valueOf(1), feed.shares.get(102));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/post/brightside-102"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void markAsFulfilledAndShowMore() {
        DashBoardActivity activity = SignedIn.dashboard(server, "dana@alumni.test");
        View row = SignedIn.row(activity, 9);
        row.findViewById(R.id.layoutMarkAsFull).performClick();
        // Marking the post as fulfilled shows on the server as the isFulfillment key on post 7.
        // The row at position 9 is then looked up again rather than reusing the earlier view.
        TestBackend.await(() -> FeedRoutes.of(server).posts.get(7).has("isFulfillment"));
        View fulfilled = SignedIn.row(activity, 9);
        TestBackend.await(() -> fulfilled.findViewById(R.id.fullfield).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fulfilled.findViewById(R.id.layoutMarkAsFull).getVisibility());

        // Row 0 has a long description. Its toggle switches maxLines between 4 and
        // Integer.MAX_VALUE and switches its label between Show more and Show less; each step is
        // read right after the click, with no wait.
        row = SignedIn.row(activity, 0);
        TextView postDesc = row.findViewById(R.id.postDesc);
        TextView toggle = row.findViewById(R.id.showMoreToggle);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        toggle.performClick();
        assertEquals(Integer.MAX_VALUE, postDesc.getMaxLines());
        assertEquals("Show less", toggle.getText().toString());
        toggle.performClick();
        assertEquals(4, postDesc.getMaxLines());
        assertEquals("Show more", toggle.getText().toString());
    }
}
