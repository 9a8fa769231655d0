/*
 * Starts the launcher activity and checks that the process runs the app's own Application class,
 * that its static context is set and that the fragment container exists.
 */
package com.nortario.alumnialliances;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.nortario.alumnialliances.app.AA_App;
import com.nortario.alumnialliances.views.activity.LandingBeforeLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsWithTheAppAndItsContainer() {
        // setup() takes the activity through create, start and resume, so the container must be in
        // the inflated layout by then.
        LandingBeforeLogin activity = Robolectric.buildActivity(LandingBeforeLogin.class).setup().get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof AA_App);
        assertNotNull(AA_App.getContext());
        assertNotNull(activity.findViewById(R.id.container));
    }
}
