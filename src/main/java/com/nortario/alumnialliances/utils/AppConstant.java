/*
 * Holds app-wide configuration values, key strings and many mutable public static fields that keep
 * flags, selections and fetched model objects for the life of the process, plus a handful of
 * stateless helpers. Some URLs and keys are read from UrlConfig when the class initializes; the
 * rest are literals. The static fields have no synchronization, and nothing in this class resets
 * them, so whatever code assigns one must also clear it. The three environment lookups map a name
 * such as "testing" or "production" to a host, a client id and a token path, and each falls back
 * to the testing value for any other name.
 */
package com.nortario.alumnialliances.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.alumni.ucberkeley.UrlConfig;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.AAPostGenericPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceFilter.MarketFilter;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo.Messages;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NewPostSuggestion.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Item;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.FeedTeamMember;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.Item1;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.WorkExperiencesItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class AppConstant {

    /**
     * Both values are copied from UrlConfig and fixed once AppConstant is initialized.
     */
    public static final String BASE_URL = UrlConfig.BaseURL;

    public static final String WebSiteBaseUrl = UrlConfig.WebSiteBaseURL;

    /**
     * Holds "test", which none of the three environment lookups matches, so passing it to them
     * takes the fallback branch and yields the testing values.
     */
    public static final String Environment = "test";

    /**
     * Starts empty, so a lookup called with it before assignment also lands in the fallback branch
     * and returns the testing host and client id.
     */
    public static String selected_environment = "";  //staging, testing, beta

    public static final String LinkedAppleMiddleURl = "univapi.campusnet.example";
    public static String GOOGLE_PLACES_BASE_URL="https://maps.googleapis.com/maps/";
    public static final String ADS_URL = "https://universalapi.campusnet.example";

   public static final String CLIENT_ID = "YOUR_CLIENT_ID";

    /**
     * These hold key names, not the values: ACCESS_TOKEN is the text "access_token". REFRESH_TOKEN
     * and USER_ID are not final, so they can be reassigned at runtime.
     */
    public static final String ACCESS_TOKEN = "access_token";
    public static String REFRESH_TOKEN = "refreshToken";
    public static String USER_ID = "user_id";
    /**
     * Several session fields start as empty strings, while profile_name and post_type start as
     * null, so code that reads them must handle both empty and null.
     */
    public static String isUserId = "";
    public static String user_first_name = "";
    public static String profile_name;
    public static String profile_picture_url = "";
    public static String profile_ref_code = "";
    public static String post_type;
    public static String OpponentId = "";
    public static final String SLUG_URL = "slug_url";
    public static String UpdateEventSlug = "";
    public static final String EMAIL = "email";


    public static final String IS_SIGNUP_COMPLETEED = "is_sign_up_completed";
    public static String SIGNUP_DATA = "signup_data";

    public static boolean isback_post = false;
    public static boolean BackFromConversation = false;

    public static boolean isEventBack = false;
    public static boolean is_from_confirm = false;
    public static boolean is_from_change_email = false;
    public static String change_email;

    /**
     * The two ...Id fields hold banner image addresses, while the ...Url and ...url fields below
     * hold the link targets.
     */
    public static String netLeasId = "https://files.campusnet.example/content/images/final-images/business-banner/partner_banner.jpg";
    public static String trueNorthId = "https://files.campusnet.example/content/images/final-images/business-banner/ad_partner_mobile.jpg";
    public static String netLeasUrl = "http://www.partner-one.example/";
    public static String sofiURL = "https://www.partner-two.example/";
    public static String cowBoyURL = "https://partner-three.example/";
    public static String suceedsmarturl_usc = "https://onboarding.partner-four.example/vip/ads-one";
    public static String suceedsmarturl_ucla = "https://onboarding.partner-four.example/vip/ads-two";
    public static String suceedsmarturl_uc_berkeley = "https://onboarding.partner-four.example/vip/ads-three";
    public static String trueNothrUrl = "https://partner-five.example/";


    public static final String REAL_ALLY_PROFILE_IMAGE = "https://files.campusnet.example/content/images/final-images/newswire-profile-pic.png";
    public static final String ADMIN_PROFILE_IMAGE = "https://files.campusnet.example/content/images/final-images/admin-default.png";
    public static final String EVENT_NOTIFICATION_ICON = "https://files.campusnet.example/content/images/final-images/topreside-attend-icon.png";
    public static final String DEFAULT_PROFILE_IMAGE = "https://files.campusnet.example/app/images/default_profile.jpg";

    /**
     * Ends with the query key and its equals sign, so text appended directly becomes that
     * parameter's value.
     */
    public static final String URL = "http://univ.test.campusnet.example?ref=";




    /**
     * These are boxed Booleans that start non-null, so unboxing them in a condition only throws
     * once null is assigned.
     */
    public static Boolean isPostOwnerValue = false;
    public static Boolean isPostReportAbuse = false;

    public static Boolean isAdminPost = true;
    public static Boolean isReallyAlly = true;

    public static String messageName = "messageName";
    public static String messageProfile = "messagePic";
    public static String messageHeadline = "headline";
    public static String messageUserId = "";
    public static String Current_ENVIRONMENT = "current_environment";





   public static String AppleClientID = UrlConfig.AppleClientID;
    public static JSONObject deep_link_json;

    public static boolean isfrom_Deeplink = false;
    public static boolean isForgotPass_Deeplink = false;
    public static boolean isInviteDeeplink = false;
    public static boolean isConfirmEmailDepplink = false;
    public static String notifcation_msg_data = "notification_msg_data";


    public static boolean isFromDraftEvent = false;
    public static boolean isFromHostedEvent = false;
    public static boolean isFromDraftPost = false;
    public static boolean isCommentClick = false;

    /**
     * Both lists are created at class load and so are never null unless reassigned, unlike the
     * list fields further down that start as null.
     */
    public static ArrayList<ArrayList<HashMap<String, String>>> childItems = new ArrayList<>();

    public static ArrayList<HashMap<String, String>> parentItems = new ArrayList<HashMap<String, String>>();
    public static String market_filterId = "";
    public static int Parent_market_filterId = 0;

    public static boolean isIntrested = false;
    public static String intrestedDefaultMessage = "";
    public static String profilePic = "";
    public static boolean isIntrestedClick = false;
    public static boolean isNetworking = false;
    public static boolean isFromRaiseCapital2 = false;


    public static boolean raiseCapitalStep3Slug = false;

    public static String raiseCapitalStep3Slugurl = "";

    public static boolean raiseCapital = false;
    public static boolean workAniversy = false;
    public static boolean isFromBirthDay = false;
    public static boolean isFromGraduation = false;
    public static boolean isFromWork = false;
    public static boolean ifGradNew = false;
    public static String companyName = "";
    public static int adsCount = 0;


    /**
     * A single instance is created at class load and shared by every reader until it is replaced.
     */
    public static AAPostGenericPojo raiseCapitlaPojostep4=new AAPostGenericPojo();

    public static boolean previousClickRaiseStep4 = false;

    public static boolean isEditor1Change = false;
    public static boolean isEditor2Change = false;
    public static boolean isEditor3Change = false;

    /**
     * Both start at 0.0, which is also a valid coordinate, so the value alone does not show
     * whether a search has set them.
     */
    public static double searched_latitude = 0.0;
    public static double searched_longitude = 0.0;

    public static boolean isFromNearbyNotification = false;
    public static List<String> nearByUserIDList = new ArrayList<>();
    public static boolean BackToWhoViewProfile = false;
    public static boolean isFromProfileTimeline = false;


    public static String GetAppleData = "";

    public static boolean IsBackFromAdsClick = false;

    /**
     * Compare against the values, not the constant names, since some differ: FINDAJOB holds "job"
     * and POSTAJOB holds "recruitment".
     */
    public static class posttype {
        public static final String NETWORKING = "networking";
        public static final String MENTOR = "mentor";
        public static final String CROWDFUND = "crowdfund";
        public static final String FINDAJOB = "job";
        public static final String POSTAJOB = "recruitment";
        public static final String INVESTMENT = "investment";
        public static final String BUSINESS = "business";
        public static final String MENTORSHIP = "mentorship";
        public static final String ADVERTISMENT = "advertisment";

    }


    public static boolean isSearchEventDeeplink = false;
    public static boolean isEventRsvmFromMailDeeplink = false;
    public static boolean isMarkFullfilledDeeplink = false;


    public static boolean IsAcceptButtonClickInviteDeepLInk = false;
    public static String search_term="";

    public static String isfromDriectory = "";
    public static String isfrom;
    public static boolean isuserOnline;
    /**
     * String keys whose values differ from their names in places, e.g. INTERESTS is "interets";
     * matching code must use the constant, not a retyped literal.
     */
    public static final String POST_ID = "post_id";
    public static final String POST_DETAIL = "post_detail";
    public static final String PROFILE = "profile";
    public static final String EDITDATA = "edit";
    public static final String INTERESTS = "interets";
    public static final String RAISECAPITAL = "raisecapital";
    public static final String SENT = "Sent";
    public static final String ACCEPTED = "Accepted";
    public static final String BLOCKED = "Blocked";
    public static final String PENDING = "Pending";
    public static final String EDUCATION = "education";
    public static final String LIKED_USERS = "liked_users";
    public static final String COMMENTED_USERS = "commented_users";
    public static final String EVENTPOSTDETAILS = "event_post_details";
    public static final String MARKET_POSTDETAILS = "market_post_details";
    public static final String Preview_MARKET_POSTDETAILS = "preview_market_post_details";
    public static int selected_event_id;

    public static String LastLocation_USER_ID = "last_user_id";
    public static String LastLocation_Lat = "last_lat";
    public static String LastLocation_Long = "last_long";

    /**
     * Check-box state is kept as the text "YES" or "NO", not as a boolean.
     */
    public static final String CHECK_BOX_CHECKED_FALSE = "NO";
    public static final String CHECK_BOX_CHECKED_TRUE = "YES";
    /**
     * These collections start as null and are not created here, so each must be assigned before
     * use.
     */
    public static ArrayList<String> final_user_interest_arraylist;
    public static ArrayList<String> NameMainCat;
    public static ArrayList<Integer> IDMainCat;
    public static List<MarketFilter> MainListCategory;

    public static final String DRAFT_POSTS = "draft_posts";
    public static final String EDIT_POSTS = "edit_posts";
    public static final String DRAFT_INTEREST_TYPE = "draft_interest_type";

    public static final String PUSH_NOTIFICATION = "pushNotification";

    public static final String CustomNotificationForeground = "customNotifcation";
    public static final String NETWORK_PUSH_NOTIFICATION = "networkpushNotification";

    /**
     * The two ids are distinct values, 100 and 101, so they never share an id.
     */
    public static final int NOTIFICATION_ID = 100;
    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;


    public static ArrayList<MediasItem> mediasItems;

    public static Profile profile_data;

    public static final String NEW = "New";


    public static final String IS_POST_OWNER = "is_post_owner";

    /**
     * Holds invitation sentence text ending in a space, so a link appended directly reads as the
     * end of the sentence.
     */
    public static final String INVITE_FACEBOOK__URL = "Attention Students and Alumni! Please register at ";
    public static String mediaUrl;
    public static String video_url;

    public static String NotifcationUserid;
    public static String NotficationSlugURL;

    public static boolean shouldRefreshDashboard = false;

    /**
     * Null until assigned.
     */
    public static String[] NotificationUserIdArray;

    public static boolean IsTeamAlreadyAdded = false;

    public static boolean IsDefaultMessage = false;
    public static String NotificationDefaultMessage = "";


    public static int postId;
    public static String notifcation_type;

    public static boolean shouldRefreshAlumniRecommendation = false;
    public static boolean shouldRefreshBussinessPromotionRecommendation= false;
    public static boolean shouldRefreshJobOpeningRecommendation= false;
    public static boolean shouldRefreshJobSeekerRecommendation= false;
    public static boolean shouldRefreshInvestor=false;
    public static boolean shouldRefreshInvestmentOpportunity=false;
    public static boolean shouldRefreshBusinessLeadRecommendation=false;
    public static boolean shouldRefreshInfluencerRecommendation=false;

    public static boolean IsBusinessPromotionClick=false;
    public static  boolean shouldRefreshAfterBusinessPromoDetails = false;
    public static boolean IsJobOpeningClick=false;
    public static  boolean shouldRefreshAfterJobopeningDetails = false;
    public static boolean IsJobSeekerClick=false;
    public static  boolean shouldRefreshAfterJobseekerDetails = false;
    public static boolean IsInvestmentOpportunityClick=false;
    public static  boolean shouldRefreshAfterInvestOpprtunityDetails = false;

    public static boolean IsAlumniYouKnowClick=false;

    public static boolean changeInProfile = false;

    public static ArrayList<WorkExperiencesItem> work_exp_list;
    public static int graduationyear;

    public static boolean IsInfluencerSuggestionClick = false;
    public static boolean IsSeekMentorClick = false;

    public static Profile UserProfileDataFromDashboard;
    public static boolean IsMentorClick = false;


    public static  String GooglePlaceKey = UrlConfig.GooglePlaceKey;

    public static boolean IsFromMarketPlace = false;
    public static String MarketInitalFilterType = "industry";
    public static boolean ComingFromMarket = false;

    public static double MarketplacePostCost = 0;

    public static boolean IsFromMarketDashBoardWidget = false;

    /**
     * Starts at -1, which is not a valid list index until a real position is stored.
     */
    public static int IndexOfSubIndustyParent = -1;

    public static String MarketPlacePaymentReceiptUrl;
    public static int universityId;
    public static ItemsItem Suggestion,CommentAnalyticsData;
    /**
     * Several pojo packages each define a class named ItemsItem, and only one can be imported, so
     * these fields spell out the full package name.
     */
    public static com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessLeadPojo.ItemsItem SearchBusinessLead , CommentSearchBusiness;
    public static com.nortario.alumnialliances.Retrofit.pojoClasses.UserProfileDraftPojo.ItemsItem postDetailsDraft ;
    public static com.nortario.alumnialliances.Retrofit.pojoClasses.JobOpeningsSearchPojo.ItemsItem CommentSeachJobOpen ;
    public static com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessEstatePojo.ItemsItem CommentSearchEstate ;
    public static com.nortario.alumnialliances.Retrofit.pojoClasses.SearchFundRaisingPojo.ItemsItem CommentSearchFund ;
    public static com.nortario.alumnialliances.Retrofit.pojoClasses.SearchInvestmentPojo.ItemsItem CommentSearchInvestment ;
    public static com.nortario.alumnialliances.Retrofit.pojoClasses.SearchJobSeekerPojo.ItemsItem CommentSearchJobSeeker ;

    public static com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ItemsItem commentPostData1;




    public static Item commentPostData;
    public static Item1 CommentPostDetails;
    public static Messages messageData;

    public static int adsId;

    public static Item post_detail;
    public static Item1 post_analytics_data1;
    public  static Item post_analytic_data;

    public static String marketPlace_PostName_PostAnalytics;
    public static int marketPlace_PostId_PostAnalytics;

    public static FeedTeamMember feedTeamMember;

    public static boolean IfAnalyticsFromEmailDeeplink=false;

    public static boolean IsRealstateSelect=false;


    /**
     * An inner class that holds only compile-time String constants, so they can be read as
     * AppConstant.Parameter.X without any AppConstant instance.
     */
    public class Parameter {
        public static final String SUB_ID = "sub_id";
        public static final String CATEGORY_ID = "category_id";
        public static final String SUB_CATEGORY_NAME = "sub_category_name";
        public static final String CATEGORY_NAME = "category_name";

        public static final String IS_CHECKED = "is_checked";


    }

    /**
     * Uppercases the first character of each run of letters, digits and apostrophes and lowercases
     * the rest, leaving other characters in place. For example, "o'NEIL mcDonald-smith" becomes
     * "O'neil Mcdonald-Smith", because the hyphen ends a run and the apostrophe does not. A null
     * argument throws from matcher().
     */
    public static String capitalize(String captext) {

        StringBuffer capBuffer = new StringBuffer();

        // pattern for identifying words
        Matcher matcher = Pattern.compile("([a-zA-Z0-9'])([a-zA-Z0-9']*)", Pattern.CASE_INSENSITIVE).matcher(captext);

        // capatilize words
        while (matcher.find()) {
            // The replacement text is built only from letters, digits and apostrophes, so it never
            // contains the $ or backslash that appendReplacement treats as group references or
            // escapes.
            matcher.appendReplacement(capBuffer, matcher.group(1).toUpperCase() + matcher.group(2).toLowerCase());
        }

        // deal with stuff found at the end
        return matcher.appendTail(capBuffer).toString();

    }


    /**
     * Uses the window token of the activity's root content view, so this works whichever view has
     * focus. If that view is missing, nothing happens. A null activity throws.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // A flags value of 0 hides the keyboard regardless of how it was shown.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Takes margins in dp and converts them to pixels with the screen density. For example, 3 dp
     * at density 1.5 gives 4.5 + 0.5, which truncates to 5 px. If the view's layout params are not
     * MarginLayoutParams, the call does nothing without any error. The +0.5 then truncation rounds
     * positive values only; a negative input such as -3 at 1.5 gives -4.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            final float scale = v.getResources().getDisplayMetrics().density;
            int margin_left = (int) (l * scale + 0.5f);
            int margin_top = (int) (t * scale + 0.5f);
            int margin_right = (int) (r * scale + 0.5f);
            int margin_bottom = (int) (b * scale + 0.5f);
            p.setMargins(margin_left, margin_top, margin_right, margin_bottom);
            // Without this request, the changed margins would not be applied until some other
            // layout pass.
            v.requestLayout();
        }
    }


    /**
     * Matches the name case-insensitively against four environments. A null name throws, because
     * equalsIgnoreCase is called on it.
     */
    public static String GetBASEURL(String selectEnvironment) {
        if (selectEnvironment.equalsIgnoreCase("testing")) {

            return "http://testapi.campusnet.example";

        } else if (selectEnvironment.equalsIgnoreCase("beta")) {

            return "http://betaapi.campusnet.example";

        } else if (selectEnvironment.equalsIgnoreCase("staging")) {

            return "http://stagingapi.campusnet.example";
        } else if (selectEnvironment.equalsIgnoreCase("production")) {

            return "https://api.campusnet.example";
        } else {

            // Any unrecognized name, including the empty string, falls back to the testing host.
            return "http://testapi.campusnet.example";
        }

    }

    /**
     * Uses the same name matching and fallback as GetBASEURL. Staging and production return the
     * same id.
     */
    public static String GetCLIENTID(String selectEnvironment) {
        if (selectEnvironment.equalsIgnoreCase("testing")) {

            return "YOUR_TESTING_CLIENT_ID";

        } else if (selectEnvironment.equalsIgnoreCase("beta")) {

            return "YOUR_BETA_CLIENT_ID";

        } else if (selectEnvironment.equalsIgnoreCase("staging")) {

            return "YOUR_CLIENT_ID";
        } else if (selectEnvironment.equalsIgnoreCase("production")) {

            return "YOUR_CLIENT_ID";
        } else {


            return "YOUR_TESTING_CLIENT_ID";
        }

    }

    /**
     * Returns a path starting with "/" that is meant to follow a host. Its clientId query value
     * equals what GetCLIENTID returns for the same name, and a change to one mapping must be
     * mirrored in the other.
     */
    public static String GetExternalUserLogin(String selectEnvironment) {
        if (selectEnvironment.equalsIgnoreCase("testing")) {

            return "/api/Account/token?clientId=YOUR_TESTING_CLIENT_ID";

        } else if (selectEnvironment.equalsIgnoreCase("beta")) {

            return "/api/Account/token?clientId=YOUR_BETA_CLIENT_ID";

        } else if (selectEnvironment.equalsIgnoreCase("staging")) {

            return "/api/Account/token?clientId=YOUR_CLIENT_ID";
        } else if (selectEnvironment.equalsIgnoreCase("production")) {

            return "/api/Account/token?clientId=YOUR_CLIENT_ID";
        } else {


            return "/api/Account/token?clientId=YOUR_TESTING_CLIENT_ID";
        }

    }

    /**
     * Drops the final character. An empty string throws StringIndexOutOfBoundsException, because
     * the end index becomes -1, and null throws NullPointerException.
     */
    public static String removeLastChar(String s) {
        return s.substring(0, s.length() - 1);
    }

    /**
     * Divides the screen width in dp by the column width and rounds to the nearest whole number.
     * The result is 0 when a column is more than twice the screen width.
     */
    public static int calculateNoOfColumns(Context context, float columnWidthDp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float screenWidthDp = displayMetrics.widthPixels / displayMetrics.density;
        // For example, 1080 px at density 2.625 is about 411.4 dp; with 180 dp columns that is
        // 2.29 + 0.5, which truncates to 2. A column width of 0 makes the quotient infinite, which
        // casts to Integer.MAX_VALUE.
        int noOfColumns = (int) (screenWidthDp / columnWidthDp + 0.5); // +0.5 for correct rounding to int.
        return noOfColumns;
    }

    /**
     * Returns true on the first network whose state is CONNECTED and false when there is none,
     * when the service or list is null, or when any exception is thrown.
     */
    public static boolean isNetworkAvail(Context context) {
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connectivity != null) {
                NetworkInfo[] infos = connectivity.getAllNetworkInfo();
                if (infos != null) {
                    for (NetworkInfo networkInfo : infos) {
                        // Only CONNECTED counts; a network that is still CONNECTING is treated as
                        // unavailable.
                        if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }

            }

            return false;
        }catch(Exception e){
            e.printStackTrace();
            return false;
        }

    }

}
