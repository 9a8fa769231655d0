/*
 * Builds the signed-in feed screen in two phases. loadDashboard starts seven Retrofit calls at
 * once, and each answer, success or failure, ends in loaded(); the last one to arrive builds
 * DashboardPostsAdapter from everything collected. After that, scrolling to the last row calls
 * loadNextPage, which appends a page through addPosts, placing null ad rows among the posts. The
 * adapter's tap callbacks call the API and update the tapped Item and its views in place. Every
 * request reads the access token from preferences.
 */
package com.nortario.alumnialliances.views.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumOfDay.AlumniOftheDay;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetOnlineUserPojo.GetOnlineUser;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.GetUserBusinessResponsePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Item;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Media;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Newsfeed;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SelectedMarketPostPojo.SelectedMarketPostResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SelectedPostTypePojo.SelectedPostType;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapter.DashboardPostsAdapter;
import com.nortario.alumnialliances.views.fragments.PremiumFragment.PremiumFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The screen a completed sign-in opens; extra "url" is the signed-in user's photo. It shows the
 * feed through DashboardPostsAdapter and handles the taps on its posts; the menu opens the
 * premium screen.
 */
public class DashBoardActivity extends BaseActivity implements DashboardPostsAdapter.PostClickListener,
        DashboardPostsAdapter.ImageGalleryClickListener, DashboardPostsAdapter.CallbackInterface {

    /**
     * The signed-in user's photo; the profile screen shows a new photo here too.
     */
    public static ImageView profileImage;

    RecyclerView postList;
    LinearLayoutManager layoutManager;
    /**
     * Stays null until loaded() builds it; the scroll listener checks for this.
     */
    DashboardPostsAdapter adapter;
    /**
     * The feed rows: posts, and null for an ad row where the adapter expects one.
     */
    ArrayList<Item> items = new ArrayList<>();
    /**
     * Feed page 1, held until all seven startup answers arrive; it stays empty if that call fails.
     */
    List<Item> firstPage = new ArrayList<>();
    /**
     * Ad media flattened from all businesses; whether it is empty decides if addPosts inserts ad
     * rows.
     */
    ArrayList<MediasItem> mediasItems = new ArrayList<>();
    /**
     * Starts as an empty object, so the adapter gets a non-null value even when the call fails.
     */
    GetOnlineUser onlineUser = new GetOnlineUser();
    /**
     * Unlike onlineUser, this can stay null: it takes the body of any 200 reply without a null
     * check.
     */
    AlumniOftheDay alumniOftheDay;
    /**
     * These three lists are filled in place by addAll, and the adapter is given these same list
     * objects.
     */
    ArrayList<SelectedPostType> fundPosts = new ArrayList<>();
    ArrayList<SelectedPostType> businessPosts = new ArrayList<>();
    ArrayList<SelectedMarketPostResponse> marketPosts = new ArrayList<>();
    /**
     * The last feed page added; it rises only after a successful next-page reply, so a failed load
     * asks for the same page again.
     */
    int page = 1;
    /**
     * Set once a page comes back empty, which stops the scroll listener from asking for more.
     */
    boolean isLastPage = false;
    /**
     * Answers still awaited before the feed is first bound, since row 0 reads them.
     */
    int pendingCalls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // A static field, so each new dashboard replaces the reference with its own view.
        profileImage = findViewById(R.id.profileImage);
        // Placeholder and error are the same default picture, so a missing or failing "url" leaves
        // that picture showing.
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
        // Makes the toolbar the action bar, so the menu inflated in onCreateOptionsMenu appears on
        // it.
        setSupportActionBar(findViewById(R.id.toolbar));

        postList = findViewById(R.id.postList);
        layoutManager = new LinearLayoutManager(this);
        postList.setLayoutManager(layoutManager);
        // Added before any adapter exists; until loaded() sets one, the null check skips every
        // scroll.
        postList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The last row in sight asks for the next page, once at a time.
                if (adapter != null && !adapter.isLoading() && !isLastPage
                        && layoutManager.findLastVisibleItemPosition() == items.size() - 1) {
                    // Set before posting, so further scroll events in the same frame see isLoading
                    // and do not queue a second request.
                    adapter.setLoading(true);
                    // Posted to run later, because loadNextPage notifies the adapter, which
                    // RecyclerView does not allow from inside a scroll callback.
                    postList.post(new Runnable() {
                        @Override
                        public void run() {
                            loadNextPage();
                        }
                    });
                }
            }
        });

        // When offline, only a toast is shown; nothing here retries, so the feed stays empty.
        if (AppConstant.isNetworkAvail(this)) {
            loadDashboard();
        } else {
            new CustomToast(this).alert(getString(R.string.connection_check));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dashboard, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.premium) {
            // Shown over the feed; Back takes it off again.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new PremiumFragment(""), "PremiumFragment")
                    .addToBackStack("PremiumFragment")
                    .commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Read again for every call, so a token stored later is used by the next request.
     */
    private String token() {
        return PreferenceManger.getStringValue(AppConstant.ACCESS_TOKEN);
    }

    /**
     * Loads what row 0 and the ad rows show together with the first page of the feed, then shows
     * the feed.
     */
    private void loadDashboard() {
        // Must equal the calls started below: five made directly and two through getSelectedPosts.
        // A lower count would bind the adapter before all the data arrived, and a higher one would
        // never bind it.
        pendingCalls = 7;
        RetrofitInitialization.getAAService().getOnlineUsers(token()).enqueue(new Callback<GetOnlineUser>() {
            @Override
            public void onResponse(Call<GetOnlineUser> call, Response<GetOnlineUser> response) {
                // A failed or empty reply keeps the empty default object.
                if (response.code() == 200 && response.body() != null) {
                    onlineUser = response.body();
                }
                loaded();
            }

            @Override
            public void onFailure(Call<GetOnlineUser> call, Throwable t) {
                loaded();
            }
        });
        RetrofitInitialization.getAAService().getAlumOftheDay(token()).enqueue(new Callback<AlumniOftheDay>() {
            @Override
            public void onResponse(Call<AlumniOftheDay> call, Response<AlumniOftheDay> response) {
                if (response.code() == 200) {
                    alumniOftheDay = response.body();
                }
                loaded();
            }

            @Override
            public void onFailure(Call<AlumniOftheDay> call, Throwable t) {
                loaded();
            }
        });
        // Two calls, each counted once in pendingCalls.
        getSelectedPosts("crowdfund", fundPosts);
        getSelectedPosts("business", businessPosts);
        RetrofitInitialization.getAAService().getMarketPlaceselectedpost(token()).enqueue(new Callback<ArrayList<SelectedMarketPostResponse>>() {
            @Override
            public void onResponse(Call<ArrayList<SelectedMarketPostResponse>> call, Response<ArrayList<SelectedMarketPostResponse>> response) {
                if (response.code() == 200 && response.body() != null) {
                    marketPosts.addAll(response.body());
                }
                loaded();
            }

            @Override
            public void onFailure(Call<ArrayList<SelectedMarketPostResponse>> call, Throwable t) {
                loaded();
            }
        });
        RetrofitInitialization.getAAService().getUserBusiness(token()).enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
            @Override
            public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                if (response.code() == 200 && response.body() != null) {
                    // Each ad media carries its business's ids, which the view count reports.
                    for (GetUserBusinessResponsePojo business : response.body()) {
                        // Each business's media are appended in reply order, so ad order follows
                        // the businesses' order.
                        for (MediasItem media : business.getMedias()) {
                            media.setUniversityId(business.getUniversityId());
                            media.setAdvertiseId(business.getAdvertiseId());
                            mediasItems.add(media);
                        }
                    }
                }
                loaded();
            }

            @Override
            public void onFailure(Call<ArrayList<GetUserBusinessResponsePojo>> call, Throwable t) {
                loaded();
            }
        });
        // page is still 1 here; the third argument is sent as null.
        RetrofitInitialization.getAAService().getFeed(token(), page, null).enqueue(new Callback<Newsfeed>() {
            @Override
            public void onResponse(Call<Newsfeed> call, Response<Newsfeed> response) {
                if (response.code() == 200 && response.body() != null) {
                    // The page is replaced, not appended; only addPosts in loaded() copies it into
                    // items.
                    firstPage = response.body().getItems();
                }
                loaded();
            }

            @Override
            public void onFailure(Call<Newsfeed> call, Throwable t) {
                Log.e("Dashboard feed", String.valueOf(t));
                loaded();
            }
        });
    }

    /**
     * Fetches one post type into the list passed in, filling it in place so the caller's field
     * holds the result; each answer counts once toward pendingCalls.
     */
    private void getSelectedPosts(String postType, final ArrayList<SelectedPostType> into) {
        RetrofitInitialization.getAAService().getselectedpost(token(), postType).enqueue(new Callback<ArrayList<SelectedPostType>>() {
            @Override
            public void onResponse(Call<ArrayList<SelectedPostType>> call, Response<ArrayList<SelectedPostType>> response) {
                if (response.code() == 200 && response.body() != null) {
                    into.addAll(response.body());
                }
                loaded();
            }

            @Override
            public void onFailure(Call<ArrayList<SelectedPostType>> call, Throwable t) {
                loaded();
            }
        });
    }

    /**
     * Each answer counts down once, and only the last one goes past the check. For example, after
     * six answers pendingCalls is 1, and the seventh brings it to 0 and builds the adapter.
     */
    private void loaded() {
        if (--pendingCalls > 0) {
            return;
        }
        // Runs only after mediasItems is complete, since addPosts inserts ad rows only when ads
        // exist.
        addPosts(firstPage);
        // pendingCalls reaches zero once per loadDashboard, so the adapter is built once.
        adapter = new DashboardPostsAdapter(this, items, mediasItems, this);
        adapter.setOnlineUser(onlineUser);
        adapter.setAlumniOfDay(alumniOftheDay);
        adapter.setSelectedPost(fundPosts, businessPosts, marketPosts);
        adapter.setClickListener(this, this);
        postList.setAdapter(adapter);
    }

    /**
     * Appends the posts; when there are ads, an ad row (null) stands at row 1 and then at every
     * sixth row, where the adapter restarts the ad pager.
     */
    private void addPosts(List<Item> posts) {
        for (Item post : posts) {
            // Checked before each post, so the ad rows land at indexes 1, 6, 12, 18 and so on.
            // Traced from an empty list: post at 0, null at 1, posts at 2 to 5, null at 6, posts
            // at 7 to 11, null at 12. Later pages continue from the current size; with no ads,
            // nothing is inserted.
            if (mediasItems.size() > 0 && (items.size() == 1 || (items.size() > 1 && items.size() % 6 == 0))) {
                items.add(null);
            }
            items.add(post);
        }
    }

    private void loadNextPage() {
        // Binds the last row again, which shows the spinner while loading.
        adapter.notifyItemChanged(items.size() - 1);
        // Asks for page + 1 without changing page; page only advances after a 200 reply.
        RetrofitInitialization.getAAService().getFeed(token(), page + 1, null).enqueue(new Callback<Newsfeed>() {
            @Override
            public void onResponse(Call<Newsfeed> call, Response<Newsfeed> response) {
                // Cleared first, on success and on failure alike, so the next scroll to the end
                // can ask again.
                adapter.setLoading(false);
                if (response.code() == 200 && response.body() != null) {
                    page++;
                    // An empty page marks the end, and its empty list adds nothing.
                    isLastPage = response.body().getItems().isEmpty();
                    addPosts(response.body().getItems());
                }
                // Called on every outcome, so the adapter gets the current items together with
                // loading cleared.
                adapter.update(items);
            }

            @Override
            public void onFailure(Call<Newsfeed> call, Throwable t) {
                adapter.setLoading(false);
                adapter.update(items);
            }
        });
    }

    @Override
    public void onLikeClicked(final AATextView likeCount, final AATextView likeText, int postPosition) {
        final Item item = items.get(postPosition);
        // Fixed before the call, so this request always toggles in one direction.
        final boolean like = !item.getIsLike();
        RetrofitInitialization.getAAService().likePost(token(), item.getId(), like).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                // The second test skips the update when the Item has already reached that state.
                // For example, on two quick taps both requests send true; the first reply adds 1
                // to the count, and the second changes nothing.
                if (response.code() == 200 && item.getIsLike() != like) {
                    item.setIsLike(like);
                    item.setLikeCount(item.getLikeCount() + (like ? 1 : -1));
                    // The singular is used for 0 and 1, the plural only above 1: 0 shows "0 Like",
                    // 1 shows "1 Like", 2 shows "2 Likes".
                    likeCount.setText(item.getLikeCount() + (item.getLikeCount() > 1 ? " Likes" : " Like"));
                    likeText.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(like ? R.drawable.icons_aa_like : R.drawable.like_icon), null, null);
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.e("Like post", String.valueOf(t));
            }
        });
    }

    /**
     * Routes by the id of the tapped view; any id not listed below opens the post's detail page by
     * its slug.
     */
    @Override
    public void onPostClick(final View v, int index) {
        final Item item = items.get(index);
        switch (v.getId()) {
            case R.id.layoutSave:
                // The new save state is fixed at the tap and stored on the Item only after a 200
                // reply.
                final boolean save = !item.getIsSave();
                RetrofitInitialization.getAAService().savePost(token(), item.getId(), save).enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        if (response.code() == 200) {
                            item.setIsSave(save);
                            // saveText is looked up under the tapped view, so v must be the layout
                            // that contains it.
                            AATextView saveText = v.findViewById(R.id.saveText);
                            saveText.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(save ? R.drawable.icons_aa_save : R.drawable.save_icon), null, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        Log.e("Save post", String.valueOf(t));
                    }
                });
                break;
            case R.id.layoutShare:
                // The share sheet opens only after the server accepts the share call; a failure is
                // only logged.
                RetrofitInitialization.getAAService().sharePost(token(), item.getId()).enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        if (response.code() == 200) {
                            Intent share = new Intent(Intent.ACTION_SEND);
                            share.setType("text/plain");
                            // The shared text is the title on one line, then WebSiteBaseUrl, a
                            // slash and the slug on the next.
                            share.putExtra(Intent.EXTRA_TEXT, item.getTitle() + "\n" + AppConstant.WebSiteBaseUrl + "/" + item.getSlugUrl());
                            startActivity(Intent.createChooser(share, getString(R.string.share_post)));
                        }
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        Log.e("Share post", String.valueOf(t));
                    }
                });
                break;
            // The mailto:, web and tel: intents open the system's email, viewer and dialler apps.
            case R.id.emailText:
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + item.getContact().getEmail())));
                break;
            case R.id.websiteText:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getContact().getWebsite())));
                break;
            case R.id.contactText:
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getContact().getPhone())));
                break;
            case R.id.layoutExternalVideoThumb:
            case R.id.layoutVideoLink:
                // The post's external video opens at its address.
                for (Media media : item.getMedia()) {
                    if (media.isIsExternal()) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(media.getUrl())));
                        // Only the first external media opens: this break leaves the loop, and the
                        // one after it ends the case.
                        break;
                    }
                }
                break;
            default:
                Intent intent = new Intent(this, PostDetailPage.class);
                intent.putExtra(AppConstant.SLUG_URL, item.getSlugUrl());
                startActivity(intent);
        }
    }

    @Override
    public void onShowMoreClicked(AATextView description, AATextView showMoreText) {
        // Exactly 4 lines counts as collapsed; any other limit counts as expanded, so the next tap
        // collapses the text back to 4 lines.
        if (description.getMaxLines() == 4) {
            description.setMaxLines(Integer.MAX_VALUE);
            showMoreText.setText(R.string.show_less);
        } else {
            description.setMaxLines(4);
            showMoreText.setText(R.string.show_more);
        }
    }

    @Override
    public void onMarkAsFullFilled(final int postPosition) {
        final Item item = items.get(postPosition);
        RetrofitInitialization.getAAService().markAsFulFill(token(), item.getId()).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.code() == 200) {
                    item.setIsFulfillment(true);
                    // Rebinds just that row so it redraws from the updated Item; postPosition must
                    // still point at the same post.
                    adapter.notifyItemChanged(postPosition);
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.e("Mark as fulfilled", String.valueOf(t));
            }
        });
    }

    /**
     * The index counts the media of the post's grid: those not external, and on newsWire posts
     * also the external ones that are not YouTube or Vimeo previews.
     */
    @Override
    public void onMediaClick(int postPosition, int index) {
        Item item = items.get(postPosition);
        // Rebuilt on each tap in item.getMedia() order, so index finds the right media only if the
        // grid was built in that same order.
        List<Media> grid = new ArrayList<>();
        for (Media media : item.getMedia()) {
            // A substring test: an external newsWire link to a file is kept, an external YouTube
            // or Vimeo link is dropped, and media that is not external is always kept.
            boolean preview = media.getUrl().contains("youtube.com") || media.getUrl().contains("youtu.be") || media.getUrl().contains("vimeo");
            if (!media.isIsExternal() || (item.getType().equalsIgnoreCase("newsWire") && !preview)) {
                grid.add(media);
            }
        }
        Media media = grid.get(index);
        // Only the MIME type "image", in any letter case, opens the zoom screen; anything else
        // goes to whichever app views its URL.
        if (media.getMimeType().equalsIgnoreCase("image")) {
            Intent intent = new Intent(this, ZoomingImageActivity.class);
            intent.putExtra("zoomimage", media.getUrl());
            startActivity(intent);
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(media.getUrl())));
        }
    }

    @Override
    public void onSelectedMarketViewAll(int position) {
        // These static values are set before starting SearchActivity, so they are already in place
        // when it starts.
        AppConstant.isfromDriectory = "marketplace";
        AppConstant.search_term = "";
        startActivity(new Intent(this, SearchActivity.class));
    }
}
