/*
 * Exercises the profile screen against a backend started once per class. Its ProfileRoutes state
 * records friendship status per direction, invitations, follows, blocks, visits and conversations.
 * Before each test, the access token and user id in PreferenceManger are set so the app acts as
 * p-ann. Tests open a profile either by intent (open) or through the dashboard's profile image
 * (openOwnFromDashboard), act on the button panel, menus, dialogs or photo picker, and poll with
 * TestBackend.await until the UI and the server state agree. The panel's row labels are how most
 * tests find and tap buttons, so rows forces a layout before reading them.
 */
package com.nortario.alumnialliances;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.customUI.CustomViewPager;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.DashBoardActivity;
import com.nortario.alumnialliances.views.activity.EditAlumniInterest;
import com.nortario.alumnialliances.views.activity.EditBasicDetails;
import com.nortario.alumnialliances.views.activity.EditWorkExperience;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.ProfileActivity;
import com.nortario.alumnialliances.views.activity.SettingsProfile;
import com.nortario.alumnialliances.views.activity.WebViewActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.BackendServer;
import backend.FeedRoutes;
import backend.ProfileRoutes;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    /**
     * This is the toast text shown when connecting to or accepting a blocked user, and tests
     * compare it verbatim.
     */
    private static final String UNBLOCK_FIRST = "Please first go to user's profile and unblock.";
    private static BackendServer server;
    /**
     * Server-side profile state, read after each action to confirm what actually reached the
     * backend. Because it is class-wide, changes made in one test carry over to the next.
     */
    private static ProfileRoutes state;

    @BeforeClass
    public static void startBackend() {
        server = TestBackend.start();
        state = ProfileRoutes.of(server);
    }

    @Before
    public void signInAsAnn() {
        // Both keys are reset before every test, so a test that stores an expired token does not
        // leak it into later tests. The token is issued by the server for the p-ann record, and
        // the stored value keeps its bearer prefix.
        PreferenceManger.putString("access_token", "bearer " + server.tokenFor(server.users.get("p-ann")));
        PreferenceManger.putString("user_id", "p-ann");
    }

    @Test
    public void ownProfileShowsItsSectionsAndOpensItsEditors() {
        ProfileActivity profile = openOwnFromDashboard();
        assertEquals("Ann Lee", text(profile, R.id.user_name));
        assertEquals("About Ann", text(profile, R.id.about_user_header));
        TextView about = profile.findViewById(R.id.about_user_data);
        TextView toggle = profile.findViewById(R.id.showMoreToggle);
        // The about text is long enough for the toggle to show. Collapsed it allows 5 lines, and
        // expanded it allows Integer.MAX_VALUE.
        assertEquals(View.VISIBLE, toggle.getVisibility());
        toggle.performClick();
        assertEquals("See Less", toggle.getText().toString());
        assertEquals(Integer.MAX_VALUE, about.getMaxLines());
        toggle.performClick();
        assertEquals(5, about.getMaxLines());

        assertEquals("State University", text(profile, R.id.graduation));
        assertEquals("Class of 2017", text(profile, R.id.graduated_year));
        assertEquals("Master of Science in Data Science", text(profile, R.id.degree));
        assertEquals("Software", text(profile, R.id.designation));
        assertEquals(asList("Engineer, Acme (Mar 2017 - Jun 2019)", "Lead Engineer, Globex (Jul 2019 - Present)", "Volunteer Tutor"),
                rows(profile, R.id.work_exp_basic_list));
        assertEquals("Berkeley, CA, USA", text(profile, R.id.address));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.mobile_layout).getVisibility());
        assertEquals("+1 510 555 0100", text(profile, R.id.mobile));
        assertEquals("ann.lee@alumni.test", text(profile, R.id.mail));

        // Interests start capped at 5 of 6 rows. Show more reveals the sixth and show less
        // restores the cap, while work experience starts at 2 of its 3 rows.
        assertEquals(5, rows(profile, R.id.alumni_interest_list).size());
        profile.findViewById(R.id.show_more_interest).performClick();
        assertEquals(6, rows(profile, R.id.alumni_interest_list).size());
        profile.findViewById(R.id.show_less_interest).performClick();
        assertEquals(5, rows(profile, R.id.alumni_interest_list).size());
        assertEquals(2, rows(profile, R.id.work_experience_list).size());
        profile.findViewById(R.id.show_more_work_exp).performClick();
        assertEquals(3, rows(profile, R.id.work_experience_list).size());

        assertOpens(profile, R.id.edit_basic_details, EditBasicDetails.class);
        assertOpens(profile, R.id.edit_alumni_interest, EditAlumniInterest.class);
        assertOpens(profile, R.id.edit_work_exp, EditWorkExperience.class);
        shadowOf(profile).clickMenuItem(R.id.setting);
        assertEquals(SettingsProfile.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertOpens(profile, R.id.fb_panel, WebViewActivity.class);
        // The web screen is built with no intent and still loads the profile's link. So that URL
        // reaches it through some path other than the started intent's extras.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        assertEquals("https://www.facebook.com/ann.lee.alumni", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void anotherUsersProfileHidesEditingAndContactsAndRecordsTheVisit() {
        ProfileActivity profile = open("p-ben");
        // When viewing another user, every edit button, the mobile and mail rows and button_panel
        // are hidden. The panel offers only Add To Contact and Message, and the server logs p-ann
        // as a visitor of p-ben.
        for (int id : new int[]{R.id.edit_basic_details, R.id.edit_alumni_interest, R.id.edit_work_exp, R.id.mobile_layout, R.id.mail_layout, R.id.button_panel}) {
            assertEquals(View.GONE, profile.findViewById(id).getVisibility());
        }
        assertEquals(asList("Add To Contact", "Message"), panel(profile));
        assertTrue(state.visits.get("p-ben").contains("p-ann"));
    }

    @Test
    public void connectingNowOrWithANoteAndCancellingChangeTheFriendship() {
        ProfileActivity profile = open("p-hal");
        // The positive button of the Add To Contact dialog connects at once, and the negative
        // button opens a note dialog instead. Status is stored per direction: sent on the sender's
        // side and Pending on the receiver's.
        tap(profile, "Add To Contact");
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.await(() -> panel(profile).equals(asList("Cancel Request", "Message")));
        assertEquals("sent", state.status("p-ann", "p-hal"));
        assertEquals("Pending", state.status("p-hal", "p-ann"));

        tap(profile, "Cancel Request");
        TestBackend.await(() -> panel(profile).equals(asList("Add To Contact", "Message")));
        // Cancelling sets the sender's side back to New, and the panel returns to Add To Contact.
        assertEquals("New", state.status("p-ann", "p-hal"));

        tap(profile, "Add To Contact");
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The main looper is idled so the note dialog has replaced the choice dialog before
        // latestDialog reads it.
        shadowOf(getMainLooper()).idle();
        AlertDialog note = latestDialog();
        ((EditText) note.findViewById(R.id.add_note_et)).setText("We met at the meetup");
        note.findViewById(R.id.send_btn).performClick();
        TestBackend.await(() -> panel(profile).equals(asList("Cancel Request", "Message")));
        // Invitation notes are keyed sender>receiver.
        assertEquals("We met at the meetup", state.invitations.get("p-ann>p-hal"));
    }

    @Test
    public void requestsTheServerRefusesLeaveThePanelAsItWas() throws Exception {
        ProfileActivity profile = open("p-ben");
        // The valid token is kept so it can be put back after each refused round.
        String token = PreferenceManger.getStringValue("access_token");
        // A sign-in that the server no longer takes: it answers 401.
        PreferenceManger.putString("access_token", "bearer expired");
        tap(profile, "Add To Contact");
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both the direct request and the note request must leave the panel at Add To Contact with
        // the spinner hidden, and the server status stays New.
        assertRefused(profile, "Add To Contact");
        tap(profile, "Add To Contact");
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        AlertDialog note = latestDialog();
        ((EditText) note.findViewById(R.id.add_note_et)).setText("Hello again");
        note.findViewById(R.id.send_btn).performClick();
        assertRefused(profile, "Add To Contact");
        assertEquals("New", state.status("p-ann", "p-ben"));

        PreferenceManger.putString("access_token", token);
        tap(profile, "Add To Contact");
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.await(() -> panel(profile).equals(asList("Cancel Request", "Message")));
        // Once a real request has been sent, an expired token must also fail to cancel it. The
        // panel still shows Cancel Request and the status stays sent.
        PreferenceManger.putString("access_token", "bearer expired");
        tap(profile, "Cancel Request");
        assertRefused(profile, "Cancel Request");
        assertEquals("sent", state.status("p-ann", "p-ben"));

        PreferenceManger.putString("access_token", token);
        tap(profile, "Cancel Request");
        TestBackend.await(() -> panel(profile).equals(asList("Add To Contact", "Message")));
    }

    @Test
    public void theFixedButtonsLeaveTheScreenTouchable() {
        ProfileActivity profile = open("p-ben");
        // These fixed buttons are views outside the panel rows, and they report their result by
        // toast. Waiting on the toast text therefore marks when the answer is in, after which the
        // window must not keep FLAG_NOT_TOUCHABLE.
        profile.findViewById(R.id.add_to_contact).performClick();
        TestBackend.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("has been sent"));
        assertEquals("sent", state.status("p-ann", "p-ben"));
        assertTouchable(profile);
        profile.findViewById(R.id.cancel_request).performClick();
        TestBackend.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("is cancelled"));
        assertEquals("New", state.status("p-ann", "p-ben"));
        assertTouchable(profile);

        ProfileActivity influencer = open("p-dan");
        influencer.findViewById(R.id.follow).performClick();
        // Following swaps the fixed follow button for unfollow, and the test waits on that swap
        // before checking touchability.
        TestBackend.await(() -> influencer.findViewById(R.id.unfollow).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, influencer.findViewById(R.id.follow).getVisibility());
        assertTouchable(influencer);
        influencer.findViewById(R.id.unfollow).performClick();
        TestBackend.await(() -> influencer.findViewById(R.id.follow).getVisibility() == View.VISIBLE);
        assertFalse(state.follows.contains("p-ann>p-dan"));
        assertTouchable(influencer);
    }

    @Test
    public void acceptingMakesFriendsAndIgnoringDropsTheInvitation() {
        ProfileActivity cara = open("p-cara");
        // p-cara's invitation to p-ann is pending, so the panel offers Accept and Ignore.
        // Accepting leaves only Message with status Accepted, while ignoring p-ivy's invitation
        // resets that status to New.
        assertEquals(asList("Accept", "Ignore", "Message"), panel(cara));
        tap(cara, "Accept");
        TestBackend.await(() -> panel(cara).equals(asList("Message")));
        assertEquals("Accepted", state.status("p-ann", "p-cara"));

        ProfileActivity ivy = open("p-ivy");
        tap(ivy, "Ignore");
        TestBackend.await(() -> panel(ivy).equals(asList("Add To Contact", "Message")));
        assertEquals("New", state.status("p-ann", "p-ivy"));
    }

    @Test
    public void followingAndUnfollowingAnInfluencer() {
        ProfileActivity profile = open("p-dan");
        // An influencer's panel holds only Follow or Unfollow, and follows are stored as
        // follower>followed.
        assertEquals("Influencer", text(profile, R.id.influencer_tv));
        assertEquals(asList("Follow"), panel(profile));
        tap(profile, "Follow");
        TestBackend.await(() -> panel(profile).equals(asList("Unfollow")));
        assertTrue(state.follows.contains("p-ann>p-dan"));
        tap(profile, "Unfollow");
        TestBackend.await(() -> panel(profile).equals(asList("Follow")));
        assertFalse(state.follows.contains("p-ann>p-dan"));
    }

    @Test
    public void blockingFromTheMenuStopsConnectingUntilUnblocked() {
        ProfileActivity profile = open("p-gus");
        // Blocking goes through the public-setting popup and then a confirm dialog. For
        // unblocking, the test clicks no confirm button and only waits for the dialog to close.
        chooseFromMenu(profile, R.id.blockuser);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(state.blocks.contains("p-ann>p-gus"));
        tap(profile, "Add To Contact");
        // While the user is blocked, the panel row shows the unblock toast, and the fixed
        // add_to_contact button also leaves the status at New.
        assertEquals(UNBLOCK_FIRST, ShadowToast.getTextOfLatestToast());
        profile.findViewById(R.id.add_to_contact).performClick();
        assertEquals("New", state.status("p-ann", "p-gus"));

        chooseFromMenu(profile, R.id.unblockuser);
        TestBackend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(state.blocks.contains("p-ann>p-gus"));
        tap(profile, "Add To Contact");
        // After unblocking, Add To Contact opens its choice dialog again.
        assertTrue(latestDialog().isShowing());
    }

    @Test
    public void acceptingABlockedUsersInvitationAsksToUnblock() {
        ProfileActivity profile = open("p-fay");
        tap(profile, "Accept");
        // The fixture gives p-fay a pending invitation while blocked, so Accept shows the unblock
        // toast and the status stays Pending.
        assertEquals(UNBLOCK_FIRST, ShadowToast.getTextOfLatestToast());
        assertEquals("Pending", state.status("p-ann", "p-fay"));
    }

    @Test
    public void messageOpensTheConversation() {
        ProfileActivity profile = open("p-ben");
        tap(profile, "Message");
        // Waiting on OpponentId marks when the chat is being opened. By then the AppConstant
        // message fields hold the opponent, and the server has a conversation keyed p-ann|p-ben.
        TestBackend.await(() -> "p-ben".equals(AppConstant.OpponentId));
        Intent chat = shadowOf(profile).getNextStartedActivity();
        assertEquals(MessangingDataActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("Ben Ortiz", AppConstant.messageName);
        assertEquals("p-ben", AppConstant.messageUserId);
        assertTrue(AppConstant.messageData != null && state.conversations.containsKey("p-ann|p-ben"));
    }

    @Test
    public void downloadingTheResumeOffersToOpenIt() throws Exception {
        ProfileActivity profile = open("p-ben");
        assertEquals("Download Resume", text(profile, R.id.downloadText));
        // Storage permissions are granted up front so the download is not halted by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        profile.findViewById(R.id.downloadPostContent).performClick();
        // Each poll advances the main looper by 100 ms, so delayed main-thread work can post the
        // completion alert before the check.
        TestBackend.await(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            return ShadowDialog.getLatestDialog() instanceof AlertDialog;
        });
        assertEquals("Download Completed. Would you like to open it?", text(latestDialog(), android.R.id.message));
        // The file lands at AA/userResume under external storage, and its text must equal the
        // server's r1 file.
        File resume = new File(Environment.getExternalStorageDirectory(), "AA/userResume");
        assertEquals(new String(server.files.get("r1").data), new String(Files.readAllBytes(resume.toPath())));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void changingTheOwnPhotoCropsUploadsAndSavesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        ProfileActivity profile = openOwnFromDashboard();
        profile.findViewById(R.id.profilePhoto).performClick();
        // Item 1 of the photo dialog starts a pick-for-result. That result is then answered with a
        // 300x200 red PNG written to the cache dir.
        latestDialog().getListView().performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        File picture = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap red = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
            red.eraseColor(Color.RED);
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // With no crop app registered, the crop request goes to CropImageActivity. Running only
        // create is enough for it to set its result, which is then fed back to the profile.
        ShadowActivity.IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        ActivityController<CropImageActivity> cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).create();
        shadowOf(profile).receiveResult(crop.intent, shadowOf(cropper.get()).getResultCode(), shadowOf(cropper.get()).getResultIntent());
        // The upload is finished once the stored photoUrl points at this server.
        TestBackend.await(() -> String.valueOf(server.users.get("p-ann").getString("photoUrl")).startsWith(server.url()));
        String url = server.users.get("p-ann").getString("photoUrl");
        byte[] uploaded = server.files.get(url.split("/")[4]).data;
        Bitmap saved = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
        // The 300x200 picture is cropped to a 200x200 square before upload.
        assertEquals(200, saved.getWidth());
        assertEquals(200, saved.getHeight());
        // Saving the photo must keep the user's other fields, such as currentPosition.
        assertEquals("Lead Engineer", server.users.get("p-ann").getString("currentPosition"));
        // The dashboard's static profile image must end up showing the red picture. A red channel
        // above 200 at pixel (20, 20) tells it apart from any other image.
        TestBackend.await(() -> DashBoardActivity.profileImage.getDrawable() instanceof BitmapDrawable
                && Color.red(((BitmapDrawable) DashBoardActivity.profileImage.getDrawable()).getBitmap().getPixel(20, 20)) > 200);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCropAppCropsIntoItsOwnFileAndLeavesThePickedPicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo cropApp = new ResolveInfo();
        cropApp.activityInfo = new ActivityInfo();
        cropApp.activityInfo.packageName = "com.example.gallery";
        cropApp.activityInfo.name = "com.example.gallery.CropActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("com.android.camera.action.CROP").setType("image/*"), cropApp);
        ProfileActivity profile = openOwnFromDashboard();
        profile.findViewById(R.id.profilePhoto).performClick();
        latestDialog().getListView().performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        File picture = new File(app.getCacheDir(), "gallery.png");
        byte[] original = png(300, 200, Color.RED);
        Files.write(picture.toPath(), original);
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        ShadowActivity.IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals("com.example.gallery.CropActivity", crop.intent.getComponent().getClassName());
        byte[] cropped = png(200, 200, Color.BLUE);
        // The crop intent's output extra names the file the crop app must write, and a blue
        // 200x200 PNG is written there as its result.
        Files.write(new File(((Uri) crop.intent.getParcelableExtra("output")).getPath()).toPath(), cropped);
        // The previous photoUrl is kept so the wait can detect a change, because the class-wide
        // server may already hold a photo for p-ann.
        String photo = server.users.get("p-ann").getString("photoUrl");
        shadowOf(profile).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        TestBackend.await(() -> server.users.get("p-ann").getString("photoUrl") != null
                && !server.users.get("p-ann").getString("photoUrl").equals(photo));
        String url = server.users.get("p-ann").getString("photoUrl");
        assertTrue(Arrays.equals(cropped, server.files.get(url.split("/")[4]).data));
        // The upload must match the crop output byte for byte, and the picked file must be left
        // unchanged.
        assertTrue(Arrays.equals(original, Files.readAllBytes(picture.toPath())));
    }

    @Test
    public void leavingTheProfileEndsItsAdTimers() {
        // Timer threads that already exist are excluded, so only timers started while this screen
        // was alive are counted.
        Set<Thread> earlier = timerThreads();
        ActivityController<ProfileActivity> controller = Robolectric.buildActivity(ProfileActivity.class, profileIntent(null)).setup();
        CustomViewPager ads = controller.get().findViewById(R.id.viewpager);
        // Waiting for the pager's adapter and visibility means the ads have arrived before the
        // lifecycle is driven.
        TestBackend.await(() -> ads.getAdapter() != null && ads.getVisibility() == View.VISIBLE);
        // A full pause-to-resume cycle runs first, so timers started again on resume must also be
        // ended by destroy.
        controller.pause().stop().restart().start().resume();
        TestBackend.await(() -> controller.get().findViewById(R.id.loading).getVisibility() == View.GONE);
        controller.pause().stop().destroy();
        TestBackend.await(() -> {
            Set<Thread> left = timerThreads();
            left.removeAll(earlier);
            return left.isEmpty();
        });
    }

    @Test
    public void businessAdsPageThroughAndTheirViewsAreCounted() {
        ProfileActivity profile = open(null);
        CustomViewPager ads = profile.findViewById(R.id.viewpager);
        TestBackend.await(() -> ads.getAdapter() != null && ads.getVisibility() == View.VISIBLE);
        // This profile, opened without a user_id, shows two business ads. Views are counted per
        // key, such as 1/7 and 1/8, in FeedRoutes.adViews.
        assertEquals(2, ads.getAdapter().getCount());
        Map<String, List<String>> adViews = FeedRoutes.of(server).adViews;
        // Baseline counts are taken first because adViews is shared by every test in the class.
        int first = adViews.getOrDefault("1/7", Collections.emptyList()).size();
        int second = adViews.getOrDefault("1/8", Collections.emptyList()).size();
        // Ten seconds of main-looper time log one view of the first ad and move the pager to item
        // 1. Ten more seconds log one view of the second ad.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        TestBackend.await(() -> adViews.getOrDefault("1/7", Collections.emptyList()).size() == first + 1);
        TestBackend.await(() -> ads.getCurrentItem() == 1);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        TestBackend.await(() -> adViews.getOrDefault("1/8", Collections.emptyList()).size() == second + 1);
        // The first ad's count must not rise again while the second ad is showing.
        assertEquals(first + 1, adViews.get("1/7").size());
    }

    @Test
    public void anInviteDeepLinkAcceptsOnceTheProfileHasLoaded() {
        // The static flag is set before opening, so the profile accepts p-eve's invitation once it
        // has loaded. The flag must be cleared afterwards.
        AppConstant.IsAcceptButtonClickInviteDeepLInk = true;
        ProfileActivity profile = open("p-eve");
        TestBackend.await(() -> panel(profile).equals(asList("Message")));
        assertEquals("Accepted", state.status("p-ann", "p-eve"));
        assertFalse(AppConstant.IsAcceptButtonClickInviteDeepLInk);
    }

    @Test
    public void aProfileLinkToNoUserShowsTheScreensError() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, profileIntent("p-ben-x")).setup().get();
        // A user id the server does not know leads to the facing_issue text in noPosts, a hidden
        // spinner, no open dialog and a touchable window.
        TestBackend.await(() -> profile.findViewById(R.id.noPosts).getVisibility() == View.VISIBLE && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(profile.getString(R.string.facing_issue), text(profile, R.id.noPosts));
        assertEquals(View.GONE, profile.findViewById(R.id.loading).getVisibility());
        assertTouchable(profile);
    }

    @Test
    public void aSignInTheServerNoLongerTakesShowsTheScreensError() {
        // An expired token on the first load produces the same error screen.
        PreferenceManger.putString("access_token", "bearer expired");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, profileIntent("p-ben")).setup().get();
        TestBackend.await(() -> profile.findViewById(R.id.noPosts).getVisibility() == View.VISIBLE && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(profile.getString(R.string.facing_issue), text(profile, R.id.noPosts));
        assertTouchable(profile);
    }

    @Test
    public void offlineTheProfileTellsSoAndCallsNothing() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active default network, the screen shows connection_check and keeps main_layout
        // hidden. The unchanged visit count for p-ivy shows that no call reached the server.
        shadowOf(connectivity).setDefaultNetworkActive(false);
        int visits = state.visits.getOrDefault("p-ivy", new ArrayList<>()).size();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, profileIntent("p-ivy")).setup().get();
        TestBackend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(profile.getString(R.string.connection_check), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, profile.findViewById(R.id.main_layout).getVisibility());
        assertEquals(visits, state.visits.getOrDefault("p-ivy", new ArrayList<>()).size());
    }

    private static Intent profileIntent(String userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class);
        // Without a user id, the intent carries no user_id extra at all rather than a null one.
        return userId == null ? intent : intent.putExtra("user_id", userId);
    }

    /** Opens the profile and waits until it has loaded (for another user, with its status panel). */
    private static ProfileActivity open(String userId) {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, profileIntent(userId)).setup().get();
        // For another user, the wait also needs a non-empty panel, while with a null id there is
        // no panel to wait for. The spinner must be gone in both cases.
        TestBackend.await(() -> text(profile, R.id.user_name).length() > 0 && (userId == null || !panel(profile).isEmpty())
                && profile.findViewById(R.id.loading).getVisibility() == View.GONE);
        return profile;
    }

    private static ProfileActivity openOwnFromDashboard() {
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // Clicking the dashboard's static profile image records a started intent, and that intent
        // is then used to build the profile activity.
        DashBoardActivity.profileImage.performClick();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> text(profile, R.id.user_name).length() > 0);
        return profile;
    }

    private static String text(Object parent, int id) {
        // The parent must be an Activity or a Dialog; any other type fails the cast.
        View view = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((android.app.Dialog) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** The texts of a list's rows as laid out. */
    private static List<String> rows(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // The list is measured at width 1000 and at most 5000 high, then laid out, so its row
        // views exist before they are read. A row that is not a TextView yields an empty string.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            texts.add(row instanceof TextView ? ((TextView) row).getText().toString() : "");
        }
        return texts;
    }

    private static List<String> panel(Activity activity) {
        return rows(activity, R.id.button_panel_recyclerview);
    }

    private static void tap(Activity activity, String label) {
        RecyclerView list = activity.findViewById(R.id.button_panel_recyclerview);
        // Taps the panel row whose text equals label. If no row matches, indexOf gives -1,
        // getChildAt returns null and performClick throws.
        list.getChildAt(panel(activity).indexOf(label)).performClick();
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void assertOpens(Activity activity, int id, Class<?> screen) {
        activity.findViewById(id).performClick();
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Every editor must be opened with AppConstant.profile_data holding p-ann.
        assertEquals("p-ann", AppConstant.profile_data.getId());
    }

    private static void assertTouchable(Activity activity) {
        // The window flags must not include FLAG_NOT_TOUCHABLE, so the screen is not left blocking
        // touches after a request.
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /** Waits until the app's calls are answered, then asserts that the panel and spinner are as before. */
    private static void assertRefused(ProfileActivity profile, String label) throws Exception {
        // Borrows the API's OkHttp client to wait until no call is running. It then idles the main
        // looper so the answer's callbacks have run before the panel is read.
        OkHttpClient client = PostActionsTest.client();
        TestBackend.await(() -> client.dispatcher().runningCallsCount() == 0);
        shadowOf(getMainLooper()).idle();
        assertEquals(asList(label, "Message"), panel(profile));
        assertEquals(View.GONE, profile.findViewById(R.id.loading).getVisibility());
    }

    private static byte[] png(int width, int height, int color) {
        // Encodes a single-color bitmap of the given size as PNG bytes, which serve as the picked
        // and cropped pictures.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The live threads of java.util.Timer. */
    private static Set<Thread> timerThreads() {
        Set<Thread> threads = new HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // java.util.Timer names its threads Timer- followed by a number by default, so this
            // name prefix picks them out.
            if (thread.getName().startsWith("Timer-") && thread.isAlive()) {
                threads.add(thread);
            }
        }
        return threads;
    }

    private static void chooseFromMenu(ProfileActivity profile, int item) {
        // The public-setting menu item opens a popup, and its listener is called directly with the
        // block or unblock item instead of clicking the popup.
        shadowOf(profile).clickMenuItem(R.id.publicsetting);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }
}
