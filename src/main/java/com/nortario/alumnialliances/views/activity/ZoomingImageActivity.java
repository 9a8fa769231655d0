/*
 * Loads one image URL from the starting intent into a full-screen ImageView with Glide.
 */
package com.nortario.alumnialliances.views.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nortario.alumnialliances.R;

/**
 * Shows the image at extra "zoomimage" (a URL) on the whole screen.
 */
public class ZoomingImageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zooming_image);
        ImageView zoomImage = findViewById(R.id.zoomImage);
        // Glide is bound to this activity, so the request ends with it; ic_placeholder shows while
        // loading and when the load fails.
        Glide.with(this)
                .load(getIntent().getStringExtra("zoomimage"))
                .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder))
                .into(zoomImage);
    }
}
