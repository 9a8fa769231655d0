package com.nortario.alumnialliances.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nortario.alumnialliances.R;

/**
 * The screen a completed sign-in opens; extra "url" is the signed-in user's photo.
 */
public class DashBoardActivity extends BaseActivity {

    /**
     * The signed-in user's photo; the profile screen shows a new photo here too.
     */
    public static ImageView profileImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        profileImage = findViewById(R.id.profileImage);
        Glide.with(this)
                .load(getIntent().getStringExtra("url"))
                .apply(new RequestOptions().placeholder(R.drawable.defaultprofile_pic).error(R.drawable.defaultprofile_pic))
                .into(profileImage);
        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DashBoardActivity.this, ProfileActivity.class));
            }
        });
    }
}
