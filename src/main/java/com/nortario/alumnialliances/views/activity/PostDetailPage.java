package com.nortario.alumnialliances.views.activity;

/**
 * The detail screen of a post (extra "slug_url"), a screen of the larger app that the feed only
 * opens.
 */
public class PostDetailPage extends BaseActivity {
}
