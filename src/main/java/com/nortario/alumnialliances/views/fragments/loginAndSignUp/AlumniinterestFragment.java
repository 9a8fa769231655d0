package com.nortario.alumnialliances.views.fragments.loginAndSignUp;

import com.nortario.alumnialliances.views.fragments.BaseFragment;

/**
 * Sign-up stage 3, the alumni interests (its screen belongs to the larger app).
 */
public class AlumniinterestFragment extends BaseFragment {
}
