package com.nortario.alumnialliances.views.activity;

/**
 * The directory search (AppConstant.isfromDriectory and search_term), a screen of the larger app
 * that the feed only opens.
 */
public class SearchActivity extends BaseActivity {
}
