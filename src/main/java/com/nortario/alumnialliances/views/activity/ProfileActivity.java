/*
 * Shows one alumni profile, either the signed-in user's own or another user's, and lets the owner
 * edit it and change the photo while a visitor gets connect, follow and block actions. onCreate
 * decides whose profile it is and whether it counts as public; init binds the views and starts the
 * block check, the ad fetch and getUserProfile, whose answer feeds setupDataOnUI. For a public
 * profile, setupDataOnUI asks either the friendship or the influencer status, and both answers end
 * in setButtonRecyclerviewData. The photo path runs from selectMediaOptions through
 * onActivityResult and CropingIMG to uploadImageToServer and SaveProfile, sharing the static
 * final_uri and final_file. Ads fill mediasItems, a Timer pages the ViewPager, and adViewCountTask
 * reports the shown ad while the screen is resumed.
 */
package com.nortario.alumnialliances.views.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.theartofdev.edmodo.cropper.CropImage;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetFriendStatus.FriendStatus;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.GetUserBusinessResponsePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.EducationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.EndDate;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.InterestsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.StartDate;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.WorkExperiencesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile.EducationItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile.ProfileImage;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UploadPhotoResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserInterest;
import com.nortario.alumnialliances.app.AA_App;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.CustomViewPager;
import com.nortario.alumnialliances.customUI.TextViewNoUnderline;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.FileOpen;
import com.nortario.alumnialliances.utils.MySpannable;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.utils.RealPathUtil;
import com.nortario.alumnialliances.views.adapter.AdsViewPagerAdapterStatic;
import com.nortario.alumnialliances.views.adapters.AdapterAlumniInterest;
import com.nortario.alumnialliances.views.adapters.AdapterTopWorkExp;
import com.nortario.alumnialliances.views.adapters.AdapterWorkExperience;
import com.nortario.alumnialliances.views.adapters.ButtonPannelAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the button panel's callback so that ButtonPannelAdapter can call onhandleSelection
 * after an action, which reloads the relationship state shown on this screen.
 */
