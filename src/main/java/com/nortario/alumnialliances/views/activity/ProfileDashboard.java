package com.nortario.alumnialliances.views.activity;

/**
 * The timeline, contacts and events of the profile in AppConstant.profile_data. A screen of the
 * larger app that the profile screen hands off to.
 */
public class ProfileDashboard extends BaseActivity {
}
