package com.nortario.alumnialliances.views.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The fragment every screen of the app extends.
 */
public class BaseFragment extends Fragment {

    /**
     * Shows the fragment in the container and puts the step on the back stack.
     */
    public void replaceFragment(int containerId, Fragment fragment, String tag) {
        requireFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /**
     * Called by the host activity on Back: one step back, or the host closes when there is none.
     */
    public void onBackPressed() {
        FragmentManager fragmentManager = requireFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            requireActivity().finish();
        }
    }
}
