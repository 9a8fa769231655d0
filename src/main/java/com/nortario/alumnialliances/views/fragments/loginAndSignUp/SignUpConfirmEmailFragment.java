package com.nortario.alumnialliances.views.fragments.loginAndSignUp;

import com.nortario.alumnialliances.views.fragments.BaseFragment;

/**
 * The step that asks the user to confirm the email address (its screen belongs to the larger app). Arguments: "data" (SignInResponse) and "isFromLogin".
 */
public class SignUpConfirmEmailFragment extends BaseFragment {
}
