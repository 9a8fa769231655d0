/*
 * Binds a newsfeed list into a RecyclerView. Each non-null Item becomes a post card, and each null
 * entry becomes an ad slot backed by one shared auto-scrolling pager of ad media. onBindViewHolder
 * picks the holder by view type. ContentViewHolder.bind first fills the row-0 extras and any
 * special-post carousel, then maps the post's type string to a branch that shows or hides card
 * sections, may build a media grid through implodeMedia, and ends in populateBasicData for the
 * header, timestamp, counters and action icons. Online users, selected special posts and click
 * listeners must be supplied before binding, and ad page views are reported through the static
 * BusinessCount as the pager turns.
 */
package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumOfDay.AlumniOftheDay;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsPostSuggestion.TaggedUsersItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetOnlineUserPojo.GetOnlineUser;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetOnlineUserPojo.UsersItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Industry;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Item;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Location;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Media;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SelectedMarketPostPojo.SelectedMarketPostResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SelectedPostTypePojo.SelectedPostType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.VimeoData.VimeoPojo;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.AutoScrollViewPager;
import com.nortario.alumnialliances.customUI.TextViewNoUnderline;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.PostDetailPage;
import com.nortario.alumnialliances.views.activity.ProfileActivity;
import com.nortario.alumnialliances.views.activity.SearchActivity;
import com.nortario.alumnialliances.views.activity.ZoomingImageActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardPostsAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Context used for every inflate, Glide load, string lookup and startActivity in this adapter,
     * including the anonymous click listeners, so it must be able to start activities directly.
     */
    public Context mContext;
    /**
     * Backing list, kept by reference rather than copied. A null element marks an ad slot and any
     * other element is a post. Its size is the item count, and update swaps the whole reference.
     */
    public ArrayList<Item> items;
    /**
     * Content holder most recently bound. onBindViewHolder assigns it just before calling bind, so
     * the populateBasicData and implodeMedia calls made inside bind write into the same holder
     * that is being bound.
     */
    ContentViewHolder main_viewHolder;
    /**
     * Ad holder most recently bound. The scroll listeners created in AdViewHolder.bind start and
     * stop auto-scroll through this field rather than through their own holder.
     */
    AdViewHolder Ads_viewHolder;
    /**
     * When true, the last row shows its loading spinner in place of its bottom divider. It is read
     * only inside bind, so a change becomes visible only after the last row is rebound.
     */
    public boolean isLoading;
    /**
     * Assigned in onAttachedToRecyclerView, which RecyclerView calls before any binding.
     * AdViewHolder.bind reads it to reach the layout manager and to add or remove its scroll
     * listener.
     */
    RecyclerView mRecyclerView;
    /**
     * View type returned for null items. As declared it holds Java's default 0, which keeps it
     * distinct from CONTENT_TYPE (1). Both are static, so every adapter instance shares the same
     * values.
     */
    public static int AD_TYPE;
    public static int CONTENT_TYPE = 1;
    /**
     * Ad media shared by all adapter instances. Each constructor call overwrites it, and the
     * static BusinessCount indexes into it by pager page, so the page index must stay below its
     * size.
     */
    public static ArrayList<MediasItem> mediasItems;
    /**
     * One pager adapter, built from the ad media in the constructor, that every bound ad holder
     * sets on its pager. A new adapter instance replaces it whenever another DashboardPostsAdapter
     * is constructed.
     */
    public static AdsViewPagerAdapter adsViewPagerAdapter;
    /**
     * Set true by an ad holder's scroll listener once the user begins dragging the list.
     */
    boolean isScrolling = false;
    private ImageGalleryClickListener mImageGalleryClickListener;
    /**
     * First fully visible row at which the ad pager was last started, recorded only when that row
     * is 6 or more. The scroll listener fires again when the first fully visible row equals this
     * value plus 6, so starts come at rows 6, 12, 18 and so on.
     */
    int lastAdPosition = 0;
    /**
     * True while the ad pager has already been started for the current first fully visible row. It
     * is cleared as soon as that row changes, so repeated onScrolled callbacks at one row start
     * the pager only once.
     */
    boolean isadded = false;
    /**
     * The first fully visible row at which isadded was last set true; compared on every scroll
     * callback to decide whether isadded still applies.
     */
    int isaddedPos = 0;
    GetOnlineUser getOnlineUser;
    AlumniOftheDay alumniOftheDay;
    /**
     * Last ad page whose view was reported. onPageScrolled calls BusinessCount only when the page
     * differs from this, so the many offset callbacks during one swipe send a single report per
     * page.
     */
    int viewpager_viewcount_postion = 0;
    /**
     * Crowdfund posts for the fundraising carousel. setSelectedPost replaces the list as a whole,
     * and the carousel reads it by Fundcurrentswoingindex.
     */
    ArrayList<SelectedPostType> getselectedFundPost = new ArrayList<>();
    /**
     * Business posts for the business carousel, read by Businesscurrentswoingindex and replaced by
     * setSelectedPost.
     */
    ArrayList<SelectedPostType> getselectedBuisnessPost = new ArrayList<>();
    /**
     * Marketplace posts for the market carousel, read by Marketcurrentswoingindex and replaced by
     * setSelectedPost.
     */
    ArrayList<SelectedMarketPostResponse> marketplace_selcted_post = new ArrayList<>();
    /**
     * Index of the business carousel entry on screen. Each rebind of a business row advances it by
     * one and the arrow buttons move it either way, wrapping at both ends; the row at position 4
     * rewinds it to 0.
     */
    int Businesscurrentswoingindex = 0;
    /**
     * Index of the crowdfund carousel entry on screen. It advances per rebind and moves with the
     * arrows, wrapping at both ends; the row at position 8 rewinds it to 0.
     */
    int Fundcurrentswoingindex = 0;
    /**
     * Index of the market carousel entry on screen. It advances per rebind and moves with the
     * arrows, wrapping at both ends; the row at position 3 rewinds it to 0.
     */
    int Marketcurrentswoingindex = 0;
    /**
     * Receives the market carousel's view-all tap. It may be null, in which case that tap does
     * nothing.
     */
    private CallbackInterface callbackInterface;
    /**
     * Read by bind on the last row. Callers toggle it with setLoading, and the spinner appears or
     * disappears only once that row is rebound.
     */
    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }
    /**
     * Recomputed on every bind as whether any ad media exist; it is not read by the binding code
     * itself.
     */
    boolean isADSAvailable = false;
    /**
     * Keeps the post list by reference, stores the ad media in the static field, and builds the
     * shared pager adapter from that media. Loading starts false, and the callback may be null.
     */
    public DashboardPostsAdapter(Context mContext, ArrayList<Item> postItems, ArrayList<MediasItem> mediasAdsItem, CallbackInterface callbackInterface) {
        items = postItems;
        this.mContext = mContext;
        isLoading = false;
        mediasItems = mediasAdsItem;
        adsViewPagerAdapter = new AdsViewPagerAdapter(mContext, mediasAdsItem);
        this.callbackInterface = callbackInterface;
    }

    /**
     * Copies the three lists into fresh ArrayLists, so later changes to the caller's lists are not
     * seen here. Each argument must be non-null, since addAll throws NullPointerException on null.
     * The carousel indexes are not reset here; the rows at positions 3, 4 and 8 reset them when
     * they are bound.
     */
    public void setSelectedPost(ArrayList<SelectedPostType> fund_post, ArrayList<SelectedPostType> buisness_post, ArrayList<SelectedMarketPostResponse> market_place_post) {
        getselectedFundPost = new ArrayList<>();
        getselectedBuisnessPost = new ArrayList<>();
        getselectedFundPost.clear();
        getselectedBuisnessPost.clear();
        marketplace_selcted_post = new ArrayList<>();
        marketplace_selcted_post.clear();
        getselectedBuisnessPost.addAll(buisness_post);
        getselectedFundPost.addAll(fund_post);
        marketplace_selcted_post.addAll(market_place_post);
    }

    /**
     * Stores the alum shown on row 0. When it is null, row 0 hides the alum-of-the-day block; a
     * new value shows only after row 0 is rebound.
     */
    public void setAlumniOfDay(AlumniOftheDay alumniofday) {
        this.alumniOftheDay = alumniofday;
    }

    /**
     * Stores the online-user summary that row 0 reads on each of its binds. A new value appears
     * only after that row is rebound.
     */
    public void setOnlineUser(GetOnlineUser get_online_user) {
        this.getOnlineUser = get_online_user;
    }

    /**
     * A null entry is an ad slot and anything else is a post. These are the only two values
     * onCreateViewHolder handles, so it always returns a holder for them.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) == null) {
            return AD_TYPE;
        } else {
            return CONTENT_TYPE;
        }
    }

    /**
     * Handles taps on gallery thumbnails, which showHidePlayIcon wires to this adapter. The
     * R.id.image_view tag carries the slot index 0 to 3 and the R.id.tabItem tag carries the
     * post's adapter position. Both tags must hold Integers, or the unboxing cast throws.
     */
    @Override
    public void onClick(View v) {
        int imageViewTag = (int) v.getTag(R.id.image_view);
        int postPosition = (int) v.getTag(R.id.tabItem);
        if (mImageGalleryClickListener != null) {
            mImageGalleryClickListener.onMediaClick(postPosition, imageViewTag);
        }
    }

    /**
     * Keeps the RecyclerView so ad holders can reach its layout manager and register scroll
     * listeners on it.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    /**
     * Inflates the ad layout for AD_TYPE and one shared card layout for CONTENT_TYPE. Every post
     * type uses that same card, and bind shows or hides its sections per type.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == AD_TYPE) {
            viewHolder = new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_ad_layout, parent, false));
        } else if (viewType == CONTENT_TYPE) {
            viewHolder = new ContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_base_post, parent, false));
        }
        return viewHolder;
    }

    /**
     * With ad media present, ad slots bind and posts bind normally. The holder fields are assigned
     * before each bind so code inside bind and the scroll listeners act on the current holder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Item postItem = items.get(position);
        if (mediasItems != null && mediasItems.size() > 0) {
            isADSAvailable = true;
            // Only the first ad media item is passed to bind. The pager shows all ad media through
            // the shared adapter, whatever item is passed here.
            final MediasItem adItem = mediasItems.get(0);
            if (getItemViewType(position) == AD_TYPE) {
                Ads_viewHolder = (AdViewHolder) holder;
                Ads_viewHolder.bind(adItem, position);
            } else {
                main_viewHolder = (ContentViewHolder) holder;
                main_viewHolder.bind(postItem, position);
            }
        } else {
            isADSAvailable= false;
            // Without ad media a null item keeps its empty AdViewHolder; only posts are bound.
            if (getItemViewType(position) == CONTENT_TYPE) {
                main_viewHolder = (ContentViewHolder) holder;
                main_viewHolder.bind(postItem, position);
            }
        }
    }

    /**
     * Counts ad slots and posts alike, since both live in items.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * One holder type serves every post type. The constructor looks up every card section once,
     * and bind shows or hides sections on each rebind. A recycled holder keeps the previous post's
     * visibility, text and listeners, so each branch of bind sets the visibility of the sections
     * it relies on before filling them.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View postColor;
        LinearLayout topStaticAds;
        ImageView netLeas,truenorth,succeedsmart;
        LinearLayout layout_online_user;
        RecyclerView online_user_list;
        AATextView online_users_count;
        public AATextView userName, time_date, title, postDesc,
                jobTypeText, experienceText, industryText, locationText,amountRaised
                , TagText,
                achievedPercent, minAmount, maxAmount, investorText, videoLinkText, likeCount, commentCount
                , companyText, attrib1Name, attrib1Value, attrib2Name, attrib2Value, investorCompanyText,
                seeDetails, likeText, commentText, shareText, postActionText, saveText, showMoreToggle, postMarkAsFullText,
                downloadText;

        public TextViewNoUnderline emailText, websiteText, contactText;

        public LinearLayout layoutExternalYoutube;
        public AATextView fullfilled_text;

        public ImageView postImage, postImage1, jobTypeIcon, companyIcon, experienceIcon, industryIcon, locationIcon,
                downloadIcon, emailIcon, postMarkAsFull,
                websiteIcon, contactIcon, investorIcon, videoLinkIcon, externalYoutube, externalYoutubeIcon, investorCompanyIcon, postMenu;

        public LinearLayout
                layoutTypeOfJob, layoutCompany, layoutExperience,
                layoutIndustry, layoutLocation, downloadPostContent, layoutEmail, layoutWebsite,
                layoutContact, layoutGoals, layoutTag, layoutMarkAsFull, layoutInvestorType,
                layoutVideoLink, layoutLike, layoutComment, layoutShare, layoutSave, layoutPostAction,
                layoutAttributes, layoutAttrib1, layoutAttrib2, main_linear, parent_layout, layoutInvestorCompany, layoutImageGallery;

        public View bottom_view;
        public ProgressBar goalProgressBar, loadingProgressBar,logoProgress,logoProgress1;

        public AATextView extraImageCount;
        public CircleImageView profilePhoto, typeOfPostIcon, messageIcon;
        public ImageView playIcon1, playIcon2, playIcon3, playIcon4,
                postFirstImage, postSecondImage, postThirdImage, postFourthImage;

        //Bankingup
        RelativeLayout selectedpostlayout;
        AATextView postype,heading1,heading2,heading3,heading4,data1,data2,data3,data4,viewall;
        ImageView leftbutton,rightbutton;
        LinearLayout postdata_line1,postdata_line2,postdata_line3,postdata_line4;

        //Alum of the day
        LinearLayout layout_alum_of_day;
        ImageView alumdayprofilePhoto;
        AATextView  alumndayuser_name,alumdaydetail;
        ImageView alum_info;
        AATextView beeligible,eligiblealumn;

        public LinearLayout gpaPostContent;
        AATextView gpaText;

        /**
         * Looks up every view once per holder. Later code calls methods on these fields without
         * null checks, so each id must exist in the card layout.
         */
        ContentViewHolder(final View itemView) {
            super(itemView);

            postColor = itemView.findViewById(R.id.postColor);
            topStaticAds = itemView.findViewById(R.id.topStaticAds);
            netLeas = itemView.findViewById(R.id.netLeas);
            truenorth=itemView.findViewById(R.id.truenorth);
            succeedsmart=itemView.findViewById(R.id.succeedsmart);
            layout_online_user = itemView.findViewById(R.id.layout_online_user);
            online_user_list = itemView.findViewById(R.id.online_user_list);
            online_users_count = itemView.findViewById(R.id.online_users_count);
            userName = itemView.findViewById(R.id.userName);
            postMarkAsFullText = itemView.findViewById(R.id.postMarkAsFullText);

            time_date = itemView.findViewById(R.id.time_date);

            title = itemView.findViewById(R.id.title);
            postDesc = itemView.findViewById(R.id.postDesc);
            jobTypeText = itemView.findViewById(R.id.jobTypeText);

            experienceText = itemView.findViewById(R.id.experienceText);
            industryText = itemView.findViewById(R.id.industryText);
            locationText = itemView.findViewById(R.id.locationText);

            emailText = itemView.findViewById(R.id.emailText);
            downloadText = itemView.findViewById(R.id.downloadText);
            websiteText = itemView.findViewById(R.id.websiteText);
            contactText = itemView.findViewById(R.id.contactText);

            amountRaised = itemView.findViewById(R.id.amountRaised);
            TagText = itemView.findViewById(R.id.TagText);
            achievedPercent = itemView.findViewById(R.id.achievedPercent);
            minAmount = itemView.findViewById(R.id.minAmount);
            maxAmount = itemView.findViewById(R.id.maxAmount);

            investorText = itemView.findViewById(R.id.investorText);
            videoLinkText = itemView.findViewById(R.id.videoLinkText);
            likeCount = itemView.findViewById(R.id.likeCount);
            commentCount = itemView.findViewById(R.id.commentCount);

            companyText = itemView.findViewById(R.id.companyText);
            attrib1Name = itemView.findViewById(R.id.attrib1Name);
            attrib1Value = itemView.findViewById(R.id.attrib1Value);
            attrib2Name = itemView.findViewById(R.id.attrib2Name);
            attrib2Value = itemView.findViewById(R.id.attrib2Value);
            investorCompanyText=itemView.findViewById(R.id.investorCompanyText);
            seeDetails = itemView.findViewById(R.id.seeDetails);
            likeText = itemView.findViewById(R.id.likeText);

            commentText = itemView.findViewById(R.id.commentText);
            shareText = itemView.findViewById(R.id.shareText);
            postActionText = itemView.findViewById(R.id.postActionText);
            saveText = itemView.findViewById(R.id.saveText);
            showMoreToggle = itemView.findViewById(R.id.showMoreToggle);
            layoutExternalYoutube=itemView.findViewById(R.id.layoutExternalVideoThumb);
            fullfilled_text = itemView.findViewById(R.id.fullfield);

            logoProgress = itemView.findViewById(R.id.logoProgress);
            logoProgress1 = itemView.findViewById(R.id.logoProgress1);
            postImage = itemView.findViewById(R.id.postImage);
            postImage1=itemView.findViewById(R.id.postImage1);
            jobTypeIcon = itemView.findViewById(R.id.jobTypeIcon);
            companyIcon=itemView.findViewById(R.id.companyIcon);
            experienceIcon = itemView.findViewById(R.id.experienceIcon);

            industryIcon = itemView.findViewById(R.id.industryIcon);
            locationIcon = itemView.findViewById(R.id.locationIcon);
            downloadIcon = itemView.findViewById(R.id.downloadIcon);
            emailIcon = itemView.findViewById(R.id.emailIcon);

            postMarkAsFull = itemView.findViewById(R.id.postMarkAsFull);
            websiteIcon = itemView.findViewById(R.id.websiteIcon);
            contactIcon = itemView.findViewById(R.id.contactIcon);
            investorIcon = itemView.findViewById(R.id.investorIcon);

            videoLinkIcon = itemView.findViewById(R.id.videoLinkIcon);
            externalYoutube = itemView.findViewById(R.id.externalVideoThumb);
            externalYoutubeIcon= itemView.findViewById(R.id.externalLinkIcon);
            investorCompanyIcon=itemView.findViewById(R.id.investorCompanyIcon);
            postMenu = itemView.findViewById(R.id.postMenu);

            layoutTypeOfJob = itemView.findViewById(R.id.layoutTypeOfJob);
            layoutCompany = itemView.findViewById(R.id.layoutCompany);
            layoutExperience = itemView.findViewById(R.id.layoutExperience);

            layoutIndustry = itemView.findViewById(R.id.layoutIndustry);
            layoutLocation = itemView.findViewById(R.id.layoutLocation);
            downloadPostContent = itemView.findViewById(R.id.downloadPostContent);
            layoutEmail = itemView.findViewById(R.id.layoutEmail);

            layoutWebsite = itemView.findViewById(R.id.layoutWebsite);
            layoutContact = itemView.findViewById(R.id.layoutContact);
            layoutGoals = itemView.findViewById(R.id.layoutGoals);
            layoutTag=itemView.findViewById(R.id.layoutTag);
            layoutMarkAsFull= itemView.findViewById(R.id.layoutMarkAsFull);
            layoutInvestorType = itemView.findViewById(R.id.layoutInvestorType);
            layoutVideoLink = itemView.findViewById(R.id.layoutVideoLink);
            layoutLike = itemView.findViewById(R.id.layoutLike);

            layoutComment = itemView.findViewById(R.id.layoutComment);
            layoutShare = itemView.findViewById(R.id.layoutShare);
            layoutSave = itemView.findViewById(R.id.layoutSave);
            layoutPostAction = itemView.findViewById(R.id.layoutPostAction);

            layoutAttributes = itemView.findViewById(R.id.layoutAttributes);
            layoutAttrib1 = itemView.findViewById(R.id.layoutAttrib1);
            layoutAttrib2 = itemView.findViewById(R.id.layoutAttrib2);
            main_linear = itemView.findViewById(R.id.main_linear);
            parent_layout = itemView.findViewById(R.id.parent_layout);
            layoutInvestorCompany=itemView.findViewById(R.id.layoutInvestorCompany);
            layoutImageGallery = itemView.findViewById(R.id.layoutImageGallery);
            goalProgressBar = itemView.findViewById(R.id.goalProgressBar);
            loadingProgressBar = itemView.findViewById(R.id.loadingProgressBar);
            bottom_view = itemView.findViewById(R.id.bottom_view);
            profilePhoto = itemView.findViewById(R.id.profilePhoto);

            typeOfPostIcon = itemView.findViewById(R.id.typeOfPostIcon);
            messageIcon = itemView.findViewById(R.id.messageIcon);

            selectedpostlayout=itemView.findViewById(R.id.selectedpostlayout);
            postdata_line4=itemView.findViewById(R.id.postdata_line4);
            postype=itemView.findViewById(R.id.postype);
            heading1=itemView.findViewById(R.id.heading1);
            heading2=itemView.findViewById(R.id.heading2);
            heading3=itemView.findViewById(R.id.heading3);
            heading4=itemView.findViewById(R.id.heading4);
            data1=itemView.findViewById(R.id.data1);
            data2=itemView.findViewById(R.id.data2);
            data3=itemView.findViewById(R.id.data_three);
            data4=itemView.findViewById(R.id.data_four);
            viewall=itemView.findViewById(R.id.viewall);
            leftbutton=itemView.findViewById(R.id.leftbutton);
            rightbutton=itemView.findViewById(R.id.rightbutton);

            layout_alum_of_day=itemView.findViewById(R.id.layout_alum_of_day);
            alumdayprofilePhoto=itemView.findViewById(R.id.alumdayprofilePhoto);
            alumndayuser_name=itemView.findViewById(R.id.alumndayuser_name);
            alumdaydetail=itemView.findViewById(R.id.alumdaydetail);
            alum_info=itemView.findViewById(R.id.alum_info);
            postdata_line1=itemView.findViewById(R.id.postdata_line1);
            postdata_line2=itemView.findViewById(R.id.postdata_line2);
            postdata_line3=itemView.findViewById(R.id.postdata_line3);

            beeligible=itemView.findViewById(R.id.beeligible);
            eligiblealumn=itemView.findViewById(R.id.eligiblealumn);

            gpaPostContent = itemView.findViewById(R.id.gpaPostContent);
            gpaText = itemView.findViewById(R.id.gpa_field);

            // Routes these taps to this holder's onClick, which forwards them to
            // mPostClickListener. For non-admin posts, populateBasicData later replaces the
            // listeners on profilePhoto and userName, so on those posts these two views open the
            // profile directly instead.
            layoutLike.setOnClickListener(this);
            likeCount.setOnClickListener(this);
            layoutComment.setOnClickListener(this);
            commentCount.setOnClickListener(this);
            layoutShare.setOnClickListener(this);
            layoutSave.setOnClickListener(this);
            layoutExternalYoutube.setOnClickListener(this);
            layoutVideoLink.setOnClickListener(this);
            layoutPostAction.setOnClickListener(this);
            layoutMarkAsFull.setOnClickListener(this);
            profilePhoto.setOnClickListener(this);
            userName.setOnClickListener(this);
            title.setOnClickListener(this);
            emailText.setOnClickListener(this);
            websiteText.setOnClickListener(this);
            contactText.setOnClickListener(this);
            seeDetails.setOnClickListener(this);
            messageIcon.setOnClickListener(this);
            postMenu.setOnClickListener(this);
            layoutImageGallery.setOnClickListener(this);
            downloadPostContent.setOnClickListener(this);
            showMoreToggle.setOnClickListener(this);
        }

        /**
         * Fills the card in four stages: the footer spinner, the row-0 extras, the special-post
         * carousel, then the per-type section layout that ends in populateBasicData. It relies on
         * onBindViewHolder having just set main_viewHolder to this holder.
         */
        void bind(final Item feedItem, int position) {

            // Only the last row can show the spinner, and only while loading. With 20 items and
            // loading true, row 19 shows the spinner and hides its divider, and every other row
            // shows its divider.
            if (position == items.size() - 1 && isLoading()) {
                loadingProgressBar.setVisibility(View.VISIBLE);
                bottom_view.setVisibility(View.GONE);
            } else {
                loadingProgressBar.setVisibility(View.GONE);
                bottom_view.setVisibility(View.VISIBLE);
            }

            if (position == 0) {
                // The static ad strip appears on the first row only. Each of its three images
                // opens its fixed AppConstant address through an ACTION_VIEW intent.
                topStaticAds.setVisibility(View.VISIBLE);
                netLeas.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstant.sofiURL));
                        mContext.startActivity(browserIntent);
                    }
                });
                truenorth.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstant.cowBoyURL));
                        mContext.startActivity(browserIntent);
                    }
                });
                succeedsmart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstant.suceedsmarturl_ucla));
                        mContext.startActivity(browserIntent);
                    }
                });
            } else {
                topStaticAds.setVisibility(View.GONE);
            }

            // getOnlineUser must be set through setOnlineUser() before row 0 is first bound. Row 0
            // reads it without a null check.
            if(position==0){

                // Made visible first, then hidden again below when the total online count is zero
                // or less.
                layout_online_user.setVisibility(View.VISIBLE);
                if (getOnlineUser.getTotalCoun() > 0) {
                    layout_online_user.setVisibility(View.VISIBLE);
                    online_users_count.setText(String.valueOf(getOnlineUser.getTotalCoun()));
                    // A new copy of the user list and a new adapter are built on every bind of row
                    // 0. The one-row horizontal grid lets the online users scroll sideways.
                    ArrayList<UsersItem> listOfOnlineUser = new ArrayList<>();
                    listOfOnlineUser.addAll(getOnlineUser.getUsers());
                    GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 1, GridLayoutManager.HORIZONTAL, false);
                    online_user_list.setLayoutManager(mLayoutManager);
                    online_user_list.setItemAnimator(new DefaultItemAnimator());
                    AdapterOnlineUser adapterOnlineUser = new AdapterOnlineUser(mContext, listOfOnlineUser);
                    online_user_list.setAdapter(adapterOnlineUser);
                } else {
                    layout_online_user.setVisibility(View.GONE);

                }
            }
            else {
                layout_online_user.setVisibility(View.GONE);
            }

            // The alum block appears only on row 0, and only once setAlumniOfDay has supplied a
            // value.
            if (position == 0 && alumniOftheDay != null) {
                layout_alum_of_day.setVisibility(View.VISIBLE);
                // The placeholder and error images are both the default profile picture, so a
                // missing or failing photo URL still shows an avatar.
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.drawable.defaultprofile_pic);
                requestOptions.error(R.drawable.defaultprofile_pic);
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(mContext).load(alumniOftheDay.getPhotoUrl()).apply(requestOptions).into(alumdayprofilePhoto);
                alumndayuser_name.setText(alumniOftheDay.getFullName());
                // The detail line needs both a work title and an education year, taken from the
                // first entry of each list. For example, a title and a year join as (Title, Year
                // Alum).
                if(alumniOftheDay.getWorkExperiences() != null && alumniOftheDay.getWorkExperiences().size()>0 &&
                        alumniOftheDay.getEducations() != null && alumniOftheDay.getEducations().size()>0) {
                    alumdaydetail.setText("(" + alumniOftheDay.getWorkExperiences().get(0).getTitle() + ", " + alumniOftheDay.getEducations().get(0).getYear() + " Alum)");
                } else {
                    alumdaydetail.setVisibility(View.INVISIBLE);
                }

                // Both the photo and the name open the alum's profile, passing the alum id as the
                // user_id extra.
                alumdayprofilePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, ProfileActivity.class);
                        intent.putExtra("user_id", alumniOftheDay.getId());
                        mContext.startActivity(intent);
                    }
                });
                alumndayuser_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, ProfileActivity.class);
                        intent.putExtra("user_id", alumniOftheDay.getId());
                        mContext.startActivity(intent);
                    }
                });
                // The invitation to become eligible is hidden when the alum is the signed-in user.
                // The ids are compared case-insensitively with the stored USER_ID.
                if (alumniOftheDay.getId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                    eligiblealumn.setVisibility(View.INVISIBLE);
                    beeligible.setVisibility(View.INVISIBLE);
                    alum_info.setVisibility(View.INVISIBLE);
                } else {
                    eligiblealumn.setVisibility(View.VISIBLE);
                    beeligible.setVisibility(View.VISIBLE);
                    alum_info.setVisibility(View.VISIBLE);
                }
                alum_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showHowAlumniofWeekWork();
                    }
                });
                // Opens the user's own profile, with no user_id extra, only when the network is
                // available; otherwise it shows a connection toast.
                beeligible.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AppConstant.isNetworkAvail(mContext)) {
                            Intent intent = new Intent(mContext, ProfileActivity.class);
                            mContext.startActivity(intent);
                        } else {
                            new CustomToast(mContext).alert(mContext.getResources().getString(R.string.connection_check));
                        }
                    }
                });
            } else {
                layout_alum_of_day.setVisibility(View.GONE);
            }

            if(feedItem.isSpecialPostshow()){
                // Special rows carry a carousel of selected posts of one kind, "market",
                // "business" or "crowdfund", with arrows to step through it. The type string is
                // compared ignoring case.
                selectedpostlayout.setVisibility(View.VISIBLE);


                if(feedItem.getSpecialPostType().equalsIgnoreCase("market")){
                    postdata_line4.setVisibility(View.VISIBLE);

                    // The market index rewinds at row 3 and otherwise advances one step per bind,
                    // wrapping to 0. With three market posts, binding row 3 shows entry 0, and the
                    // next binds of any market row show entries 1, 2 and then 0 again. A list of
                    // zero or one entries always stays at 0.
                    if(position==3)
                    {
                        Marketcurrentswoingindex=0;
                    }
                    else{
                        if(marketplace_selcted_post.size()>1)
                        {
                            if(Marketcurrentswoingindex==(marketplace_selcted_post.size()-1))
                            {
                                Marketcurrentswoingindex=0;
                            }
                            else{
                                Marketcurrentswoingindex+=1;
                            }

                        }
                        else{
                            Marketcurrentswoingindex=0;
                        }
                    }
                    postype.setText("LIMITED TIME EXCLUSIVE OFFERINGS BY FELLOW ALUMS");
                    heading1.setText("Type");
                    heading2.setText("Offering");
                    heading3.setText("Offered By");
                    heading4.setText("Industry");
                    // An empty list hides the whole carousel. The arrows appear only with two or
                    // more entries, since stepping through one entry would show nothing new.
                    if(marketplace_selcted_post != null && marketplace_selcted_post.size()>0) {

                        if(marketplace_selcted_post.size()>1){
                            rightbutton.setVisibility(View.VISIBLE);
                            leftbutton.setVisibility(View.VISIBLE);
                        }
                        else{
                            rightbutton.setVisibility(View.GONE);
                            leftbutton.setVisibility(View.GONE);
                        }
                        // The four fields show, in order, the premium type name, the title, the
                        // owner name and the category name of the current entry.
                        data1.setText(marketplace_selcted_post.get(Marketcurrentswoingindex).getPremiumPostType().getName());
                        data2.setText(marketplace_selcted_post.get(Marketcurrentswoingindex).getTitle());
                        data3.setText(marketplace_selcted_post.get(Marketcurrentswoingindex).getOwner().getName());
                        data4.setText(marketplace_selcted_post.get(Marketcurrentswoingindex).getCategory().getName());

                        // Left steps back and wraps from 0 to the last entry; right steps forward
                        // and wraps from the last entry to 0. Both rewrite all four fields from
                        // the shared index, so the next rebind continues from wherever the arrows
                        // left it.
                        leftbutton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(Marketcurrentswoingindex==0)
                                {
                                    Marketcurrentswoingindex=marketplace_selcted_post.size()-1;
                                }
                                else{
                                    Marketcurrentswoingindex--;
                                }
                                data1.setText(marketplace_selcted_post.get(Marketcurrentswoingindex).getPremiumPostType().getName());
                                data2.setText(marketplace_selcted_post.get(Marketcurrentswoingindex).getTitle());
                                data3.setText(marketplace_selcted_post.get(Marketcurrentswoingindex).getOwner().getName());
                                data4.setText(marketplace_selcted_post.get(Marketcurrentswoingindex).getCategory().getName());
                            }
                        });
                        rightbutton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                if(Marketcurrentswoingindex==(marketplace_selcted_post.size()-1))
                                {
                                    Marketcurrentswoingindex=0;
                                }
                                else{
                                    Marketcurrentswoingindex++;
                                }
                                data1.setText(marketplace_selcted_post.get(Marketcurrentswoingindex).getPremiumPostType().getName());
                                data2.setText(marketplace_selcted_post.get(Marketcurrentswoingindex).getTitle());
                                data3.setText(marketplace_selcted_post.get(Marketcurrentswoingindex).getOwner().getName());
                                data4.setText(marketplace_selcted_post.get(Marketcurrentswoingindex).getCategory().getName());
                            }
                        });
                    }
                    else{
                        selectedpostlayout.setVisibility(View.GONE);
                    }
                }

                if(feedItem.getSpecialPostType().equalsIgnoreCase("business")){
                    // The business carousel has three data rows, so the fourth line is hidden. Its
                    // index rewinds at row 4 and otherwise advances per bind, like the market
                    // index.
                    postdata_line4.setVisibility(View.GONE);
                    if(position==4)
                    {
                        Businesscurrentswoingindex=0;
                    }
                    else{
                        if(getselectedBuisnessPost.size()>1)
                        {
                            if(Businesscurrentswoingindex==(getselectedBuisnessPost.size()-1))
                            {
                                Businesscurrentswoingindex=0;
                            }
                            else{
                                Businesscurrentswoingindex+=1;
                            }

                        }
                        else{
                            Businesscurrentswoingindex=0;
                        }
                    }
                    postype.setText("BUSINESS AND ORGANIZATIONS LED BY ALUMNI");
                    heading1.setText("Company Name");
                    heading2.setText("Industry");
                    heading3.setText("Alumni");
                    if(getselectedBuisnessPost != null && getselectedBuisnessPost.size()>0) {

                        if(getselectedBuisnessPost.size()>1){
                            rightbutton.setVisibility(View.VISIBLE);
                            leftbutton.setVisibility(View.VISIBLE);
                        }
                        else{
                            rightbutton.setVisibility(View.GONE);
                            leftbutton.setVisibility(View.GONE);
                        }
                        // More than one industry shows the first name plus a count of the others,
                        // so industries A, B and C display as "A +2". The list must hold at least
                        // one entry, since get(0) is always read.
                        data1.setText(getselectedBuisnessPost.get(Businesscurrentswoingindex).getCompany().getName());
                        if(getselectedBuisnessPost.get(Businesscurrentswoingindex).getIndustries().size()>1)
                        {
                            data2.setText(getselectedBuisnessPost.get(Businesscurrentswoingindex).getIndustries().get(0).getName()+" +"+(getselectedBuisnessPost.get(Businesscurrentswoingindex).getIndustries().size()-1));
                        }
                        else{
                            data2.setText(getselectedBuisnessPost.get(Businesscurrentswoingindex).getIndustries().get(0).getName());
                        }
                        data3.setText(getselectedBuisnessPost.get(Businesscurrentswoingindex).getOwner().getName());

                        leftbutton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(Businesscurrentswoingindex==0)
                                {
                                    Businesscurrentswoingindex=getselectedBuisnessPost.size()-1;
                                }
                                else{
                                    Businesscurrentswoingindex--;
                                }
                                data1.setText(getselectedBuisnessPost.get(Businesscurrentswoingindex).getCompany().getName());
                                if(getselectedBuisnessPost.get(Businesscurrentswoingindex).getIndustries().size()>1)
                                {
                                    data2.setText(getselectedBuisnessPost.get(Businesscurrentswoingindex).getIndustries().get(0).getName()+" +"+(getselectedBuisnessPost.get(Businesscurrentswoingindex).getIndustries().size()-1));
                                }
                                else{
                                    data2.setText(getselectedBuisnessPost.get(Businesscurrentswoingindex).getIndustries().get(0).getName());
                                }
                                data3.setText(getselectedBuisnessPost.get(Businesscurrentswoingindex).getOwner().getName());

                            }
                        });
                        rightbutton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                if(Businesscurrentswoingindex==(getselectedBuisnessPost.size()-1))
                                {
                                    Businesscurrentswoingindex=0;
                                }
                                else{
                                    Businesscurrentswoingindex++;
                                }
                                data1.setText(getselectedBuisnessPost.get(Businesscurrentswoingindex).getCompany().getName());
                                if(getselectedBuisnessPost.get(Businesscurrentswoingindex).getIndustries().size()>1)
                                {
                                    data2.setText(getselectedBuisnessPost.get(Businesscurrentswoingindex).getIndustries().get(0).getName()+" +"+(getselectedBuisnessPost.get(Businesscurrentswoingindex).getIndustries().size()-1));
                                }
                                else{
                                    data2.setText(getselectedBuisnessPost.get(Businesscurrentswoingindex).getIndustries().get(0).getName());
                                }
                                data3.setText(getselectedBuisnessPost.get(Businesscurrentswoingindex).getOwner().getName());
                            }
                        });
                    }
                    else{
                        selectedpostlayout.setVisibility(View.GONE);
                    }
                }

                else if(feedItem.getSpecialPostType().equalsIgnoreCase("crowdfund")){
                    // The crowdfund carousel also uses three rows. Its index rewinds at row 8 and
                    // otherwise advances per bind, wrapping at the end of the list.
                    postdata_line4.setVisibility(View.GONE);
                    if(position==8)
                    {
                        Fundcurrentswoingindex=0;
                    }
                    else{
                        if(getselectedFundPost.size()>1)
                        {
                            if(Fundcurrentswoingindex==(getselectedFundPost.size()-1))
                            {
                                Fundcurrentswoingindex=0;
                            }
                            else{
                                Fundcurrentswoingindex+=1;
                            }

                        }
                        else{
                            Fundcurrentswoingindex=0;
                        }
                    }
                    postype.setText("FUNDRAISING CAMPAIGNS");
                    heading1.setText("Company Name");
                    heading2.setText("Location");
                    heading3.setText("Amount to Raise");
                    if(getselectedFundPost != null && getselectedFundPost.size()>0) {


                        if(getselectedFundPost.size()>1){
                            rightbutton.setVisibility(View.VISIBLE);
                            leftbutton.setVisibility(View.VISIBLE);
                        }
                        else{
                            rightbutton.setVisibility(View.GONE);
                            leftbutton.setVisibility(View.GONE);
                        }

                        data1.setText(getselectedFundPost.get(Fundcurrentswoingindex).getCompany().getName());
                        // Shows the city, state and country of the first location when the list is
                        // non-null, so a non-null list must hold at least one location. When the
                        // list is null, data2 keeps the text it already had.
                        if(getselectedFundPost.get(Fundcurrentswoingindex).getLocations()!=null)
                        {
                            data2.setText(getselectedFundPost.get(Fundcurrentswoingindex).getLocations().get(0).getCityName()+", "+getselectedFundPost.get(Fundcurrentswoingindex).getLocations().get(0).getStateName()+", "+getselectedFundPost.get(Fundcurrentswoingindex).getLocations().get(0).getCountryName());
                        }

                        // The grouping separator is forced to a comma. With the pattern $#,### a
                        // goal of 1500000 shows as $1,500,000, and any fraction is rounded to
                        // whole dollars.
                        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                        symbols.setGroupingSeparator(',');

                        String formattedamount = new DecimalFormat("$#,###", symbols).format(getselectedFundPost.get(Fundcurrentswoingindex).getCrowdfundAmountDetails().getGoal());
                        data3.setText(formattedamount);

                        // The crowdfund arrows wrap exactly like the market ones and rebuild the
                        // same three fields, amount formatting included, for the new index.
                        leftbutton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(Fundcurrentswoingindex==0)
                                {
                                    Fundcurrentswoingindex=getselectedFundPost.size()-1;
                                }
                                else{
                                    Fundcurrentswoingindex--;
                                }

                                data1.setText(getselectedFundPost.get(Fundcurrentswoingindex).getCompany().getName());
                                if(getselectedFundPost.get(Fundcurrentswoingindex).getLocations()!=null)
                                {
                                    data2.setText(getselectedFundPost.get(Fundcurrentswoingindex).getLocations().get(0).getCityName()+", "+getselectedFundPost.get(Fundcurrentswoingindex).getLocations().get(0).getStateName()+", "+getselectedFundPost.get(Fundcurrentswoingindex).getLocations().get(0).getCountryName());
                                }

                                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                                symbols.setGroupingSeparator(',');

                                String formattedamount = new DecimalFormat("$#,###", symbols).format(getselectedFundPost.get(Fundcurrentswoingindex).getCrowdfundAmountDetails().getGoal());
                                data3.setText(formattedamount);

                            }
                        });
                        rightbutton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                if(Fundcurrentswoingindex==(getselectedFundPost.size()-1))
                                {
                                    Fundcurrentswoingindex=0;
                                }
                                else{
                                    Fundcurrentswoingindex++;
                                }

                                data1.setText(getselectedFundPost.get(Fundcurrentswoingindex).getCompany().getName());
                                if(getselectedFundPost.get(Fundcurrentswoingindex).getLocations()!=null)
                                {
                                    data2.setText(getselectedFundPost.get(Fundcurrentswoingindex).getLocations().get(0).getCityName()+", "+getselectedFundPost.get(Fundcurrentswoingindex).getLocations().get(0).getStateName()+", "+getselectedFundPost.get(Fundcurrentswoingindex).getLocations().get(0).getCountryName());
                                }

                                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                                symbols.setGroupingSeparator(',');

                                String formattedamount = new DecimalFormat("$#,###", symbols).format(getselectedFundPost.get(Fundcurrentswoingindex).getCrowdfundAmountDetails().getGoal());
                                data3.setText(formattedamount);
                            }
                        });
                    }
                    else{
                        selectedpostlayout.setVisibility(View.GONE);
                    }
                }
                //1
                postdata_line1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each of the four data rows opens the post detail page, by slug, for the
                        // entry the carousel currently shows. Market rows do nothing on tap, and
                        // any type other than crowdfund reads from the business list.
                        if(feedItem.getSpecialPostType().equalsIgnoreCase("market")){
                        }
                        else if(feedItem.getSpecialPostType().equalsIgnoreCase("crowdfund")) {
                            Intent intent=new Intent(mContext, PostDetailPage.class);
                            intent.putExtra("slug_url",getselectedFundPost.get(Fundcurrentswoingindex).getSlugUrl());
                            mContext.startActivity(intent);
                        }
                        else{
                            Intent intent=new Intent(mContext, PostDetailPage.class);
                            intent.putExtra("slug_url",getselectedBuisnessPost.get(Businesscurrentswoingindex).getSlugUrl());
                            mContext.startActivity(intent);
                        }
                    }
                });
                //2
                postdata_line2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(feedItem.getSpecialPostType().equalsIgnoreCase("market")){
                        }
                        else if(feedItem.getSpecialPostType().equalsIgnoreCase("crowdfund")) {
                            Intent intent=new Intent(mContext, PostDetailPage.class);
                            intent.putExtra("slug_url",getselectedFundPost.get(Fundcurrentswoingindex).getSlugUrl());
                            mContext.startActivity(intent);
                        }
                        else{
                            Intent intent=new Intent(mContext, PostDetailPage.class);
                            intent.putExtra("slug_url",getselectedBuisnessPost.get(Businesscurrentswoingindex).getSlugUrl());
                            mContext.startActivity(intent);
                        }
                    }
                });
                //3
                postdata_line3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(feedItem.getSpecialPostType().equalsIgnoreCase("market")){
                        }
                        else if(feedItem.getSpecialPostType().equalsIgnoreCase("crowdfund")) {
                            Intent intent=new Intent(mContext, PostDetailPage.class);
                            intent.putExtra("slug_url",getselectedFundPost.get(Fundcurrentswoingindex).getSlugUrl());
                            mContext.startActivity(intent);
                        }
                        else{
                            Intent intent=new Intent(mContext, PostDetailPage.class);
                            intent.putExtra("slug_url",getselectedBuisnessPost.get(Businesscurrentswoingindex).getSlugUrl());
                            mContext.startActivity(intent);
                        }
                    }
                });
                //4
                postdata_line4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(feedItem.getSpecialPostType().equalsIgnoreCase("market")){
                        }
                        else if(feedItem.getSpecialPostType().equalsIgnoreCase("crowdfund")) {
                            Intent intent=new Intent(mContext, PostDetailPage.class);
                            intent.putExtra("slug_url",getselectedFundPost.get(Fundcurrentswoingindex).getSlugUrl());
                            mContext.startActivity(intent);
                        }
                        else{
                            Intent intent=new Intent(mContext, PostDetailPage.class);
                            intent.putExtra("slug_url",getselectedBuisnessPost.get(Businesscurrentswoingindex).getSlugUrl());
                            mContext.startActivity(intent);
                        }
                    }
                });
                //5
                viewall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Business and crowdfund set the static directory filter and clear the
                        // search term before opening search, because SearchActivity reads those
                        // AppConstant fields. Market instead hands this row's position to the
                        // callback.
                        if(feedItem.getSpecialPostType().equalsIgnoreCase("business")){
                            AppConstant.isfromDriectory="business";
                            AppConstant.search_term="";
                            Intent intent=new Intent(mContext, SearchActivity.class);
                            mContext.startActivity(intent);

                        }
                        else if(feedItem.getSpecialPostType().equalsIgnoreCase("market")){
                            if(callbackInterface != null){
                                callbackInterface.onSelectedMarketViewAll(position);
                                Log.e("come here","adapter");
                            }
                        }
                        else if(feedItem.getSpecialPostType().equalsIgnoreCase("crowdfund")) {
                            AppConstant.isfromDriectory="fundraising";
                            AppConstant.search_term="";
                            Intent intent=new Intent(mContext, SearchActivity.class);
                            mContext.startActivity(intent);
                        }
                    }
                });

            }else {
                // Non-special posts hide the carousel, which a recycled holder may still be
                // showing from an earlier post.
                selectedpostlayout.setVisibility(View.GONE);
            }




            // Maps the type string to a branch index. Matching is exact and case-sensitive, unlike
            // the equalsIgnoreCase checks used elsewhere. An unknown type keeps -1 and falls to
            // the default branch, which only logs it.
            int typeOfPost = -1;
            switch (items.get(position).getType()) {
                case "business":
                    typeOfPost = 0;
                    break;
                case "advertisment":
                    typeOfPost = 1;
                    break;
                case "investment":
                    typeOfPost = 2;
                    break;
                case "crowdfund":
                    typeOfPost = 3;
                    break;
                case "job":
                    typeOfPost = 4;
                    break;
                case "recruitment":
                    typeOfPost = 5;
                    break;
                case "mentorship":
                    typeOfPost = 6;
                    break;
                case "mentor":
                    typeOfPost = 7;
                    break;
                case "networking":
                    typeOfPost = 8;
                    break;
                case "newsWire":
                    typeOfPost = 9;
                    break;
            }

            // This is the same object as feedItem, since both are read from items at this
            // position.
            final Item item = items.get(position);
            // Shared builder for the joined industry and location lists. Branches that never renew
            // it, such as cases 4 and 5, append to this empty instance.
            StringBuilder empString = new StringBuilder();
            String value;
            switch (typeOfPost) {
                // A business requirement card shows the company, industries, first location and
                // contact rows, with no media, goals or attributes.
                case 0: //Business Requirements

                    postImage.setVisibility(View.GONE);
                    downloadPostContent.setVisibility(View.GONE);
                    layoutExperience.setVisibility(View.GONE);
                    layoutTypeOfJob.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    postImage1.setVisibility(View.GONE);
                    postImage.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    logoProgress.setVisibility(View.GONE);
                    logoProgress1.setVisibility(View.GONE);
                    layoutVideoLink.setVisibility(View.GONE);
                    layoutAttributes.setVisibility(View.GONE);
                    layoutInvestorCompany.setVisibility(View.GONE);
                    layoutExternalYoutube.setVisibility(View.GONE);
                    // removeAllViews drops any grid that implodeMedia inflated for an earlier
                    // post. View.inflate appends to this layout, so without this a recycled card
                    // would stack several grids.
                    layoutImageGallery.removeAllViews();
                    layoutImageGallery.setVisibility(View.GONE);
                    layoutTag.setVisibility(View.GONE);


                    postDesc.setVisibility(View.VISIBLE);
                    layoutCompany.setVisibility(View.VISIBLE);
                    layoutIndustry.setVisibility(View.VISIBLE);
                    layoutLocation.setVisibility(View.VISIBLE);
                    layoutEmail.setVisibility(View.VISIBLE);
                    layoutWebsite.setVisibility(View.VISIBLE);
                    layoutContact.setVisibility(View.VISIBLE);

                    gpaPostContent.setVisibility(View.GONE);

                    // Admin posts show the admin name and default picture and lock the author
                    // views. populateBasicData applies the same header rule again later.
                    if (item.getIsAdminPost()) {
                        userName.setText(mContext.getString(R.string.admin_name));
                        RequestOptions requestOptions = new RequestOptions();
                        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                        Glide.with(mContext).load("https://files.campus-network.example/content/images/final-images/admin-default.png")
                                .apply(requestOptions).into(profilePhoto);
                        userName.setClickable(false);
                        profilePhoto.setClickable(false);
                        messageIcon.setVisibility(View.GONE);
                        postMenu.setVisibility(View.INVISIBLE);
                    }

                    // The action label set here is read back by populateBasicData to choose the
                    // action icon, so it must be set before that call.
                    if (item.getIsAdminPost()) {
                        postActionText.setText(mContext.getString(R.string.im_interested));
                    } else {
                        postActionText.setText(mContext.getString(R.string.get_in_touch));
                    }

                    typeOfPostIcon.setVisibility(View.VISIBLE);
                    typeOfPostIcon.setImageResource(R.drawable.post_businessrequirements_icon);

                    //This code is get company name
                    companyText.setText(item.getCompany().getName());

                    //This code is getting Industry on UI
                    if (item.getIndustries().size() > 0) {
                        // Industries join with ", " in list order, so A and B become "A, B". An
                        // empty list leaves the text from the earlier bind.
                        empString = new StringBuilder();

                        for (Industry industry : item.getIndustries()) {
                            if (empString.length() == 0) {
                                empString.append(industry.getName());
                            } else {
                                empString.append(", ").append(industry.getName());
                            }
                        }
                        industryText.setText(empString.toString());
                    }

                    //This code if getting location on UI
                    value = item.getLocations().get(0).getLocation();
                    // Only the first location is shown in this branch, so the locations list must
                    // not be empty.
                    locationText.setText(value);

                    //This code is getting email on UI
                    value = item.getContact().getEmail();
                    emailText.setText(value);


                    if (item.getContact().getWebsite().length() > 0) {
                        value = item.getContact().getWebsite();
                        value = value.substring(0, value.length() - 1);
                        value = value.replace("www.", "");
                        value = value.replace("http://", "www.");

                        websiteText.setText(value);
                    } else {
                        layoutWebsite.setVisibility(View.GONE);
                    }

                    //This code is getting phone number
                    value = item.getContact().getPhone();
                    contactText.setText(value);

                    postColor.setBackgroundColor(mContext.getResources().getColor(R.color.promote_business_business_reqire_post_color));


                    // populateBasicData declares ParseException for its re-parse of the formatted
                    // date. A failure here is only printed, and the card keeps whatever had been
                    // filled before it.
                    try {
                        // Passes main_viewHolder, which onBindViewHolder set to this very holder
                        // just before bind ran.
                        populateBasicData(main_viewHolder, item);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                // A business promotion card adds to case 0 the tagline, every location, up to two
                // attributes, the company logo and the media grid. An empty email, website or
                // phone hides its row.
                case 1:  //Promote Business / Business Offerings (Business promotions)
                    downloadPostContent.setVisibility(View.GONE);
                    layoutExperience.setVisibility(View.GONE);
                    layoutTypeOfJob.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    postImage.setVisibility(View.GONE);
                    postImage1.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    logoProgress.setVisibility(View.VISIBLE);
                    layoutVideoLink.setVisibility(View.GONE);
                    layoutInvestorCompany.setVisibility(View.GONE);
                    logoProgress1.setVisibility(View.GONE);

                    layoutImageGallery.removeAllViews();
                    layoutImageGallery.setVisibility(View.GONE);
                    layoutTag.setVisibility(View.GONE);

                    postDesc.setVisibility(View.VISIBLE);
                    layoutCompany.setVisibility(View.VISIBLE);
                    layoutIndustry.setVisibility(View.VISIBLE);
                    layoutLocation.setVisibility(View.VISIBLE);
                    layoutEmail.setVisibility(View.VISIBLE);
                    layoutWebsite.setVisibility(View.VISIBLE);
                    layoutContact.setVisibility(View.VISIBLE);

                    gpaPostContent.setVisibility(View.GONE);

                    if (item.getIsAdminPost()) {
                        userName.setText(mContext.getString(R.string.admin_name));
                        RequestOptions requestOptions = new RequestOptions();
                        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                        Glide.with(mContext).load("https://files.campus-network.example/content/images/final-images/admin-default.png")
                                .apply(requestOptions).into(profilePhoto);
                        userName.setClickable(false);
                        profilePhoto.setClickable(false);
                        messageIcon.setVisibility(View.GONE);
                        postMenu.setVisibility(View.INVISIBLE);
                    }

                    if (item.getIsAdminPost()) {
                        postActionText.setText(mContext.getString(R.string.im_interested));
                    } else {
                        postActionText.setText(mContext.getString(R.string.get_in_touch));
                    }

                    typeOfPostIcon.setVisibility(View.VISIBLE);
                    typeOfPostIcon.setImageResource(R.drawable.post_businesspromotions_icon);

                    //This code is set Company name
                    if (item.getCompany().getTagLine() != null && item.getCompany().getTagLine().length() > 0) {
                        // The tagline is appended after a comma only when it is non-null and
                        // non-empty.
                        companyText.setText(item.getCompany().getName() + ", " + item.getCompany().getTagLine());
                    } else {
                        companyText.setText(item.getCompany().getName());
                    }

                    //This code is getting Industry on UI
                    if (item.getIndustries().size() > 0) {
                        empString = new StringBuilder();

                        for (Industry industry : item.getIndustries()) {
                            if (empString.length() == 0) {
                                empString.append(industry.getName());
                            } else {
                                empString.append(", ").append(industry.getName());
                            }
                        }
                        industryText.setText(empString.toString());
                    }

                    //This code is getting location on UI
                    if (item.getLocations().size() == 0) {
                        // With no locations the row is hidden; otherwise all locations join with
                        // "; ", so two locations show as "X; Y".
                        layoutLocation.setVisibility(View.GONE);
                    } else {
                        empString = new StringBuilder();
                        for (Location location : item.getLocations()) {
                            if (empString.length() == 0) {
                                empString.append(location.getLocation());
                            } else {

                                empString.append("; ").append(location.getLocation());
                            }
                        }
                        locationText.setText(empString.toString());
                        value = empString.toString();

                    }

                    //This code is getting email
                    if (item.getContact().getEmail().length() == 0) {
                        // An empty email hides its row. The email must be non-null, because
                        // length() is called on it directly.
                        layoutEmail.setVisibility(View.GONE);
                    } else {
                        value = item.getContact().getEmail();
                        emailText.setText(value);
                    }

                    //This code is getting Website link
                    if (item.getContact().getWebsite().length() == 0) {
                        layoutWebsite.setVisibility(View.GONE);
                    } else {
                        value = item.getContact().getWebsite();
                        value = value.substring(0, value.length() - 1);
                        value = value.replace("www.", "");
                        value = value.replace("http://", "www.");
                        websiteText.setText(value);
                    }

                    //This code is set Contact number
                    if (item.getContact().getPhone().length() == 0) {
                        layoutContact.setVisibility(View.GONE);
                    } else {
                        value = item.getContact().getPhone();
                        contactText.setText(value);
                    }

                    // Shows at most two attributes, with capitalize applied to every name and
                    // value. One attribute fills the first row and hides the second; two or more
                    // fill both rows and ignore the rest.
                    if (item.getFeedAttributes() != null) {
                        layoutAttributes.setVisibility(View.VISIBLE);
                        if (item.getFeedAttributes().size() == 1) {
                            layoutAttrib1.setVisibility(View.VISIBLE);
                            attrib1Name.setText(AppConstant.capitalize(item.getFeedAttributes().get(0).getName()));
                            attrib1Value.setText(AppConstant.capitalize(item.getFeedAttributes().get(0).getValue()));
                            layoutAttrib2.setVisibility(View.GONE);
                        } else if (item.getFeedAttributes().size() == 2) {
                            layoutAttrib1.setVisibility(View.VISIBLE);
                            attrib1Name.setText(AppConstant.capitalize(item.getFeedAttributes().get(0).getName()));
                            attrib1Value.setText(AppConstant.capitalize(item.getFeedAttributes().get(0).getValue()));
                            layoutAttrib2.setVisibility(View.VISIBLE);
                            attrib2Name.setText(AppConstant.capitalize(item.getFeedAttributes().get(1).getName()));
                            attrib2Value.setText(AppConstant.capitalize(item.getFeedAttributes().get(1).getValue()));
                        } else if (item.getFeedAttributes().size() > 2) {
                            layoutAttrib1.setVisibility(View.VISIBLE);
                            attrib1Name.setText(AppConstant.capitalize(item.getFeedAttributes().get(0).getName()));
                            attrib1Value.setText(AppConstant.capitalize(item.getFeedAttributes().get(0).getValue()));
                            layoutAttrib2.setVisibility(View.VISIBLE);
                            attrib2Name.setText(AppConstant.capitalize(item.getFeedAttributes().get(1).getName()));
                            attrib2Value.setText(AppConstant.capitalize(item.getFeedAttributes().get(1).getValue()));
                        }
                    } else {
                        layoutAttributes.setVisibility(View.GONE);
                    }

                    if (item.getCompany().getLogo() != null) {
                        postImage.setVisibility(View.GONE);
                        logoProgress.setVisibility(View.GONE);
                        // The listener hides the logo spinner on both success and failure.
                        // Returning false lets Glide still place the drawable or error image
                        // itself.
                        Glide.with(mContext).load(item.getCompany().getLogo().getUrl())
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        logoProgress.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                        logoProgress.setVisibility(View.GONE);
                                        return false;
                                    }
                                })
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(postImage);
                    } else {
                        postImage.setVisibility(View.GONE);
                    }

                    // Builds the media grid and the external video thumbnail; the gallery was
                    // emptied above so this starts from a clean layout.
                    implodeMedia(main_viewHolder, item, position);

                    postColor.setBackgroundColor(mContext.getResources().getColor(R.color.promote_business_business_reqire_post_color));


                    try {
                        populateBasicData(main_viewHolder, item);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Tapping the logo opens the zoom screen with its URL. The logo is read again
                    // at tap time, so it must still be non-null then.
                    postImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, ZoomingImageActivity.class);
                            intent.putExtra("zoomimage", item.getCompany().getLogo().getUrl());
                            mContext.startActivity(intent);

                        }
                    });
                    break;
                // An investment card shows industries, locations and the investor kind, and hides
                // the contact rows and all media.
                case 2: //Invest / Fundraise
                    downloadPostContent.setVisibility(View.GONE);
                    layoutExperience.setVisibility(View.GONE);
                    layoutTypeOfJob.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    layoutExternalYoutube.setVisibility(View.GONE);
                    postImage.setVisibility(View.GONE);
                    postImage1.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutEmail.setVisibility(View.GONE);
                    layoutWebsite.setVisibility(View.GONE);
                    logoProgress1.setVisibility(View.GONE);
                    layoutContact.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    logoProgress.setVisibility(View.GONE);
                    layoutVideoLink.setVisibility(View.GONE);
                    layoutCompany.setVisibility(View.GONE);
                    layoutAttributes.setVisibility(View.GONE);

                    layoutImageGallery.removeAllViews();
                    layoutImageGallery.setVisibility(View.GONE);
                    layoutTag.setVisibility(View.GONE);

                    postDesc.setVisibility(View.VISIBLE);
                    layoutIndustry.setVisibility(View.VISIBLE);
                    layoutLocation.setVisibility(View.VISIBLE);
                    layoutInvestorType.setVisibility(View.VISIBLE);

                    gpaPostContent.setVisibility(View.GONE);

                    if (item.getIsAdminPost()) {
                        postActionText.setText(mContext.getString(R.string.im_interested));
                    } else {
                        postActionText.setText(mContext.getString(R.string.get_in_touch));
                    }

                    if (item.getIsAdminPost()) {
                        userName.setText(mContext.getString(R.string.admin_name));
                        RequestOptions requestOptions = new RequestOptions();
                        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                        Glide.with(mContext).load("https://files.campus-network.example/content/images/final-images/admin-default.png")
                                .apply(requestOptions).into(profilePhoto);
                        userName.setClickable(false);
                        profilePhoto.setClickable(false);
                        messageIcon.setVisibility(View.GONE);
                        postMenu.setVisibility(View.INVISIBLE);
                    }

                    typeOfPostIcon.setVisibility(View.VISIBLE);
                    typeOfPostIcon.setImageResource(R.drawable.post_invest_icon);

                    //This code is getting Industry on UI
                    if (item.getIndustries().size() > 0) {
                        empString = new StringBuilder();

                        for (Industry industry : item.getIndustries()) {
                            if (empString.length() == 0) {
                                empString.append(industry.getName());
                            } else {
                                empString.append(", ").append(industry.getName());
                            }
                        }
                        industryText.setText(empString.toString());
                    }

                    //This code is getting location on UI
                    StringBuilder location = new StringBuilder();
                    // With no locations the row is hidden; otherwise all locations join with "; ".
                    if (item.getLocations().size() == 0) {
                        layoutLocation.setVisibility(View.GONE);
                    } else {
                        for (Location l : item.getLocations()) {
                            if (location.length() == 0) {
                                location.append(l.getLocation());
                            } else {
                                location.append("; ").append(l.getLocation());
                            }
                        }
                        value = location.toString();
                        locationText.setText(value);
                    }

                    // A company on the post means an institutional investor, shown as name, type
                    // and country. No company means an individual investor, and the company row is
                    // hidden.
                    if (item.getCompany() != null) {
                        investorText.setText("Institutional Investor");
                        layoutInvestorCompany.setVisibility(View.VISIBLE);
                        investorCompanyText.setText(item.getCompany().getName()+", "+item.getCompany().getType()+", "+item.getCompany().getCountry());
                    } else {
                        investorText.setText("Individual Investor");
                        layoutInvestorCompany.setVisibility(View.GONE);
                    }

                    postColor.setBackgroundColor(mContext.getResources().getColor(R.color.invest_fundraise_post_color));

                    try {
                        populateBasicData(main_viewHolder, item);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                // A crowdfund campaign card shows a banner image, company, contact links,
                // documents and the goal progress block.
                case 3: //Fund Raising

                    layoutExperience.setVisibility(View.GONE);
                    layoutTypeOfJob.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutAttributes.setVisibility(View.GONE);
                    layoutInvestorCompany.setVisibility(View.GONE);
                    layoutVideoLink.setVisibility(View.GONE);
                    downloadPostContent.setVisibility(View.GONE);
                    layoutExternalYoutube.setVisibility(View.GONE);
                    layoutImageGallery.removeAllViews();
                    logoProgress.setVisibility(View.GONE);
                    logoProgress1.setVisibility(View.VISIBLE);
                    layoutImageGallery.setVisibility(View.GONE);
                    postImage.setVisibility(View.GONE);
                    layoutTag.setVisibility(View.GONE);
                    logoProgress.setVisibility(View.GONE);
                    postDesc.setVisibility(View.VISIBLE);
                    layoutCompany.setVisibility(View.VISIBLE);
                    layoutIndustry.setVisibility(View.VISIBLE);
                    layoutLocation.setVisibility(View.VISIBLE);
                    layoutEmail.setVisibility(View.VISIBLE);
                    layoutWebsite.setVisibility(View.VISIBLE);
                    layoutContact.setVisibility(View.VISIBLE);
                    layoutGoals.setVisibility(View.VISIBLE);

                    gpaPostContent.setVisibility(View.GONE);

                    if (item.getIsAdminPost()) {
                        postActionText.setText(mContext.getString(R.string.im_interested));
                    } else {
                        postActionText.setText(mContext.getString(R.string.get_in_touch));
                    }

                    if (item.getIsAdminPost()) {
                        userName.setText(mContext.getString(R.string.admin_name));
                        RequestOptions requestOptions = new RequestOptions();
                        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                        Glide.with(mContext).load("https://files.campus-network.example/content/images/final-images/admin-default.png")
                                .apply(requestOptions).into(profilePhoto);
                        userName.setClickable(false);
                        profilePhoto.setClickable(false);
                        messageIcon.setVisibility(View.GONE);
                        postMenu.setVisibility(View.INVISIBLE);
                    }
                    typeOfPostIcon.setVisibility(View.VISIBLE);
                    typeOfPostIcon.setImageResource(R.drawable.post_fundraising_icon);

                    postImage1.setVisibility(View.VISIBLE);
                    // The banner loads into postImage1, and the listener hides its spinner on
                    // success or failure without blocking Glide's own handling.
                    Glide.with(mContext).load(item.getPostImage()).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            logoProgress1.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            logoProgress1.setVisibility(View.GONE);
                            return false;
                        }
                    })
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(postImage1);

                    //This code is set Company name
                    if (item.getCompany().getTagLine().length() > 0) {
                        // The tagline must be non-null here, since length() is called on it
                        // directly, unlike the null check in case 1.
                        value = item.getCompany().getName() + ", " + item.getCompany().getTagLine();
                        companyText.setText(value);
                    } else {
                        value = item.getCompany().getName();
                        companyText.setText(value);
                    }

                    //This code is getting Industry on UI
                    if (item.getIndustries().size() > 0) {
                        empString = new StringBuilder();

                        // value is refreshed inside the loop, so once the loop ends it holds the
                        // full joined list that is then displayed.
                        for (Industry i : item.getIndustries()) {
                            if (empString.length() == 0) {
                                empString.append(i.getName());

                            } else {
                                empString.append(", ").append(i.getName());
                            }
                            value = empString.toString();
                        }
                        industryText.setText(value);
                    }

                    //This code is getting location on UI
                    if (item.getLocations().size() == 0) {
                        layoutLocation.setVisibility(View.GONE);
                    } else {
                        value = item.getLocations().get(0).getLocation();
                        locationText.setText(value);
                    }

                    //This code is getting Video link for External Media
                    for (Media media : item.getMedia()) {
                        // The video-link row follows External media and shows when the URL is
                        // non-empty. With several External entries, the last one decides the row's
                        // visibility.
                        if (media.getMediaType().equalsIgnoreCase("External")) {
                            if (media.getUrl().length() > 0) {
                                layoutVideoLink.setVisibility(View.VISIBLE);
                            } else {
                                layoutVideoLink.setVisibility(View.GONE);
                            }
                        }
                    }

                    for (Media media : item.getMedia()) {
                        // An InvestorDeck media with a URL shows the download row, labelled for
                        // documents and given the document icon.
                        if (media.getMediaType().equalsIgnoreCase("InvestorDeck")) {
                            if (media.getUrl().length() > 0) {
                                downloadPostContent.setVisibility(View.VISIBLE);
                                downloadText.setText("Download Documents");
                                downloadIcon.setBackgroundResource(R.drawable.document_icon);
                            } else {
                                downloadPostContent.setVisibility(View.GONE);
                            }
                        }
                    }

                    //This code is getting email
                    if (item.getContact().getEmail().length() > 0) {
                        value = item.getContact().getEmail();
                        emailText.setText(value);
                    } else {
                        layoutEmail.setVisibility(View.GONE);
                    }

                    //This code is getting Website link
                    if (item.getContact().getWebsite().length() > 0) {
                        value = item.getContact().getWebsite();
                        value = value.substring(0, value.length() - 1);
                        value = value.replace("www.", "");
                        value = value.replace("http://", "www.");
                        websiteText.setText(value);
                    } else {
                        layoutWebsite.setVisibility(View.GONE);
                    }

                    //This code is getting phone number
                    if (item.getContact().getPhone().length() > 0) {
                        value = item.getContact().getPhone();
                        contactText.setText(value);
                    } else {
                        layoutContact.setVisibility(View.GONE);
                    }

                    // All four amounts use the same comma-grouped whole-dollar format, so a raised
                    // 2500 of a goal of 10000 reads "$2,500 of $10,000 Raised".
                    double raisedAmount = item.getCrowdfundAmountDetails().getAmountRaised();
                    double goal = item.getCrowdfundAmountDetails().getGoal();
                    double minAmountToRaise = item.getCrowdfundAmountDetails().getMinOffering();
                    double maxAmountToRaise = item.getCrowdfundAmountDetails().getMaxOffering();

                    DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                    symbols.setGroupingSeparator(',');

                    String pattern = "$#,###";
                    DecimalFormat decimalFormat = new DecimalFormat(pattern, symbols);

                    String strAmountRaised = decimalFormat.format(raisedAmount);
                    String strMinAmountToRaise = decimalFormat.format(minAmountToRaise);
                    String strMaxAmountToRaise = decimalFormat.format(maxAmountToRaise);
                    String strAmountGoal = decimalFormat.format(goal);

                    value = strAmountRaised + " of " + strAmountGoal + " Raised";
                    amountRaised.setText(value);
                    value = strMinAmountToRaise + " (Min)";
                    minAmount.setText(value);
                    value = strMaxAmountToRaise + " (Max)";
                    maxAmount.setText(value);

                    // The percentage is computed in float arithmetic: a raised 2500 of a goal of
                    // 10000 gives 25.0.
                    float achievedPercentage = (float) item.getCrowdfundAmountDetails().getAmountRaised() / (float) item.getCrowdfundAmountDetails().getGoal() * 100;

                    DecimalFormat twoDforamt = new DecimalFormat("#0.00");

                    // The value is formatted to two decimals and a trailing 00 is dropped, so 25.0
                    // shows as "25% of Goal" while 12.34 shows as "12.34% of Goal". Where the
                    // locale's decimal separator is not a dot, the split yields one part and both
                    // decimals stay.
                    value = twoDforamt.format(achievedPercentage);
                    String array[] = value.split(Pattern.quote("."));    // split on a literal dot
                    if(array.length > 1 && array[1].equalsIgnoreCase("00")) {
                        value = array[0] + "% of Goal";
                    } else {
                        value = value + "% of Goal";
                    }
                    achievedPercent.setText(value);

                    // The cast truncates toward zero, so 99.9 percent sets the progress to 99.
                    goalProgressBar.setProgress((int) achievedPercentage);

                    postColor.setBackgroundColor(mContext.getResources().getColor(R.color.invest_fundraise_post_color));


                    try {
                        populateBasicData(main_viewHolder, item);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Tapping the banner opens the zoom screen with the post image URL.
                    postImage1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, ZoomingImageActivity.class);
                            intent.putExtra("zoomimage", item.getPostImage());
                            mContext.startActivity(intent);

                        }
                    });
                    break;
                // A job-seeker card shows job type, first location, experience, industries, an
                // optional resume download and the GPA.
                case 4: //Find a job

                    layoutExperience.setVisibility(View.GONE);
                    layoutCompany.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    postImage.setVisibility(View.GONE);
                    postImage1.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutVideoLink.setVisibility(View.GONE);
                    layoutEmail.setVisibility(View.GONE);
                    logoProgress.setVisibility(View.GONE);
                    logoProgress1.setVisibility(View.GONE);
                    layoutWebsite.setVisibility(View.GONE);
                    layoutContact.setVisibility(View.GONE);
                    layoutExternalYoutube.setVisibility(View.GONE);
                    layoutAttributes.setVisibility(View.GONE);
                    layoutInvestorCompany.setVisibility(View.GONE);

                    layoutImageGallery.removeAllViews();
                    layoutImageGallery.setVisibility(View.GONE);
                    layoutTag.setVisibility(View.GONE);

                    postDesc.setVisibility(View.VISIBLE);
                    layoutTypeOfJob.setVisibility(View.VISIBLE);
                    layoutExperience.setVisibility(View.VISIBLE);
                    layoutIndustry.setVisibility(View.VISIBLE);
                    layoutLocation.setVisibility(View.VISIBLE);
                    downloadPostContent.setVisibility(View.VISIBLE);

                    gpaPostContent.setVisibility(View.VISIBLE);

                    if (item.getIsAdminPost()) {
                        postActionText.setText(mContext.getString(R.string.im_interested));
                    } else {
                        postActionText.setText(mContext.getString(R.string.apply_text));
                    }

                    if (item.getIsAdminPost()) {
                        userName.setText(mContext.getString(R.string.admin_name));
                        RequestOptions requestOptions = new RequestOptions();
                        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                        Glide.with(mContext).load("https://files.campus-network.example/content/images/final-images/admin-default.png")
                                .apply(requestOptions).into(profilePhoto);
                        userName.setClickable(false);
                        profilePhoto.setClickable(false);
                        messageIcon.setVisibility(View.GONE);
                        postMenu.setVisibility(View.INVISIBLE);
                    }

                    postActionText.setText("Recruit");

                    typeOfPostIcon.setVisibility(View.VISIBLE);
                    typeOfPostIcon.setImageResource(R.drawable.post_jobseekers_icon);

                    //This code is getting Job type
                    jobTypeText.setText(item.getJobDetails().getJobTypeName());

                    //This code is getting location on UI
                    locationText.setText(item.getLocations().get(0).getLocation());

                    //This code is setting up the resume download
                    if (item.getMedia() != null) {
                        // Any non-null media list, even an empty one, keeps the download row and
                        // labels it for a resume; only a null list hides it.
                        downloadText.setText("Download Resume");
                        downloadIcon.setBackgroundResource(R.drawable.download_icon);
                    } else {
                        downloadPostContent.setVisibility(View.GONE);
                    }

                    //This code is getting experience
                    if (item.getJobDetails().getExperience() == 0) {
                        // Experience 0 shows "Fresher", 1 shows "1+ year", and larger values, such
                        // as 5, show "5+ years".
                        experienceText.setText("Fresher");
                    } else if (item.getJobDetails().getExperience() == 1) {
                        experienceText.setText(item.getJobDetails().getExperience() + "+ year");
                    } else {
                        experienceText.setText(item.getJobDetails().getExperience() + "+ years");
                    }

                    //This code is getting Industry on UI
                    if (item.getIndustries().size() > 0) {
                        // empString is still the empty builder created at the top of bind, so the
                        // join starts fresh here.
                        for (Industry i : item.getIndustries()) {
                            if (empString.length() == 0) {
                                empString.append(i.getName());
                            } else {
                                empString.append(", ").append(i.getName());
                            }
                        }
                        industryText.setText(empString.toString());

                    }

                    // The GPA row appears only for a non-zero GPA, so 3.5 shows "GPA: 3.5" and 0
                    // hides the row.
                    if(item.getGpa()!=0.0f && item.getGpa()!=0.0 && item.getGpa()!=0.0){
                        gpaPostContent.setVisibility(View.VISIBLE);
                        gpaText.setText(String.valueOf("GPA: "+ item.getGpa()));

                    }else {
                        gpaPostContent.setVisibility(View.GONE);
                    }

                    postColor.setBackgroundColor(mContext.getResources().getColor(R.color.find_post_job_color));


                    try {
                        populateBasicData(main_viewHolder, item);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                // A recruiter card is laid out like the job card, without the download row or the
                // GPA.
                case 5: //Recruit talent
                    layoutExperience.setVisibility(View.GONE);
                    layoutCompany.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    postImage.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutVideoLink.setVisibility(View.GONE);
                    layoutEmail.setVisibility(View.GONE);
                    postImage1.setVisibility(View.GONE);
                    logoProgress1.setVisibility(View.GONE);
                    layoutWebsite.setVisibility(View.GONE);
                    layoutContact.setVisibility(View.GONE);
                    layoutExternalYoutube.setVisibility(View.GONE);
                    downloadPostContent.setVisibility(View.GONE);
                    logoProgress.setVisibility(View.GONE);
                    layoutAttributes.setVisibility(View.GONE);
                    layoutInvestorCompany.setVisibility(View.GONE);

                    layoutImageGallery.removeAllViews();
                    layoutImageGallery.setVisibility(View.GONE);
                    layoutTag.setVisibility(View.GONE);

                    postDesc.setVisibility(View.VISIBLE);
                    layoutTypeOfJob.setVisibility(View.VISIBLE);
                    layoutExperience.setVisibility(View.VISIBLE);
                    layoutIndustry.setVisibility(View.VISIBLE);
                    layoutLocation.setVisibility(View.VISIBLE);

                    gpaPostContent.setVisibility(View.GONE);

                    if (item.getIsAdminPost()) {
                        postActionText.setText(mContext.getString(R.string.im_interested));
                    } else {
                        postActionText.setText(mContext.getString(R.string.apply_text));
                    }

                    if (item.getIsAdminPost()) {
                        userName.setText(mContext.getString(R.string.admin_name));
                        RequestOptions requestOptions = new RequestOptions();
                        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                        Glide.with(mContext).load("https://files.campus-network.example/content/images/final-images/admin-default.png")
                                .apply(requestOptions).into(profilePhoto);
                        userName.setClickable(false);
                        profilePhoto.setClickable(false);
                        messageIcon.setVisibility(View.GONE);
                        postMenu.setVisibility(View.INVISIBLE);
                    }

                    typeOfPostIcon.setVisibility(View.VISIBLE);
                    typeOfPostIcon.setImageResource(R.drawable.post_recruittalent_icon);

                    //This code is getting Job type
                    jobTypeText.setText(item.getJobDetails().getJobTypeName());

                    //This code is getting location on UI
                    value = item.getLocations().get(0).getLocation();
                    // Only the first location is shown, so the list must not be empty.
                    locationText.setText(value);

                    //This code is getting experience
                    if (item.getJobDetails().getExperience() == 0) {
                        experienceText.setText("Fresher");
                    } else if (item.getJobDetails().getExperience() == 1) {
                        experienceText.setText(item.getJobDetails().getExperience() + "+ year");
                    } else {
                        experienceText.setText(item.getJobDetails().getExperience() + "+ years");
                    }

                    //This code is getting Industry on UI
                    if (item.getIndustries().size() > 0) {
                        for (Industry i : item.getIndustries()) {
                            if (empString.length() == 0) {
                                empString.append(i.getName());
                            } else {

                                empString.append(", ").append(i.getName());
                            }
                        }

                        value = empString.toString();
                        industryText.setText(value);
                    }

                    postColor.setBackgroundColor(mContext.getResources().getColor(R.color.find_post_job_color));


                    try {
                        populateBasicData(main_viewHolder, item);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                // A mentorship request card shows only the first industry and all locations joined
                // with "; ".
                case 6: //Seek mentorship
                    downloadPostContent.setVisibility(View.GONE);
                    layoutExperience.setVisibility(View.GONE);
                    layoutTypeOfJob.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    postImage1.setVisibility(View.GONE);
                    postImage.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutEmail.setVisibility(View.GONE);
                    layoutWebsite.setVisibility(View.GONE);
                    layoutContact.setVisibility(View.GONE);
                    logoProgress.setVisibility(View.GONE);
                    layoutExternalYoutube.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    layoutVideoLink.setVisibility(View.GONE);
                    layoutCompany.setVisibility(View.GONE);
                    logoProgress1.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutAttributes.setVisibility(View.GONE);
                    layoutInvestorCompany.setVisibility(View.GONE);

                    layoutImageGallery.removeAllViews();
                    layoutImageGallery.setVisibility(View.GONE);
                    layoutTag.setVisibility(View.GONE);

                    postDesc.setVisibility(View.VISIBLE);
                    layoutIndustry.setVisibility(View.VISIBLE);
                    layoutLocation.setVisibility(View.VISIBLE);

                    gpaPostContent.setVisibility(View.GONE);

                    postActionText.setText("Interested");

                    if (item.getIsAdminPost()) {
                        userName.setText(mContext.getString(R.string.admin_name));
                        RequestOptions requestOptions = new RequestOptions();
                        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                        Glide.with(mContext).load("https://files.campus-network.example/content/images/final-images/admin-default.png")
                                .apply(requestOptions).into(profilePhoto);
                        userName.setClickable(false);
                        profilePhoto.setClickable(false);
                        messageIcon.setVisibility(View.GONE);
                        postMenu.setVisibility(View.INVISIBLE);
                    }

                    typeOfPostIcon.setVisibility(View.VISIBLE);
                    typeOfPostIcon.setImageResource(R.drawable.post_seekmentorship_icon);
                    //This code is getting Industry on UI

                    value = item.getIndustries().get(0).getName();
                    // The first industry is read without a size check, so the list must hold at
                    // least one entry.
                    industryText.setText(value);

                    //This code is getting location on UI
                    StringBuilder empString1 = new StringBuilder();
                    // empString1 is declared in this case and reused by case 7, since all cases
                    // share the switch block's scope.
                    if (item.getLocations().size() == 0) {
                        layoutLocation.setVisibility(View.GONE);
                    } else {

                        for (Location l : item.getLocations()) {
                            if (empString1.length() == 0) {
                                empString1.append(l.getLocation());
                            } else {
                                empString1.append("; ").append(l.getLocation());
                            }
                        }
                        value = empString1.toString();
                        locationText.setText(value);
                    }

                    postColor.setBackgroundColor(mContext.getResources().getColor(R.color.mentor_mentees_post_color));


                    try {
                        populateBasicData(main_viewHolder, item);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                // A mentor-offer card shows all industries joined with ", " and all locations
                // joined with "; ".
                case 7: //Mentor others
                    downloadPostContent.setVisibility(View.GONE);
                    layoutExperience.setVisibility(View.GONE);
                    layoutTypeOfJob.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    postImage.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutEmail.setVisibility(View.GONE);
                    layoutWebsite.setVisibility(View.GONE);
                    postImage1.setVisibility(View.GONE);
                    layoutContact.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    logoProgress1.setVisibility(View.GONE);
                    logoProgress.setVisibility(View.GONE);
                    layoutVideoLink.setVisibility(View.GONE);
                    layoutExternalYoutube.setVisibility(View.GONE);
                    layoutCompany.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutAttributes.setVisibility(View.GONE);
                    layoutInvestorCompany.setVisibility(View.GONE);

                    layoutImageGallery.removeAllViews();
                    layoutImageGallery.setVisibility(View.GONE);
                    layoutTag.setVisibility(View.GONE);

                    postDesc.setVisibility(View.VISIBLE);
                    layoutIndustry.setVisibility(View.VISIBLE);
                    layoutLocation.setVisibility(View.VISIBLE);

                    gpaPostContent.setVisibility(View.GONE);

                    postActionText.setText("Interested");

                    typeOfPostIcon.setVisibility(View.VISIBLE);
                    typeOfPostIcon.setImageResource(R.drawable.post_mentorothers_icon);

                    if (item.getIsAdminPost()) {
                        userName.setText(mContext.getString(R.string.admin_name));
                        RequestOptions requestOptions = new RequestOptions();
                        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                        Glide.with(mContext).load("https://files.campus-network.example/content/images/final-images/admin-default.png")
                                .apply(requestOptions).into(profilePhoto);
                        userName.setClickable(false);
                        profilePhoto.setClickable(false);
                        messageIcon.setVisibility(View.GONE);
                        postMenu.setVisibility(View.INVISIBLE);
                    }

                    //This code is getting Industry on UI
                    if (item.getIndustries().size() > 0) {
                        empString = new StringBuilder();

                        for (Industry i : item.getIndustries()) {
                            if (empString.length() == 0) {
                                empString.append(i.getName());
                            } else {
                                empString.append(", ").append(i.getName());

                            }

                        }

                        value = empString.toString();
                        industryText.setText(value);
                    }

                    //This code is getting location on UI
                    empString1 = new StringBuilder();
                    // A fresh builder is assigned here, so case 7 does not depend on anything case
                    // 6 appended.
                    if (item.getLocations().size() == 0) {
                        layoutLocation.setVisibility(View.GONE);
                    } else {

                        for (Location l : item.getLocations()) {
                            if (empString1.length() == 0) {
                                empString1.append(l.getLocation());
                            } else {
                                empString1.append("; ").append(l.getLocation());
                            }
                        }
                        value = empString1.toString();
                        locationText.setText(value);
                    }
                    postColor.setBackgroundColor(mContext.getResources().getColor(R.color.mentor_mentees_post_color));

                    try {
                        populateBasicData(main_viewHolder, item);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                // A networking event card has no description or industry. It shows locations,
                // tagged users and the media grid instead.
                case 8: //Events & Menu Display
                    downloadPostContent.setVisibility(View.GONE);
                    layoutExperience.setVisibility(View.GONE);
                    layoutTypeOfJob.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    postImage.setVisibility(View.GONE);
                    postImage1.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutEmail.setVisibility(View.GONE);
                    layoutWebsite.setVisibility(View.GONE);
                    layoutContact.setVisibility(View.GONE);
                    logoProgress1.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    layoutVideoLink.setVisibility(View.GONE);
                    logoProgress.setVisibility(View.GONE);
                    layoutCompany.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutAttributes.setVisibility(View.GONE);
                    layoutInvestorCompany.setVisibility(View.GONE);

                    postDesc.setVisibility(View.GONE);
                    layoutIndustry.setVisibility(View.GONE);
                    layoutExternalYoutube.setVisibility(View.GONE);
                    layoutImageGallery.removeAllViews();
                    layoutImageGallery.setVisibility(View.GONE);

                    gpaPostContent.setVisibility(View.GONE);


                    if (item.getIsAdminPost()) {
                        postActionText.setText(mContext.getString(R.string.im_interested));
                    } else {
                        postActionText.setText(mContext.getString(R.string.intrested));
                    }

                    if (item.getIsAdminPost()) {
                        userName.setText(mContext.getString(R.string.admin_name));
                        RequestOptions requestOptions = new RequestOptions();
                        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                        Glide.with(mContext).load("https://files.campus-network.example/content/images/final-images/admin-default.png")
                                .apply(requestOptions).into(profilePhoto);
                        userName.setClickable(false);
                        profilePhoto.setClickable(false);
                        messageIcon.setVisibility(View.GONE);
                        postMenu.setVisibility(View.INVISIBLE);
                    }

                    typeOfPostIcon.setVisibility(View.GONE);
                    //This code is getting location on UI

                    if (item.getLocations().size() == 0) {
                        layoutLocation.setVisibility(View.GONE);
                    } else {
                        empString = new StringBuilder();
                        for (Location l : item.getLocations()) {
                            if (empString.length() == 0) {
                                empString.append(l.getLocation());
                            } else {
                                empString.append("; ").append(l.getLocation());
                            }
                        }


                        layoutLocation.setVisibility(View.VISIBLE);
                        value = empString.toString();
                        locationText.setText(value);
                    }

                    // The names of all tagged users join with ", ", but only the first user's id
                    // is kept. Tapping the tag line therefore opens the first tagged user's
                    // profile.
                    if (item.getTaggedUsers() != null && item.getTaggedUsers().size() > 0) {
                        empString = new StringBuilder();
                        StringBuilder empTagData = new StringBuilder();

                        for (TaggedUsersItem taggedUsersItem : item.getTaggedUsers()) {
                            if (empTagData.length() == 0) {
                                empTagData.append(taggedUsersItem.getName());
                                empString.append(taggedUsersItem.getUserId());
                            } else {
                                empTagData.append(", ").append(taggedUsersItem.getName());
                            }
                        }

                        final String finalEmpString = empString.toString();

                        TagText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, ProfileActivity.class);
                                intent.putExtra("user_id", finalEmpString);
                                mContext.startActivity(intent);
                            }
                        });

                        layoutTag.setVisibility(View.VISIBLE);
                        TagText.setText(AppConstant.capitalize(empTagData.toString()));
                    } else {
                        layoutTag.setVisibility(View.GONE);
                    }


                    implodeMedia(main_viewHolder, item, position);

                    postColor.setBackgroundColor(mContext.getResources().getColor(R.color.event_post_color));

                    try {
                        populateBasicData(main_viewHolder, item);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                // A news card shows only the HTML summary and the media grid. The action row
                // hidden here may be shown again by populateBasicData's ownership check.
                case 9: //News Wire
                    downloadPostContent.setVisibility(View.GONE);
                    layoutExperience.setVisibility(View.GONE);
                    layoutTypeOfJob.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    postImage.setVisibility(View.GONE);
                    postImage1.setVisibility(View.GONE);
                    layoutTag.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutEmail.setVisibility(View.GONE);
                    layoutWebsite.setVisibility(View.GONE);
                    layoutContact.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    logoProgress.setVisibility(View.GONE);
                    layoutVideoLink.setVisibility(View.GONE);

                    logoProgress1.setVisibility(View.GONE);
                    layoutCompany.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutAttributes.setVisibility(View.GONE);
                    layoutInvestorCompany.setVisibility(View.GONE);

                    layoutIndustry.setVisibility(View.GONE);
                    layoutLocation.setVisibility(View.GONE);
                    layoutImageGallery.removeAllViews();
                    layoutImageGallery.setVisibility(View.GONE);
                    layoutPostAction.setVisibility(View.GONE);

                    gpaPostContent.setVisibility(View.GONE);

                    postDesc.setVisibility(View.VISIBLE);
                    typeOfPostIcon.setVisibility(View.GONE);

                    // News external media go into the grid rather than the video thumbnail;
                    // implodeMedia handles that case by type.
                    implodeMedia(main_viewHolder, item, position);
                    postColor.setBackgroundColor(mContext.getResources().getColor(R.color.event_post_color));

                    try {
                        populateBasicData(main_viewHolder, item);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                // Reached by the -1 of an unrecognised type; the card sections are left as they
                // were.
                default:
                    Log.e("Unknown Post Type", items.get(position).getType());
            }
        }

        /**
         * Dispatches by view id. Show-more, like and mark-as-fulfilled have their own callbacks,
         * and every other wired view goes to onPostClick with the view so the listener can tell
         * them apart. getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder
         * has no settled position. Nothing happens until setClickListener supplies a listener.
         */
        @Override
        public void onClick(View v) {
            if (mPostClickListener != null) {
                if (v.getId() == R.id.showMoreToggle) {
                    mPostClickListener.onShowMoreClicked(postDesc, showMoreToggle);
                } else if (v.getId() == R.id.layoutLike) {
                    mPostClickListener.onLikeClicked(likeCount, likeText, getAdapterPosition());
                } else if (v.getId() == R.id.layoutMarkAsFull) {
                    mPostClickListener.onMarkAsFullFilled(getAdapterPosition());
                } else {
                    mPostClickListener.onPostClick(v, getAdapterPosition());
                }
            }
        }
    }

    /**
     * Holds the ad pager row. The pager starts hidden, and bind shows it with the shared ad
     * adapter and arms a scroll listener that starts or stops auto-scroll as the list moves.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public View bottom_view;
        public Timer timer;
        public int currentPage = 0, NUM_PAGES = 0;
        public long DELAY_MS = 1000;
        public long PERIOD_MS = 20000;
        public AutoScrollViewPager viewpager;
        ImageView netImageView;
        RecyclerView.OnScrollListener scrollListener;

        /**
         * Swiping is disabled, so the pager moves only by auto-scroll. The pager and the image
         * stay hidden until bind runs.
         */
        AdViewHolder(final View itemView){
            super(itemView);
            viewpager = itemView.findViewById(R.id.viewpager);
            viewpager.setPagingEnabled(false);
            bottom_view = itemView.findViewById(R.id.bottom_view);
            netImageView = itemView.findViewById(R.id.netLeas);
            viewpager.setVisibility(View.GONE);
            netImageView.setVisibility(View.GONE);
        }

        /**
         * Each bind replaces this holder's scroll listener on the RecyclerView.
         */
        void bind(final MediasItem adItem, int pos){
            // mRecyclerView must already be set, which onAttachedToRecyclerView ensures before
            // binding. The shared adapter is set and refreshed on every bind.
            netImageView.setVisibility(View.GONE);
            viewpager.setVisibility(View.VISIBLE);
            bottom_view.setVisibility(View.VISIBLE);
            viewpager.setAdapter(adsViewPagerAdapter);
            adsViewPagerAdapter.notifyDataSetChanged();
            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            // Only linear layout managers, GridLayoutManager included since it extends
            // LinearLayoutManager, are handled. The trigger needs
            // findFirstCompletelyVisibleItemPosition.
            if (layoutManager instanceof LinearLayoutManager && getItemCount() > 0) {
                LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
                mRecyclerView.removeOnScrollListener(scrollListener);
                scrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            isScrolling = true;
                        }
                    }
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Starts the pager when the first fully visible row is 1, 6, or
                        // lastAdPosition plus 6, once per arrival at that row. Reaching row 6
                        // records lastAdPosition as 6, so the next start comes at 12, then 18. At
                        // any other row auto-scroll stops, unless the pager was already started
                        // for the current row.
                        int firstCompletesVisibleItem = llm.findFirstCompletelyVisibleItemPosition();
                        if(firstCompletesVisibleItem != isaddedPos ){
                            isadded = false;
                        }
                        if ((firstCompletesVisibleItem == 1 && !isadded) || (firstCompletesVisibleItem == 6 && !isadded) ||
                                (firstCompletesVisibleItem == (lastAdPosition + 6) && !isadded)) {
                            if(firstCompletesVisibleItem >= 6){
                                lastAdPosition = firstCompletesVisibleItem;
                            }
                            // The pager restarts from page 0, and that page is reported at once
                            // through BusinessCount(0), since onPageScrolled reports only changes
                            // of page.
                            Ads_viewHolder.viewpager.setCurrentItem(0);
                            Ads_viewHolder.viewpager.startAutoScroll(14000);
                            Ads_viewHolder.viewpager.setInterval(10000);
                            Ads_viewHolder.timer = new Timer();
                            Ads_viewHolder.currentPage = 0;
                            isadded = true;
                            isaddedPos = firstCompletesVisibleItem;
                            viewpager_viewcount_postion = 0;
                            BusinessCount(0);
                            // A page-change listener reports each newly reached page once.
                            // viewpager_viewcount_postion was reset to 0 just above, so the first
                            // move away from page 0 counts as a new page.
                            viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                    if (viewpager_viewcount_postion != position) {
                                        viewpager_viewcount_postion = position;

                                        BusinessCount(position);
                                    }
                                }

                                @Override
                                public void onPageSelected(int position) {

                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            });

                        }else if(!isadded){
                            Ads_viewHolder.viewpager.stopAutoScroll();
                        }
                    }
                };
                mRecyclerView.addOnScrollListener(scrollListener);
            }
        }
    }

    /**
     * Implemented by the screen that owns the feed. likeCount and likeText are handed over so the
     * listener can update them in place, and every position is an adapter position.
     */
    public interface PostClickListener {
        void onLikeClicked(AATextView likeCount, AATextView likeText, int postPosition);

        void onPostClick(View v, int index);

        void onShowMoreClicked(AATextView description, AATextView showMoreText);

        void onMarkAsFullFilled(int postPosition);
    }

    /**
     * Either listener may be null, which turns the matching taps into no-ops.
     */
    public void setClickListener(PostClickListener postClickListener, ImageGalleryClickListener galleryClickListener){
        this.mPostClickListener = postClickListener;
        this.mImageGalleryClickListener = galleryClickListener;
    }

    /**
     * Read on every tap by ContentViewHolder.onClick; it stays null until setClickListener runs.
     */
    public PostClickListener mPostClickListener;

    /**
     * Fills the parts every post type shares: description, timestamp, author header, counters,
     * like, save and action icons, fulfilment state and profile links. It reads the action label
     * the type branch already set, so bind calls it last. ParseException can come only from
     * re-parsing its own formatted date.
     */
    public void populateBasicData(ContentViewHolder main_viewHolder, Item item) throws ParseException {
        // News summaries are HTML: from API level 24 (Android N) they are parsed in legacy mode,
        // and earlier versions use the one-argument fromHtml. No show-more toggle appears for
        // them.
        if (item.getType().equalsIgnoreCase("newsWire")) {
            String value;
            main_viewHolder.showMoreToggle.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                value = item.getSummary();
                main_viewHolder.postDesc.setText(Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY));

            } else {
                value = item.getSummary();
                main_viewHolder.postDesc.setText(Html.fromHtml(value));
            }
        } else if (item.getType().equalsIgnoreCase("networking")) {
            // Networking posts show no description at all, which matches case 8 hiding postDesc.
            main_viewHolder.showMoreToggle.setVisibility(View.GONE);
            main_viewHolder.postDesc.setVisibility(View.GONE);
        } else {
            // Other posts are clamped to four lines. post() waits until the text is laid out so
            // getLineCount reflects the real wrap, and the toggle appears for four or more lines,
            // so a summary of exactly four lines still shows it.
            main_viewHolder.postDesc.setText(item.getSummary().trim());
            main_viewHolder.postDesc.setMaxLines(4);
            main_viewHolder.showMoreToggle.setText(R.string.show_more);

            main_viewHolder.postDesc.post(new Runnable() {
                @Override
                public void run() {
                    int lineCount = main_viewHolder.postDesc.getLineCount();
                    if (lineCount >= 4) {
                        main_viewHolder.showMoreToggle.setVisibility(View.VISIBLE);
                    } else {
                        main_viewHolder.showMoreToggle.setVisibility(View.GONE);
                    }
                }
            });
        }

        String jDate = item.getCreatePostDate();
        Date cDate = null;
        // The timestamp is parsed as UTC in the form yyyy-MM-dd'T'HH:mm:ss and shown in the device
        // time zone as hh:mm aa MMM dd yyyy. A parse failure is logged, and cDate stays null.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            cDate = df.parse(jDate);
        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("Error Parsing the Date",e.toString());
        }
        DateFormat myFormat = new SimpleDateFormat("hh:mm aa MMM dd yyyy");
        myFormat.setTimeZone(TimeZone.getDefault());
        String finalDate = myFormat.format(cDate);
        String yearFormat = "yyyy";
        // The year is taken by formatting in the default time zone. When it matches the current
        // year, the string is parsed back and printed without the year, so posts from this year
        // show only time and day.
        SimpleDateFormat sdfs = new SimpleDateFormat(yearFormat);
        String last4char = sdfs.format(cDate);
        Integer postYear = Integer.parseInt(last4char);
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        if (postYear == currentYear) {
            SimpleDateFormat sdf1 = new SimpleDateFormat("hh:mm aa MMM dd yyyy");
            Date d = sdf1.parse(finalDate);
            SimpleDateFormat sdf2 = new SimpleDateFormat("hh:mm aa MMM dd");
            String outputText = sdf2.format(d);
            main_viewHolder.time_date.setText(outputText);
        } else {
            main_viewHolder.time_date.setText(finalDate);
        }

        //This is to set user image profile
        if (item.getIsAdminPost()) {
            // Admin posts get the admin name and default picture and lock the author views.
            // Key-alike posts get a fixed label and picture. All other posts show the owner's name
            // and photo, with the message icon and action row only on other people's posts.
            main_viewHolder.userName.setText(mContext.getString(R.string.admin_name));
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(mContext).load("https://files.campus-network.example/content/images/final-images/admin-default.png")
                    .apply(requestOptions).into(main_viewHolder.profilePhoto);
            main_viewHolder.userName.setClickable(false);
            main_viewHolder.profilePhoto.setClickable(false);
            main_viewHolder.messageIcon.setVisibility(View.GONE);
            main_viewHolder.postMenu.setVisibility(View.INVISIBLE);
        } else if(item.getIsKeyAlike()){
            main_viewHolder.userName.setText(mContext.getString(R.string.real_ally));
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(mContext).load("https://files.campus-network.example/content/images/final-images/newswire-profile-pic.png")
                    .apply(requestOptions).into(main_viewHolder.profilePhoto);
            main_viewHolder.userName.setClickable(false);
            main_viewHolder.profilePhoto.setClickable(false);
            main_viewHolder.messageIcon.setVisibility(View.GONE);
            main_viewHolder.postMenu.setVisibility(View.INVISIBLE);
        } else {
            main_viewHolder.userName.setText(AppConstant.capitalize(item.getOwner().getName()));
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(mContext).load(item.getOwner().getProfilePicUrl()).apply(requestOptions)
                    .into(main_viewHolder.profilePhoto);

            if (item.getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                main_viewHolder.messageIcon.setVisibility(View.INVISIBLE);
                main_viewHolder.layoutPostAction.setVisibility(View.GONE);
            } else {
                main_viewHolder.messageIcon.setVisibility(View.VISIBLE);
                main_viewHolder.layoutPostAction.setVisibility(View.VISIBLE);
            }
            main_viewHolder.postMenu.setVisibility(View.VISIBLE);
        }


        //This is to set title,likes,comments
        main_viewHolder.title.setText(AppConstant.capitalize(item.getTitle().replaceAll("\\s+", " ")));
        // Runs of whitespace, newlines included, collapse to single spaces before the title is
        // capitalised.
        String strLike = " Like";
        String strComment = " Comment";

        // The plural is used only above one, so 0 gives "0 Like", 1 gives "1 Like" and 2 gives "2
        // Likes"; comments follow the same rule.
        if (item.getLikeCount() > 1) {
            strLike = " Likes";
        }

        if (item.getCommentCount() > 1) {
            strComment = " Comments";
        }

        main_viewHolder.likeCount.setText(item.getLikeCount() + strLike);
        main_viewHolder.commentCount.setText(item.getCommentCount() + strComment);

        //This is to set Like & Save Icon
        if (item.getIsLike()) {
            // Like and save icons are swapped according to the user's current state on the post.
            main_viewHolder.likeText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.icons_aa_like), null, null);
        } else {
            main_viewHolder.likeText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.like_icon), null, null);
        }

        if (item.getIsSave()) {
            main_viewHolder.saveText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.icons_aa_save), null, null);
        } else {
            main_viewHolder.saveText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.save_icon), null, null);
        }

        //This is to set the post action icon
        if (main_viewHolder.postActionText.getText().toString().equalsIgnoreCase("Apply")) {
            // The icon follows the label bind set: "Apply", ignoring case, gets the apply icon;
            // the show_interest or im_interested strings get the interest icon; any other label,
            // such as the literal "Recruit", gets the message icon.
            if (item.getIsInterested()) {
                main_viewHolder.postActionText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.post_apply), null, null);
            } else {
                main_viewHolder.postActionText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.post_apply), null, null);
            }
        } else if (main_viewHolder.postActionText.getText().toString().equalsIgnoreCase(mContext.getString(R.string.show_interest))) {
            if (item.getIsInterested()) {
                main_viewHolder.postActionText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.interested_icon), null, null);
            } else {
                main_viewHolder.postActionText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.interested_icon), null, null);
            }
        } else if (main_viewHolder.postActionText.getText().toString().equalsIgnoreCase(mContext.getString(R.string.im_interested))) {

            if (item.getIsInterested()) {
                main_viewHolder.postActionText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.interested_icon), null, null);
            } else {
                main_viewHolder.postActionText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.interested_icon), null, null);
            }
        } else {
            main_viewHolder.postActionText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.message_icon), null, null);
        }


        // Mark-as-fulfilled appears only on mentor, mentorship, job, recruitment, business or
        // crowdfund posts that are not yet fulfilled, are not admin posts, and are owned by the
        // signed-in user.
        if ((item.getType().equalsIgnoreCase("mentor")
                || item.getType().equalsIgnoreCase("mentorship")
                || item.getType().equalsIgnoreCase("job")
                || item.getType().equalsIgnoreCase("recruitment")
                || item.getType().equalsIgnoreCase("business")
                || item.getType().equalsIgnoreCase("crowdfund"))
                && !item.getIsFulfillment()
                && !item.getIsAdminPost()
                && item.getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
            main_viewHolder.layoutMarkAsFull.setVisibility(View.VISIBLE);
        } else {
            main_viewHolder.layoutMarkAsFull.setVisibility(View.GONE);
        }

        // A fulfilled post hides its action row, takes the fulfilled colour strip and shows the
        // fulfilled label, overriding the type colour set earlier.
        if(item.getIsFulfillment()) {
            main_viewHolder.layoutPostAction.setVisibility(View.GONE);
            main_viewHolder.postColor.setBackgroundColor(mContext.getResources().getColor(R.color.markAsFullFill));
            main_viewHolder.fullfilled_text.setVisibility(View.VISIBLE);
        } else {
            // Unfulfilled posts show the action row only to non-owners and clear any background
            // left on main_linear.
            if (item.getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                main_viewHolder.layoutPostAction.setVisibility(View.GONE);
            } else {
                main_viewHolder.layoutPostAction.setVisibility(View.VISIBLE);
            }
            main_viewHolder.main_linear.setBackground(null);
            main_viewHolder.fullfilled_text.setVisibility(View.GONE);
        }

        // Admin posts keep the author views inert. Other posts open the owner's profile by user id
        // from both the photo and the name, replacing the holder listeners set in the constructor.
        if(item.getIsAdminPost()) {
            main_viewHolder.profilePhoto.setClickable(false);
        } else {
            main_viewHolder.profilePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ProfileActivity.class);
                    intent.putExtra("user_id", item.getOwner().getUserId());
                    mContext.startActivity(intent);
                }
            });
        }
        if(item.getIsAdminPost()) {
            main_viewHolder.userName.setClickable(false);
        } else {
            main_viewHolder.userName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ProfileActivity.class);
                    intent.putExtra("user_id", item.getOwner().getUserId());
                    mContext.startActivity(intent);
                }
            });
        }

        // This runs last because setOnClickListener above makes the views clickable again. Setting
        // clickable to false afterwards keeps the key-alike author views inert and hides their
        // action row.
        if (item.getIsKeyAlike()) {
            main_viewHolder.layoutPostAction.setVisibility(View.GONE);
            main_viewHolder.userName.setClickable(false);
            main_viewHolder.profilePhoto.setClickable(false);
        }
    }

    /**
     * Fills the first mediaCount slots of the grid that implodeMedia has just inflated. Its views
     * are looked up inside layoutImageGallery each time, since each grid layout is inflated fresh.
     * mediaCount must not exceed 4, the array length, nor the size of mediaList.
     */
    public void showHidePlayIcon(ContentViewHolder main_viewHolder, List<Media> mediaList, int mediaCount, boolean showCount, int mediaPosition) {
        main_viewHolder.playIcon1 = main_viewHolder.layoutImageGallery.findViewById(R.id.playIcon1);
        main_viewHolder.playIcon2 = main_viewHolder.layoutImageGallery.findViewById(R.id.playIcon2);
        main_viewHolder.playIcon3 = main_viewHolder.layoutImageGallery.findViewById(R.id.playIcon3);
        main_viewHolder.playIcon4 = main_viewHolder.layoutImageGallery.findViewById(R.id.playIcon4);
        main_viewHolder.postFirstImage = main_viewHolder.layoutImageGallery.findViewById(R.id.postFirstImage);
        main_viewHolder.postSecondImage = main_viewHolder.layoutImageGallery.findViewById(R.id.postSecondImage);
        main_viewHolder.postThirdImage = main_viewHolder.layoutImageGallery.findViewById(R.id.postThirdImage);
        main_viewHolder.postFourthImage = main_viewHolder.layoutImageGallery.findViewById(R.id.postFourthImage);

        ImageView[] imagesIconArray = {main_viewHolder.playIcon1, main_viewHolder.playIcon2, main_viewHolder.playIcon3, main_viewHolder.playIcon4};
        final ImageView[] imagesArray = {main_viewHolder.postFirstImage, main_viewHolder.postSecondImage, main_viewHolder.postThirdImage, main_viewHolder.postFourthImage};

        // Each slot is tagged with its index and the post position and routed to the adapter's
        // onClick, which reads both tags.
        for (int i = 0; i < mediaCount; i++) {
            imagesArray[i].setOnClickListener(this);
            imagesArray[i].setTag(R.id.image_view, i);
            imagesArray[i].setTag(R.id.tabItem, mediaPosition);
            // Images load as bitmaps through the application context into a one-off target that
            // sets the bitmap. The request is therefore tied to the application's lifecycle rather
            // than to the screen's.
            if (mediaList.get(i).getMimeType().equalsIgnoreCase("image")) {
                RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_placeholder);

                if (mContext != null) {
                    final int finalPosition = i;
                    Log.e("url1",mediaList.get(i).getUrl());
                    Glide.with(mContext.getApplicationContext())
                            .asBitmap().load(mediaList.get(i).getUrl())
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                                    @Nullable Transition<? super Bitmap> transition) {
                            imagesArray[finalPosition].requestLayout();
                            imagesArray[finalPosition].setImageBitmap(resource);
                        }
                    });
                }
                imagesIconArray[i].setVisibility(View.GONE);
            } else if (mediaList.get(i).getMimeType().equalsIgnoreCase("video")) {
                // Video thumbnails are derived from the URL. For one host matched by substring,
                // the part before the last dot gets "/image"; for any other host it gets "_T.jpg",
                // so a path ending clip.mp4 becomes clip_T.jpg. The play icon shows over both.
                if (mediaList.get(i).getUrl().contains("view.vzaar.com")) {
                    String vzaarVideo = mediaList.get(i).getUrl();
                    vzaarVideo = vzaarVideo.substring(0, vzaarVideo.lastIndexOf("."));
                    vzaarVideo += "/image";

                    Glide.with(mContext)
                            .load(vzaarVideo)
                            .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(imagesArray[i]);

                    imagesIconArray[i].setVisibility(View.VISIBLE);
                } else {
                    String vzaarVideo = mediaList.get(i).getUrl();
                    vzaarVideo = vzaarVideo.substring(0, vzaarVideo.lastIndexOf("."));
                    vzaarVideo += "_T.jpg";
                    Glide.with(mContext)
                            .load(vzaarVideo)
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(imagesArray[i]);

                    imagesIconArray[i].setVisibility(View.VISIBLE);
                }

            } else if (mediaList.get(i).getName().equalsIgnoreCase("news_wire_photo")) {
                // Media named news_wire_photo load directly with no play icon. Media matching none
                // of these branches leave the slot as inflated.
                Log.e("url2",mediaList.get(i).getUrl());
                Glide.with(mContext)
                        .load(mediaList.get(i).getUrl())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(imagesArray[i]);
                imagesIconArray[i].setVisibility(View.GONE);
            }
        }

        // The extra count is the list size minus the four slots shown, so seven grid media display
        // "+3".
        if (showCount) {
            main_viewHolder.extraImageCount = main_viewHolder.layoutImageGallery.findViewById(R.id.extraImageCount);
            main_viewHolder.extraImageCount.setText("+" + (mediaList.size() - 4));
        }
    }

    /**
     * Splits the post's media into external videos, shown as one thumbnail in
     * layoutExternalYoutube, and grid media. It then inflates a grid of one to four slots, or the
     * four-plus grid, and fills it through showHidePlayIcon. The caller must empty
     * layoutImageGallery first, because inflation appends to it.
     */
    public void implodeMedia(ContentViewHolder main_viewHolder, Item item, int itemposition) {
        final List<Media> media = new ArrayList<>();
        main_viewHolder.layoutExternalYoutube.setVisibility(View.GONE);
        if (item.getMedia() == null || item.getMedia().size() == 0) {
            main_viewHolder.layoutImageGallery.setVisibility(View.GONE);
        } else {
            main_viewHolder.layoutImageGallery.setVisibility(View.VISIBLE);
            int mediaCount = 0;

            // iterate all the images and videos and check for external media;
            // mediaCount counts the media that go into the image grid

            for (Media mediaItem : item.getMedia()) {
                // Every external entry first makes the external block visible, and its branch
                // below may hide it again, so with several external entries the last one decides.
                if (mediaItem.isIsExternal()) {
                    main_viewHolder.layoutExternalYoutube.setVisibility(View.VISIBLE);

                    // YouTube links, except on crowdfund posts, yield the video id from the
                    // regex's first group, and a thumbnail from YouTube's image host is loaded for
                    // that id. A link the regex does not match requests no thumbnail.
                    if ((mediaItem.getUrl().contains("youtube.com") || mediaItem.getUrl().contains("youtu.be")) && !item.getType().equalsIgnoreCase("crowdfund")) {
                        String pattern = "http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)";
                        Pattern compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
                        Matcher matcher = compiledPattern.matcher(mediaItem.getUrl());//url is youtube url for which you want to extract the id.
                        String thumbnailURL = null;
                        if (matcher.find()) {
                            final String youtubeId = matcher.group(1);

                            thumbnailURL = "http://img.youtube.com/vi/" + youtubeId + "/0.jpg";

                            Glide.with(mContext)
                                    .load(thumbnailURL)
                                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                                    .into(main_viewHolder.externalYoutube);
                        }
                        main_viewHolder.layoutExternalYoutube.setVisibility(View.VISIBLE);
                    } else if (mediaItem.getUrl().contains("vimeo.com") || mediaItem.getUrl().contains("vimeo")) {
                        // Vimeo links pass their numeric id to the Retrofit service. The
                        // thumbnail, sized to 1280x720, and its icon are set asynchronously when a
                        // 200 response arrives; the response list must hold at least one entry. A
                        // failure is only logged.
                        main_viewHolder.layoutExternalYoutube.setVisibility(View.VISIBLE);
                        final Pattern VIMEO_REGEX = Pattern.compile("(?:www\\.|player\\.)?vimeo.com\\/(?:channels\\/(?:\\w+\\/)?|groups\\/(?:[^\\/]*)\\/videos\\/|album\\/(?:\\d+)\\/video\\/|video\\/|)(\\d+)(?:[a-zA-Z0-9_\\-]+)?", Pattern.CASE_INSENSITIVE);
                        final Matcher matcherVimeo = VIMEO_REGEX.matcher(mediaItem.getUrl());//url is vimeo url for which you want to extract the id.
                        if (matcherVimeo.find()) {
                            String videoIdVimeo = matcherVimeo.group(1);

                            Call<List<VimeoPojo>> call = RetrofitInitialization.getAAService().getVimeoDetails(videoIdVimeo);
                            call.enqueue(new Callback<List<VimeoPojo>>() {
                                @Override
                                public void onResponse(Call<List<VimeoPojo>> call, Response<List<VimeoPojo>> response) {
                                    if (response.code() == 200 && response.isSuccessful()) {
                                        Log.e("url3",response.body().get(0).getThumbnailLarge());
                                        Glide.with(mContext)
                                                .load(response.body().get(0).getThumbnailLarge())
                                                .apply(new RequestOptions().override(1280, 720).diskCacheStrategy(DiskCacheStrategy.ALL))
                                                .into(main_viewHolder.externalYoutube);
                                        main_viewHolder.externalYoutubeIcon.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void onFailure(Call<List<VimeoPojo>> call, Throwable t) {
                                    Log.e("Vimeo_Fail", "Vimeo Test Fail");
                                }
                            });
                        }
                    } else if(item.getType().equalsIgnoreCase("newsWire")) {
                        // External media on news posts join the grid instead of the thumbnail
                        // block.
                        main_viewHolder.layoutExternalYoutube.setVisibility(View.GONE);
                        if (item.getType().equalsIgnoreCase("newsWire")) {
                            mediaCount++;
                            media.add(mediaItem);
                        }
                    } else {
                        main_viewHolder.layoutExternalYoutube.setVisibility(View.GONE);
                    }

                } else {
                    // Non-external media always go into the grid, in list order.
                    mediaCount++;
                    media.add(mediaItem);
                    if (mediaItem.getMimeType().equalsIgnoreCase("image")) {
                    } else if (mediaItem.getMimeType().equalsIgnoreCase("video")) {

                    }
                }
            }

            // determine the image count to render full image view or two, three, four images grid
            switch (mediaCount) {
                // Zero grid media inflate nothing. Five or more use the four-plus layout, with
                // four slots filled and the remainder shown as a count.
                case 1://single image
                    View.inflate(mContext, R.layout.add_on_single_image, main_viewHolder.layoutImageGallery);
                    showHidePlayIcon(main_viewHolder, media, 1, false, itemposition);
                    break;
                case 2://two images grid
                    View.inflate(mContext, R.layout.add_on_two_images, main_viewHolder.layoutImageGallery);
                    showHidePlayIcon(main_viewHolder, media, 2, false, itemposition);
                    break;
                case 3://three images grid
                    View.inflate(mContext, R.layout.add_on_three_images, main_viewHolder.layoutImageGallery);
                    showHidePlayIcon(main_viewHolder, media, 3, false, itemposition);
                    break;
                case 4://four images grid
                    View.inflate(mContext, R.layout.add_on_four_images, main_viewHolder.layoutImageGallery);
                    showHidePlayIcon(main_viewHolder, media, 4, false, itemposition);
                    break;
                default://more than four images that will show last image as +XXX dynamically
                    if (mediaCount > 4) {
                        View.inflate(mContext, R.layout.add_on_four_plus_images, main_viewHolder.layoutImageGallery);
                        showHidePlayIcon(main_viewHolder, media, 4, true, itemposition);
                    }
                    break;
            }
        }
    }

    /**
     * index is the slot from 0 to 3, and postPosition is the adapter position tagged when the slot
     * was filled.
     */
    public interface ImageGalleryClickListener{
        void onMediaClick(int postPosition, int index);
    }

    /**
     * Converts dp to pixels with rounding, then applies the margins. At density 1.5, 8 dp gives 8
     * × 1.5 + 0.5 = 12.5, which truncates to 12 px. Views whose layout params carry no margins are
     * left untouched.
     */
    public void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            float scale = mContext.getResources().getDisplayMetrics().density;
            int left = (int) (l * scale + 0.5f);
            int top = (int) (t * scale + 0.5f);
            int right = (int) (r * scale + 0.5f);
            int bottom = (int) (b * scale + 0.5f);
            p.setMargins(left, top, right, bottom);
            v.requestLayout();
        }
    }

    /**
     * Swaps in the new list by reference and redraws every row; carousel indexes and ad state are
     * kept.
     */
    public void update(ArrayList<Item> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Reports one view of the ad at pager page poistion, sending the stored user id with that ad's
     * university and advertise ids. mediasItems must hold that index. The server's reply is only
     * logged.
     */
    public static void  BusinessCount(int poistion)
    {
        final BusinessAdsCount businessAdsCount=new BusinessAdsCount();
        businessAdsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        businessAdsCount.setUniversityId(mediasItems.get(poistion).getUniversityId());
        businessAdsCount.setAdvertiseId(mediasItems.get(poistion).getAdvertiseId());

        Call<Integer> call = RetrofitInitialization.getAAService_Ads().businessAdsCount(businessAdsCount);
        call.enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                Log.e("View-Count Updated", "Successfully");
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                Log.e("Error while view count: ", t.getLocalizedMessage());
            }
        });
    }

    /**
     * Explains how to qualify for the alum feature. My Profile opens the user's own profile when
     * the network is available, and shows a toast otherwise. Either button dismisses the dialog.
     */
    public void showHowAlumniofWeekWork() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_you_can_add, null);

        builder.setView(view);
        AATextView heading = view.findViewById(R.id.heading);
        AATextView subheading = view.findViewById(R.id.subheading);
        heading.setText("Alum of the Week");
        subheading.setText(mContext.getResources().getString(R.string.toqualify_alum));
        builder.setPositiveButton("My Profile", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (AppConstant.isNetworkAvail(mContext)) {
                    Intent intent = new Intent(mContext, ProfileActivity.class);
                    mContext.startActivity(intent);
                } else {
                    new CustomToast(mContext).alert(mContext.getResources().getString(R.string.connection_check));
                }
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("Not Now", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog mAlertDialog = builder.create();
        mAlertDialog.show();
    }
    /**
     * position is the adapter row of the market carousel whose view-all was tapped.
     */
    public interface CallbackInterface {
        void onSelectedMarketViewAll(int position);
    }
 }
