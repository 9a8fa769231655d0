package com.nortario.alumnialliances.views.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.views.fragments.BaseFragment;
import com.nortario.alumnialliances.views.fragments.loginAndSignUp.LandingFragment;

/**
 * The launcher: hosts the screens shown before sign-in in R.id.container.
 */
public class LandingBeforeLogin extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing_before_login);
        // On re-creation the fragment manager restores the shown fragment itself, so adding again
        // would put a second LandingFragment in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new LandingFragment(), LandingFragment.class.getSimpleName())
                    .commit();
        }
    }

    /**
     * Back is handled by the screen shown in the container.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        // Only a BaseFragment steps back through its own back stack; any other fragment, or none,
        // gets the default Back.
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Results of activities started from here (Facebook's login among them) go on to the
     * fragments, which handle them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every attached fragment sees every result, so each must check requestCode before acting
        // on it.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
