package com.nortario.alumnialliances.views.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity every signed-in screen extends.
 */
public class BaseActivity extends AppCompatActivity {
}
