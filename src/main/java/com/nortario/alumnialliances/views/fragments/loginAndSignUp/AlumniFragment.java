package com.nortario.alumnialliances.views.fragments.loginAndSignUp;

import com.nortario.alumnialliances.views.fragments.BaseFragment;

/**
 * Sign-up stage 4 (its screen belongs to the larger app).
 */
public class AlumniFragment extends BaseFragment {
}