public class ProfileActivity extends BaseActivity implements ButtonPannelAdapter.CallbackInterface {
    TextView about_user_data;
    AATextView about_user_header;
    LinearLayout button_panel;
    ImageView edit_basic_details, edit_alumni_interest, edit_work_exp;
    LinearLayout basic_info_more, basic_info;
    /**
     * Height of the interests list captured just before it expands; the show-less handler
     * collapses the list back to this many pixels.
     */
    int interest_colleps_height;
    AdapterAlumniInterest adapter;
    AdapterWorkExperience adapterWorkExperience;
    File selected_file;
    AATextView add_to_contact, cancel_request, ignore, accept;
    AATextView user_name;
    /**
     * Request code for the gallery chooser. It differs from SET_STORAGE (2), SET_CAMERA (3) and
     * CROPING_CODE (125), so onActivityResult can tell the results apart.
     */
    private static final int SELECT_PICTURE = 100;
    /**
     * URL of the shown user's resume as returned by setUploadResume. It stays null until that
     * answer arrives, and the download listener builds its request from it.
     */
    String resume;
    /**
     * The profile on screen, set when getUserProfile succeeds. It is handed to other screens
     * through AppConstant.profile_data, and uploadImageToServer changes its photo fields before
     * SaveProfile sends it.
     */
    Profile profile;
    ImageView eddit_pencil, downloadIcon;
    /**
     * Holds the same response body as profile; setupDataOnUI compares its id with the signed-in
     * user's id to decide how the work section is shown.
     */
    Profile responsed;
    CircleImageView profilephoto;
    public UploadPhotoResponse responseData;
    AATextView graduation, graduated_year, degree_name, current_job, address, dashboard_options, showMoreToggle;
    TextViewNoUnderline mobile, mail;
    RecyclerView work_exp_to_recycler, alumni_interest_recycler_view, work_experience_recycler;
    /**
     * Created on the main thread when a download starts, so the runnables the download thread
     * posts through it run on the UI thread.
     */
    private Handler handler;
    File fileup;
    LinearLayout downloadPostContent;
    AATextView downloadText;
    /**
     * Height of the work list captured just before it expands; show_less_work_exp collapses the
     * list back to it.
     */
    int work_collepse_height;
    ImageView student_iv, influencer_iv;
    AATextView influencer_tv, student_tv;
    /**
     * Set from isIsRockstarProfile by setupDataOnUI and onhandleSelection; it chooses between the
     * follow buttons and the friendship buttons in setButtonRecyclerviewData.
     */
    boolean isInfluencer = false;
    /**
     * Last answer of getInfluencerStatus; true means the signed-in user follows the shown
     * influencer.
     */
    boolean is_following = false;
    /**
     * True while another user's profile is shown. It is static, so every instance of this activity
     * shares it and the latest onCreate sets it.
     */
    public static boolean isPublicProfile = false;
    RelativeLayout view_alumni_interest, view_work_experience, view_about_user, view_dashboard_navigate;
    TextView show_more, show_less, show_more_interest, show_less_interest, show_more_work_exp, show_less_work_exp;
    View view_aboveWorkExp, view_abovealumniInterrest;
    AdapterTopWorkExp adapterTopWorkExp;
    AATextView follow, unfollow;
    ArrayList<WorkExperiencesItem> workExperiencesItemArrayList;
    LinearLayout showmorelayout;
    /**
     * Labels for the button panel. setButtonRecyclerviewData clears and refills the list before it
     * builds a new adapter over it.
     */
    ArrayList<String> showIteamsList = new ArrayList<>();
    ArrayList<InterestsItem> interest_arraylist;
    RecyclerView buttonPannelRecyclerview;
    AATextView basic_details;
    private ArrayList<UserInterest> userInterestList;
    LinearLayout location_layout, degree_layout, class_layout, university_layout, designation_layout, mobile_layout, mail_layout, industry_layout;
    RelativeLayout lined_in_panel, fb_panel, twitter_panel, mainLayout;
    AATextView industry_name;
    ProgressBar loading;
    ButtonPannelAdapter buttonPannelAdapter;
    /**
     * Friendship state from getFriendStatus. setButtonRecyclerviewData reads it in the
     * non-influencer branch, so that branch needs a getFriendStatus answer to have arrived first.
     */
    FriendStatus status;
    /**
     * Id of the profile on screen: the "user_id" extra for a public profile, otherwise the
     * signed-in user's id from preferences.
     */
    String user_id;
    /**
     * Set to true whenever CropingIMG starts a system crop activity.
     */
    public static boolean is_image_change;
    LinearLayout toolVIew;
    /**
     * Points at this activity. It is given to the ButtonPannelAdapter instances and called by
     * acceptInvitation.
     */
    ButtonPannelAdapter.CallbackInterface callbackInterface;
    /**
     * Timer that drives the ad slideshow. calladsApi, onResume and onDestroy cancel it before it
     * is replaced or dropped.
     */
    Timer timer;
    /**
     * Ad media in 16/9 format collected by calladsApi; the pager adapter is built over this list
     * and BusinessCount looks up the shown ad in it.
     */
    ArrayList<MediasItem> mediasItems = new ArrayList<>();
    /**
     * Number of ad pages, set once the ads load; the slideshow wraps back to the first page when
     * currentPage reaches it.
     */
    int NUM_PAGES = 0;
    AdsViewPagerAdapterStatic adsViewPagerAdapter;
    CustomViewPager viewPager;
    /**
     * Scratch values in the calladsApi loop, stamped onto the media of the ad being processed.
     */
    int advId, universityId;
    /**
     * Created when the activity is built on the main thread, so the view-count task it posts runs
     * there.
     */
    Handler adViewCountHandler = new Handler();
    /**
     * Index of the next page the slideshow shows; it is raised after each page change and reset to
     * 0 at NUM_PAGES.
     */
    int currentPage;
    final long DELAY_MS = 1000;//delay in milliseconds before task is to be executed
    /**
     * Ten seconds. It is the interval of the slideshow and also of the ad view-count reports.
     */
    final long PERIOD_MS = 10000;
    /**
     * Set to 1 once a picture has been picked or taken.
     */
    int flag = 0;
    /**
     * Permission request code used for the write-storage request and for the combined read and
     * write request of the resume download.
     */
    public static final int SET_WRITE = 1;
    private static final int SET_STORAGE = 2;
    private static final int SET_CAMERA = 3;
    /**
     * Request code for the system crop activity. startActivityForResult and onActivityResult
     * both use it.
     */
    public static final int CROPING_CODE = 125;
    /**
     * Content URI of the picture as picked or taken. The system crop intent reads it as its input,
     * and uploadImageToServer reads its bitmap for the base64 part.
     */
    public static Uri final_uri;
    /**
     * File to be cropped or uploaded. It starts as the picked or taken picture, and CropingIMG
     * replaces it with crop.jpg in the cache when a system crop app is used.
     */
    public static File final_file;
    private ProgressDialog progressDialog;
    private AATextView noPost;
    AATextView message;
    Runnable adViewCountTask;
    /**
     * Whether the signed-in user has blocked the shown user, as answered by checkBlockStatus or
     * changed by blockUser and UnblockUser. It is false until an answer comes, and it blocks
     * connect requests and chooses the block or unblock menu.
     */
    boolean checkedBlockedStatus = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies to the views inflated by
        // setContentView.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here and requireNonNull passes.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // setStatusBarColor exists from Lollipop on; older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.dashboard_theam));
        }


        // Any extras mark the screen as showing another user, whose id comes from the "user_id"
        // extra; without extras the signed-in user's own id is used.
        if (getIntent().getExtras() != null) {
            user_id = getIntent().getStringExtra("user_id");
            isPublicProfile = true;
        } else {
            user_id = PreferenceManger.getStringValue(AppConstant.USER_ID);
            isPublicProfile = false;
        }

        // Opening one's own id through an extra still counts as the own profile, so the edit
        // controls and the photo change stay available.
        if (user_id.equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
            isPublicProfile = false;
        }
        // Set before init, because the panel adapters and acceptInvitation read it later.
        callbackInterface = this;
        init();


    }

    /**
     * Binds every view field and wires the click handlers. The profile request starts only after
     * the views are bound, because its callbacks write to them; Retrofit delivers callbacks later
     * on the main thread, so the listeners registered below are in place before any answer
     * arrives.
     */
    public void init() {
        // The block state is asked only for another user's profile; on the own profile
        // checkedBlockedStatus stays false.
        if (isPublicProfile) {
            checkBlockStatus(user_id);
        }
        // The ads request starts before viewPager is looked up. Its callback runs on the main
        // thread after init has returned, by which time viewPager is assigned.
        calladsApi();

        toolVIew = findViewById(R.id.toolVIew);
        viewPager = findViewById(R.id.viewpager);
        view_alumni_interest = findViewById(R.id.view_alumni_interest);
        view_abovealumniInterrest = findViewById(R.id.view_gray_two);
        view_aboveWorkExp = findViewById(R.id.view_gray_three);
        view_work_experience = findViewById(R.id.view_work_experience);
        basic_info = findViewById(R.id.basic_info);
        showmorelayout = findViewById(R.id.showmorelayout);
        basic_details = findViewById(R.id.basic_details);
        eddit_pencil = findViewById(R.id.eddit_pencil);
        // Swiping is turned off, so pages change only through the slideshow timer.
        viewPager.setPagingEnabled(false);
        user_name = findViewById(R.id.user_name);
        basic_info_more = findViewById(R.id.basic_info_more);
        show_more = findViewById(R.id.show_more);
        show_less = findViewById(R.id.show_less);
        about_user_data = findViewById(R.id.about_user_data);
        noPost = findViewById(R.id.noPosts);
        downloadText = findViewById(R.id.downloadText);
        downloadIcon = findViewById(R.id.downloadIcon);
        downloadPostContent = findViewById(R.id.downloadPostContent);
        add_to_contact = findViewById(R.id.add_to_contact);
        cancel_request = findViewById(R.id.cancel_request);
        accept = findViewById(R.id.accept);
        ignore = findViewById(R.id.ignore);
        follow = findViewById(R.id.follow);
        unfollow = findViewById(R.id.unfollow);
        message = findViewById(R.id.message);
        profilephoto = findViewById(R.id.profilePhoto);
        work_exp_to_recycler = findViewById(R.id.work_exp_basic_list);
        about_user_header = findViewById(R.id.about_user_header);
        loading = findViewById(R.id.loading);
        alumni_interest_recycler_view = findViewById(R.id.alumni_interest_list);
        work_experience_recycler = findViewById(R.id.work_experience_list);
        show_more_interest = findViewById(R.id.show_more_interest);
        show_less_interest = findViewById(R.id.show_less_interest);
        show_more_work_exp = findViewById(R.id.show_more_work_exp);
        show_less_work_exp = findViewById(R.id.show_less_work_exp);
        edit_basic_details = findViewById(R.id.edit_basic_details);
        edit_alumni_interest = findViewById(R.id.edit_alumni_interest);
        edit_work_exp = findViewById(R.id.edit_work_exp);
        button_panel = findViewById(R.id.button_panel);
        view_dashboard_navigate = findViewById(R.id.view_dashboard_navigate);
        influencer_iv = findViewById(R.id.influencer_iv);
        student_iv = findViewById(R.id.student_iv);
        influencer_tv = findViewById(R.id.influencer_tv);
        student_tv = findViewById(R.id.student_tv);
        view_about_user = findViewById(R.id.view_about_user);
        industry_layout = findViewById(R.id.industry);
        degree_layout = findViewById(R.id.degree_layout);
        class_layout = findViewById(R.id.class_layout);
        university_layout = findViewById(R.id.university_layout);
        designation_layout = findViewById(R.id.designation_layout);
        location_layout = findViewById(R.id.location_layout);
        mobile_layout = findViewById(R.id.mobile_layout);
        mail_layout = findViewById(R.id.mail_layout);
        lined_in_panel = findViewById(R.id.linked_in_panel);
        fb_panel = findViewById(R.id.fb_panel);
        twitter_panel = findViewById(R.id.twitter_panel);
        industry_name = findViewById(R.id.designation);
        graduation = findViewById(R.id.graduation);
        graduated_year = findViewById(R.id.graduated_year);
        degree_name = findViewById(R.id.degree);
        current_job = findViewById(R.id.job);
        address = findViewById(R.id.address);
        mobile = findViewById(R.id.mobile);
        mail = findViewById(R.id.mail);
        dashboard_options = findViewById(R.id.dashboard_options);
        showMoreToggle = findViewById(R.id.showMoreToggle);
        buttonPannelRecyclerview = findViewById(R.id.button_panel_recyclerview);
        mainLayout = findViewById(R.id.main_layout);
        getUserProfile(user_id);
        // expand with one argument measures the extra details to their full content height and
        // grows them from 1 px to that height.
        show_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_more.setVisibility(View.GONE);
                expand(basic_info_more);
            }
        });

        // collapse with one argument shrinks the extra details to nothing and sets them to GONE at
        // the end of the animation.
        show_less.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_more.setVisibility(View.VISIBLE);
                collapse(basic_info_more);
            }
        });

        // The edit screens receive the profile through the static AppConstant.profile_data rather
        // than intent extras. It is null if the profile has not loaded yet.
        edit_basic_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppConstant.isNetworkAvail(ProfileActivity.this)) {
                    AppConstant.profile_data = profile;
                    Intent intent = new Intent(getBaseContext(), EditBasicDetails.class);
                    startActivity(intent);
                } else {
                    CustomToast customToast = new CustomToast(ProfileActivity.this);
                    customToast.alert(getString(R.string.connection_check));
                }
            }
        });

        view_dashboard_navigate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppConstant.isNetworkAvail(ProfileActivity.this)) {
                    AppConstant.profile_data = profile;
                    Intent intent = new Intent(getBaseContext(), ProfileDashboard.class);
                    startActivity(intent);
                } else {
                    CustomToast customToast = new CustomToast(ProfileActivity.this);
                    customToast.alert(getString(R.string.connection_check));
                }
            }
        });

        edit_alumni_interest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppConstant.isNetworkAvail(ProfileActivity.this)) {
                    AppConstant.profile_data = profile;
                    Intent intent = new Intent(getApplicationContext(), EditAlumniInterest.class);
                    startActivity(intent);
                } else {
                    CustomToast customToast = new CustomToast(ProfileActivity.this);
                    customToast.alert(getString(R.string.connection_check));
                }
            }
        });

        edit_work_exp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppConstant.isNetworkAvail(ProfileActivity.this)) {
                    AppConstant.profile_data = profile;
                    Intent intent = new Intent(getApplicationContext(), EditWorkExperience.class);
                    startActivity(intent);
                } else {
                    CustomToast customToast = new CustomToast(ProfileActivity.this);
                    customToast.alert(getString(R.string.connection_check));
                }
            }
        });

        // Each social panel passes the profile and a name for the tapped network ("fb", "linkedin"
        // or "twitter") through AppConstant before opening WebViewActivity.
        fb_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstant.profile_data = profile;
                AppConstant.isfrom = "fb";
                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                startActivity(intent);

            }
        });
        lined_in_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstant.profile_data = profile;
                AppConstant.isfrom = "linkedin";
                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                startActivity(intent);
            }
        });
        twitter_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstant.profile_data = profile;
                AppConstant.isfrom = "twitter";
                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                startActivity(intent);
            }
        });
        // Another user's profile hides the edit buttons, the pencil and the phone and mail rows,
        // shows the action panel, and uses a dashboard label without "Posts". The own profile
        // shows the edit controls and hides both action panels.
        if (isPublicProfile) {
            if (!user_id.equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                edit_basic_details.setVisibility(View.GONE);
                edit_work_exp.setVisibility(View.GONE);
                edit_alumni_interest.setVisibility(View.GONE);
                mail_layout.setVisibility(View.GONE);
                mobile_layout.setVisibility(View.GONE);
                dashboard_options.setText("Timeline, Contacts & Events ");
                buttonPannelRecyclerview.setVisibility(View.VISIBLE);
                eddit_pencil.setVisibility(View.GONE);
            } else {
                edit_basic_details.setVisibility(View.VISIBLE);
                edit_work_exp.setVisibility(View.VISIBLE);
                edit_alumni_interest.setVisibility(View.VISIBLE);
                button_panel.setVisibility(View.GONE);
                buttonPannelRecyclerview.setVisibility(View.GONE);
                dashboard_options.setText("Timeline, Contacts, Events & Posts ");
                eddit_pencil.setVisibility(View.VISIBLE);
            }
        } else {
            edit_basic_details.setVisibility(View.VISIBLE);
            edit_work_exp.setVisibility(View.VISIBLE);
            edit_alumni_interest.setVisibility(View.VISIBLE);
            button_panel.setVisibility(View.GONE);
            buttonPannelRecyclerview.setVisibility(View.GONE);
            dashboard_options.setText("Timeline, Contacts, Events & Posts ");
            eddit_pencil.setVisibility(View.VISIBLE);
        }

        // Toggles the About text between all its lines and five. The five matches the line count
        // at which setupDataOnUI starts to offer the toggle, and the toggle state is read back
        // from its own label.
        showMoreToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showMoreToggle.getText().toString().equalsIgnoreCase("See More")) {
                    about_user_data.setMaxLines(Integer.MAX_VALUE);
                    showMoreToggle.setText("See Less");
                } else {
                    about_user_data.setMaxLines(5);
                    showMoreToggle.setText("See More");
                }

            }
        });

        // A blocked user cannot be asked to connect. The button swap happens at once, before the
        // request answers; connectRequest makes the same swap again on its answer.
        add_to_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkedBlockedStatus) {
                    connectRequest(profile);
                    add_to_contact.setVisibility(View.GONE);
                    cancel_request.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(ProfileActivity.this, "Please first go to user's profile and unblock.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The button swap happens before cancleRequest answers, and that method repeats it on its
        // answer.
        cancel_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancleRequest(profile);
                cancel_request.setVisibility(View.GONE);
                add_to_contact.setVisibility(View.VISIBLE);
            }
        });

        follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FollowInfluencer(profile);
            }
        });

        unfollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unFollowInfluencer(profile);

            }
        });

        // The panel buttons flow in a row from the start edge, so two or three labels sit side by
        // side.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        buttonPannelRecyclerview.setLayoutManager(flexboxLayoutManager);

        // The adapter is built over mediasItems while the list is still empty; calladsApi fills it
        // and calls notifyDataSetChanged.
        adsViewPagerAdapter = new AdsViewPagerAdapterStatic(ProfileActivity.this, mediasItems);
        // The task reposts itself PERIOD_MS later after each report, so one post starts a chain
        // that runs until removeCallbacks takes it off the handler.
        adViewCountTask = new Runnable() {
            @Override
            public void run() {
                BusinessCount();
                adViewCountHandler.postDelayed(this, PERIOD_MS);
            }
        };
        // Only the own profile reacts to a photo tap. Below Android M the permissions are granted
        // at install. From M on, missing permissions are requested, but the picker opens straight
        // away, without waiting for the user's answer.
        profilephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isPublicProfile) {
                    int getstoragepermistion = ActivityCompat.checkSelfPermission(ProfileActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    int cameraPermission = ActivityCompat.checkSelfPermission(ProfileActivity.this, Manifest.permission.CAMERA);
                    int getWritePermission = ActivityCompat.checkSelfPermission(ProfileActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        selectMediaOptions();

                    } else {
                        if (getstoragepermistion != PackageManager.PERMISSION_GRANTED || cameraPermission != PackageManager.PERMISSION_GRANTED || getWritePermission != PackageManager.PERMISSION_GRANTED) {
                            requeststoragePermission();
                            requestwritePermission();
                            requestCameraPermission();
                            selectMediaOptions();
                        } else {
                            selectMediaOptions();
                        }
                    }
                }
            }
        });

    }

    /**
     * Marks the friendship with the shown user as "Accepted". On a 200 answer it tells the user,
     * leaves a single entry in the panel list, and calls onhandleSelection(true), which reloads
     * the status and panel on a public profile. getUserProfile calls it once when the invitation
     * deep-link flag is set.
     */
    private void acceptInvitation(Profile profile) {
        if (AppConstant.isNetworkAvail(ProfileActivity.this)) {
            Call<Boolean> changestatus = RetrofitInitialization.getAAService().updateFriendShip(PreferenceManger.getStringValue("access_token"), profile.getId(), "Accepted");
            changestatus.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.isSuccessful() && response.code() == 200) {
                        CustomToast customToast = new CustomToast(ProfileActivity.this);
                        customToast.alert("You are now connected with " + profile.getFullName() + ".");
                        showIteamsList.clear();
                        showIteamsList.add("message");
                        if (callbackInterface != null) {
                            callbackInterface.onhandleSelection(true);
                            Log.e("come here", "accept invitation");
                        }
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    Log.e("Error :: ", "Unable to change the status");
                }
            });
        } else {
            CustomToast customToast = new CustomToast(ProfileActivity.this);
            customToast.alert(getString(R.string.connection_check));
        }
    }

    /**
     * set animation for view visibility true
     */
    public static void expand(final View v, int height) {
        // Measures the view's content height, then starts it at 1 px and visible so it grows from
        // almost nothing. Duration is the target height in dp taken as milliseconds: a 300 px view
        // at density 2 takes 150 ms.
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // At the end the height becomes WRAP_CONTENT, so later changes in content still
                // resize the view; before that it is a fraction of the target, e.g. 400 px at time
                // 0.5 gives 200 px.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    public static void expand(final View v) {
        expand(v, 1);
    }

    /**
     * set animation for view visibility false
     */
    public static void collapse(View v) {
        // A collapse height of 0 means the view ends hidden (GONE) rather than at a fixed height.
        collapse(v, 0);
    }

    /**
     * Shrinks the view from its current measured height toward collepse_height in pixels. Each
     * frame the height is initial - initial*t + target*t: from 600 to 200, t = 0.5 gives 600 - 300
     * + 100 = 400. With a non-zero target the view ends at that fixed pixel height and stays
     * visible.
     */
    public static void collapse(final View v, int collepse_height) {
        final int initialHeight = v.getMeasuredHeight();
        final int _collepse_height = collepse_height;
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // With a zero target the last frame hides the view instead of setting its height
                // to 0.
                if (interpolatedTime == 1 && _collepse_height == 0) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime) + (int) (_collepse_height * interpolatedTime);
                    v.requestLayout();
                }

            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // Collapse speed of 1dp/ms
        a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    @Override
    public void onBackPressed() {
        // AppConstant.BackToWhoViewProfile is set as the screen closes, so the screen that opened
        // this one can see that the user came back from a profile.
        super.onBackPressed();
        AppConstant.BackToWhoViewProfile = true;
        finish();
    }

    /**
     * Cuts a TextView to maxLine lines and appends a clickable expandText. The full text is kept
     * in the view's tag on the first call, so later toggles can restore it. Line ends are known
     * only after layout, so the work runs in a global layout listener that removes itself and so
     * runs once. maxLine 0 keeps the first line; a positive maxLine with at least that many lines
     * keeps up to that line; otherwise, including -1, the whole text stays and expandText is added
     * after it.
     */
    public static void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText, final boolean viewMore) {
        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressLint("NewApi")
            @SuppressWarnings("deprecation")
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onGlobalLayout() {
                String text;
                int lineEndIndex;
                ViewTreeObserver obs = tv.getViewTreeObserver();
                obs.removeGlobalOnLayoutListener(this);
                if (maxLine == 0) {
                    lineEndIndex = tv.getLayout().getLineEnd(0);
                    // The cut leaves room for the label: if the kept line ends at index 300 and
                    // the label is "see more" (8 characters), the text keeps characters 0 to 292
                    // and then gets " see more".
                    text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {
                    lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                    text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                } else {
                    lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                    text = tv.getText().subSequence(0, lineEndIndex) + " " + expandText;
                }
                tv.setText(text);
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                // The joined text is passed through Html.fromHtml before the span is added, so the
                // shown text is its HTML-parsed form, and LinkMovementMethod lets the span take
                // taps.
                tv.setText(
                        addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, lineEndIndex, expandText,
                                viewMore), TextView.BufferType.SPANNABLE);
            }
        });

    }

    /**
     * Makes the first occurrence of spanableText clickable. The lineEndIndex parameter is not
     * used.
     */
    private static SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final TextView tv, final int lineEndIndex, final String spanableText, final boolean viewMore) {
        // A tap restores the full text from the tag and calls makeTextViewResizable again with the
        // opposite mode: after "see more" it shows everything with "see less", and after "see
        // less" it cuts back to five lines with "see more".
        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);
        // If the label is not in the text, the builder is returned with no span and nothing is
        // clickable.
        if (str.contains(spanableText)) {
            ssb.setSpan(new MySpannable(false) {
                @Override
                public void onClick(View widget) {
                    if (viewMore) {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(tv, -1, "see less", false);
                    } else {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(tv, 5, "see more", true);
                    }
                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(), 0);
        }
        return ssb;
    }

    /**
     * Sets the friendship with the shown user back to "New". Any answer swaps the buttons back to
     * "add to contact", whether or not it succeeded; a failure only clears the loading state and
     * logs.
     */
    public void cancleRequest(Profile profile) {
        if (AppConstant.isNetworkAvail(ProfileActivity.this)) {
            loading.setVisibility(View.VISIBLE);
            // Touch is blocked while the request runs; its answer or failure clears the flag.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            Call<Boolean> changestatus = RetrofitInitialization.getAAService().updateFriendShip(PreferenceManger.getStringValue("access_token"), profile.getId(), "New");
            changestatus.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    loading.setVisibility(View.GONE);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    if (response.isSuccessful() && response.code() == 200) {
                        CustomToast customToast = new CustomToast(ProfileActivity.this);
                        customToast.alert("Your request to connect with " + profile.getFullName() + " is cancelled.");
                    }
                    add_to_contact.setVisibility(View.VISIBLE);
                    cancel_request.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    loading.setVisibility(View.GONE);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    Log.e("Error :: ", "Unable to change the status");
                }
            });
        } else {
            CustomToast customToast = new CustomToast(ProfileActivity.this);
            customToast.alert(getString(R.string.connection_check));
        }
    }

    /**
     * Sends a connection request for the shown profile. Any answer shows "cancel request", and
     * only a 200 shows the success message; a failure restores touch and logs.
     */
    public void connectRequest(Profile profile) {
        if (AppConstant.isNetworkAvail(ProfileActivity.this)) {
            loading.setVisibility(View.VISIBLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            Call<String> connectAlumni = RetrofitInitialization.getAAService().connectAlumni(PreferenceManger.getStringValue("access_token"), profile.getId());
            connectAlumni.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    loading.setVisibility(View.GONE);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    if (response.isSuccessful() && response.code() == 200) {
                        CustomToast customToast = new CustomToast(ProfileActivity.this);
                        customToast.alert("Your connection request to " + profile.getFullName() + " has been sent successfully.");
                    }
                    add_to_contact.setVisibility(View.GONE);
                    cancel_request.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    loading.setVisibility(View.GONE);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    Log.e("Error connectAlumni: ", t.getLocalizedMessage());
                }
            });
        } else {
            CustomToast customToast = new CustomToast(ProfileActivity.this);
            customToast.alert(getString(R.string.connection_check));
        }
    }

    /**
     * Stops following the shown influencer. A 200 shows a notice and reloads the influencer
     * status; any other answer or a failure only hides the loading bar and restores touch.
     */
    public void unFollowInfluencer(Profile profile) {
        if (AppConstant.isNetworkAvail(ProfileActivity.this)) {
            loading.setVisibility(View.VISIBLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            Call<Boolean> unfollow = RetrofitInitialization.getAAService().unfollowInfluencer(PreferenceManger.getStringValue("access_token"), profile.getId());
            unfollow.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    if (response.isSuccessful() && response.code() == 200) {
                        loading.setVisibility(View.GONE);
                        CustomToast customToast = new CustomToast(ProfileActivity.this);
                        customToast.alert("You would no more be following " + profile.getFullName());
                        // The status shows the follow button (and the panel) again.
                        getInfluencerStatus();
                        Log.e("unfollow influencer  ", "unfollow success");
                    } else {
                        loading.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    loading.setVisibility(View.GONE);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
            });
        } else {
            CustomToast customToast = new CustomToast(ProfileActivity.this);
            customToast.alert(getString(R.string.connection_check));
        }
    }

    /**
     * Starts following the shown influencer. A 200 reloads the influencer status, which brings up
     * the unfollow button; any other answer or a failure only clears the loading state.
     */
    public void FollowInfluencer(Profile profile) {
        if (AppConstant.isNetworkAvail(ProfileActivity.this)) {
            loading.setVisibility(View.VISIBLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            Call<Boolean> follow = RetrofitInitialization.getAAService().followInfluencer(PreferenceManger.getStringValue("access_token"), profile.getId());
            follow.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    if (response.isSuccessful() && response.code() == 200) {
                        CustomToast customToast = new CustomToast(ProfileActivity.this);
                        customToast.alert("You are now following " + profile.getFullName());
                        getInfluencerStatus();
                        loading.setVisibility(View.GONE);
                        Log.e("follow influencer  ", "follow success");
                    } else {
                        loading.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    loading.setVisibility(View.GONE);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
            });
        } else {
            CustomToast customToast = new CustomToast(ProfileActivity.this);
            customToast.alert(getString(R.string.connection_check));
        }
    }

    /**
     * Loads the profile for the given id and builds the screen from it. init calls it, and so does
     * onResume unless the user is back from an ad click, so the whole UI is rebuilt on those
     * resumes. While it runs, the loading bar shows and touch is blocked; every outcome clears
     * both, and errors show the "facing issue" text.
     */
    public void getUserProfile(String user_id) {
        if (AppConstant.isNetworkAvail(ProfileActivity.this)) {
            loading.setVisibility(View.VISIBLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            Call<Profile> profileCall = RetrofitInitialization.getAAService().getProfile(PreferenceManger.getStringValue("access_token"), user_id);
            profileCall.enqueue(new Callback<Profile>() {
                @Override
                public void onResponse(Call<Profile> call, Response<Profile> response) {
                    if (response.code() == 200 && response.body() != null) {
                        if (response.body().toString().length() > 0) {
                            Log.e("profile data ", response.body().toString());
                            responsed = response.body();
                            ArrayList<InterestsItem> interestsItemArrayList = new ArrayList<>();
                            interestsItemArrayList.addAll(response.body().getInterests());
                            // The shared interest list is replaced on every successful load and
                            // filled with interest types only when the loaded profile is the
                            // signed-in user's; for others it stays empty.
                            AppConstant.final_user_interest_arraylist = new ArrayList<>();
                            if (response.body().getId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                                for (int i = 0; i < interestsItemArrayList.size(); i++) {
                                    AppConstant.final_user_interest_arraylist.add(interestsItemArrayList.get(i).getType());
                                }
                            }
                            // The own profile's photo URL is kept in AppConstant, next to the
                            // interests above.
                            if (user_id.equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID)))
                                AppConstant.profile_picture_url = response.body().getPhotoUrl();
                            profile = response.body();
                            if (profile != null) {
                                setupDataOnUI(profile);
                            }
                            // The invitation of a deep link is accepted once, when the profile has
                            // loaded.
                            if (AppConstant.IsAcceptButtonClickInviteDeepLInk) {
                                AppConstant.IsAcceptButtonClickInviteDeepLInk = false;
                                acceptInvitation(profile);
                            }
                            // The loading state is cleared only after setupDataOnUI has run and
                            // the invitation has been handled.
                            loading.setVisibility(View.GONE);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        } else {
                            loading.setVisibility(View.GONE);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            noPost.setText(getString(R.string.facing_issue));
                            noPost.setVisibility(View.VISIBLE);
                        }
                    } else {
                        loading.setVisibility(View.GONE);
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        noPost.setText(getString(R.string.facing_issue));
                        noPost.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<Profile> call, Throwable t) {
                    loading.setVisibility(View.GONE);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    CustomToast customToast = new CustomToast(ProfileActivity.this);
                    customToast.alert(getString(R.string.facing_issue));
                    Log.d("Error", t.getLocalizedMessage());
                }
            });
        } else {
            CustomToast customToast = new CustomToast(ProfileActivity.this);
            customToast.alert(getString(R.string.connection_check));
        }
    }

    /**
     * Fills the sections from the profile and hides those without data. For another user's profile
     * it first starts the status request, the resume lookup and the visit record. The interest,
     * work and download listeners are registered again on each call and replace the previous ones.
     */
    public void setupDataOnUI(Profile profile) {
        mainLayout.setVisibility(View.VISIBLE);
        // A rockstar profile gets the follow buttons from getInfluencerStatus; any other gets the
        // friendship buttons from getFriendStatus.
        if (isPublicProfile) {
            if (profile.isIsRockstarProfile()) {
                getInfluencerStatus();
                isInfluencer = true;
            } else {
                getFriendStatus();
                isInfluencer = false;
            }
            setUploadResume();
            callVisitorProfile();
        }
        // The default picture shows while loading and on error. With a null photo URL Glide is not
        // called, and the view keeps whatever it showed before.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.defaultprofile_pic);
        options.error(R.drawable.defaultprofile_pic);
        if (profile.getPhotoUrl() != null) {
            Glide.with(getApplicationContext()).load(profile.getPhotoUrl()).apply(options).into(profilephoto);
        }
        if (profile.getFullName() != null) {
            user_name.setText(AppConstant.capitalize(profile.getFullName()));
        }
        about_user_header.setText("About " + AppConstant.capitalize(profile.getFirstName()));
        if (profile.getSummary() != null && profile.getSummary().length() > 0) {
            about_user_data.setText(profile.getSummary());
            about_user_data.setVisibility(View.VISIBLE);
            about_user_header.setVisibility(View.VISIBLE);
            view_about_user.setVisibility(View.VISIBLE);
            // The line count is known only after layout, so the check is posted to run afterwards;
            // the toggle appears from five lines on, e.g. 4 lines hide it and 5 show it.
            about_user_data.post(new Runnable() {
                @Override
                public void run() {
                    if (about_user_data.getLineCount() < 5) {
                        showMoreToggle.setVisibility(View.GONE);
                    } else {
                        showMoreToggle.setVisibility(View.VISIBLE);
                    }
                }
            });

        } else {
            about_user_header.setVisibility(View.GONE);
            view_about_user.setVisibility(View.GONE);
            about_user_data.setVisibility(View.GONE);
            showMoreToggle.setVisibility(View.GONE);
        }
        // Each social panel shows only when its URL is non-null and not empty.
        if (profile.getFacebookPublicProfileUrl() != null && profile.getFacebookPublicProfileUrl().length() > 0) {
            fb_panel.setVisibility(View.VISIBLE);
        } else {
            fb_panel.setVisibility(View.GONE);
        }
        if (profile.getLinkedInPublicProfileUrl() != null && profile.getLinkedInPublicProfileUrl().length() > 0) {
            lined_in_panel.setVisibility(View.VISIBLE);
        } else {
            lined_in_panel.setVisibility(View.GONE);
        }
        if (profile.getTwitterPublicProfileUrl() != null && profile.getTwitterPublicProfileUrl().length() > 0) {
            twitter_panel.setVisibility(View.VISIBLE);
        } else {
            twitter_panel.setVisibility(View.GONE);
        }

        // An influencer gets the influencer badge; in both cases the second badge shows the first
        // role when the profile has at least one.
        if (profile.isIsRockstarProfile()) {
            influencer_iv.setVisibility(View.VISIBLE);
            influencer_tv.setVisibility(View.VISIBLE);
            influencer_tv.setText("Influencer");
            if (profile.getRoles() != null && profile.getRoles().size() > 0) {
                student_iv.setVisibility(View.VISIBLE);
                student_tv.setVisibility(View.VISIBLE);
                student_tv.setText(profile.getRoles().get(0));
            } else {
                student_iv.setVisibility(View.GONE);
                student_tv.setVisibility(View.GONE);
            }
        } else {
            influencer_iv.setVisibility(View.GONE);
            influencer_tv.setVisibility(View.GONE);
            if (profile.getRoles() != null && profile.getRoles().size() > 0) {
                student_iv.setVisibility(View.VISIBLE);
                student_tv.setVisibility(View.VISIBLE);
                student_tv.setText(profile.getRoles().get(0));
            } else {
                student_iv.setVisibility(View.GONE);
                student_tv.setVisibility(View.GONE);
            }
        }

        if (profile.getIndustry() != null) {
            industry_layout.setVisibility(View.VISIBLE);
            industry_name.setText(profile.getIndustry().getName());
        } else {
            industry_layout.setVisibility(View.GONE);
        }

        // The newest education is shown: entries are sorted by year, descending, and the first one
        // fills the school, class year and degree rows.
        if (profile.getEducations() != null && profile.getEducations().size() > 0) {
            basic_details.setVisibility(View.VISIBLE);
            degree_layout.setVisibility(View.VISIBLE);
            class_layout.setVisibility(View.VISIBLE);
            university_layout.setVisibility(View.VISIBLE);
            showmorelayout.setVisibility(View.VISIBLE);
            ArrayList<EducationsItem> educations = new ArrayList<>();
            educations.clear();
            educations.addAll(profile.getEducations());
            // sort the EducationItem object in descending order of year
            Collections.sort(educations, new Comparator<EducationsItem>() {
                @Override
                public int compare(EducationsItem lhs, EducationsItem rhs) {
                    // Years are compared as numbers, rhs against lhs, so 2009, 2015 and 2012 end
                    // up as 2015, 2012, 2009.
                    Integer rhsYear = Integer.valueOf(rhs.getYear());
                    Integer lhsYear = Integer.valueOf(lhs.getYear());
                    return rhsYear.compareTo(lhsYear);
                }
            });
            if (educations.size() > 0) {
                graduation.setText(educations.get(0).getSchoolName());
                graduated_year.setText("Class of " + educations.get(0).getYear());
                // The degree row reads "<degree> in <field of study>".
                degree_name.setText(educations.get(0).getDegreeName() + " in " + educations.get(0).getFieldOfStudy());
            }
        } else {
            basic_details.setVisibility(View.GONE);
            degree_layout.setVisibility(View.GONE);
            class_layout.setVisibility(View.GONE);
            university_layout.setVisibility(View.GONE);
            showmorelayout.setVisibility(View.GONE);
        }
        // Builds one summary line per work entry for the top list. "NA" marks a missing title or
        // company: both present gives "Title, Company (start - end)", only the company gives
        // "Company (...)", only the title gives "Title (...)", and an entry with both "NA" adds
        // nothing.
        ArrayList<String> designations = new ArrayList<>();
        designations.clear();
        // The designation row shows whenever the list is non-null, even when no entry produced a
        // line.
        if (profile.getWorkExperiences() != null) {
            designation_layout.setVisibility(View.VISIBLE);
            for (int i = 0; i < profile.getWorkExperiences().size(); i++) {
                if (!profile.getWorkExperiences().get(i).getCompanyName().equalsIgnoreCase("NA") && !profile.getWorkExperiences().get(i).getTitle().equalsIgnoreCase("NA")) {
                    StartDate startDate = profile.getWorkExperiences().get(i).getStartDate();
                    EndDate endDate = profile.getWorkExperiences().get(i).getEndDate();
                    // A start needs a non-null, non-zero month and year to be printed. Without one
                    // the entry shows no dates; without a valid end the range ends in "Present".
                    if (startDate.getYear() != null && startDate.getMonth() != null && startDate.getMonth() != 0 && startDate.getYear() != 0) {
                        if (endDate.getYear() != null && endDate.getMonth() != null && endDate.getMonth() != 0 && endDate.getYear() != 0) {
                            // The month and year are joined as month, dash, year and parsed with
                            // MM-yyyy, then printed with MMM yyyy, so month 3 shows as Mar in an
                            // English locale. The month name follows the device's default locale.
                            String start_date = startDate.getMonth() + "-" + startDate.getYear();
                            String dateFormat1 = "MM-yyyy";
                            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(dateFormat1);
                            Date date1 = null;
                            try {
                                date1 = simpleDateFormat1.parse(start_date);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            SimpleDateFormat simpleDateformat1 = new SimpleDateFormat("MMM yyyy");
                            start_date = simpleDateformat1.format(date1);
                            String end_date = endDate.getMonth() + "-" + endDate.getYear();
                            String dateFormat2 = "MM-yyyy";
                            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(dateFormat2);
                            Date date2 = null;
                            try {
                                date2 = simpleDateFormat2.parse(end_date);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            SimpleDateFormat simpleDateformat2 = new SimpleDateFormat("MMM yyyy");
                            end_date = simpleDateformat2.format(date2);
                            designations.add((profile.getWorkExperiences().get(i).getTitle()) + ", " + (profile.getWorkExperiences().get(i).getCompanyName()) + " (" + start_date + " - " + end_date + ")");
                        } else {
                            String start_date = startDate.getMonth() + "-" + startDate.getYear();
                            String dateFormat1 = "MM-yyyy";
                            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(dateFormat1);
                            Date date1 = null;
                            try {
                                date1 = simpleDateFormat1.parse(start_date);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            SimpleDateFormat simpleDateformat1 = new SimpleDateFormat("MMM yyyy");
                            start_date = simpleDateformat1.format(date1);
                            designations.add((profile.getWorkExperiences().get(i).getTitle()) + ", " + (profile.getWorkExperiences().get(i).getCompanyName()) + " (" + start_date + " - " + "Present" + ")");
                        }

                    } else {
                        designations.add((profile.getWorkExperiences().get(i).getTitle()) + ", " + (profile.getWorkExperiences().get(i).getCompanyName()));
                    }
                } else {
                    // The title is "NA" here, so the line shows only the company and its dates.
                    if (!profile.getWorkExperiences().get(i).getCompanyName().equalsIgnoreCase("NA") && profile.getWorkExperiences().get(i).getTitle().equalsIgnoreCase("NA")) {
                        StartDate startDate = profile.getWorkExperiences().get(i).getStartDate();
                        EndDate endDate = profile.getWorkExperiences().get(i).getEndDate();
                        if (startDate.getYear() != null && startDate.getMonth() != null && startDate.getMonth() != 0 && startDate.getYear() != 0) {
                            if (endDate.getYear() != null && endDate.getMonth() != null && endDate.getMonth() != 0 && endDate.getYear() != 0) {
                                String start_date = startDate.getMonth() + "-" + startDate.getYear();
                                String dateFormat1 = "MM-yyyy";
                                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(dateFormat1);
                                Date date1 = null;
                                try {
                                    date1 = simpleDateFormat1.parse(start_date);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat simpleDateformat1 = new SimpleDateFormat("MMM yyyy");
                                start_date = simpleDateformat1.format(date1);
                                String end_date = endDate.getMonth() + "-" + endDate.getYear();
                                String dateFormat2 = "MM-yyyy";
                                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(dateFormat2);
                                Date date2 = null;
                                try {
                                    date2 = simpleDateFormat2.parse(end_date);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat simpleDateformat2 = new SimpleDateFormat("MMM yyyy");
                                end_date = simpleDateformat2.format(date2);
                                designations.add((profile.getWorkExperiences().get(i).getCompanyName()) + " (" + start_date + " - " + end_date + ")");
                            } else {
                                String start_date = startDate.getMonth() + "-" + startDate.getYear();
                                String dateFormat1 = "MM-yyyy";
                                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(dateFormat1);
                                Date date1 = null;
                                try {
                                    date1 = simpleDateFormat1.parse(start_date);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat simpleDateformat1 = new SimpleDateFormat("MMM yyyy");
                                start_date = simpleDateformat1.format(date1);
                                designations.add((profile.getWorkExperiences().get(i).getCompanyName() + " (" + start_date + " - " + "Present" + ")"));
                            }
                        } else {
                            designations.add((profile.getWorkExperiences().get(i).getCompanyName()));
                        }
                    } else if (profile.getWorkExperiences().get(i).getCompanyName().equalsIgnoreCase("NA") && (!profile.getWorkExperiences().get(i).getTitle().equalsIgnoreCase("NA"))) {
                        StartDate startDate = profile.getWorkExperiences().get(i).getStartDate();
                        EndDate endDate = profile.getWorkExperiences().get(i).getEndDate();
                        if (startDate.getYear() != null && startDate.getMonth() != null && startDate.getMonth() != 0 && startDate.getYear() != 0) {
                            if (endDate.getYear() != null && endDate.getMonth() != null && endDate.getMonth() != 0 && endDate.getYear() != 0) {
                                String start_date = startDate.getMonth() + "-" + startDate.getYear();
                                String dateFormat1 = "MM-yyyy";
                                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(dateFormat1);
                                Date date1 = null;
                                try {
                                    date1 = simpleDateFormat1.parse(start_date);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat simpleDateformat1 = new SimpleDateFormat("MMM yyyy");
                                start_date = simpleDateformat1.format(date1);
                                String end_date = endDate.getMonth() + "-" + endDate.getYear();
                                String dateFormat2 = "MM-yyyy";
                                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(dateFormat2);
                                Date date2 = null;
                                try {
                                    date2 = simpleDateFormat2.parse(end_date);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat simpleDateformat2 = new SimpleDateFormat("MMM yyyy");
                                end_date = simpleDateformat2.format(date2);
                                designations.add((profile.getWorkExperiences().get(i).getTitle()) + " (" + start_date + " - " + end_date + ")");
                            } else {
                                String start_date = startDate.getMonth() + "-" + startDate.getYear();
                                String dateFormat1 = "MM-yyyy";
                                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(dateFormat1);
                                Date date1 = null;
                                try {
                                    date1 = simpleDateFormat1.parse(start_date);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat simpleDateformat1 = new SimpleDateFormat("MMM yyyy");
                                start_date = simpleDateformat1.format(date1);
                                designations.add((profile.getWorkExperiences().get(i).getTitle() + " (" + start_date + " - " + "Present" + ")"));
                            }
                        } else {
                            designations.add((profile.getWorkExperiences().get(i).getTitle()));
                        }
                    }
                }
            }
            // A new adapter is built over this call's lines, replacing the previous one.
            adapterTopWorkExp = new AdapterTopWorkExp(designations);
            work_exp_to_recycler.setHasFixedSize(true);
            work_exp_to_recycler.setLayoutManager(new LinearLayoutManager(this));
            work_exp_to_recycler.setAdapter(adapterTopWorkExp);
        } else {
            designation_layout.setVisibility(View.GONE);
        }
        // The location row shows whenever an address object exists, even if its formatted text is
        // null and the row keeps old text.
        if (profile.getAddress() != null) {
            location_layout.setVisibility(View.VISIBLE);
            if (profile.getAddress().getFormattedAddress() != null)
                address.setText(profile.getAddress().getFormattedAddress());
        } else {
            location_layout.setVisibility(View.GONE);
        }

        if (profile.getPhoneNumber()!=null && profile.getPhoneNumber().length()>0) {
            mobile_layout.setVisibility(View.VISIBLE);
            mobile.setText(profile.getPhoneNumber());
        } else {
            mobile_layout.setVisibility(View.GONE);
        }

        // On another user's profile the phone row is hidden whatever the data holds.
        if (isPublicProfile) {
            mobile_layout.setVisibility(View.GONE);
        }
        // The mail text view needs a non-empty email, while the mail row further down needs only a
        // non-null one.
        if (profile.getEmail() != null && profile.getEmail().length() > 0) {
            mail.setVisibility(View.VISIBLE);
            mail.setText(profile.getEmail());
        } else {
            mail.setVisibility(View.GONE);
        }

        if (isPublicProfile) {
            mail.setVisibility(View.GONE);
        }
        // A new list is built on each call, and the show-more and show-less handlers below pass it
        // to the adapter.
        interest_arraylist = new ArrayList<>();
        interest_arraylist.clear();
        if (profile.getInterests() != null && profile.getInterests().size() > 0) {
            view_alumni_interest.setVisibility(View.VISIBLE);
            view_abovealumniInterrest.setVisibility(View.VISIBLE);
            interest_arraylist.addAll(profile.getInterests());
            adapter = new AdapterAlumniInterest(interest_arraylist);
            alumni_interest_recycler_view.setHasFixedSize(true);
            alumni_interest_recycler_view.setLayoutManager(new LinearLayoutManager(this));
            alumni_interest_recycler_view.setAdapter(adapter);
        } else {
            view_alumni_interest.setVisibility(View.GONE);
            view_abovealumniInterrest.setVisibility(View.GONE);
        }
        // More than five interests offer "show more", e.g. six show it and five do not; show less
        // starts hidden either way.
        if (interest_arraylist.size() > 5) {
            show_more_interest.setVisibility(View.VISIBLE);
            show_less_interest.setVisibility(View.GONE);
        } else {
            show_more_interest.setVisibility(View.GONE);
            show_less_interest.setVisibility(View.GONE);
        }
        // The list's current height is saved before expanding so that show-less can return to it;
        // updatelist with true gives the adapter the full list state.
        show_more_interest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interest_colleps_height = alumni_interest_recycler_view.getHeight();
                show_more_interest.setVisibility(View.GONE);
                show_less_interest.setVisibility(View.VISIBLE);
                adapter.updatelist(interest_arraylist, true);
                expand(alumni_interest_recycler_view, 60);
            }
        });

        // The collapse starts before the adapter goes back to the short list. The saved height is
        // non-zero, so the list stays visible at that height.
        show_less_interest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_more_interest.setVisibility(View.VISIBLE);
                show_less_interest.setVisibility(View.GONE);
                collapse(alumni_interest_recycler_view, interest_colleps_height);
                adapter.updatelist(interest_arraylist, false);
            }

        });
        // A download needs the network and both storage permissions. Without them the permissions
        // are requested with SET_WRITE and this tap downloads nothing; a later tap starts the
        // download once they are granted.
        downloadPostContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppConstant.isNetworkAvail(ProfileActivity.this)) {
                    if (ActivityCompat.checkSelfPermission(ProfileActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(ProfileActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        handler = new Handler();
                        // setup progress dialog
                        progressDialog = new ProgressDialog(ProfileActivity.this);
                        progressDialog.setTitle("Downloading...");
                        progressDialog.setMax(100);
                        progressDialog.setCancelable(false);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        // The negative button only dismisses the dialog; the download thread keeps
                        // running and still shows the completion prompt.
                        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Download In Background", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // cancel button click listener
                                progressDialog.dismiss();
                            }
                        });
                        // OkHttp's execute blocks, so the request and the file writing run on a
                        // separate thread and reach the UI through handler.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                OkHttpClient client = new OkHttpClient();
                                Request request = new Request.Builder()
                                        .url(resume)
                                        .build();
                                try {
                                    okhttp3.Response response = client.newCall(request).execute();
                                    // contentLength is the size the server reports, or -1 when it
                                    // sends none; progress is computed against this value.
                                    float getTotalLength = response.body().contentLength();
                                    InputStream inputStream = new BufferedInputStream(response.body().byteStream());
                                    File file = null;
                                    // Files go into an "AA" directory at the root of external
                                    // storage; mkdir creates that one level if it is absent.
                                    File dir = new File(Environment.getExternalStorageDirectory() + "/AA");
                                    if (!dir.exists()) {
                                        dir.mkdir();
                                    }
                                    // The file name is fixed, so each download overwrites the
                                    // previous resume.
                                    file = new File(Environment.getExternalStorageDirectory() + "/AA" + "/userResume");

                                    OutputStream outputStream = new FileOutputStream(file);
                                    byte[] data = new byte[8192];
                                    float current = 0;
                                    int count = 0;
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            progressDialog.show();
                                        }
                                    });


                                    while ((count = inputStream.read(data)) != -1) {
                                        current += count;
                                        outputStream.write(data, 0, count);
                                        // Progress is bytes read over total times 100: 500,000 of
                                        // 2,000,000 bytes gives 25.
                                        progressDialog.setProgress((int) ((current / getTotalLength) * 100));
                                    }
                                    File finalFile = file;
                                    // Half a second after the loop ends, the completion prompt
                                    // appears and the progress dialog closes. "Yes" opens the file
                                    // through FileOpen, and an IOException there shows a notice
                                    // about a missing PDF reader.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            AlertDialog.Builder b = new AlertDialog.Builder(ProfileActivity.this);
                                            b.setTitle("Download Completed");
                                            b.setMessage("Download Completed. Would you like to open it?");
                                            b.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    try {
                                                        FileOpen.openFile(ProfileActivity.this, finalFile);
                                                    } catch (IOException e) {
                                                        CustomToast customToast = new CustomToast(ProfileActivity.this);
                                                        customToast.alert("In Your Device PDF Reader is not install,You can check download file in AA Folder");
                                                    }

                                                }
                                            });
                                            b.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            b.create().show();
                                            progressDialog.dismiss();
                                        }
                                    }, 500);
                                    outputStream.flush();
                                    outputStream.close();
                                    response.body().close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            CustomToast customToast = new CustomToast(ProfileActivity.this);
                                            customToast.alert(getString(R.string.unable_to_download));
                                        }
                                    });

                                }
                            }
                        }).start();
                    } else {
                        ActivityCompat.requestPermissions(ProfileActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, SET_WRITE);
                    }
                } else {
                    CustomToast customToast = new CustomToast(ProfileActivity.this);
                    customToast.alert(getString(R.string.connection_check));
                }
            }
        });
        // Keeps the work entries where the company, the title or both are not "NA"; the three
        // branches below add up to that rule, and entries with both "NA" are dropped.
        workExperiencesItemArrayList = new ArrayList<>();
        workExperiencesItemArrayList.clear();
        if (profile.getWorkExperiences() != null && profile.getWorkExperiences().size() > 0) {
            view_work_experience.setVisibility(View.VISIBLE);
            view_aboveWorkExp.setVisibility(View.VISIBLE);
            for (int i = 0; i < profile.getWorkExperiences().size(); i++) {
                if (!profile.getWorkExperiences().get(i).getCompanyName().equalsIgnoreCase("NA") && !profile.getWorkExperiences().get(i).getTitle().equalsIgnoreCase("NA")) {
                    workExperiencesItemArrayList.add(profile.getWorkExperiences().get(i));
                } else if (!profile.getWorkExperiences().get(i).getCompanyName().equalsIgnoreCase("NA") && profile.getWorkExperiences().get(i).getTitle().equalsIgnoreCase("NA")) {
                    workExperiencesItemArrayList.add(profile.getWorkExperiences().get(i));
                } else if (profile.getWorkExperiences().get(i).getCompanyName().equalsIgnoreCase("NA") && !profile.getWorkExperiences().get(i).getTitle().equalsIgnoreCase("NA")) {
                    workExperiencesItemArrayList.add(profile.getWorkExperiences().get(i));
                }
            }
            adapterWorkExperience = new AdapterWorkExperience(workExperiencesItemArrayList);
            work_experience_recycler.setHasFixedSize(true);
            work_experience_recycler.setLayoutManager(new LinearLayoutManager(this));
            work_experience_recycler.setAdapter(adapterWorkExperience);
            // On another user's profile the section hides when no entry survived the filter. On
            // the own profile it stays visible even then, with its edit button.
            if (!responsed.getId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                if (workExperiencesItemArrayList.size() > 0) {
                    view_work_experience.setVisibility(View.VISIBLE);
                    view_aboveWorkExp.setVisibility(View.VISIBLE);
                } else {
                    view_work_experience.setVisibility(View.GONE);
                    view_aboveWorkExp.setVisibility(View.GONE);
                }
            }
        } else {
            view_work_experience.setVisibility(View.GONE);
            view_aboveWorkExp.setVisibility(View.GONE);
        }
        // More than two entries offer "show more", e.g. three show it and two do not.
        if (workExperiencesItemArrayList.size() > 2) {
            show_more_work_exp.setVisibility(View.VISIBLE);
            show_less_work_exp.setVisibility(View.GONE);
        } else {
            show_more_work_exp.setVisibility(View.GONE);
            show_less_work_exp.setVisibility(View.GONE);
        }
        // Works like the interests toggle: the height is saved, the adapter gets the full list,
        // and the list expands.
        show_more_work_exp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                work_collepse_height = work_experience_recycler.getHeight();
                show_more_work_exp.setVisibility(View.GONE);
                show_less_work_exp.setVisibility(View.VISIBLE);
                adapterWorkExperience.updatelist(workExperiencesItemArrayList, true);
                expand(work_experience_recycler, 90);
            }
        });

        show_less_work_exp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_more_work_exp.setVisibility(View.VISIBLE);
                show_less_work_exp.setVisibility(View.GONE);
                collapse(work_experience_recycler, work_collepse_height);
                adapterWorkExperience.updatelist(workExperiencesItemArrayList, false);
            }

        });


        // The mail row depends only on a non-null email; an empty email still shows the row with
        // empty text.
        if (profile.getEmail() != null) {
            mail_layout.setVisibility(View.VISIBLE);
            mail.setText(profile.getEmail());
        } else {
            mail_layout.setVisibility(View.GONE);
        }
        if (isPublicProfile) {
            mail_layout.setVisibility(View.GONE);
        }
    }

    /**
     * After a return from an ad click the screen is left as it was and the flag is cleared.
     * Otherwise the profile reloads, the view-count chain is posted again and the slideshow state
     * is reset. On first open this follows init, so getUserProfile runs from both.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (AppConstant.IsBackFromAdsClick) {
            AppConstant.IsBackFromAdsClick = false;
        } else {
            getUserProfile(user_id);
            // Each resume posts adViewCountTask again. onPause removes it, so at most one chain runs at a
            // time.
            adViewCountHandler.postDelayed(adViewCountTask, PERIOD_MS);
            // The page counters go back to their starting values, and the pager returns to page 0
            // below.
            currentPage = 0;
            NUM_PAGES = 0;
            // This Timer is never scheduled. The real ad timer is created in calladsApi. The timer
            // it replaces, the ad timer among them, is cancelled first.
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            viewPager.setCurrentItem(0);
        }
        // The draft-post flag is cleared on every resume, whichever branch ran.
        AppConstant.isFromDraftPost = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // View counting stops while the screen is not in front; onStop and onDestroy remove the
        // task again, which does nothing if it is not posted.
        adViewCountHandler.removeCallbacks(adViewCountTask);
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled here so that its thread stops posting page changes for a
        // destroyed screen.
        adViewCountHandler.removeCallbacks(adViewCountTask);
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        adViewCountHandler.removeCallbacks(adViewCountTask);
    }

    /**
     * The menu file is chosen from isPublicProfile when the menu is created: settings for the own
     * profile, the block menu for another user.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (!isPublicProfile) {
            getMenuInflater().inflate(R.menu.profile_setting, menu);
        } else {
            getMenuInflater().inflate(R.menu.public_profile_setting, menu);
        }
        return true;
    }

    /**
     * "setting" opens the profile settings with the profile in AppConstant. "publicsetting" opens
     * a popup under the toolbar view with block or unblock, depending on checkedBlockedStatus.
     * Blocking asks for confirmation first; unblocking runs at once. The home button goes back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        switch (item.getItemId()) {
            case R.id.setting:
                if (AppConstant.isNetworkAvail(ProfileActivity.this)) {
                    AppConstant.profile_data = profile;
                    Intent intent = new Intent(getApplicationContext(), SettingsProfile.class);
                    startActivity(intent);
                } else {
                    CustomToast customToast = new CustomToast(ProfileActivity.this);
                    customToast.alert(getString(R.string.connection_check));
                }
                break;

            case R.id.publicsetting:
                if (AppConstant.isNetworkAvail(ProfileActivity.this)) {
                    AppConstant.profile_data = profile;

                    PopupMenu menu = new PopupMenu(ProfileActivity.this, toolVIew);
                    //Adding menu items to the popupmenu
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        menu.setGravity(Gravity.END);
                    }
                    if (checkedBlockedStatus) {
                        menu.inflate(R.menu.unblock_user);
                    } else {
                        menu.inflate(R.menu.block_user);
                    }

                    //registering popup with OnMenuItemClickListener
                    menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {
                            android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(ProfileActivity.this);
                            switch (item.getItemId()) {
                                case R.id.blockuser:
                                    alert.setTitle("Block User");
                                    alert.setMessage("Are you sure you want to block this user?");
                                    alert.setCancelable(true);
                                    alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            blockUser(user_id);
                                            dialog.cancel();
                                        }
                                    });
                                    alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                        }
                                    });
                                    alert.create().show();
                                    return true;
                                case R.id.unblockuser:
                                    UnblockUser(user_id);
                                    return true;
                                default:
                                    return false;
                            }
                        }
                    });
                    menu.show();
                } else {
                    CustomToast customToast = new CustomToast(ProfileActivity.this);
                    customToast.alert(getString(R.string.connection_check));
                }
                break;
        }
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps the friendship status to the buttons: "New" shows add and message, "sent" shows cancel
     * and message, "Accepted" shows message, and "Pending" shows accept, ignore and message. The
     * follow buttons stay hidden. A status outside these four leaves the buttons as they were, and
     * the panel is then rebuilt from the status.
     */
    public void getFriendStatus() {
        loading.setVisibility(View.VISIBLE);
        Call<FriendStatus> friendStatusCall = RetrofitInitialization.getAAService().getFriendStatus(PreferenceManger.getStringValue("access_token"), user_id);
        friendStatusCall.enqueue(new Callback<FriendStatus>() {
            @Override
            public void onResponse(Call<FriendStatus> call, Response<FriendStatus> response) {
                // Only a 200 answer updates the buttons and the panel; other codes leave the
                // screen as it was.
                if (response.code() == 200) {
                    Log.e("Friend Status ", response.body().toString());
                    status = response.body();

                    if (status.getFriendshipStatus().equalsIgnoreCase("New")) {
                        add_to_contact.setVisibility(View.VISIBLE);
                        message.setVisibility(View.VISIBLE);
                        ignore.setVisibility(View.GONE);
                        accept.setVisibility(View.GONE);
                        follow.setVisibility(View.GONE);
                        unfollow.setVisibility(View.GONE);
                        cancel_request.setVisibility(View.GONE);

                    } else if (status.getFriendshipStatus().equalsIgnoreCase("sent")) {
                        cancel_request.setVisibility(View.VISIBLE);
                        message.setVisibility(View.VISIBLE);
                        ignore.setVisibility(View.GONE);
                        accept.setVisibility(View.GONE);
                        follow.setVisibility(View.GONE);
                        unfollow.setVisibility(View.GONE);
                        add_to_contact.setVisibility(View.GONE);
                    } else if (status.getFriendshipStatus().equalsIgnoreCase("Accepted")) {
                        message.setVisibility(View.VISIBLE);
                        ignore.setVisibility(View.GONE);
                        accept.setVisibility(View.GONE);
                        follow.setVisibility(View.GONE);
                        unfollow.setVisibility(View.GONE);
                        add_to_contact.setVisibility(View.GONE);
                        cancel_request.setVisibility(View.GONE);
                    } else if (status.getFriendshipStatus().equalsIgnoreCase("Pending")) {
                        message.setVisibility(View.VISIBLE);
                        ignore.setVisibility(View.VISIBLE);
                        accept.setVisibility(View.VISIBLE);
                        follow.setVisibility(View.GONE);
                        unfollow.setVisibility(View.GONE);
                        add_to_contact.setVisibility(View.GONE);
                        cancel_request.setVisibility(View.GONE);
                    }
                    loading.setVisibility(View.GONE);
                    setButtonRecyclerviewData();
                }

            }

            @Override
            public void onFailure(Call<FriendStatus> call, Throwable t) {
                loading.setVisibility(View.GONE);
                Log.d("Error", t.getLocalizedMessage());
            }


        });
    }

    /**
     * Asks whether the signed-in user follows the shown user. True shows unfollow, false shows
     * follow, the friendship buttons are hidden, and the panel is rebuilt.
     */
    public void getInfluencerStatus() {
        loading.setVisibility(View.VISIBLE);
        Call<Boolean> influencerStatusCall = RetrofitInitialization.getAAService().getInfluencerStatus(PreferenceManger.getStringValue("access_token"), user_id);
        influencerStatusCall.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.code() == 200) {
                    Log.e("Friend Status ", response.body().toString());
                    is_following = response.body();

                    if (is_following) {
                        unfollow.setVisibility(View.VISIBLE);
                        add_to_contact.setVisibility(View.GONE);
                        message.setVisibility(View.GONE);
                        ignore.setVisibility(View.GONE);
                        accept.setVisibility(View.GONE);
                        follow.setVisibility(View.GONE);
                        cancel_request.setVisibility(View.GONE);
                    } else {
                        follow.setVisibility(View.VISIBLE);
                        message.setVisibility(View.GONE);
                        ignore.setVisibility(View.GONE);
                        accept.setVisibility(View.GONE);
                        cancel_request.setVisibility(View.GONE);
                        unfollow.setVisibility(View.GONE);
                        add_to_contact.setVisibility(View.GONE);
                    }
                    loading.setVisibility(View.GONE);
                    setButtonRecyclerviewData();
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                loading.setVisibility(View.GONE);
                Log.d("Error", t.getLocalizedMessage());
            }


        });
    }

    /**
     * Rebuilds the action panel from the current state. An influencer gets a single Follow or
     * Unfollow. Otherwise the friendship status chooses the labels, e.g. "Pending" gives Accept,
     * Ignore, Message. A new adapter receives the list, the profile, the loading bar, the callback
     * and the current block flag.
     */
    public void setButtonRecyclerviewData() {
        if (!isInfluencer) {
            if (status.getFriendshipStatus().equalsIgnoreCase("New")) {
                showIteamsList.clear();
                showIteamsList.add("Add To Contact");
                showIteamsList.add("Message");
            } else if (status.getFriendshipStatus().equalsIgnoreCase("sent")) {
                showIteamsList.clear();
                showIteamsList.add("Cancel Request");
                showIteamsList.add("Message");
            } else if (status.getFriendshipStatus().equalsIgnoreCase("Accepted")) {
                showIteamsList.clear();
                showIteamsList.add("Message");
            } else if (status.getFriendshipStatus().equalsIgnoreCase("Pending")) {
                showIteamsList.clear();
                showIteamsList.add("Accept");
                showIteamsList.add("Ignore");
                showIteamsList.add("Message");
            }
        } else {
            if (is_following) {
                showIteamsList.clear();
                showIteamsList.add("Unfollow");
            } else {
                showIteamsList.clear();
                showIteamsList.add("Follow");
            }
        }
        buttonPannelAdapter = new ButtonPannelAdapter(ProfileActivity.this, showIteamsList, profile, loading, callbackInterface,checkedBlockedStatus);
        buttonPannelRecyclerview.setAdapter(buttonPannelAdapter);
    }

    /**
     * Asks for the shown user's resume URL. A non-empty answer shows the download row; an empty
     * one hides it. A null body keeps the previous URL, and a failure changes nothing.
     */
    private void setUploadResume() {
        Call<String> userprofileResume = RetrofitInitialization.getAAService().userprofileResume(PreferenceManger.getStringValue("access_token"), user_id);
        userprofileResume.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    if (response.body() != null) {
                        resume = response.body();
                    }
                    if (resume != null && resume.length() > 0) {
                        downloadPostContent.setVisibility(View.VISIBLE);
                        downloadText.setText("Download Resume");
                        downloadIcon.setBackgroundResource(R.drawable.download_icon);
                    } else {
                        downloadPostContent.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Records that the signed-in user visited this profile; the answer is only logged. It runs on
     * every public-profile build and after panel actions through onhandleSelection.
     */
    private void callVisitorProfile() {
        Call<Boolean> visit = RetrofitInitialization.getAAService().profileVisitor(PreferenceManger.getStringValue("access_token"), user_id);
        visit.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.code() == 200) {
                    if (response.body() != null)
                        Log.e("visitorDone", response.body().toString());
                } else {
                    if (response.body() != null)
                        Log.d("visitor notdone ", response.body().toString());
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.d("Error", t.getLocalizedMessage());
            }

        });
    }

    /**
     * Called by the button panel after an action. On another user's profile a true value reloads
     * the follow or friendship status, the resume and the visit record; otherwise nothing happens.
     */
    @Override
    public void onhandleSelection(boolean clickable) {
        if (clickable && isPublicProfile) {
            if (profile.isIsRockstarProfile()) {
                getInfluencerStatus();
                isInfluencer = true;
            } else {
                getFriendStatus();
                isInfluencer = false;
            }
            setUploadResume();
            callVisitorProfile();
        }
    }

    /**
     * Collects the 16/9 media from every business ad into the pager. Each ad stamps its ids on its
     * media, which BusinessCount reports for the media on screen.
     */
    private void calladsApi() {
        // The ads are fetched for the signed-in user's token, whichever profile is shown. A
        // non-200 answer shows a notice, and a failure is ignored.
        Call<ArrayList<GetUserBusinessResponsePojo>> getUserBusiness = RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token"));
        getUserBusiness.enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
            @Override
            public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    if (response.body() != null && response.body().size() > 0) {
                        for (int i = 0; i < response.body().size(); i++) {
                            universityId = response.body().get(i).getUniversityId();
                            advId = response.body().get(i).getAdvertiseId();
                            // Every medium of an ad gets that ad's ids before the resolution
                            // filter, so the media kept for the pager carry them.
                            for (int j = 0; j < response.body().get(i).getMedias().size(); j++) {
                                response.body().get(i).getMedias().get(j).setAdvertiseId(advId);
                                response.body().get(i).getMedias().get(j).setUniversityId(universityId);
                                if (response.body().get(i).getMedias().get(j).getResolution().equalsIgnoreCase("16/9")) {
                                    mediasItems.add(response.body().get(i).getMedias().get(j));
                                }
                            }
                        }
                        // Without any 16/9 media the pager stays hidden and no slideshow timer
                        // starts.
                        if (mediasItems.size() > 0) {
                            viewPager.setVisibility(View.VISIBLE);
                            NUM_PAGES = mediasItems.size();
                            final Handler handler = new Handler();
                            final Runnable Update = new Runnable() {
                                public void run() {
                                    // With NUM_PAGES 3 the pages go 0, 1, 2, then currentPage
                                    // reaches 3, drops back to 0, and the show starts over. The
                                    // post-increment passes the current index before raising it.
                                    if (currentPage == NUM_PAGES) {
                                        currentPage = 0;
                                    }
                                    viewPager.setCurrentItem(currentPage++, true);
                                }
                            };

                            // The Timer thread only posts to a main-thread Handler, because
                            // ViewPager must be changed on the UI thread. The timer it replaces is
                            // cancelled, and onResume and onDestroy cancel this one.
                            if (timer != null) {
                                timer.cancel();
                            }
                            timer = new Timer(); // This will create a new Thread
                            timer.schedule(new TimerTask() { // task to be scheduled
                                @Override
                                public void run() {
                                    handler.post(Update);
                                }
                            }, DELAY_MS, PERIOD_MS);
                            // The timer only posts to the main-thread handler, so its first change
                            // runs after this callback has set the adapter.
                            viewPager.setAdapter(adsViewPagerAdapter);
                            adsViewPagerAdapter.notifyDataSetChanged();
                        } else {
                            viewPager.setVisibility(View.GONE);
                        }
                    }
                } else {
                    CustomToast customToast = new CustomToast(ProfileActivity.this);
                    customToast.alert("Ads api shows error");
                }
            }

            @Override
            public void onFailure(Call<ArrayList<GetUserBusinessResponsePojo>> call, Throwable t) {

            }
        });
    }

    /**
     * Reports a view of the ad on screen, by the ids its media carries. Nothing is reported while
     * no ad is shown.
     */
    public void BusinessCount() {
        if (mediasItems.isEmpty()) {
            return;
        }
        // The pager's current index picks the medium, so the report goes to the ad on screen. The
        // user id, university id and advertise id are sent to the ads service, and the answer is
        // only logged.
        MediasItem shown = mediasItems.get(viewPager.getCurrentItem());
        BusinessAdsCount businessAdsCount = new BusinessAdsCount();
        businessAdsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        businessAdsCount.setUniversityId(shown.getUniversityId());
        businessAdsCount.setAdvertiseId(shown.getAdvertiseId());
        Call<Integer> call = RetrofitInitialization.getAAService_Ads().businessAdsCount(businessAdsCount);
        call.enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                Log.e("View-Count", "Successfully");
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                Log.e("Error while view count: ", t.getLocalizedMessage());
            }
        });
    }

    /**
     * Shows a blocking, non-cancellable dialog until the block-status request answers or fails;
     * the dialog closes either way.
     */
    public void checkBlockStatus(String user_id) {
        ProgressDialog progessDialog = new ProgressDialog(ProfileActivity.this);
        progessDialog.setCancelable(false);
        progessDialog.setMessage("Loading...");
        progessDialog.show();
        Call<Boolean> call = RetrofitInitialization.getAAService().checkBlockedUser(PreferenceManger.getStringValue("access_token"), user_id);
        call.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                // An error response has no body and leaves the status as it was.
                if (response.body() != null) {
                    checkedBlockedStatus = response.body();
                }
                progessDialog.dismiss();

            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                progessDialog.dismiss();

            }
        });

    }

    /**
     * Blocks the shown user after a "Please Wait" dialog. A 200 sets the flag and rebuilds the
     * panel if it already exists; other answers and failures only close the dialog.
     */
    public void blockUser(String user_id) {
        ProgressDialog dialog = new ProgressDialog(ProfileActivity.this);
        dialog.setMessage("Please Wait...");
        dialog.setCancelable(false);
        dialog.show();
        Call<Boolean> call = RetrofitInitialization.getAAService().blockUser(PreferenceManger.getStringValue("access_token"), user_id);
        call.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                dialog.dismiss();
                if (response.code() == 200) {
                    checkedBlockedStatus = true;
                    // The panel's buttons take the block state when built, so they are built again.
                    if (buttonPannelAdapter != null) {
                        setButtonRecyclerviewData();
                    }
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Unblocks the shown user. A 200 clears the flag and rebuilds an existing panel, so connect
     * actions work again.
     */
    public void UnblockUser(String user_id) {
        ProgressDialog dialog = new ProgressDialog(ProfileActivity.this);
        dialog.setMessage("Please Wait...");
        dialog.setCancelable(false);
        dialog.show();
        Call<Boolean> call = RetrofitInitialization.getAAService().unBlockUser(PreferenceManger.getStringValue("access_token"), user_id);
        call.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                dialog.dismiss();
                if (response.code() == 200) {
                    checkedBlockedStatus = false;
                    if (buttonPannelAdapter != null) {
                        setButtonRecyclerviewData();
                    }

                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Offers camera or gallery. The camera intent has no output extra, so the result carries only
     * a small bitmap in its "data" extra, which onActivityResult reads.
     */
    public void selectMediaOptions() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        String[] arry = {"Take Photo", "Choose from Library"};
        alertDialogBuilder.setItems(arry, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // SET_CAMERA is also the request code of this camera activity, and
                        // onActivityResult matches it.
                        startActivityForResult(intentCamera, SET_CAMERA);

                        break;
                    case 1:
                        openImageChooser();
                        break;
                }

            }
        });
        alertDialogBuilder.create().show();
    }

    /**
     * Each request is made only if the permission is missing, under its own request code.
     */
    private void requeststoragePermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, SET_STORAGE);
        }
    }

    private void requestwritePermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, SET_WRITE);
        }
    }

    private void requestCameraPermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, SET_CAMERA);
        }
    }

    /**
     * ACTION_PICK for images, wrapped in a chooser; the pick comes back under SELECT_PICTURE.
     */
    void openImageChooser() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_PICTURE);
    }

    /**
     * Handles four results. A gallery pick resolves the file path, crops it and previews the
     * uncropped picture. A camera shot goes into the MediaStore to get a URI and a path, is
     * cropped, and a copy is saved. A system crop uploads final_file, and the library crop uploads
     * the file at its result URI.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_PICTURE && resultCode == RESULT_OK) {
            Uri filepath = data.getData();
            final_uri = filepath;
            if (filepath != null) {
                String realPath = null;
                //SDK >= 19 (Android 4.4)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    realPath = RealPathUtil.getRealPathFromURI_API19(this, filepath);
                }
                //SDK < 19
                else {
                    realPath = RealPathUtil.getRealPathFromURI_API11to18(this, filepath);
                }
                Log.e("real path gallery ", realPath);
                selected_file = new File(realPath);
                final_file = new File(realPath);
                CropingIMG();
                flag = 1;
                profilephoto.setImageURI(filepath);
            }
        }
        if (requestCode == SET_CAMERA && resultCode == RESULT_OK) {
            Bitmap mBitmap = (Bitmap) data.getExtras().get("data");
            Log.e("bitmap", String.valueOf(mBitmap));
            profilephoto.setImageBitmap(mBitmap);
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // The thumbnail goes through a JPEG round trip at quality 50, and the decoded copy
                // is what reaches the MediaStore and the crop.
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 50, bytes);
                ByteArrayInputStream inStrea = new ByteArrayInputStream(bytes.toByteArray());
                Bitmap decodedBitmap = BitmapFactory.decodeStream(inStrea);
                // Inserting into the MediaStore gives a content URI, and its DATA column gives the
                // file path that the crop step needs.
                Uri uridata = getImageUri(ProfileActivity.this, decodedBitmap);
                final_uri = uridata;
                Log.e("finalfile", String.valueOf(new File(getRealPathFromURI(uridata))));
                fileup = new File(getRealPathFromURI(uridata));
                final_file = new File(getRealPathFromURI(uridata));
                CropingIMG();
                // The copy goes to Phoenix/default under external storage. The directory is not
                // created here; if it is absent, FileOutputStream throws FileNotFoundException,
                // which is caught and printed.
                String root = Environment.getExternalStorageDirectory() + File.separator + "Phoenix" + File.separator + "default";
                flag = 1;
                File file = new File(root, String.valueOf(System.currentTimeMillis()) + ".jpg");

                OutputStream fOut = null;
                try {
                    fOut = new FileOutputStream(file);
                    // 100 means no compression, the lower you go, the stronger the compression
                    mBitmap.compress(Bitmap.CompressFormat.JPEG, 85, fOut);
                    fOut.flush();
                    fOut.close();

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // The system crop wrote into final_file, which CropingIMG pointed at crop.jpg in the
        // cache.
        if (requestCode == CROPING_CODE && resultCode == RESULT_OK) {
            uploadImageToServer(final_file);
        }

        // The library crop reports under its own request code; on success the cropped file at the
        // result URI is uploaded, and on error nothing is uploaded.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                uploadImageToServer(new File(resultUri.getPath()));

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        }

    }

    public void CropingIMG() {
        // Asks for a 512 by 512 square crop.
        CropingIMG(512, 512, 1, 1);
    }

    /**
     * Looks up activities that handle the "com.android.camera.action.CROP" intent. With none, the
     * bundled CropImage library crops final_file at a fixed 1:1 ratio with a 512 px minimum
     * window. Otherwise the first match is used for one or two matches and the third for three,
     * with its result under CROPING_CODE. With more than three matches no crop activity starts and
     * no upload follows.
     */
    public void CropingIMG(int outputX, int outputY, int aspectx, int aspecty) {
        final Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setType("image/*");
        List<ResolveInfo> list;
        list = this.getPackageManager().queryIntentActivities(intent, 0);
        int size = list.size();
        if (size == 0) {
            CropImage
                    .activity(Uri.fromFile(final_file))
                    .setAspectRatio(1, 1) // Fixed Aspect Ratio
                    .setFixAspectRatio(true) // Fixed Aspect Ratio
                    .setMinCropWindowSize(512, 512) // Minimum size of the crop window
                    .start(this);
        } else {
            intent.setData(final_uri);
            intent.putExtra("outputX", outputX);
            intent.putExtra("outputY", outputY);
            intent.putExtra("aspectX", aspectx);
            intent.putExtra("aspectY", aspecty);
            intent.putExtra("scale", true);
            // The read grant lets the crop app open the content URI of the picked picture.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The crop app writes into a file of the app's own, so the picked picture stays as it
            // is.
            final_file = new File(getExternalCacheDir(), "crop.jpg");
            intent.putExtra("output", Uri.fromFile(final_file));
            if (size == 2) {
                Intent i = new Intent(intent);
                ResolveInfo res = list.get(0);
                i.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                is_image_change = true;
                startActivityForResult(i, CROPING_CODE);
            } else if (size == 1) {
                Intent i = new Intent(intent);
                ResolveInfo res = list.get(0);
                i.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                is_image_change = true;
                startActivityForResult(i, CROPING_CODE);
            } else if (size == 3) {
                Intent i = new Intent(intent);
                ResolveInfo res = list.get(2);
                i.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                is_image_change = true;
                startActivityForResult(i, CROPING_CODE);
            }
        }

    }

    /**
     * Stores the bitmap in the shared MediaStore under the title "Title" and returns the content
     * URI that insertImage gives back.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Maps a MediaStore content URI to its file path through the DATA column.
     */
    public String getRealPathFromURI(Uri uri) {
        // Reads the DATA column of the first row the content resolver returns for the URI.
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        String path = cursor.getString(idx);
        cursor.close();
        return path;
    }

    /**
     * Uploads the image file together with a base64 PNG of final_uri. On success it updates the
     * profile photo fields and saves the whole profile again. Another answer closes the progress
     * dialog and tells the user.
     */
    public void uploadImageToServer(File imageFile) {
        // The dialog stays open until the upload answers, fails, or the bitmap cannot be read.
        final ProgressDialog progressDialog = new ProgressDialog(ProfileActivity.this);
        progressDialog.show();
        progressDialog.setMessage("Uploading...");
        Log.e("File Size KB ", String.valueOf(imageFile.length() / 1024));
        // The image file is sent as the multipart part named "file", with the file's own name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", imageFile.getName(), requestBody);
        final UploadPhotoResponse uploadPhotoResponses = new UploadPhotoResponse();
        uploadPhotoResponses.setExtension("jpeg");
        uploadPhotoResponses.setMimeType("image");
        uploadPhotoResponses.setName(imageFile.getName());
        uploadPhotoResponses.setTitle("");
        try {
            // final_uri is the picture as picked or taken; the crop steps set only final_file. Its
            // bitmap is encoded as a full-quality PNG in base64 and sent as the "croppedImage"
            // part, next to a "mediaType" part of "NetworkMedia".
            Bitmap bm = MediaStore.Images.Media.getBitmap(this.getContentResolver(), final_uri);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.PNG, 100, baos); //bm is the bitmap object
            byte[] byteArrayImage = baos.toByteArray();
            String encodedImage = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);
            uploadPhotoResponses.setMediaType("ProfileImage");
            MultipartBody.Part mediaTypePart = MultipartBody.Part.createFormData("mediaType", "NetworkMedia");
            MultipartBody.Part croppedImagePart = MultipartBody.Part.createFormData("croppedImage", encodedImage);
            Call<ArrayList<UploadPhotoResponse>> uploadProfileImage = RetrofitInitialization.getAAService().profileImage(filePart, mediaTypePart, croppedImagePart);
            uploadProfileImage.enqueue(new Callback<ArrayList<UploadPhotoResponse>>() {

                @Override
                public void onResponse(Call<ArrayList<UploadPhotoResponse>> call, Response<ArrayList<UploadPhotoResponse>> response) {
                    Log.e("Upload ", "onResponse: " + response.message());
                    if (response.code() == 200 && response.isSuccessful()) {
                        RequestOptions options = new RequestOptions();
                        // The first returned item supplies the new photo URL and name, which are
                        // written into profile before it is saved.
                        responseData = response.body().get(0);
                        loading.setVisibility(View.VISIBLE);
                        profile.setPhotoUrl(responseData.getUrl());
                        profile.setProfileImageName(responseData.getName());
                        // The dashboard's static profile image is updated too, so the new photo
                        // shows there without a reload.
                        Glide.with(getApplicationContext()).load(responseData.getUrl()).into(DashBoardActivity.profileImage);
                        // The profile save starts right away, while Glide is still loading the new
                        // picture into this screen.
                        SaveProfile(profile);
                        // Both listener callbacks hide the loading bar, and returning false lets
                        // Glide go on with its normal handling of the result or the error.
                        Glide.with(AA_App.getContext())
                                .load(response.body().get(0).getUrl())
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model,
                                                                Target<Drawable> target, boolean
                                                                        isFirstResource) {
                                        loading.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model,
                                                                   Target<Drawable> target, DataSource
                                                                           dataSource, boolean isFirstResource) {
                                        loading.setVisibility(View.GONE);


                                        return false;
                                    }
                                })
                                .apply(options).into(profilephoto);
                        progressDialog.dismiss();
                    } else {
                        progressDialog.dismiss();
                        CustomToast customToast = new CustomToast(ProfileActivity.this);
                        customToast.alert(getString(R.string.facing_issue));
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<UploadPhotoResponse>> call, Throwable t) {
                    Log.d("Error Upload ", "onResponse: " + t.getLocalizedMessage());
                    progressDialog.dismiss();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            progressDialog.dismiss();
            CustomToast customToast = new CustomToast(ProfileActivity.this);
            customToast.alert(getString(R.string.facing_issue));
        }
    }

    /**
     * Copies the profile into a SaveProfile request and sends it. It reads the address, the first
     * role, and the education, work and interest lists without null checks, so these must be
     * present. The email flag is set to false and contact privacy to true.
     */
    public void SaveProfile(Profile profile) {
        loading.setVisibility(View.VISIBLE);
        com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile.SaveProfile saveProfile = new com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile.SaveProfile();
        saveProfile.setCity(profile.getAddress().getFormattedAddress());
        saveProfile.setCountry(profile.getAddress().getCountryName());
        saveProfile.setCurrentCompany(profile.getCurrentCompany());
        saveProfile.setCurrentPosition(profile.getCurrentPosition());
        saveProfile.setEmail(profile.getEmail());
        saveProfile.setFirstname(profile.getFirstName());
        saveProfile.setLastname(profile.getLastName());
        saveProfile.setGender(profile.getGender());
        saveProfile.setPhoneNumber(profile.getPhoneNumber());
        saveProfile.setFacebookPublicProfileUrl(profile.getFacebookPublicProfileUrl());
        saveProfile.setLinkedInPublicProfileUrl(profile.getLinkedInPublicProfileUrl());
        saveProfile.setTwitterPublicProfileUrl(profile.getTwitterPublicProfileUrl());
        saveProfile.setSummary(profile.getSummary());
        saveProfile.setUserRole(profile.getRoles().get(0));
        saveProfile.setIsEmailupdate(false);
        saveProfile.setIsContactPrivate(true);
        saveProfile.setIndustryId(profile.getIndustryId());
        saveProfile.setAddress(profile.getAddress());
        ArrayList<EducationItem> educationItemArrayList = new ArrayList<>();
        for (int i = 0; i < profile.getEducations().size(); i++) {
            EducationItem item = new EducationItem();
            item.setDegreeId(profile.getEducations().get(i).getDegreeId());
            item.setFieldOfStudy(profile.getEducations().get(i).getFieldOfStudy());
            item.setId(profile.getEducations().get(i).getId());
            item.setSchoolId(profile.getEducations().get(i).getSchoolId());
            // The semester id is sent as an empty string for each education.
            item.setSemesterId("");
            item.setYear(profile.getEducations().get(i).getYear());
            educationItemArrayList.add(item);
        }
        saveProfile.setEducation(educationItemArrayList);
        ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile.WorkExperiencesItem> workExperiencesItemArrayList = new ArrayList<>();
        for (int i = 0; i < profile.getWorkExperiences().size(); i++) {
            com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile.WorkExperiencesItem item = new com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile.WorkExperiencesItem();
            item.setCompanyId(profile.getWorkExperiences().get(i).getCompanyId());
            item.setCompanyName(profile.getWorkExperiences().get(i).getCompanyName());
            item.setId(profile.getWorkExperiences().get(i).getId());
            item.setTitle(profile.getWorkExperiences().get(i).getTitle());
            item.setStartDate(profile.getWorkExperiences().get(i).getStartDate());
            item.setEndDate(profile.getWorkExperiences().get(i).getEndDate());
            workExperiencesItemArrayList.add(item);
        }
        saveProfile.setWorkExperiences(workExperiencesItemArrayList);
        saveProfile.setRoles(profile.getRoles());
        if (profile.getDateOfBirth() != null) {
            // The birth date's character at index 10, the separator between date and time in a
            // value like yyyy-MM-ddTHH:mm:ss, becomes a comma to match the pattern below. The date
            // is then printed as yyyy-MM-dd and split at the dashes into year, month and day
            // strings.
            StringBuilder builder = new StringBuilder(profile.getDateOfBirth());
            builder.setCharAt(10, ',');
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd,hh:mm:ss");
            Date date = null;
            try {
                date = simpleDateFormat.parse(builder.toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String format = new SimpleDateFormat("yyyy-MM-dd").format(date);
            saveProfile.setDateOfBirth(format);
            String[] dob_list = format.split("-");
            saveProfile.setDobDate(dob_list[2]);
            saveProfile.setDobMonth(dob_list[1]);
            saveProfile.setDobYear(dob_list[0]);
        } else {
            // Without a birth date, the date and its three parts are sent as empty strings.
            saveProfile.setDateOfBirth("");
            saveProfile.setDobDate("");
            saveProfile.setDobMonth("");
            saveProfile.setDobYear("");
        }
        ProfileImage profileImage = new ProfileImage();
        profileImage.setIsExternal(false);
        profileImage.setMediaPostCode("");
        profileImage.setUrl(profile.getPhotoUrl());
        saveProfile.setProfileImage(profileImage);
        ArrayList<Integer> final_interest_list = new ArrayList<>();
        // Interests are sent as their ids only.
        for (int i = 0; i < profile.getInterests().size(); i++) {
            final_interest_list.add(profile.getInterests().get(i).getId());
        }
        saveProfile.setInterests(final_interest_list);
        Call<Boolean> saveProfileResponse = RetrofitInitialization.getAAService().saveProfile(PreferenceManger.getStringValue("access_token"), saveProfile);
        saveProfileResponse.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                // A successful save only logs the answer and hides the loading bar; an error
                // answer shows the "something's wrong" notice, and a failure only logs.
                if (response.isSuccessful() && response.code() == 200) {
                    Log.e("Save profile : ", response.body().toString());
                    loading.setVisibility(View.GONE);
                } else {
                    CustomToast customToast = new CustomToast(ProfileActivity.this);
                    customToast.alert(getString(R.string.somethings_wrong));
                    loading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.e("Save profile : ", t.getLocalizedMessage());
                loading.setVisibility(View.GONE);
            }
        });
    }
}
