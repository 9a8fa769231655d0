package com.nortario.alumnialliances.views;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.TestBackend;
import com.nortario.alumnialliances.views.activity.LandingBeforeLogin;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app started from its launcher, driven as a user does: taps, typing, pictures chosen.
 */
class Launcher {

    /**
     * Each Launcher is a fresh landing activity; setup() creates and resumes it.
     */
    final LandingBeforeLogin activity = Robolectric.buildActivity(LandingBeforeLogin.class).setup().get();

    Fragment shown() {
        // Idling first commits any pending fragment transaction before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Waits until the server's answers have brought up a screen of this type. */
    <T> T awaitShown(Class<T> type) {
        TestBackend.await(() -> type.isInstance(shown()));
        return type.cast(shown());
    }

    void awaitToast(String text) {
        TestBackend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    void tap(int id) {
        // Idling before the click settles the screen, and idling after it runs what the click
        // posted.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    CharSequence error(int id) {
        return ((TextInputLayout) activity.findViewById(id)).getError();
    }

    String string(int id) {
        return activity.getString(id);
    }

    /** Landing, Sign in, the email and password typed and Sign in tapped. */
    Launcher signIn(String email, String password) {
        tap(R.id.signIn);
        type(R.id.etEmail, email);
        type(R.id.etPassword, password);
        tap(R.id.signIn);
        return this;
    }

    /** Landing, Register, the form filled and Register tapped. */
    Launcher register(String firstName, String lastName, String email, String password) {
        tap(R.id.register);
        type(R.id.etFirstName, firstName);
        type(R.id.etLastName, lastName);
        type(R.id.etEmail, email);
        type(R.id.etPassword, password);
        tap(R.id.register);
        return this;
    }

    /**
     * Taps the view, chooses the gallery and picks a 600x400 picture; the cropper stand-in crops
     * it and answers the screen, which starts its upload. The caller waits for the upload's answer.
     */
    void pickPicture(int id) throws IOException {
        // The permission is granted up front so the chooser opens without a prompt.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(id);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        File picture = new File(activity.getCacheDir(), "picture.png");
        // The picture is not square, so the 400x400 crop in EmailSignUpTest is visible.
        Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Idling lets the screen handle the pick and start the cropper.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        // The cropper runs for real, and its result is handed back to the screen as the crop's
        // answer.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    /** Back, done at once: the screen is left before the looper hands on any answer. */
    void back() {
        activity.onBackPressed();
        // The back press is committed without idling the looper, so no queued server answer is
        // handled first.
        activity.getSupportFragmentManager().executePendingTransactions();
    }
}
