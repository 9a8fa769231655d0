/*
 * Robolectric tests, with native graphics, of provider sign-in and sign-up against the
 * BackendServer from TestBackend. LinkedIn is driven by calling the shown fragment's
 * LinkdinAuthSuccess.onSuccess directly. Apple is driven by letting the tap start WebDummyAct,
 * putting the page's answer in AppConstant.GetAppleData, and delivering RESULT_OK. The server
 * replies arrive asynchronously, so the tests wait with TestBackend.await or
 * Launcher.awaitShown/awaitToast before checking the next screen, the saved preferences and the
 * server's User records. Google and Facebook are checked only up to the activity they start.
 */
package com.nortario.alumnialliances.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.Base64;
import android.widget.TextView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.TestBackend;
import com.nortario.alumnialliances.interfaces.LinkdinAuthSuccess;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.DashBoardActivity;
import com.nortario.alumnialliances.views.activity.WebDummyAct;
import com.nortario.alumnialliances.views.fragments.loginAndSignUp.EducationDetails;
import com.nortario.alumnialliances.views.fragments.loginAndSignUp.PendingForApproval;
import com.nortario.alumnialliances.views.fragments.loginAndSignUp.RegisterFragment;
import com.nortario.alumnialliances.views.fragments.loginAndSignUp.SignUpProfilePictureFragment;
import com.nortario.alumnialliances.views.fragments.loginAndSignUp.VerifyUSCAlumniFragment;

