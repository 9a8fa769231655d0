package com.nortario.alumnialliances.views.activity;

/**
 * The Apple sign-in page.
 */
public class WebDummyAct extends BaseActivity {
}
