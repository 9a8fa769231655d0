package com.nortario.alumnialliances.views.fragments.loginAndSignUp;

import com.nortario.alumnialliances.views.fragments.BaseFragment;

/**
 * The step shown while the account waits for approval (its screen belongs to the larger app). Arguments: "data" (SignInResponse) and "isFromLogin".
 */
public class PendingForApproval extends BaseFragment {
}