import backend.BackendServer;
import backend.User;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Sign-in and sign-up with LinkedIn and Apple from the provider's answer on (the LinkedIn
 * dialog's callback, the Apple page's result), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SocialSignInTest {

    /**
     * Shared by every test to read the User records that the app's requests created or changed.
     */
    private static BackendServer server;

    @BeforeClass
    public static void backend() {
        server = TestBackend.start();
    }

    /** The member's profile as LinkedIn answers it. */
    private static JSONObject linkedInProfile(String id, String firstName, String lastName) throws Exception {
        // Builds the nesting profilePicture.displayImage~.elements[0].identifiers[0].identifier,
        // with the names under firstName/lastName.localized.en_US.
        JSONArray identifiers = new JSONArray().put(new JSONObject().put("identifier", ""));
        JSONArray elements = new JSONArray().put(new JSONObject().put("identifiers", identifiers));
        JSONObject picture = new JSONObject().put("displayImage~", new JSONObject().put("elements", elements));
        return new JSONObject().put("id", id).put("profilePicture", picture)
                .put("firstName", new JSONObject().put("localized", new JSONObject().put("en_US", firstName)))
                .put("lastName", new JSONObject().put("localized", new JSONObject().put("en_US", lastName)));
    }

    /** Taps Apple on the shown screen; the Apple page answers with this JSON. */
    private static void appleAnswers(Launcher app, JSONObject appleData) {
        app.tap(R.id.apple_sign_in);
        // The tap must have started WebDummyAct for a result; otherwise the cast chain below has
        // no page to answer.
        ShadowActivity.IntentForResult page = shadowOf(app.activity).getNextStartedActivityForResult();
        assertEquals(WebDummyAct.class.getName(), page.intent.getComponent().getClassName());
        // The result Intent is delivered with null data, so the answer has to be placed in the
        // static field before receiveResult runs.
        AppConstant.GetAppleData = appleData.toString();
        shadowOf(app.activity).receiveResult(page.intent, Activity.RESULT_OK, null);
    }

    private static JSONObject appleData(String sub, String email, String firstName) throws Exception {
        String claims = new JSONObject().put("sub", sub).put("email", email).toString();
        // The middle segment is the URL-safe Base64 of {"sub","email"} with no padding or line
        // breaks. That is the form AccountRoutes.appleUserId decodes to read sub. The signature
        // segment is only a placeholder.
        String idToken = "eyJhbGciOiJSUzI1NiJ9." + Base64.encodeToString(claims.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".sig";
        return new JSONObject().put("error", "").put("accessToken", idToken).put("code", "apple-code")
                .put("state", "").put("firstName", firstName).put("lastName", "Apple");
    }

    @Test
    public void linkedInSignsAKnownMemberInFromBothScreens() throws Exception {
        // Runs the same flow from both screens, each time with a new Launcher. Both passes end on
        // the dashboard, with USER_ID set to the id the server holds for this email.
        for (int screen : new int[]{R.id.signIn, R.id.register}) {
            Launcher app = new Launcher();
            app.tap(screen);
            ((LinkdinAuthSuccess) app.shown()).onSuccess(linkedInProfile("li-100", "Lee", "Linked"), "li-token-100", "lee.linked@alumni.org");
            // The sign-in reply is asynchronous, so the test waits for the activity to finish
            // before reading the started Intent.
            TestBackend.await(app.activity::isFinishing);
            assertEquals(DashBoardActivity.class.getName(), shadowOf(app.activity).getNextStartedActivity().getComponent().getClassName());
            assertEquals(server.userByEmail("lee.linked@alumni.org").id, PreferenceManger.getStringValue(AppConstant.USER_ID));
        }
    }

    @Test
    public void aNewLinkedInMemberIsRegisteredAndFinishesTheAccountOnRegister() throws Exception {
        Launcher app = new Launcher();
        app.tap(R.id.signIn);
        ((LinkdinAuthSuccess) app.shown()).onSuccess(linkedInProfile("li-200", "Mia", "Moss"), "li-token-200", "mia.moss@alumni.org");
        // An unknown LinkedIn member is sent to register with the provider in its arguments. The
        // email is filled in but the first name is left empty, even though the profile carried
        // "Mia".
        RegisterFragment register = app.awaitShown(RegisterFragment.class);
        assertEquals("LinkedIn", register.getArguments().getString("third_party_provider"));
        assertEquals("mia.moss@alumni.org", ((TextView) app.activity.findViewById(R.id.etEmail)).getText().toString());
        assertEquals("", ((TextView) app.activity.findViewById(R.id.etFirstName)).getText().toString());
        User mia = server.userByEmail("mia.moss@alumni.org");
        // The backend already holds the account under the LinkedIn id before the form is
        // submitted.
        assertEquals("li-200", mia.providerKey);

        app.type(R.id.etFirstName, "Mia");
        app.type(R.id.etLastName, "Moss");
        app.type(R.id.etPassword, "secret1");
        app.tap(R.id.register);
        app.awaitShown(SignUpProfilePictureFragment.class);
        app.tap(R.id.skip);
        app.awaitShown(PendingForApproval.class);
        // mia is the same User object the server changes in place, so it now shows the saved name
        // and stage. The password is there because save-profile-basic stores any non-empty
        // password.
        assertEquals("Mia", mia.getString("firstName"));
        assertEquals(1, mia.getInt("signUpStage"));
        assertEquals("secret1", mia.password);
    }

    @Test
    public void appleFromRegisterStopsOnAnErrorAndRegistersAPredefinedMember() throws Exception {
        Launcher app = new Launcher();
        app.tap(R.id.register);
        // An Apple answer that has an error key gives the retry toast and leaves the screen as it
        // is.
        appleAnswers(app, new JSONObject().put("error", "user_cancelled_authorize"));
        app.awaitToast("Something wrong, Please Try Again");

        appleAnswers(app, appleData("apple-300", "predefined@alumni.org", "Ann"));
        // Filling the form happens after a server round trip, so the test waits until the first
        // name appears.
        TestBackend.await(() -> "Ann".equals(((TextView) app.activity.findViewById(R.id.etFirstName)).getText().toString()));
        assertEquals("predefined@alumni.org", ((TextView) app.activity.findViewById(R.id.etEmail)).getText().toString());
        app.type(R.id.etPassword, "secret1");
        app.tap(R.id.register);
        app.awaitShown(SignUpProfilePictureFragment.class);
        app.pickPicture(R.id.uploadPhoto);
        // The next button is only checked after the picked photo has been handled, so the test
        // waits for it to show.
        TestBackend.await(() -> app.activity.findViewById(R.id.next).isShown());
        app.tap(R.id.next);
        app.awaitShown(EducationDetails.class);
        User ann = server.userByEmail("predefined@alumni.org");
        assertEquals("apple-300", ann.providerKey);
        // The stored photo URL lies under the backend's /files/ path, and the email's place in the
        // seed's predefined list marks the member verified.
        assertTrue(ann.getString("photoUrl").startsWith(server.url() + "/files/"));
        assertTrue(ann.getBoolean("isVerified"));
    }

    @Test
    public void appleFromSignInStopsOnAnErrorAndSendsANewMemberToVerify() throws Exception {
        Launcher app = new Launcher();
        app.tap(R.id.signIn);
        appleAnswers(app, new JSONObject().put("error", "invalid_request"));
        app.awaitToast("Something wrong, Please Try Again");

        appleAnswers(app, appleData("apple-400", "bo.apple@alumni.org", "Bo"));
        // apple-400 has no account, so sign-in falls through to the register screen with Apple's
        // first name filled in.
        app.awaitShown(RegisterFragment.class);
        assertEquals("Bo", ((TextView) app.activity.findViewById(R.id.etFirstName)).getText().toString());
        app.type(R.id.etPassword, "secret1");
        app.tap(R.id.register);
        // This email is not predefined, so after register the member is sent to prove being an
        // alumnus instead of going to education details.
        app.awaitShown(VerifyUSCAlumniFragment.class);
    }

    /** Google's and Facebook's next steps go to their own servers, which no test reaches. */
    @Test
    public void googleAndFacebookHandOverToTheirSignInScreens() {
        // Only the class name of the started activity is compared, for each provider and from both
        // screens.
        for (int screen : new int[]{R.id.signIn, R.id.register}) {
            Launcher app = new Launcher();
            app.tap(screen);
            app.tap(R.id.google_sign_in);
            assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
                    shadowOf(app.activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
            app.tap(R.id.facebook_sign_in);
            assertEquals("com.facebook.FacebookActivity",
                    shadowOf(app.activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        }
    }
}
