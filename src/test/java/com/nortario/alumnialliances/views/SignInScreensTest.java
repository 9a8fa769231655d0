/*
 * Robolectric tests that drive the pre-login screens of LandingBeforeLogin through the Launcher
 * helper. Each test gets a new Launcher and its activity. The tests tap views by id, type into
 * fields, and then check four things: which fragment is shown, the error text on the form fields,
 * the latest Toast or Dialog (through Robolectric's shadows), and the Intents that were started.
 * The class starts the backend once, and the environment test compares BASE_URL against that
 * backend's URL.
 */
package com.nortario.alumnialliances.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SignUpPojo;
import com.nortario.alumnialliances.TestBackend;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.FaqWeb;
import com.nortario.alumnialliances.views.activity.LandingBeforeLogin;
import com.nortario.alumnialliances.views.fragments.loginAndSignUp.LandingFragment;
import com.nortario.alumnialliances.views.fragments.loginAndSignUp.RegisterFragment;
import com.nortario.alumnialliances.views.fragments.loginAndSignUp.SignInFragment;
import com.nortario.alumnialliances.views.fragments.loginAndSignUp.VerifyUSCAlumniFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The sign-in and sign-up screens from the launcher, up to where they call the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInScreensTest {

    /**
     * Rebuilt before every test, so fragments, dialogs and typed text never carry over from one
     * test to the next.
     */
    private Launcher app;
    private LandingBeforeLogin activity;

    @BeforeClass
    public static void backend() {
        // Called once for the class. changeEnvironment calls TestBackend.start() again only to
        // read the same server's URL.
        TestBackend.start();
    }

    @Before
    public void launch() {
        app = new Launcher();
        activity = app.activity;
    }

    @Test
    public void landingOpensSignInAndRegisterAndBackReturnsToIt() {
        assertTrue(app.shown() instanceof LandingFragment);
        app.tap(R.id.signIn);
        assertTrue(app.shown() instanceof SignInFragment);
        app.tap(R.id.registerNow);
        assertTrue(app.shown() instanceof RegisterFragment);
        app.tap(R.id.signIn);
        assertTrue(app.shown() instanceof SignInFragment);
        // The back stack went Landing, SignIn, Register, SignIn, yet one back press returns to
        // Landing. So switching between sign-in and register replaces the screen rather than
        // stacking it.
        activity.onBackPressed();
        assertTrue(app.shown() instanceof LandingFragment);
        app.tap(R.id.register);
        assertTrue(app.shown() instanceof RegisterFragment);
        activity.onBackPressed();
        assertTrue(app.shown() instanceof LandingFragment);
        // With only the landing screen left, back closes the activity itself.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signInFormShowsItsErrorsAndTypingClearsThem() {
        // The landing button and the form's submit button share the id signIn. The first tap opens
        // the form and the second submits it empty.
        app.tap(R.id.signIn);
        app.tap(R.id.signIn);
        assertEquals(app.string(R.string.valid_email), app.error(R.id.email));
        assertEquals(app.string(R.string.empty_password), app.error(R.id.password));
        // Typing clears the email error at once, before any new submit. Then "ann@alumni", which
        // has no dot after the @, is refused again on the next tap.
        app.type(R.id.etEmail, "ann@alumni");
        assertNull(app.error(R.id.email));
        app.tap(R.id.signIn);
        assertEquals(app.string(R.string.valid_email), app.error(R.id.email));
        app.type(R.id.etEmail, "ann@alumni.org");
        app.type(R.id.etPassword, "");
        app.tap(R.id.signIn);
        assertNull(app.error(R.id.email));
        assertEquals(app.string(R.string.empty_password), app.error(R.id.password));
        app.type(R.id.etPassword, "x");
        assertNull(app.error(R.id.password));
    }

    @Test
    public void forgotAndResetPasswordDialogsRefuseWhatTheyCannotSend() {
        // The deep-link flag makes the sign-in screen open the reset-password dialog and clear the
        // flag, which the next assertion checks.
        AppConstant.isForgotPass_Deeplink = true;
        app.tap(R.id.signIn);
        assertFalse(AppConstant.isForgotPass_Deeplink);
        Dialog reset = ShadowDialog.getLatestDialog();
        // The dialog messages start with a space, and the expected strings copy that exactly.
        assertEquals(" Please enter the password", dialogError(reset, ""));
        // Five characters are refused, so the first length accepted here is six.
        assertEquals(" Password must be of 6 or more characters", dialogError(reset, "12345"));
        reset.findViewById(R.id.cancel_btn).performClick();

        app.tap(R.id.forgotPassword);
        Dialog forgot = ShadowDialog.getLatestDialog();
        // After cancel, the latest dialog must be a new, open forgot-password dialog, not the
        // closed reset one.
        assertTrue(forgot != reset && forgot.isShowing());
        assertEquals(" Please enter your email", dialogError(forgot, ""));
        assertEquals(" Please enter valid email", dialogError(forgot, "ann@alumni"));
    }

    /**
     * Sets the dialog's text field, presses send, and asserts that the dialog stayed open, which
     * means the input was refused. String.valueOf turns a missing error into "null", so a dialog
     * that shows no error fails the caller's assertEquals instead of throwing.
     */
    private String dialogError(Dialog dialog, String text) {
        ((EditText) dialog.findViewById(R.id.add_note_et)).setText(text);
        dialog.findViewById(R.id.send_btn).performClick();
        assertTrue(dialog.isShowing());
        return String.valueOf(((TextInputLayout) dialog.findViewById(R.id.inputlayout)).getError());
    }

    @Test
    public void registerFormShowsItsErrorsAndFiltersThePassword() {
        app.tap(R.id.register);
        app.tap(R.id.register);
        assertEquals(app.string(R.string.first_name_empty), app.error(R.id.fName));
        assertEquals(app.string(R.string.lastName_empty), app.error(R.id.lName));
        assertEquals(app.string(R.string.valid_email), app.error(R.id.email));
        assertEquals(app.string(R.string.empty_password), app.error(R.id.password));

        // Everything is valid except the blank first name, so only that error should remain and
        // the last-name error clears.
        app.type(R.id.etLastName, "Lee");
        app.type(R.id.etEmail, "ann@alumni.org");
        app.type(R.id.etPassword, "secret1");
        app.tap(R.id.register);
        assertEquals(app.string(R.string.first_name_empty), app.error(R.id.fName));
        assertNull(app.error(R.id.lName));
        app.type(R.id.etFirstName, "Ann");
        app.type(R.id.etLastName, "");
        app.tap(R.id.register);
        assertEquals(app.string(R.string.lastName_empty), app.error(R.id.lName));
        app.type(R.id.etLastName, "Lee");
        app.type(R.id.etEmail, "ann@alumni");
        app.tap(R.id.register);
        assertEquals(app.string(R.string.valid_email), app.error(R.id.email));
        app.type(R.id.etEmail, "ann@alumni.org");
        // A five-character password is expected to show the empty_password message as well, and
        // the screen stays on register.
        app.type(R.id.etPassword, "12345");
        app.tap(R.id.register);
        assertEquals(app.string(R.string.empty_password), app.error(R.id.password));
        assertTrue(app.shown() instanceof RegisterFragment);

        EditText password = activity.findViewById(R.id.etPassword);
        password.setText("");
        // Each character is appended separately, so every keystroke passes through the field's
        // filter. From "ab c~1!é" the space, "~" and "é" are dropped, which leaves "abc1!".
        for (char c : "ab c~1!é".toCharArray()) {
            password.append(String.valueOf(c));
        }
        assertEquals("abc1!", password.getText().toString());
    }

    @Test
    public void termsAndPrivacyOpenTheSitePages() {
        app.tap(R.id.register);
        app.tap(R.id.termofuse);
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(FaqWeb.class.getName(), terms.getComponent().getClassName());
        // The Intent carries only the path. FaqWeb puts AppConstant.WebSiteBaseUrl in front of it,
        // as the WebView check below shows.
        assertEquals("/terms-conditions", terms.getStringExtra("web_url"));
        app.tap(R.id.privacypolicy);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals("/privacy-policy", privacy.getStringExtra("web_url"));

        // Builds FaqWeb from the captured privacy Intent to check the URL it loads, since the
        // Intent itself only records the request.
        FaqWeb page = Robolectric.buildActivity(FaqWeb.class, privacy).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        assertEquals(AppConstant.WebSiteBaseUrl + "/privacy-policy", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void verifyAlumniScreenShowsHintsAndRefusesWhatItCannotUse() {
        SignUpPojo signUp = new SignUpPojo();
        signUp.setEmail("ann@alumni.org");
        signUp.setPassword("secret1");
        // Sign-up data for the same email and password is saved before signing in, and the test
        // expects the alumni verification screen next.
        PreferenceManger.putObject(AppConstant.SIGNUP_DATA, signUp);
        app.signIn("ann@alumni.org", "secret1");
        assertTrue(app.shown() instanceof VerifyUSCAlumniFragment);

        // Each row pairs a hint button with the title string its dialog must show. hintClose must
        // dismiss every one of them.
        int[][] hints = {{R.id.btnFBHint, R.string.fb_url}, {R.id.btnLinkedin, R.string.li_url}, {R.id.btnIDUrl, R.string.usc_photo}};
        for (int[] hint : hints) {
            app.tap(hint[0]);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(app.string(hint[1]), ((TextView) dialog.findViewById(R.id.hintTitle)).getText().toString());
            dialog.findViewById(R.id.hintClose).performClick();
            assertFalse(dialog.isShowing());
        }

        // A URL that is not a Facebook URL is refused by toast, and the same text in the LinkedIn
        // field is refused with its own message.
        app.type(R.id.etFBUrl, "example.com/ann");
        app.tap(R.id.submit);
        assertEquals("Please enter valid Facebook URL", ShadowToast.getTextOfLatestToast());
        app.type(R.id.etFBUrl, "");
        app.type(R.id.etLinkedin, "example.com/ann");
        app.tap(R.id.submit);
        assertEquals("Please enter valid Linkedin URL", ShadowToast.getTextOfLatestToast());
        app.type(R.id.etLinkedin, "");
        // With both URL fields empty and no ID photo, submitting shows usc_validation and the
        // screen stays where it is.
        app.tap(R.id.submit);
        assertEquals(app.string(R.string.usc_validation), ShadowToast.getTextOfLatestToast());
        assertTrue(app.shown() instanceof VerifyUSCAlumniFragment);
    }

    @Test
    public void changeEnvironmentShowsAndRecordsTheChoice() {
        app.tap(R.id.signIn);
        // Stores "beta" first so that the toast shown when the dialog opens can be checked against
        // a known value. The double space in the message is matched exactly.
        PreferenceManger.putString(AppConstant.Current_ENVIRONMENT, "beta");
        ((SignInFragment) app.shown()).showDialog(activity);
        assertEquals("Current environment is  : beta", ShadowToast.getTextOfLatestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Choosing staging closes the dialog and records "staging". In this setup BASE_URL then
        // equals the test backend's URL.
        dialog.findViewById(R.id.staging).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("staging", PreferenceManger.getStringValue(AppConstant.Current_ENVIRONMENT));
        assertEquals(TestBackend.start().url(), AppConstant.BASE_URL);
    }

    @Test
    public void offlineSignInAndRegisterShowTheConnectionMessageOnly() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks the default network inactive, so the screens see the device as offline before
        // sending anything.
        shadowOf(connectivity).setDefaultNetworkActive(false);
        app.signIn("ann@alumni.org", "secret1");
        assertEquals(app.string(R.string.connection_check), ShadowToast.getTextOfLatestToast());
        assertTrue(app.shown() instanceof SignInFragment);
        activity.onBackPressed();
        // Clears the sign-in toast, so the register check cannot pass on the earlier message.
        ShadowToast.reset();
        app.register("Ann", "Lee", "ann@alumni.org", "secret1");
        assertEquals(app.string(R.string.connection_check), ShadowToast.getTextOfLatestToast());
        assertTrue(app.shown() instanceof RegisterFragment);
        // No dialog was opened in either attempt; the connection toast is the only response.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
