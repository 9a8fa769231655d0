package com.nortario.alumnialliances.views.fragments.loginAndSignUp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

/**
 * The first screen before sign-in: Sign in opens SignInFragment, Register opens RegisterFragment.
 */
public class LandingFragment extends BaseFragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment's container receives the returned
        // view; attaching it here as well would add it twice.
        View mView = inflater.inflate(R.layout.layout_landing, container, false);
        AATextView signIn = mView.findViewById(R.id.signIn);
        AATextView register = mView.findViewById(R.id.register);
        signIn.setOnClickListener(this);
        register.setOnClickListener(this);
        return mView;
    }

    @Override
    public void onClick(View v) {
        // Only the two ids given this listener reach here; any other id falls through and does
        // nothing.
        switch (v.getId()) {
            case R.id.signIn:
                replaceFragment(R.id.container, new SignInFragment(), SignInFragment.class.getSimpleName());
                break;
            case R.id.register:
                replaceFragment(R.id.container, new RegisterFragment(), RegisterFragment.class.getSimpleName());
                break;
        }
    }

    /**
     * Back on the first screen closes the app, also when Sign in or Register has put it back on
     * the back stack.
     */
    @Override
    public void onBackPressed() {
        // Finishing the activity rather than popping the back stack keeps Back from returning to
        // Sign in or Register.
        requireActivity().finish();
    }
}
