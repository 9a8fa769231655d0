/*
 * Walks the email registration flow through the app's register, verify-alumni and profile-photo
 * screens against the shared test backend. The form is kept on the device as a SIGNUP_DATA draft
 * while the steps run, and the server gets no account until the photo step ends with Next or Skip.
 * Pictures go through Launcher.pickPicture, which picks a 600x400 image and crops it. Uploaded
 * files are found by taking the largest numeric id among the backend's stored files.
 */
package com.nortario.alumnialliances.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SignUpPojo;
import com.nortario.alumnialliances.TestBackend;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.fragments.loginAndSignUp.RegisterFragment;
import com.nortario.alumnialliances.views.fragments.loginAndSignUp.SignUpConfirmEmailFragment;
import com.nortario.alumnialliances.views.fragments.loginAndSignUp.SignUpProfilePictureFragment;
import com.nortario.alumnialliances.views.fragments.loginAndSignUp.VerifyUSCAlumniFragment;

import backend.BackendServer;
import backend.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Registration with email and password against the backend stand-in: the register screen, the
 * verify-alumni screen and the profile photo screen, which registers the account.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmailSignUpTest {

    /**
     * Shared with the other backend tests of this JVM, so users registered here stay in it.
     */
    private static BackendServer server;

    @BeforeClass
    public static void backend() {
        server = TestBackend.start();
    }

    @Test
    public void registerRefusesATakenEmailAndSendsPredefinedAlumniToThePhotoStep() {
        // The seeded account uses this address, so registration is refused with the email-taken
        // message.
        Launcher app = new Launcher().register("Dana", "Done", "dana.done+aa@mail.alumni.org", "secret1");
        app.awaitToast(app.string(R.string.email_already_exiests));
        // This address skips verification and goes straight to the photo step, with the form saved
        // in the draft.
        new Launcher().register("Pia", "Predefined", "predefined@alumni.org", "secret1").awaitShown(SignUpProfilePictureFragment.class);
        SignUpPojo signUp = PreferenceManger.getObject(AppConstant.SIGNUP_DATA);
        assertEquals("Pia", signUp.getFirstname());
        assertEquals("secret1", signUp.getPassword());
        // A new address must first pass the verify-alumni screen.
        new Launcher().register("Nia", "New", "nia.new@alumni.org", "secret1").awaitShown(VerifyUSCAlumniFragment.class);
        assertEquals("nia.new@alumni.org", PreferenceManger.getObject(AppConstant.SIGNUP_DATA).getEmail());
        // Nothing is registered on the server until the photo step.
        assertNull(server.userByEmail("nia.new@alumni.org"));
    }

    @Test
    public void aFacebookUrlVerifiesAndNextRegistersWithTheUploadedPhoto() throws Exception {
        Launcher app = new Launcher().register("Ann", "Lee", "ann.lee@alumni.org", "secret1");
        app.awaitShown(VerifyUSCAlumniFragment.class);
        app.type(R.id.etFBUrl, "https://www.facebook.com/ann.lee");
        // A profile URL alone is enough to pass verification and reach the photo step.
        app.tap(R.id.submit);
        assertTrue(app.shown() instanceof SignUpProfilePictureFragment);
        assertEquals("https://www.facebook.com/ann.lee", PreferenceManger.getObject(AppConstant.SIGNUP_DATA).getFacebookUrl());

        app.pickPicture(R.id.uploadPhoto);
        View next = app.activity.findViewById(R.id.next);
        // Next becomes visible only once the upload has been answered, and Skip is then hidden.
        TestBackend.await(() -> next.getVisibility() == View.VISIBLE);
        assertFalse(app.activity.findViewById(R.id.skip).isShown());
        Bitmap cropped = BitmapFactory.decodeByteArray(lastUpload().data, 0, lastUpload().data.length);
        // The 600x400 pick is cropped to a 400x400 square before upload.
        assertEquals(400, cropped.getWidth());
        assertEquals(400, cropped.getHeight());
        // Read before Next, since a later upload would change which file is last.
        String url = lastUploadUrl();
        app.tap(R.id.next);
        app.awaitShown(SignUpConfirmEmailFragment.class);
        User ann = server.userByEmail("ann.lee@alumni.org");
        assertEquals(url, ann.getString("photoUrl"));
        assertEquals("secret1", ann.password);
        // The new account carries the uploaded photo url, the typed password, sign-up stage 1 and
        // a session saved on the device.
        assertEquals(1, ann.getInt("signUpStage"));
        assertEquals(ann.id, PreferenceManger.getStringValue(AppConstant.USER_ID));
        assertEquals(ann, server.userOfAuthorization(PreferenceManger.getStringValue("access_token")));
    }

    @Test
    public void anIdPhotoVerifiesAndSkipRegistersWithTheDefaultPhoto() throws Exception {
        Launcher app = new Launcher().register("Ben", "Ng", "ben.ng@alumni.org", "secret1");
        app.awaitShown(VerifyUSCAlumniFragment.class);
        app.pickPicture(R.id.uploadButton);
        View close = app.activity.findViewById(R.id.close);
        // The close button appears once the ID photo upload is answered.
        TestBackend.await(() -> close.getVisibility() == View.VISIBLE);
        app.tap(R.id.submit);
        assertTrue(app.shown() instanceof SignUpProfilePictureFragment);
        assertEquals(lastUploadUrl(), PreferenceManger.getObject(AppConstant.SIGNUP_DATA).getIdentityCardPhoto().getUrl());

        app.tap(R.id.skip);
        app.awaitShown(SignUpConfirmEmailFragment.class);
        // Skipping registers the account with the app's default photo url.
        assertEquals("https://files.portal.example/app/images/default_profile.jpg", server.userByEmail("ben.ng@alumni.org").getString("photoUrl"));
    }

    @Test
    public void leavingAPhotoStepDuringItsUploadClosesTheUploadingDialog() throws Exception {
        Launcher app = new Launcher().register("Eve", "Ito", "eve.ito@alumni.org", "secret1");
        app.awaitShown(VerifyUSCAlumniFragment.class);
        app.pickPicture(R.id.uploadButton);
        Dialog idPhotoUpload = ShadowDialog.getLatestDialog();
        // back() leaves the screen without running the looper, so the upload dialog must be
        // dismissed by leaving the screen and not by an answer arriving.
        app.back();
        TestBackend.await(() -> !idPhotoUpload.isShowing());
        // Back from the verify step returns to the register screen.
        assertTrue(app.shown() instanceof RegisterFragment);

        app = new Launcher().register("Pia", "Predefined", "predefined@alumni.org", "secret1");
        app.awaitShown(SignUpProfilePictureFragment.class);
        app.pickPicture(R.id.uploadPhoto);
        Dialog profilePhotoUpload = ShadowDialog.getLatestDialog();
        app.back();
        TestBackend.await(() -> !profilePhotoUpload.isShowing());
    }

    /** The file uploaded last (the seed's files have ids of their own). */
    private static BackendServer.StoredFile lastUpload() {
        // Stays null when no stored file has a numeric id.
        BackendServer.StoredFile last = null;
        for (BackendServer.StoredFile file : server.files.values()) {
            // Files whose ids are not all digits are ignored; ids compare as numbers, so among "9"
            // and "10" the file "10" wins, which string order would not give.
            if (file.id.matches("\\d+") && (last == null || Integer.parseInt(file.id) > Integer.parseInt(last.id))) {
                last = file;
            }
        }
        return last;
    }

    /** The url at which the stand-in serves the file uploaded last. */
    private static String lastUploadUrl() {
        // Calls lastUpload twice; both calls see the same file as long as no upload lands in
        // between.
        return server.url() + "/files/" + lastUpload().id + "/" + lastUpload().name;
    }
}
