package com.nortario.alumnialliances.views.activity;

/**
 * Edits the work experience of the profile in AppConstant.profile_data. A screen of the larger
 * app that the profile screen hands off to.
 */
public class EditWorkExperience extends BaseActivity {
}
