package com.nortario.alumnialliances.views.fragments.loginAndSignUp;

import com.nortario.alumnialliances.views.fragments.BaseFragment;

/**
 * The education details screen of the larger app; the sign-up screens use its name as a tag.
 */
public class FragmentEducationDetail extends BaseFragment {
}
