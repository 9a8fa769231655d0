/*
 * Drives the app's sign-in screens against the shared test backend and checks what the server and
 * the device end up holding. A correct sign-in stores the user id, refresh token and an access
 * token the server maps back to the same user, sets the sign-up-completed flag and opens a
 * dashboard whose feed loads. Other cases cover an account awaiting approval, a sign-up draft
 * resumed at its step, the forgotten-password mail and the password reset reached from a deep
 * link.
 */
package com.nortario.alumnialliances.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SignInResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SignUpPojo;
import com.nortario.alumnialliances.TestBackend;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.DashBoardActivity;
import com.nortario.alumnialliances.views.fragments.loginAndSignUp.AlumniinterestFragment;
import com.nortario.alumnialliances.views.fragments.loginAndSignUp.PendingForApproval;
import com.nortario.alumnialliances.views.fragments.loginAndSignUp.SignUpProfilePictureFragment;

import backend.BackendServer;
import backend.User;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sign-in with email and password, and the forgotten password, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailSignInTest {

    /**
     * Shared by all tests here; TestBackend.start returns the one backend of this JVM, so changes
     * such as a reset code persist across tests.
     */
    private static BackendServer server;

    @BeforeClass
    public static void backend() {
        server = TestBackend.start();
    }

    @Test
    public void signInSavesTheSessionAndOpensTheScreenOfTheUsersState() {
        // A wrong password first must produce the server's error toast, after which the same
        // screen is reused with the right one.
        Launcher app = new Launcher().signIn("priya@alumni.test", "wrong-1");
        app.awaitToast("The user name or password is incorrect.");
        app.type(R.id.etPassword, "Priya#2024");
        app.tap(R.id.signIn);
        // The sign-in screen finishing is the sign that it has started the next activity.
        TestBackend.await(app.activity::isFinishing);
        Intent dashboard = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), dashboard.getComponent().getClassName());
        User priya = server.userByEmail("priya@alumni.test");
        assertEquals(priya.id, PreferenceManger.getStringValue(AppConstant.USER_ID));
        assertEquals(priya.refreshToken, PreferenceManger.getStringValue(AppConstant.REFRESH_TOKEN));
        // The stored access token, presented back to the server, must resolve to the same user.
        assertEquals(priya, server.userOfAuthorization(PreferenceManger.getStringValue("access_token")));
        assertTrue(app.activity.getSharedPreferences("alumni_alliances", Context.MODE_PRIVATE).getBoolean("is_sign_up_completed", false));
        // Opening the captured dashboard intent and waiting for at least one feed row shows the
        // saved session is accepted for feed calls.
        RecyclerView feed = Robolectric.buildActivity(DashBoardActivity.class, dashboard).setup().get().findViewById(R.id.postList);
        TestBackend.await(() -> feed.getAdapter() != null && feed.getChildCount() > 0);

        // An account still awaiting approval lands on the pending screen, which receives the
        // sign-in response under "data" and an isFromLogin flag.
        PendingForApproval pending = new Launcher().signIn("pat.pending@alumni.org", "secret1").awaitShown(PendingForApproval.class);
        assertEquals("Pat", ((SignInResponse) pending.getArguments().getSerializable("data")).getFirstName());
        assertTrue(pending.getArguments().getBoolean("isFromLogin"));
    }

    @Test
    public void anUnfinishedSignUpOnTheDeviceResumesAtItsStep() {
        SignUpPojo signUp = new SignUpPojo();
        signUp.setFirstname("Ann");
        signUp.setLastname("Lee");
        signUp.setEmail("ann.lee@alumni.org");
        signUp.setPassword("secret1");
        signUp.setFacebookUrl("https://www.facebook.com/ann.lee");
        // A sign-up draft saved on the device under SIGNUP_DATA for the address typed below.
        PreferenceManger.putObject(AppConstant.SIGNUP_DATA, signUp);
        // The typed email differs from the draft in case and has a trailing space, yet the draft
        // is expected to be resumed; the check follows the tap with no wait for the server.
        Launcher app = new Launcher().signIn("Ann.Lee@alumni.org ", "secret1");
        assertTrue(app.shown() instanceof SignUpProfilePictureFragment);
    }

    @Test
    public void forgotPasswordSendsTheResetMailForKnownEmailsOnly() {
        Launcher app = new Launcher();
        // On the landing screen this opens the sign-in screen, which holds the forgot-password
        // link.
        app.tap(R.id.signIn);
        app.tap(R.id.forgotPassword);
        // Sent in mixed case; the mail is still expected to go out.
        sendDialog("Dana.Done+aa@Mail.Alumni.org");
        app.awaitToast("Please check your email to reset password.");
        // The server records a reset code for the user when it sends the mail.
        assertNotNull(server.userByEmail("Dana.Done+aa@Mail.Alumni.org").resetCode);
        app.tap(R.id.forgotPassword);
        sendDialog("nobody@alumni.org");
        // An address with no account gets the wrong_password message instead.
        app.awaitToast(app.string(R.string.wrong_password));
    }

    /**
     * Fills the text field of the newest dialog and taps its send button; it serves both the
     * forgot-password email and the new password of the deep-link reset.
     */
    private static void sendDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.add_note_et)).setText(text);
        dialog.findViewById(R.id.send_btn).performClick();
    }

    @Test
    public void resetPasswordFromTheDeepLinkChangesThePassword() throws Exception {
        User rita = server.userByEmail("rita.reset@alumni.org");
        // The server expects code-1, while the deep link first carries code-0, so the first reset
        // attempt must fail.
        rita.resetCode = "code-1";
        AppConstant.deep_link_json = new JSONObject().put("userId", rita.id).put("code", "code-0");
        // With this flag set before the launch, tapping sign-in brings up the new-password dialog
        // that sendDialog fills.
        AppConstant.isForgotPass_Deeplink = true;
        Launcher app = new Launcher();
        app.tap(R.id.signIn);
        sendDialog("newpass1");
        app.awaitToast(app.string(R.string.somethings_wrong));

        AppConstant.deep_link_json.put("code", "code-1");
        // Set again before the second launch rather than relying on the value from the first.
        AppConstant.isForgotPass_Deeplink = true;
        app = new Launcher();
        app.tap(R.id.signIn);
        sendDialog("newpass1");
        app.awaitToast("Your password has been reset. Please sign in to start using Alumni Alliances.");
        // After the reset, the old password is refused and the new one signs in.
        app.type(R.id.etEmail, "rita.reset@alumni.org");
        app.type(R.id.etPassword, "secret1");
        app.tap(R.id.signIn);
        app.awaitToast("The user name or password is incorrect.");
        app.type(R.id.etPassword, "newpass1");
        app.tap(R.id.signIn);
        app.awaitShown(AlumniinterestFragment.class);
    }
}
