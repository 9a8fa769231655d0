/*
 * Starts the test backend, launches the landing activity under Robolectric and dumps that screen
 * both as text and as a PNG. launch runs the steps in order: start the server, build the activity
 * through setup, walk the decor view with printTexts, then draw the laid-out root into a bitmap.
 */
package com.nortario.alumnialliances;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nortario.alumnialliances.views.activity.LandingBeforeLogin;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The run example (not a test): starts the backend stand-in (aa.base_url points at it), then the
 * app under Robolectric, prints the texts on its first screen and draws it into target/screen.png.
 * Run it with mvn -B test -Dtest=LaunchApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        System.out.println("Backend stand-in at " + TestBackend.start().url());
        LandingBeforeLogin activity = Robolectric.buildActivity(LandingBeforeLogin.class).setup().get();
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        printTexts(root);
        // The bitmap takes the decor view's laid-out size, which setup has already produced. Under
        // NATIVE graphics mode the draw call renders real pixels, so the PNG shows the actual
        // screen.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/screen.png (" + root.getWidth() + "x" + root.getHeight() + ")");
    }

    /**
     * This is a depth-first walk that prints each visible TextView whose text is not empty. A view
     * that is not VISIBLE returns before its children are visited, so its whole subtree is
     * skipped, including visible descendants.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
