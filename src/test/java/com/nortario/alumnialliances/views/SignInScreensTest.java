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

    private LandingBeforeLogin activity;

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(LandingBeforeLogin.class).setup().get();
    }

    private Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private CharSequence error(int id) {
        return ((TextInputLayout) activity.findViewById(id)).getError();
    }

    private String string(int id) {
        return activity.getString(id);
    }

    @Test
    public void landingOpensSignInAndRegisterAndBackReturnsToIt() {
        assertTrue(shown() instanceof LandingFragment);
        tap(R.id.signIn);
        assertTrue(shown() instanceof SignInFragment);
        tap(R.id.registerNow);
        assertTrue(shown() instanceof RegisterFragment);
        tap(R.id.signIn);
        assertTrue(shown() instanceof SignInFragment);
        activity.onBackPressed();
        assertTrue(shown() instanceof LandingFragment);
        tap(R.id.register);
        assertTrue(shown() instanceof RegisterFragment);
        activity.onBackPressed();
        assertTrue(shown() instanceof LandingFragment);
    }

    @Test
    public void signInFormShowsItsErrorsAndTypingClearsThem() {
        tap(R.id.signIn);
        tap(R.id.signIn);
        assertEquals(string(R.string.valid_email), error(R.id.email));
        assertEquals(string(R.string.empty_password), error(R.id.password));
        type(R.id.etEmail, "ann@alumni");
        assertNull(error(R.id.email));
        tap(R.id.signIn);
        assertEquals(string(R.string.valid_email), error(R.id.email));
        type(R.id.etEmail, "ann@alumni.org");
        type(R.id.etPassword, "");
        tap(R.id.signIn);
        assertNull(error(R.id.email));
        assertEquals(string(R.string.empty_password), error(R.id.password));
        type(R.id.etPassword, "x");
        assertNull(error(R.id.password));
    }

    @Test
    public void forgotAndResetPasswordDialogsRefuseWhatTheyCannotSend() {
        AppConstant.isForgotPass_Deeplink = true;
        tap(R.id.signIn);
        assertFalse(AppConstant.isForgotPass_Deeplink);
        Dialog reset = ShadowDialog.getLatestDialog();
        assertEquals(" Please enter the password", dialogError(reset, ""));
        assertEquals(" Password must be of 6 or more characters", dialogError(reset, "12345"));
        reset.findViewById(R.id.cancel_btn).performClick();

        tap(R.id.forgotPassword);
        Dialog forgot = ShadowDialog.getLatestDialog();
        assertTrue(forgot != reset && forgot.isShowing());
        assertEquals(" Please enter your email", dialogError(forgot, ""));
        assertEquals(" Please enter valid email", dialogError(forgot, "ann@alumni"));
    }

    private String dialogError(Dialog dialog, String text) {
        ((EditText) dialog.findViewById(R.id.add_note_et)).setText(text);
        dialog.findViewById(R.id.send_btn).performClick();
        assertTrue(dialog.isShowing());
        return String.valueOf(((TextInputLayout) dialog.findViewById(R.id.inputlayout)).getError());
    }

    @Test
    public void registerFormShowsItsErrorsAndFiltersThePassword() {
        tap(R.id.register);
        tap(R.id.register);
        assertEquals(string(R.string.first_name_empty), error(R.id.fName));
        assertEquals(string(R.string.lastName_empty), error(R.id.lName));
        assertEquals(string(R.string.valid_email), error(R.id.email));
        assertEquals(string(R.string.empty_password), error(R.id.password));

        type(R.id.etLastName, "Lee");
        type(R.id.etEmail, "ann@alumni.org");
        type(R.id.etPassword, "secret1");
        tap(R.id.register);
        assertEquals(string(R.string.first_name_empty), error(R.id.fName));
        assertNull(error(R.id.lName));
        type(R.id.etFirstName, "Ann");
        type(R.id.etLastName, "");
        tap(R.id.register);
        assertEquals(string(R.string.lastName_empty), error(R.id.lName));
        type(R.id.etLastName, "Lee");
        type(R.id.etEmail, "ann@alumni");
        tap(R.id.register);
        assertEquals(string(R.string.valid_email), error(R.id.email));
        type(R.id.etEmail, "ann@alumni.org");
        type(R.id.etPassword, "12345");
        tap(R.id.register);
        assertEquals(string(R.string.empty_password), error(R.id.password));
        assertTrue(shown() instanceof RegisterFragment);

        EditText password = activity.findViewById(R.id.etPassword);
        password.setText("");
        for (char c : "ab c~1!é".toCharArray()) {
            password.append(String.valueOf(c));
        }
        assertEquals("abc1!", password.getText().toString());
    }

    @Test
    public void termsAndPrivacyOpenTheSitePages() {
        tap(R.id.register);
        tap(R.id.termofuse);
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(FaqWeb.class.getName(), terms.getComponent().getClassName());
        assertEquals("/terms-conditions", terms.getStringExtra("web_url"));
        tap(R.id.privacypolicy);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals("/privacy-policy", privacy.getStringExtra("web_url"));

        FaqWeb page = Robolectric.buildActivity(FaqWeb.class, privacy).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        assertEquals(AppConstant.WebSiteBaseUrl + "/privacy-policy", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void verifyAlumniScreenShowsHintsAndRefusesWhatItCannotUse() {
        SignUpPojo signUp = new SignUpPojo();
        signUp.setEmail("ann@alumni.org");
        signUp.setPassword("secret1");
        PreferenceManger.putObject(AppConstant.SIGNUP_DATA, signUp);
        tap(R.id.signIn);
        type(R.id.etEmail, "ann@alumni.org");
        type(R.id.etPassword, "secret1");
        tap(R.id.signIn);
        assertTrue(shown() instanceof VerifyUSCAlumniFragment);

        int[][] hints = {{R.id.btnFBHint, R.string.fb_url}, {R.id.btnLinkedin, R.string.li_url}, {R.id.btnIDUrl, R.string.usc_photo}};
        for (int[] hint : hints) {
            tap(hint[0]);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(string(hint[1]), ((TextView) dialog.findViewById(R.id.hintTitle)).getText().toString());
            dialog.findViewById(R.id.hintClose).performClick();
            assertFalse(dialog.isShowing());
        }

        type(R.id.etFBUrl, "example.com/ann");
        tap(R.id.submit);
        assertEquals("Please enter valid Facebook URL", ShadowToast.getTextOfLatestToast());
        type(R.id.etFBUrl, "");
        type(R.id.etLinkedin, "example.com/ann");
        tap(R.id.submit);
        assertEquals("Please enter valid Linkedin URL", ShadowToast.getTextOfLatestToast());
        type(R.id.etLinkedin, "");
        tap(R.id.submit);
        assertEquals(string(R.string.usc_validation), ShadowToast.getTextOfLatestToast());
        assertTrue(shown() instanceof VerifyUSCAlumniFragment);
    }

    @Test
    public void changeEnvironmentShowsAndRecordsTheChoice() {
        tap(R.id.signIn);
        PreferenceManger.putString(AppConstant.Current_ENVIRONMENT, "beta");
        ((SignInFragment) shown()).showDialog(activity);
        assertEquals("Current environment is  : beta", ShadowToast.getTextOfLatestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.staging).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("staging", PreferenceManger.getStringValue(AppConstant.Current_ENVIRONMENT));
        assertEquals(TestBackend.start().url(), AppConstant.BASE_URL);
    }

    @Test
    public void offlineSignInAndRegisterShowTheConnectionMessageOnly() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setDefaultNetworkActive(false);
        tap(R.id.signIn);
        type(R.id.etEmail, "ann@alumni.org");
        type(R.id.etPassword, "secret1");
        tap(R.id.signIn);
        assertEquals(string(R.string.connection_check), ShadowToast.getTextOfLatestToast());
        tap(R.id.registerNow);
        type(R.id.etFirstName, "Ann");
        type(R.id.etLastName, "Lee");
        type(R.id.etEmail, "ann@alumni.org");
        type(R.id.etPassword, "secret1");
        ShadowToast.reset();
        tap(R.id.register);
        assertEquals(string(R.string.connection_check), ShadowToast.getTextOfLatestToast());
        assertTrue(shown() instanceof RegisterFragment);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
