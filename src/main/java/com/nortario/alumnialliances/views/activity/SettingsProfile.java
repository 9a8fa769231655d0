package com.nortario.alumnialliances.views.activity;

/**
 * The settings of the signed-in user's profile (AppConstant.profile_data). A screen of the larger
 * app that the profile screen hands off to.
 */
public class SettingsProfile extends BaseActivity {
}
