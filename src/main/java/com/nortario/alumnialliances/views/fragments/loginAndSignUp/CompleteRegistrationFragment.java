package com.nortario.alumnialliances.views.fragments.loginAndSignUp;

import com.nortario.alumnialliances.views.fragments.BaseFragment;

/**
 * Sign-up stage 2 (its screen belongs to the larger app). Arguments: "data" (SignInResponse) and "isFromLogin".
 */
public class CompleteRegistrationFragment extends BaseFragment {
}
