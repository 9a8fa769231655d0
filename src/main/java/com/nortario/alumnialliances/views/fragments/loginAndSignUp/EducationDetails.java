package com.nortario.alumnialliances.views.fragments.loginAndSignUp;

import com.nortario.alumnialliances.views.fragments.BaseFragment;

/**
 * The education step of the sign-up (its screen belongs to the larger app). Arguments: "data" (SignInResponse) and "isFromLogin".
 */
public class EducationDetails extends BaseFragment {
}
