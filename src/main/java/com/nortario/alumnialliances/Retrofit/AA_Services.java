/*
 * Declares the app's Retrofit service contract, in which each abstract method describes one HTTP
 * request: its verb, its path, its static and per-call headers, its path and query values and its
 * body. The response body is converted into the declared type. The interface holds no state. A
 * Retrofit instance configured elsewhere supplies the base URL and converters and generates the
 * implementation. Callers pass the Authorization value on each call that needs it, then run the
 * returned Call. Many methods share one endpoint and differ only in the request or response type
 * they bind, so the choice of method decides how the same server reply is parsed.
 */
package com.nortario.alumnialliances.Retrofit;

import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumOfDay.AlumniOftheDay;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniDirectoryPojo.AlumniDirectoryPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniDirectoryPojo.BusinessDirectoryPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniDirectoryPojo.CompanyDirectoryPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniDirectoryPojo.EventDirectoryPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniYouMayKnow;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsUser.AnalyticsUser;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AttendingEvents.AttendingEvents;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BillingListPojo.BillingListResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessPostPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CheckUserCardResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CheckUserVerification;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CityPojo.CityItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Comment.Comments;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CommentRespo.CommentRespo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CompanyNames;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ConfirmEmailPojo.ConfirmEmailPayload;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Contacts.Contacts;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CountryItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CreateMarketPojo.CreateMarketPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.DeductCardPaylaod;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Degrees;
import com.nortario.alumnialliances.Retrofit.pojoClasses.DraftEventsPojo.DraftEvent;
import com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost.DraftPost;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EmailInvitePojo.InviteEmail;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventDetailSlug.GetEventDetailWithSlug;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventDraftPost.EventDraftPost;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.AAEventGenericPostpojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.EventPostPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.EventTypePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.TimeZonePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.UploadCoverResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPostDetails.EventPostDetailsPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ExportJsonPojo.ExportJsonData;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ExternalUserLoginDetail;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ExternalUserRegistrationStatusPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Followers.Followers;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ForgotPasswordPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.FriendSuggestionPojo.FriendSuggestion;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.AAPostGenericPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetFriendStatus.FriendStatus;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetOnlineUserPojo.GetOnlineUser;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.GetUserBusinessResponsePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserCardDetail.GetUserCardDetail;
import com.nortario.alumnialliances.Retrofit.pojoClasses.HostedEvents.HostedEvents;
import com.nortario.alumnialliances.Retrofit.pojoClasses.IndustryType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Influencer.Influencer;
import com.nortario.alumnialliances.Retrofit.pojoClasses.InstitutionalType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.InvestmentPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.InviteRefral.InviteEarnPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.JobOpeningsSearchPojo.JobOpeningsSearch;
import com.nortario.alumnialliances.Retrofit.pojoClasses.JobPostAPIPojo.FindAJobPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.JobPostAPIPojo.MediaFilesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.JobPostAPIPojo.UploadResumePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.KeywordPojo.KeywordName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LinkdinRegisterPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LinkedinSaveProfileApi.SaveProfileLinkedin;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Location.Pridictions;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LoginPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketAdsResponse.MarketAdsResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceFilter.MarketFilter;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceInterestedUser.MarketIntresteduser;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceLiveFeedResponse.MarketPlaceLiveFeedResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceNewPojo.MarketPlaceNewPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceNewPostDetail.MarketPlaceNewPostDetails;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePendingFeedPojo.MarketPlacePendingFeedResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePostPojos.TypePostPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPostDetailForEdit.MarketPostDetailForEdit;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPostDetailForEdit.ParentCategoryIdItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarkteFilterStatePojo.StateListMarkteFilter;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MenteesPostPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MentorPostPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo.MessagingItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.AllFriends;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.FriendRequestResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.MutualFriends;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.VisitorResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NearByArrayPAyload.NearbyArray;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NearByLocationPojo.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NearByLocationPojo.NearByLocation;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NetworkPost.NetworkPostPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NewPostSuggestion.NewPostSuggestion;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Newsfeed;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NoptificationByIdPojo.NotificationByID;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NotificationPojo.Notification;
import com.nortario.alumnialliances.Retrofit.pojoClasses.OlderMessage.OlderMessage;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PositionType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostCommentObject;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.PostDetail;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostInterestAdmin.PostInterestAdmin;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostInterestAdmin.PostInterestRespo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostaJobPojos.Logo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostaJobPojos.PostaJobPojoApi;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ProfileCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ProfileSlug.GetProfileWithSlug;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PromoteABusniessPojo.AddReleventAttributePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PromoteABusniessPojo.PromoteBusinessPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost.CompanyTypePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost.RaiseCapitlaPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedBusinessLead.BusinessLeads;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedBusinessPromotions.BusinessPromotions;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedEvents.RecommendedEvents;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInfluencer.RecommendedInfluencer;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInvestmentOpportunity.InvestmentOpportunity;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInvetors.RecommendedInvestors;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedJobOpening.JobOpening;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedJobSeeker.JobSeeker;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedMentors.RecommendedMentors;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ResetPasswordPojo.ResetPassResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ResetPasswordPojo.ResetPasswordPayload;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SaveEducation;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile.SaveProfile;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Schools;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchAlumni.SearchAlumni;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessEstatePojo.BusinessEstate;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessLeadPojo.Businesslead;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchFundRaisingPojo.FundRaising;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchInvestmentPojo.Investment;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchInvestmentPojo.InvestorList;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchJobSeekerPojo.JobSeekerSearch;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SeekingMentorship.Mentorship;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SelectedMarketPostPojo.SelectedMarketPostResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SelectedPostTypePojo.SelectedPostType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Semesters;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SendContactUsEmail.ContactUsPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SendMessage.SendMessage;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SerachEvent.SearchEvent;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SignUpPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.Retrofit.pojoClasses.StateItems.StateItemsPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.StopMarketplacePost;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SubIndutryPojo.SubIndustryResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.TypePositionPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Universities;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UpdateAccessToken;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UpdateCardPayload.UpdateCardPayload;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UpdateLocationPayload;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UploadPhotoResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserInterest;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserProfileDraftPojo.UserProfileDraft;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserProfilePojo.UserProfilePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllMentorShip.ViewAllMentorShip;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllMentors.ViewAllMentor;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ReportPost;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ViewAllRecommendation;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAttendingEvent.ViewAttendingEvent;
import com.nortario.alumnialliances.Retrofit.pojoClasses.VimeoData.VimeoPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.signUp.FieldOfStudy;
import com.nortario.alumnialliances.Retrofit.pojoClasses.signUp.SaveContactPojo;
import com.nortario.alumnialliances.utils.ItemsContainer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AA_Services {

    /**
     * No Authorization parameter is declared, so nothing here ties the request to an existing
     * session. The LoginPojo is serialized by whatever converter the Retrofit instance registers,
     * and the reply is typed as a bare String, leaving any further parsing to the caller.
     */
    @POST("/api/Account/login")
    Call<String> login(@Body LoginPojo login);
    /**
     * Unauthenticated like login. The payload object is the whole request body, and the reply is
     * again typed as a String rather than a model class.
     */
    @POST("/api/Account/email-verification")
    Call<String> ConfirmEmail(@Body ConfirmEmailPayload confirmEmailPayload);
    /**
     * Unlike the calls above it, this one carries the Authorization value. The server's reply is
     * parsed as a Boolean, so callers read success from the body as well as from the HTTP status.
     */
    @POST("/api/Account/sent-invite-email")
    Call<Boolean> inviteEmail(@Header("Authorization") String token,@Body InviteEmail inviteEmail);
    /**
     * Registration posts the SignUpPojo as the body under the User path. Login and email
     * verification sit under Account, so the two groups must not be assumed to share a path
     * prefix.
     */
    @POST("/api/User/register")
    Call<String> register(@Body SignUpPojo sign_up);

    /**
     * clientId travels as a query parameter beside the JSON body. For example, a clientId of "abc"
     * yields /api/Account/register-external?clientId=abc, and a null clientId leaves the query
     * string off entirely.
     */
    @POST("/api/Account/register-external")
    Call<String> registerExternalUser(@Body LinkdinRegisterPojo sign_up, @Query("clientId") String clientId);

    @Headers({"Content-Type:application/json"})
    @GET("/api/types/industries")
    Call<ArrayList<IndustryType>> getIndustries();

    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's own path instead of
     * replacing that path. Query pairs follow parameter order, producing ?input=…&key=…&types=….
     * Passing null as the third argument drops types and yields the same URL as
     * PlacesDataWithoutType.
     */
    @GET("api/place/autocomplete/json")
    Call<Pridictions> PlacesData(@Query("input") String query, @Query("key") String key, @Query("types") String city);

    /**
     * Same relative endpoint as PlacesData, but types can never be sent. Only input and key appear
     * in the query string, in that order.
     */
    @GET("api/place/autocomplete/json")
    Call<Pridictions> PlacesDataWithoutType(@Query("input") String query, @Query("key") String key);

    /**
     * Unauthenticated check whose body is the status payload. The result is a Boolean parsed from
     * the response body.
     */
    @POST("/api/Account/verify-external-user-registration")
    Call<Boolean> getExternalUserRegistrationStatus(@Body ExternalUserRegistrationStatusPojo externalUserRegistrationStatusPojo);

    /**
     * Posts to the token endpoint with no Authorization header. Like registerExternalUser, it
     * pairs a JSON body with a clientId query value that is omitted when null. The reply is typed
     * as a raw String.
     */
    @POST("/api/Account/token")
    Call<String> getExternalUserLoginDetail(@Body ExternalUserLoginDetail externalUserLoginDetail, @Query("clientId") String clientId);


    /**
     * skipPaging is a primitive and is therefore always present, while searchBy and ids disappear
     * when null. For example, getCities(null, "5", true) requests
     * /api/geography/cities?ids=5&skipPaging=true.
     */
    @Headers({"Content-Type:application/json"})
    @GET("/api/geography/cities")
    Call<CityItem> getCities(@Query("searchBy") String search, @Query("ids") String id,@Query("skipPaging")  boolean skipPaging);

    /**
     * Uses the same three-parameter scheme as getCities, including the always-sent skipPaging. The
     * reply is parsed into a StateItemsPojo wrapper rather than a bare list.
     */
    @Headers({"Content-Type:application/json"})
    @GET("/api/geography/states")
    Call<StateItemsPojo> getState(@Query("searchBy") String search, @Query("ids") String id,@Query("skipPaging")  boolean skipPaging);
    /**
     * Unlike the city and state lookups, this takes no search, id or paging values. It parses the
     * reply straight into a list of CountryItem.
     */
    @Headers({"Content-Type:application/json"})
    @GET("/api/geography/countries")
    Call<ArrayList<CountryItem>> getCountry();

    /**
     * The reply is parsed as MarketFilter entries. This lookup sends no Authorization, whereas the
     * parent and child marketplace category calls further down do.
     */
    @Headers({"Content-Type:application/json"})
    @GET("/api/types/categories")
    Call<ArrayList<MarketFilter>> getCategories();

    /**
     * One of a run of parameterless education lookups. Each sends only the static Content-Type and
     * parses a JSON list into its own element type.
     */
    @Headers({"Content-Type:application/json"})
    @GET("/api/education/degrees")
    Call<ArrayList<Degrees>> getDegrees();

    /**
     * Same shape as getDegrees: no arguments, and the reply becomes a list of Semesters.
     */
    @Headers({"Content-Type:application/json"})
    @GET("/api/education/semesters")
    Call<ArrayList<Semesters>> getSemester();

    /**
     * Same shape as getDegrees: no arguments, and the reply becomes a list of Universities.
     */
    @Headers({"Content-Type:application/json"})
    @GET("/api/education/universities")
    Call<ArrayList<Universities>> getUniversities();

    @GET("/api/types/time-zone")
    @Headers({"Content-Type:application/json"})
    Call<ArrayList<TimeZonePojo>> getTimeZone();

    @POST("/api/message/send-resume/{userId}")
    Call<com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo.ItemsItem> sendResumeAndImage(@Header("Authorization") String auth, @Path("userId") String toUserId, @Body UploadResumePojo uploadResumePojo);

    /**
     * Parameterless lookup returning a list of Schools, built the same way as the other education
     * lookups.
     */
    @Headers({"Content-Type:application/json"})
    @GET("/api/education/schools")
    Call<ArrayList<Schools>> getSchools();

    /**
     * Unlike the neighbouring type lookups, this one is per user. It needs the Authorization value
     * and returns that user's businesses as a list.
     */
    @Headers({"Content-Type:application/json"})
    @GET("/api/types/get-user-businesses")
    Call<ArrayList<GetUserBusinessResponsePojo>> getUserBusiness(@Header("Authorization") String auth);

    @Headers({"Content-Type:application/json"})
    @GET(value = "/api/types/institutional")
    Call<ArrayList<InstitutionalType>> getInstitutionaltype();

    /**
     * skipPaging is always sent, since it is a primitive.
     */
    @GET(value = "/api/types/field-of-study")
    @Headers({"Content-Type:application/json"})
    Call<FieldOfStudy> getFieldsOfStudy(@Query(value = "searchTerm") String search, @Query(value = "skipPaging") boolean skipPaging);

    /**
     * The new password travels as a form field in the body, so it stays out of the request line.
     */
    @FormUrlEncoded
    @POST(value = "/api/Account/change-password")
    Call<Boolean> changePassword(@Header("Authorization") String auth,@Field(value = "newPassword") String newPassword);

    /**
     * page is a String here, so a null page omits paging altogether, unlike the int pages
     * elsewhere, which are always sent. For example, getKeyword("ja", "1", "name", "asc") requests
     * ?searchBy=ja&page=1&sortField=name&sortDir=asc.
     */
    @Headers({"Content-Type:application/json"})
    @GET("/api/types/keywords")
    Call<KeywordName> getKeyword(@Query("searchBy") String searchBy, @Query("page") String page, @Query("sortField") String fieldSort, @Query("sortDir") String sortDir);

    /**
     * Follows the same four-value paging and sorting scheme as getKeyword. The first key is
     * searchTerm rather than searchBy, so the two cannot be called with interchangeable query
     * names.
     */
    @Headers({"Content-Type:application/json"})
    @GET("/api/types/post-attributes")
    Call<AddReleventAttributePojo> getAttribute(@Query("searchTerm") String searchTerm, @Query("page") String page, @Query("sortField") String fieldSort, @Query("sortDir") String sortDir);

    /**
     * Call<Void> discards the response body, which is delivered as null. Success can only be
     * judged from the status through Response.isSuccessful().
     */
    @Headers({"Content-Type:application/json"})
    @POST("/api/account/logout")
    Call<Void> getLogout(@Header("Authorization") String auth);

    /**
     * skipPaging is always sent.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/types/position-type")
    Call<PositionType> getPositionType(@Query(value = "searchTerm") String searchTerm, @Query("skipPaging") boolean skipPaging);

    /**
     * Parameterless list lookup. Its element type InvestorList is the same package's type that the
     * investment search results use.
     */
    @Headers({"Content-Type:application/json"})
    @GET("/api/types/investors")
    Call<ArrayList<InvestorList>> getInvestorList();

    /**
     * A null userId drops the query parameter. The reply is parsed into UserProfilePojo, while
     * getProfile just below sends the same arguments to /api/User/profile and parses into Profile
     * instead.
     */
    @GET(value = "/api/user/profile")
    Call<UserProfilePojo> getUserProfile(@Header("Authorization") String authHeder, @Query("userId") String userId);

    /**
     * Differs from getUserProfile only in the letter case of the path and in the model class the
     * reply is converted into.
     */
    @GET(value = "/api/User/profile")
    Call<Profile> getProfile(@Header("Authorization") String authHeder, @Query("userId") String userId);

    /**
     * All four values are Strings, so any of them may be null and left out. This mirrors the
     * keyword lookup's paging and sorting names.
     */
    @Headers({"Content-Type:application/json"})
    @GET("/api/company/search")
    Call<CompanyNames> getCompany(@Query(value = "searchBy") String search, @Query(value = "page") String page, @Query(value = "sortField") String sortF, @Query(value = "sortDir") String sortD);

    /**
     * Parameterless lookup whose reply is parsed into CompanyTypePojo items.
     */
    @Headers({"Content-Type:application/json"})
    @GET("/api/types/company-types")
    Call<ArrayList<CompanyTypePojo>> getComapnyType();

    /**
     * Parameterless lookup whose reply is parsed into TypePositionPojo items.
     */
    @Headers({"Content-Type:application/json"})
    @GET("/api/types/job-engagements")
    Call<ArrayList<TypePositionPojo>> getTypePosition();

    /**
     * Parameterless lookup whose reply is parsed into TypePostPojo items.
     */
    @Headers({"Content-Type:application/json"})
    @GET("/api/types/premium-post-types")
    Call<ArrayList<TypePostPojo>> getTypePost();

    /**
     * page is an int and is always sent, whereas searchBy and followersId vanish when null. For
     * example, page 2 with only a search term yields ?searchBy=…&page=2.
     */
    @GET("/api/user/my-follow-rockstars")
    Call<Influencer> getInfluencers(@Header("Authorization") String tokenHearder, @Query("searchBy") String searchBy, @Query("page") int page, @Query("followersId") String followersId);

    /**
     * The path is relative with no leading slash, so it resolves against the base URL's path, as
     * PlacesData does. The count is parsed as a boxed Integer.
     */
    @Headers({"Content-Type:application/json"})
    @GET("api/account/marketplace-notification-count")
    Call<Integer> getMarketPlaceUnreadCount(@Header("Authorization") String auth);

    /**
     * The message String is the entire body. How it is encoded, as a raw string or as a JSON
     * string literal, depends on the converter configured for String bodies. The recipient id goes
     * into the path.
     */
    @Headers({"Content-Type:application/json"})
    @POST("/api/message/send/{toUserId}")
    Call<SendMessage> SendMessage(@Header("Authorization") String auth, @Path("toUserId") String toUserId, @Body String message);

    /**
     * page is a primitive int and is always sent. The reply is a MessagingItem page of
     * conversations.
     */
    @Headers({"Content-Type:application/json"})
    @GET("/api/message/get-conversations")
    Call<MessagingItem> getMessagingDisplay(@Header("Authorization") String token, @Query("page") int page);

    /**
     * The other user's id fills the path, and no paging value is sent. getMessagingOlder handles
     * paged history for the same kind of conversation.
     */
    @Headers({"Content-Type:application/json"})
    @GET("/api/message/get-conversation/{toUserId}")
    Call<SpecificConversation> getSpecificConversation(@Header("Authorization") String token, @Path("toUserId") String toUserId);

    /**
     * The whole list becomes the body through the converter. An empty list is still sent as a
     * body, not omitted, so the server receives an explicit empty set of interests.
     */
    @Headers({"Content-Type:application/json"})
    @POST(value = "/api/User/save-interests")
    Call<Boolean> saveInterests(@Header("Authorization") String token, @Body ArrayList<Integer> interests);

    @Headers({"Content-Type:application/json"})
    @GET("/api/posts/draft-posts/{postTypeCode}")
    Call<List<DraftPost>> getDraftPost(@Header("Authorization") String authHeadrer, @Path("postTypeCode") String code);

    /**
     * Takes only the Authorization value. Compare getDraftEvent, which pages by user through a
     * different path.
     */
    @Headers({"Content-Type:application/json"})
    @GET("/api/event/draft-events")
    Call<EventDraftPost> getEventDraftPost(@Header("Authorization") String auth);

    /**
     * userId may be null and is then dropped. page is always sent, so page numbering must match
     * what the server expects.
     */
    @Headers({"Content-Type:application/json"})
    @GET("/api/event/user-draft-events")
    Call<DraftEvent> getDraftEvent(@Header("Authorization") String authHeadrer, @Query("userId") String userId, @Query("page") int page);

    /**
     * The same path answers a DELETE through deletePost, so the HTTP verb alone decides whether
     * the post is read or removed.
     */
    @GET("/api/posts/{postId}")
    Call<MarketPostDetailForEdit> getMarketPostDetailForEdit(@Header("Authorization") String auth, @Path("postId") int id);

    /**
     * Shares its page, interests and userId parameters with the profile feed calls below, but
     * reads draft feeds and parses them into UserProfileDraft.
     */
    @Headers({"Content-Type:application/json"})
    @GET("/api/feed/profile-draft-feeds")
    Call<UserProfileDraft> getDraftUserProfile(@Header("Authorization") String authHeadrer, @Query("userId") String userId, @Query("page") int page, @Query("interests") String interests);

    /**
     * Takes no body. NotifcationMarkRead further down issues an identical request to the same
     * path.
     */
    @Headers({"Content-Type:application/json"})
    @POST(value = "/api/account/notification-mark-read")
    Call<Boolean> NotificationMarkRead(@Header("Authorization") String authHeder);

    /**
     * The paging key here is pageNumber, not page. fromDate and toDate are plain Strings that are
     * omitted when null, so the caller formats any dates before passing them.
     */
    @Headers({"Content-Type:application/json"})
    @GET(value = "/api/billing/transactions")
    Call<BillingListResponse> getBillinglist(@Header("Authorization") String authHeader, @Query("pageNumber") int pageNumber, @Query("fromDate") String fromDate, @Query("toDate") String toDate);

    /**
     * Relative path, resolved like PlacesData. The invoice comes back typed as a raw String rather
     * than a model class.
     */
    @Headers({"Content-Type:application/json"})
    @GET(value = "api/billing/invoice/{id}")
    Call<String> getMarketPlacePaymentReceipt(@Header("Authorization") String authHeader, @Path("id") String id);

    /**
     * The cost is parsed into a boxed Float, so callers must allow for the value being null.
     */
    @Headers({"Content-Type:application/json"})
    @GET(value = "/api/billing/get-market-place-post-cost")
    Call<Float> getMarketPlacePostCost(@Header("Authorization") String authHeader);

    /**
     * One of several methods that all POST to /api/posts/save. Nothing in the request line tells
     * them apart; only the serialized body type differs. All of them parse the reply into
     * ItemsContainer<AAPostGenericPojo>.
     */
    @POST(value = "/api/posts/save")
    Call<ItemsContainer<AAPostGenericPojo>> post(@Header("Authorization") String authHeader, @Body MenteesPostPojo menteesPostPojo);

    /**
     * Same save endpoint and reply type as post. The body is a FindAJobPojo.
     */
    @POST(value = "/api/posts/save")
    Call<ItemsContainer<AAPostGenericPojo>> findajob(@Header("Authorization") String authHeader, @Body FindAJobPojo findAJobPojo);

    /**
     * Same save endpoint and reply type as post. The body is an InvestmentPojo.
     */
    @POST(value = "/api/posts/save")
    Call<ItemsContainer<AAPostGenericPojo>> investmetpojo(@Header("Authorization") String authHeader, @Body InvestmentPojo investmentPojo);

    /**
     * Same save endpoint and reply type as post. The body is a BusinessPostPojo.
     */
    @POST(value = "/api/posts/save")
    Call<ItemsContainer<AAPostGenericPojo>> businesspojo(@Header("Authorization") String authHeader, @Body BusinessPostPojo businessPostPojo);

    /**
     * Same save endpoint and reply type as post. The body is a PromoteBusinessPojo.
     */
    @POST(value = "/api/posts/save")
    Call<ItemsContainer<AAPostGenericPojo>> promotbusiness(@Header("Authorization") String authHeader, @Body PromoteBusinessPojo promoteBusinessPojo);

    /**
     * Same save endpoint and reply type as post. The body is a MentorPostPojo.
     */
    @POST(value = "/api/posts/save")
    Call<ItemsContainer<AAPostGenericPojo>> mentorpost(@Header("Authorization") String authHeader, @Body MentorPostPojo mentorPostPojo);

    /**
     * Same save endpoint and reply type as post. The body is a PostaJobPojoApi.
     */
    @POST(value = "/api/posts/save")
    Call<ItemsContainer<AAPostGenericPojo>> postajob(@Header("Authorization") String authHeader, @Body PostaJobPojoApi postaJobPojoApi);

    /**
     * Same save endpoint and reply type as post. The body is a NetworkPostPojo.
     */
    @POST(value = "/api/posts/save")
    Call<ItemsContainer<AAPostGenericPojo>> networkpost(@Header("Authorization") String authHeader, @Body NetworkPostPojo networkPostPojo);

    /**
     * Same save endpoint and reply type as post. The body is a RaiseCapitlaPojo.
     */
    @POST(value = "/api/posts/save")
    Call<ItemsContainer<AAPostGenericPojo>> rasiecapitalpost(@Header("Authorization") String authHeader, @Body RaiseCapitlaPojo raiseCapitlaPojo);

    /**
     * The request body and the parsed reply share one class, ForgotPasswordPojo. No Authorization
     * is sent.
     */
    @Headers({"Content-Type:application/json"})
    @POST(value = "/api/Account/forgotpassword-user")
    Call<ForgotPasswordPojo> forgotpassword(@Body ForgotPasswordPojo forgotPassword);

    /**
     * Unauthenticated. The ContactUsPojo body is the whole request, and success is returned as a
     * Boolean.
     */
    @Headers({"Content-Type:application/json"})
    @POST(value = "/api/Account/sent-contact-us-email")
    Call<Boolean> send_contact_us(@Body ContactUsPojo contactUsPojo);

    /**
     * Despite the method name, the request posts to save-profile-basic with a SaveProfileLinkedin
     * body.
     */
    @POST("/api/user/save-profile-basic")
    Call<Boolean> saveProfileLinkedin(@Header("Authorization") String auth, @Body SaveProfileLinkedin saveProfileLinkedin);

    /**
     * Relative path, resolved against the base URL's path like PlacesData.
     */
    @POST("api/user/save-profile-contact")
    Call<Boolean> saveProfileContact(@Header("Authorization") String auth, @Body SaveContactPojo contactDetails);

    /**
     * Sends the full SaveProfile object. The basic, contact and education variants post smaller
     * bodies to their own paths.
     */
    @POST("/api/User/save-profile")
    Call<Boolean> saveProfile(@Header("Authorization") String auth, @Body SaveProfile saveProfile);

    /**
     * Posts a SaveEducation body and reports success as a Boolean.
     */
    @POST("/api/User/save-profile-education")
    Call<Boolean> saveProfileEducation(@Header("Authorization") String auth, @Body SaveEducation saveEducation);

    /**
     * No body or parameters besides Authorization. The request is only a signal to the server.
     */
    @Headers({"Content-Type:application/json"})
    @POST(value = "/api/user/update-marketplace-visited")
    Call<Boolean> MarketPlaceVisited(@Header("Authorization") String authHeder);

    /**
     * Takes only the Authorization value and parses the reply into AlumniOftheDay.
     */
    @GET(value = "/api/User/get-alumni-of-the-day")
    Call<AlumniOftheDay> getAlumOftheDay(@Header("Authorization") String authHeder);


    /**
     * page is always sent, and interests is omitted when null. The three profile feed calls below
     * add userId but parse into the same Newsfeed type.
     */
    @GET("/api/feed/newsfeed")
    Call<Newsfeed> getFeed(@Header("Authorization") String authHeder, @Query("page") int page, @Query("interests") String interest);

    /**
     * Same parameters as getFeed plus userId, which is dropped when null.
     */
    @GET("/api/feed/profile-interested-feeds")
    Call<Newsfeed> getInterestedFeed(@Header("Authorization") String authHeder, @Query("page") int page, @Query("interests") String interest, @Query("userId") String userId);

    /**
     * Same parameters and reply type as getInterestedFeed, on the saved-feeds path.
     */
    @GET("/api/feed/profile-saved-feeds")
    Call<Newsfeed> getSavedFeed(@Header("Authorization") String authHeder, @Query("page") int page, @Query("interests") String interest, @Query("userId") String userId);

    /**
     * Same parameters and reply type as getInterestedFeed, on the profile-feeds path.
     */
    @GET("/api/feed/profile-feeds")
    Call<Newsfeed> getProfileFeed(@Header("Authorization") String authHeder, @Query("page") int page, @Query("interests") String interest, @Query("userId") String userId);

    /**
     * The boolean becomes a path segment through toString. For example, likePost(a, 42, true)
     * posts to /api/feed/action/like/42/true with no body.
     */
    @POST(value = "/api/feed/action/like/{postId}/{status}")
    Call<Boolean> likePost(@Header("Authorization") String auth, @Path("postId") int id, @Path("status") boolean isLiked);

    /**
     * Follows the like pattern. interestPost(a, 42, false) posts to
     * /api/feed/action/interest/42/false.
     */
    @POST(value = "/api/feed/action/interest/{postId}/{isInterested}")
    Call<Boolean> interestPost(@Header("Authorization") String auth, @Path("postId") int id, @Path("isInterested") boolean isInterested);

    /**
     * Follows the like pattern, with the save flag rendered as true or false in the final segment.
     */
    @POST(value = "/api/feed/action/save/{postId}/{status}")
    Call<Boolean> savePost(@Header("Authorization") String auth, @Path("postId") int id, @Path("status") boolean isSave);

    /**
     * Carries no status segment, so every call is the same request for a given post id.
     */
    @POST("/api/feed/action/share/{postId}")
    Call<Boolean> sharePost(@Header("Authorization") String auth, @Path("postId") int id);

    /**
     * Takes the post id as a long, unlike the like, interest, save and share actions, which take
     * int.
     */
    @POST("/api/feed/action/view/{postId}")
    Call<Boolean> viewPostDetails(@Header("Authorization") String auth, @Path("postId") long id);


    /**
     * Shares its endpoint with getAnalyticsLikedUsers. This variant parses the identical reply
     * into MutualFriends.
     */
    @GET(value = "/api/feed/liked/{postId}")
    Call<MutualFriends> getLikedUsers(@Header("Authorization") String auth, @Path("postId") int id, @Query("page") int page);

    /**
     * Part of a run of analytics lookups with the same post id and page pattern. Each parses into
     * AnalyticsUser, and only the path segment after /api/feed/ changes.
     */
    @GET(value = "/api/feed/interested/{postId}")
    Call<AnalyticsUser> getAnalyticsInterestedUsers(@Header("Authorization") String auth, @Path("postId") int id, @Query("page") int page);

    /**
     * Same request as getLikedUsers, but the reply is converted into AnalyticsUser.
     */
    @GET(value = "/api/feed/liked/{postId}")
    Call<AnalyticsUser> getAnalyticsLikedUsers(@Header("Authorization") String auth, @Path("postId") int id, @Query("page") int page);

    /**
     * Analytics pattern on the shared path.
     */
    @GET(value = "/api/feed/shared/{postId}")
    Call<AnalyticsUser> getAnalyticsSharedUsers(@Header("Authorization") String auth, @Path("postId") int id, @Query("page") int page);

    /**
     * Analytics pattern on the saved path.
     */
    @GET(value = "/api/feed/saved/{postId}")
    Call<AnalyticsUser> getAnalyticsSavedUsers(@Header("Authorization") String auth, @Path("postId") int id, @Query("page") int page);

    /**
     * Same request as getCommentedUsers further down, but parsed into AnalyticsUser.
     */
    @GET(value = "/api/feed/commented/{postId}")
    Call<AnalyticsUser> getAnalyticsCommentedUsers(@Header("Authorization") String auth, @Path("postId") int id, @Query("page") int page);

    /**
     * Analytics pattern on the viewed path.
     */
    @GET(value = "/api/feed/viewed/{postId}")
    Call<AnalyticsUser> getAnalyticsViewedUsers(@Header("Authorization") String auth, @Path("postId") int id, @Query("page") int page);

    /**
     * loadDescription and page are primitives and always present. For example, getContacts(a,
     * null, 1, "u1", true) requests /api/User/friends?page=1&userId=u1&loadDescription=true.
     */
    @GET(value = "/api/User/friends")
    Call<Contacts> getContacts(@Header("Authorization") String auth, @Query("searchBy") String search, @Query("page") int page, @Query("userId") String userId, @Query("loadDescription") boolean loadDescription);

    /**
     * Unlike the friends lookup, this sends no loadDescription value.
     */
    @GET(value = "/api/User/followers")
    Call<Followers> getFollowers(@Header("Authorization") String auth, @Query("searchBy") String search, @Query("page") int page, @Query("userId") String userId);

    /**
     * Same endpoint as getContacts, but parameters are declared in a different order and Retrofit
     * appends queries in that order. For example, getAllFriends(a, "u1", false, null, 2) yields
     * ?userId=u1&loadDescription=false&page=2, parsed into AllFriends.
     */
    @GET(value = "/api/User/friends")
    Call<AllFriends> getAllFriends(@Header("Authorization") String auth, @Query("userId") String userId, @Query("loadDescription") boolean loadDescription, @Query("searchBy") String search, @Query("page") int page);

    /**
     * The other user's id fills the path. The reply is parsed into FriendStatus.
     */
    @GET(value = "/api/User/get-friend/{userId}")
    Call<FriendStatus> getFriendStatus(@Header("Authorization") String auth, @Path("userId") String userId);

    /**
     * The answer is parsed as a Boolean from the body.
     */
    @GET(value = "/api/User/check-follow-rockstar/{userId}")
    Call<Boolean> getInfluencerStatus(@Header("Authorization") String auth, @Path("userId") String userId);

    /**
     * date is an optional query String and is dropped when null. The count comes back as a String,
     * not a number.
     */
    @GET(value = "/api/account/notification-count")
    Call<String> getNotificationCount(@Header("Authorization") String auth, @Query(value = "date") String date);

    /**
     * Only page is sent besides Authorization.
     */
    @GET(value = "/api/User/profile-visitor")
    Call<VisitorResponse> getProfileVisitor(@Header("Authorization") String auth, @Query("page") int page);

    /**
     * Both paging values are path segments and cannot be omitted, while date is an optional query.
     * For example, getNotification(a, 1, 20, null) requests /api/account/notification/1/20.
     */
    @GET(value = "/api/account/notification/{pageNo}/{pageSize}")
    @Headers("Content-Type:application/json")
    Call<Notification> getNotification(@Header("Authorization") String auth,
                                       @Path(value = "pageNo") int pageNo,
                                       @Path(value = "pageSize") int pageSize,
                                       @Query(value = "date") String date);

    /**
     * The id is a long path value, so it accepts ids beyond the int range.
     */
    @Headers({"Content-Type:application/json"})
    @GET(value = "/api/Account/notification-by-id/{id}")
    Call<NotificationByID> getNotificationByID(@Header("Authorization") String auth, @Path(value = "id") long id);

    /**
     * friendId travels as a query parameter on a POST with no body.
     */
    @POST(value = "/api/user/invite-friend")
    Call<String> connectAlumni(@Header("Authorization") String auth, @Query("friendId") String friendId);

    /**
     * Hits the same endpoint as connectAlumni with the same query, and adds the message String as
     * the request body.
     */
    @POST(value = "/api/user/invite-friend")
    Call<String> connectAlumniWitMessage(@Header("Authorization") String auth, @Query("friendId") String friendId, @Body String message);

    /**
     * Takes only the Authorization value. The path names suggestions in bulk, so no friend id is
     * supplied.
     */
    @POST(value = "/api/user/send-request-to-all-friend-suggestions")
    Call<String> connectAllAlumni(@Header("Authorization") String auth);

    /**
     * userId is dropped when null, and page is always sent.
     */
    @GET(value = "/api/User/network-info")
    Call<ProfileCount> getConnectionCount(@Header("Authorization") String auth, @Query("userId") String userId, @Query("page") int page);

    /**
     * The count is parsed as a String, like the other notification counts.
     */
    @Headers({"Content-Type:application/json"})
    @GET(value = "/api/account/network-notification-count")
    Call<String> getNetworkNotification(@Header("Authorization") String auth);

    /**
     * No body. Pairs with the network notification count above.
     */
    @Headers({"Content-Type:application/json"})
    @POST(value = "/api/account/network-notification-mark-read")
    Call<Boolean> NetworkMarkRead(@Header("Authorization") String authHeder);

    @GET("https://vimeo.com/api/v2/video/{video_id}.json")
    @Headers("Content-Type:application/json")
    Call<List<VimeoPojo>> getVimeoDetails(@Path(value = "video_id") String videoId);

    /**
     * The method shares its name with its body type, which Java allows. The body is posted to
     * update-deviceId.
     */
    @POST(value = "/api/Account/update-deviceId")
    @Headers({"Content-Type:application/json"})
    Call<Boolean> UpdateAccessToken(@Header("Authorization") String auth, @Body UpdateAccessToken accessToken);

    /**
     * A GET used as a signal with no parameters but Authorization. The reply is a Boolean.
     */
    @GET(value = "/api/Account/set-logout-time-mobile")
    Call<Boolean> setLogoutTimeMobile(@Header("Authorization") String auth);

    /**
     * Counterpart to setLogoutTimeMobile on the login-time path, with the same shape.
     */
    @GET(value = "/api/Account/set-login-time-mobile")
    Call<Boolean> setLoginTimeMobile(@Header("Authorization") String auth);

    /**
     * searchBy is dropped when null. getAllCountryListMarketplace uses the same path and never
     * sends searchBy.
     */
    @GET(value = "/api/search/market-place-country-list")
    @Headers("Content-Type:application/json")
    Call<ArrayList<StateListMarkteFilter>> getCountryMarketplace(@Header("Authorization") String auth, @Query("searchBy") String searchBy);

    /**
     * Same shape as getCountryMarketplace, on the state list path.
     */
    @GET(value = "/api/search/market-place-state-list")
    @Headers("Content-Type:application/json")
    Call<ArrayList<StateListMarkteFilter>> getStateMarketplace(@Header("Authorization") String auth, @Query("searchBy") String searchBy);

    /**
     * Same shape as getCountryMarketplace, on the city list path.
     */
    @GET(value = "/api/search/market-place-city-list")
    @Headers("Content-Type:application/json")
    Call<ArrayList<StateListMarkteFilter>> getCityMarketplace(@Header("Authorization") String auth, @Query("searchBy") String searchBy);

    /**
     * Events are saved through their own path and reply type. They do not go through
     * /api/posts/save.
     */
    @POST(value = "/api/event/save")
    Call<AAEventGenericPostpojo> eventPost(@Header("Authorization") String authHeadrer, @Body EventPostPojo eventPostPojo);

    /**
     * Parameterless lookup returning a list of EventTypePojo.
     */
    @Headers({"Content-Type:application/json"})
    @GET("/api/types/event-types")
    Call<ArrayList<EventTypePojo>> getEventType();

    /**
     * Sends only pageNumber. getAlumniFilter hits the same endpoint with the full filter set.
     */
    @GET("/api/search/alumni")
    Call<SearchAlumni> getSearchedAlumni(@Header("Authorization") String authHeder, @Query(value = "pageNumber") int pageNumber);

    /**
     * Sends only pageNumber. getEventsFilter hits the same endpoint with filters.
     */
    @GET(value = "/api/search/events")
    Call<SearchEvent> getSearchEventList(@Header("Authorization") String authHeader, @Query(value = "pageNumber") int pageNumber);

    /**
     * DELETE addressed by the action id as a long, not by the post id.
     */
    @DELETE(value = "/api/feed/action/{actionId}")
    Call<Boolean> deleteComment(@Header("Authorization") String authHeder, @Path(value = "actionId") long actionId);

    /**
     * Retrofit fills placeholders by name, so the parameter order (postId, body, actionId) need
     * not match the path. For example, postId 7 and actionId 0 post the comment String to
     * /api/feed/action/comment/7/0.
     */
    @POST(value = "/api/feed/action/comment/{postId}/{actionId}")
    Call<CommentRespo> PostComment(@Header("Authorization") String authHeader, @Path(value = "postId") long postId, @Body String comment, @Path(value = "actionId") long actionId);

    /**
     * Both values are query parameters typed long, so they are always sent.
     */
    @GET(value = "/api/feed/action/get-comments")
    Call<Comments> getComments(@Header("Authorization") String token, @Query(value = "postId") long postId, @Query(value = "page") long page);

    /**
     * Takes only the Authorization value and returns the stored card details.
     */
    @Headers({"Content-Type:application/json"})
    @GET(value = "/api/billing/get-card")
    Call<GetUserCardDetail> getUserCard(@Header("Authorization") String auth);

    /**
     * Takes only the Authorization value. The reply is parsed into CheckUserCardResponse.
     */
    @Headers({"Content-Type:application/json"})
    @GET(value = "/api/billing/check-user-card")
    Call<CheckUserCardResponse> checkUserCard(@Header("Authorization") String auth);

    /**
     * Uses the same UpdateCardPayload body as AddUserCard and updateUserCard. The path alone
     * selects the operation, and the reply is an Integer.
     */
    @POST(value = "/api/billing/add-stand-alone-user-card")
    Call<Integer> AddStandAloneUserCard(@Header("Authorization") String auth, @Body UpdateCardPayload updateCardPayload);

    /**
     * Same body as the stand-alone variant. The reply is an Integer.
     */
    @POST(value = "/api/billing/add-user-card")
    Call<Integer> AddUserCard(@Header("Authorization") String auth, @Body UpdateCardPayload updateCard);

    /**
     * Same body type as the add calls, but the reply is a Boolean.
     */
    @POST(value = "/api/billing/update-user-card")
    Call<Boolean> updateUserCard(@Header("Authorization") String auth, @Body UpdateCardPayload updateCardPayload);

    /**
     * The reply is parsed as an Integer.
     */
    @Headers({"Content-Type:application/json"})
    @POST(value = "/api/billing/deduct-card")
    Call<Integer> deductCard(@Header("Authorization") String auth, @Body DeductCardPaylaod deductCardPaylaod);

    /**
     * Posts an UpdateLocationPayload and reports success as a Boolean.
     */
    @POST(value = "/api/User/update-current-location")
    Call<Boolean> updateUserLocation(@Header("Authorization") String auth, @Body UpdateLocationPayload updateLocationPayload);

    /**
     * A GET with only Authorization. Paired with setlocationDeActive.
     */
    @GET(value = "/api/User/set-current-location-active")
    Call<Boolean> setlocationActive(@Header("Authorization") String auth);

    /**
     * Counterpart of setlocationActive on the deactivation path.
     */
    @GET(value = "/api/User/set-current-location-deactive")
    Call<Boolean> setlocationDeActive(@Header("Authorization") String auth);

    /**
     * The email is a path value. Retrofit URL-encodes path values by default, and no Authorization
     * is sent.
     */
    @Headers({"Content-Type:application/json"})
    @GET(value = "/api/User/check-user-verification/{email}")
    Call<CheckUserVerification> getUserVerification(@Path(value = "email") String email);

    @Multipart
    @POST(value = "/api/file/upload")
    Call<ArrayList<UploadPhotoResponse>> syncImagesToServer(@Part MultipartBody.Part yourImage, @Part MultipartBody.Part yourThumbnail);

    /**
     * mediaType goes into the URL query, not into the multipart body. Only one file part is sent.
     */
    @Multipart
    @POST(value = "/api/file/upload")
    Call<ArrayList<UploadPhotoResponse>> syncImagesToServerNew(@Part MultipartBody.Part yourImage, @Query("mediaType") String mediaType);

    /**
     * Sends three caller-built parts and, unlike syncImagesToServer, includes the Authorization
     * value.
     */
    @Multipart
    @POST(value = "/api/file/upload")
    Call<ArrayList<UploadCoverResponse>> syncCoverToServer(@Header("Authorization") String authHeder, @Part MultipartBody.Part yourImage, @Part MultipartBody.Part yourThumbnail, @Part MultipartBody.Part imageCover);

    /**
     * All paging values are primitives and always sent. For example, page 1 with pageSize 20 and
     * loadDescription false yields ?loadDescription=false&page=1&pageSize=20.
     */
    @GET("/api/user/friend-requests")
    Call<FriendRequestResponse> getFriendsRequests(@Header("Authorization") String auth, @Query("loadDescription") boolean loadDescription, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Same paging scheme as getFriendsRequests plus userId, which is dropped when null.
     */
    @GET("/api/user/sent-friend-requests")
    Call<FriendRequestResponse> getSendFriendsRequests(@Header("Authorization") String auth, @Query("userId") String userId, @Query("loadDescription") boolean loadDescription, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Takes only the Authorization value. The reply is parsed into InviteEarnPojo.
     */
    @GET("/api/user/user-credits")
    Call<InviteEarnPojo> getInviteCountData(@Header("Authorization") String auth);

    /**
     * sharedOn is a query value on a POST with no body.
     */
    @POST(value = "/api/user/save-application-shared")
    Call<Boolean> inviteApi(@Header("Authorization") String auth, @Query("sharedOn") String share);

    /**
     * page is always sent. The reply is parsed into RecommendedInfluencer.
     */
    @GET(value = "/api/suggestion/rockstar-suggession")
    Call<RecommendedInfluencer> getRecommendedInfluencers(@Header("Authorization") String auth, @Query("page") int page);

    /**
     * page is always sent. The reply is parsed into RecommendedEvents.
     */
    @GET(value = "/api/event/events")
    Call<RecommendedEvents> getRecommendedEvents(@Header("Authorization") String auth, @Query("page") int page);

    /**
     * All four paging values are path segments. For example, getRecommendedInvestor(a, 1, 10, 0,
     * 0) requests /api/suggestion/investment/1/10/0/0. The suggestion calls below repeat this
     * template with a different path word.
     */
    @GET("/api/suggestion/investment/{pageNo}/{pageSize}/{queryNo}/{lastQueryResultCount}")
    Call<RecommendedInvestors> getRecommendedInvestor(@Header("Authorization") String auth,
                                                      @Path(value = "pageNo") int pageNo,
                                                      @Path(value = "pageSize") int pageSize,
                                                      @Path(value = "queryNo") int queryNo,
                                                      @Path(value = "lastQueryResultCount") int lastQueryResultCount);

    /**
     * Same four-segment template on the mentor path.
     */
    @GET("/api/suggestion/mentor/{pageNo}/{pageSize}/{queryNo}/{lastQueryResultCount}")
    Call<RecommendedMentors> getRecommendedMentors(@Header("Authorization") String auth,
                                                   @Path(value = "pageNo") int pageNo,
                                                   @Path(value = "pageSize") int pageSize,
                                                   @Path(value = "queryNo") int queryNo,
                                                   @Path(value = "lastQueryResultCount") int lastQueryResultCount);

    /**
     * Same template on the business path. ViewAllBusinessLead sends the identical request.
     */
    @GET("/api/suggestion/business/{pageNo}/{pageSize}/{queryNo}/{lastQueryResultCount}")
    Call<BusinessLeads> getRecommendedBusinessLeads(@Header("Authorization") String auth,
                                                    @Path(value = "pageNo") int pageNo,
                                                    @Path(value = "pageSize") int pageSize,
                                                    @Path(value = "queryNo") int queryNo,
                                                    @Path(value = "lastQueryResultCount") int lastQueryResultCount);

    /**
     * Same template on the business-adv path. ViewAllBusinessPromotion sends the identical
     * request.
     */
    @GET("/api/suggestion/business-adv/{pageNo}/{pageSize}/{queryNo}/{lastQueryResultCount}")
    Call<BusinessPromotions> getBusinessPromotion(@Header("Authorization") String auth,
                                                  @Path(value = "pageNo") int pageNo,
                                                  @Path(value = "pageSize") int pageSize,
                                                  @Path(value = "queryNo") int queryNo,
                                                  @Path(value = "lastQueryResultCount") int lastQueryResultCount);

    /**
     * Same template on the crowdfund path. ViewAllInvestmentOpportunity sends the identical
     * request.
     */
    @GET("/api/suggestion/crowdfund/{pageNo}/{pageSize}/{queryNo}/{lastQueryResultCount}")
    Call<InvestmentOpportunity> getRecommendedInvestmentOpportunity(@Header("Authorization") String auth,
                                                                    @Path(value = "pageNo") int pageNo,
                                                                    @Path(value = "pageSize") int pageSize,
                                                                    @Path(value = "queryNo") int queryNo,
                                                                    @Path(value = "lastQueryResultCount") int lastQueryResultCount);

    /**
     * Same template on the recruitment path. ViewAllJobOpening sends the identical request.
     */
    @GET("/api/suggestion/recruitment/{pageNo}/{pageSize}/{queryNo}/{lastQueryResultCount}")
    Call<JobOpening> getRecommendedJobOpening(@Header("Authorization") String auth,
                                              @Path(value = "pageNo") int pageNo,
                                              @Path(value = "pageSize") int pageSize,
                                              @Path(value = "queryNo") int queryNo,
                                              @Path(value = "lastQueryResultCount") int lastQueryResultCount);

    /**
     * Same template on the job path. ViewAllJobSeeker sends the identical request.
     */
    @GET("/api/suggestion/job/{pageNo}/{pageSize}/{queryNo}/{lastQueryResultCount}")
    Call<JobSeeker> getRecommendedJobSeeker(@Header("Authorization") String auth,
                                            @Path(value = "pageNo") int pageNo,
                                            @Path(value = "pageSize") int pageSize,
                                            @Path(value = "queryNo") int queryNo,
                                            @Path(value = "lastQueryResultCount") int lastQueryResultCount);

    /**
     * Uses mentorship-view-all, a different path from getSeekingMentorship's mentorship path.
     */
    @GET("/api/suggestion/mentorship-view-all/{pageNo}/{pageSize}/{queryNo}/{lastQueryResultCount}")
    Call<ViewAllMentorShip> ViewAllSeekingMentorship(@Header("Authorization") String auth,
                                                      @Path(value = "pageNo") int pageNo,
                                                      @Path(value = "pageSize") int pageSize,
                                                      @Path(value = "queryNo") int queryNo,
                                                      @Path(value = "lastQueryResultCount") int lastQueryResultCount);

    /**
     * Same request as getRecommendedBusinessLeads, parsed into ViewAllRecommendation.
     */
    @GET("/api/suggestion/business/{pageNo}/{pageSize}/{queryNo}/{lastQueryResultCount}")
    Call<ViewAllRecommendation> ViewAllBusinessLead(@Header("Authorization") String auth,
                                                    @Path(value = "pageNo") int pageNo,
                                                    @Path(value = "pageSize") int pageSize,
                                                    @Path(value = "queryNo") int queryNo,
                                                    @Path(value = "lastQueryResultCount") int lastQueryResultCount);
    /**
     * Same request as getBusinessPromotion, parsed into ViewAllRecommendation.
     */
    @GET("/api/suggestion/business-adv/{pageNo}/{pageSize}/{queryNo}/{lastQueryResultCount}")
    Call<ViewAllRecommendation> ViewAllBusinessPromotion(@Header("Authorization") String auth,
                                                         @Path(value = "pageNo") int pageNo,
                                                         @Path(value = "pageSize") int pageSize,
                                                         @Path(value = "queryNo") int queryNo,
                                                         @Path(value = "lastQueryResultCount") int lastQueryResultCount);
    /**
     * Same request as getRecommendedInvestmentOpportunity, parsed into ViewAllRecommendation.
     */
    @GET("/api/suggestion/crowdfund/{pageNo}/{pageSize}/{queryNo}/{lastQueryResultCount}")
    Call<ViewAllRecommendation> ViewAllInvestmentOpportunity(@Header("Authorization") String auth,
                                                             @Path(value = "pageNo") int pageNo,
                                                             @Path(value = "pageSize") int pageSize,
                                                             @Path(value = "queryNo") int queryNo,
                                                             @Path(value = "lastQueryResultCount") int lastQueryResultCount);
    /**
     * Same request as getRecommendedJobSeeker, parsed into ViewAllRecommendation.
     */
    @GET("/api/suggestion/job/{pageNo}/{pageSize}/{queryNo}/{lastQueryResultCount}")
    Call<ViewAllRecommendation> ViewAllJobSeeker(@Header("Authorization") String auth,
                                                 @Path(value = "pageNo") int pageNo,
                                                 @Path(value = "pageSize") int pageSize,
                                                 @Path(value = "queryNo") int queryNo,
                                                 @Path(value = "lastQueryResultCount") int lastQueryResultCount);
    /**
     * Same request as getRecommendedJobOpening, parsed into ViewAllRecommendation.
     */
    @GET("/api/suggestion/recruitment/{pageNo}/{pageSize}/{queryNo}/{lastQueryResultCount}")
    Call<ViewAllRecommendation> ViewAllJobOpening(@Header("Authorization") String auth,
                                                  @Path(value = "pageNo") int pageNo,
                                                  @Path(value = "pageSize") int pageSize,
                                                  @Path(value = "queryNo") int queryNo,
                                                  @Path(value = "lastQueryResultCount") int lastQueryResultCount);

    /**
     * Same request as getRecommendedInvestor, parsed into ViewAllRecommendation.
     */
    @GET("/api/suggestion/investment/{pageNo}/{pageSize}/{queryNo}/{lastQueryResultCount}")
    Call<ViewAllRecommendation> ViewAllInvestor(@Header("Authorization") String auth,
                                                @Path(value = "pageNo") int pageNo,
                                                @Path(value = "pageSize") int pageSize,
                                                @Path(value = "queryNo") int queryNo,
                                                @Path(value = "lastQueryResultCount") int lastQueryResultCount);

    /**
     * A third parsing of the investment suggestion request, this time into Newsfeed.
     */
    @GET("/api/suggestion/investment/{pageNo}/{pageSize}/{queryNo}/{lastQueryResultCount}")
    Call<Newsfeed> ViewAllRecommendedInvestor(@Header("Authorization") String auth,
                                              @Path(value = "pageNo") int pageNo,
                                              @Path(value = "pageSize") int pageSize,
                                              @Path(value = "queryNo") int queryNo,
                                              @Path(value = "lastQueryResultCount") int lastQueryResultCount);
    /**
     * Uses mentor-view-all, not the mentor path of getRecommendedMentors.
     */
    @GET("/api/suggestion/mentor-view-all/{pageNo}/{pageSize}/{queryNo}/{lastQueryResultCount}")
    Call<ViewAllMentor> ViewAllMentor(@Header("Authorization") String auth,
                                      @Path(value = "pageNo") int pageNo,
                                      @Path(value = "pageSize") int pageSize,
                                      @Path(value = "queryNo") int queryNo,
                                      @Path(value = "lastQueryResultCount") int lastQueryResultCount);
    /**
     * Follows the four-segment template on the mentorship path.
     */
    @GET("/api/suggestion/mentorship/{pageNo}/{pageSize}/{queryNo}/{lastQueryResultCount}")
    Call<Mentorship> getSeekingMentorship(@Header("Authorization") String auth,
                                          @Path(value = "pageNo") int pageNo,
                                          @Path(value = "pageSize") int pageSize,
                                          @Path(value = "queryNo") int queryNo,
                                          @Path(value = "lastQueryResultCount") int lastQueryResultCount);

    /**
     * Unauthenticated. It shares its body type with businessAdsCount, and only the path decides
     * which counter is addressed.
     */
    @Headers({"Content-Type:application/json"})
    @POST(value = "/api/business/business-click-count")
    Call<Integer> businessAdsClick(@Body BusinessAdsCount businessAdsCount);

    /**
     * Same body type as businessAdsClick. The reply is an Integer.
     */
    @Headers({"Content-Type:application/json"})
    @POST(value = "/api/business/business-view-count")
    Call<Integer> businessAdsCount(@Body BusinessAdsCount businessAdsCount);

    /**
     * Newsfeed.ReportPost is written fully qualified because the ViewAllRecommendation ReportPost
     * is imported by simple name.
     */
    @POST(value = "/api/posts/flag-post")
    Call<Boolean> reportPost(@Header("Authorization") String authHeder, @Body com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.ReportPost reportPost);

    /**
     * Same endpoint as reportPost, taking the imported ViewAllRecommendation ReportPost as its
     * body.
     */
    @POST(value = "/api/posts/flag-post")
    Call<Boolean> ViewAllreportPost(@Header("Authorization") String authHeder, @Body ReportPost reportPost);

    /**
     * The comment object itself is the body. The reply is a Boolean.
     */
    @POST(value = "/api/posts/flag-post-comment")
    Call<Boolean> reportAbuseComment(@Header("Authorization") String authHeder, @Body PostCommentObject comment);

    /**
     * The conversation id is a long path value. The reply is an Integer.
     */
    @Headers({"Content-Type:application/json"})
    @POST(value = "/api/message/markAsRead/{conversationId}")
    Call<Integer> MessageMarkRead(@Header("Authorization") String auth, @Path("conversationId") long conversationId);

    /**
     * Issues exactly the same request as NotificationMarkRead.
     */
    @Headers({"Content-Type:application/json"})
    @POST(value = "/api/account/notification-mark-read")
    Call<Boolean> NotifcationMarkRead(@Header("Authorization") String auth);

    /**
     * Relative path, resolved like PlacesData. page is always sent.
     */
    @GET(value = "api/user/mutual-friends-v2/{userId}")
    Call<MutualFriends> getMutualFriends(@Header("Authorization") String authHeder, @Path("userId") String userId, @Query("page") int page);

    /**
     * Same request as getAnalyticsCommentedUsers, parsed into MutualFriends.
     */
    @GET(value = "/api/feed/commented/{postId}")
    Call<MutualFriends> getCommentedUsers(@Header("Authorization") String authHeder, @Path("postId") int postId, @Query("page") int page);

    /**
     * Posts to the unset-email-setting path with no body.
     */
    @POST(value = "/api/User/unset-email-setting")
    Call<Boolean> startReceiveEmail(@Header("Authorization") String auth);

    /**
     * Posts to the set-email-setting path with no body.
     */
    @POST(value = "/api/User/set-email-setting")
    Call<Boolean> stopReceieveEmail(@Header("Authorization") String auth);

    /**
     * Only page is sent. The reply is parsed into NearByLocation.
     */
    @GET("/api/User/get-near-by-users")
    Call<NearByLocation> getNearByAlumni(@Header("Authorization") String auth, @Query("page") int page);

    /**
     * The body carries the user ids. The reply is a bare list of the NearByLocationPojo ItemsItem
     * type, not a paged wrapper.
     */
    @POST(value = "/api/User/get-near-by-friends-by-userIds")
    Call<ArrayList<ItemsItem>> getNearByLocationByUserIDArray(@Header("Authorization") String auth, @Body NearbyArray nearbyArray);

    /**
     * Shares the UpdateOnlineUser body type with UpdateOfflineUser. Only the add or remove path
     * differs.
     */
    @POST(value = "/api/user/add-user-online")
    Call<Boolean> UpdateOnlineUser(@Header("Authorization") String auth, @Body UpdateOnlineUser onlineUser);

    /**
     * Same body type as UpdateOnlineUser, on the remove path.
     */
    @POST(value = "/api/user/remove-user-online")
    Call<Boolean> UpdateOfflineUser(@Header("Authorization") String auth, @Body UpdateOnlineUser updateOnlineUser);

    /**
     * Takes only the Authorization value. The reply is parsed into GetOnlineUser.
     */
    @Headers({"Content-Type:application/json"})
    @GET(value = "/api/user/online-users")
    Call<GetOnlineUser> getOnlineUsers(@Header("Authorization") String auth);

    /**
     * page is always sent. The reply is parsed into AlumniYouMayKnow.
     */
    @GET(value = "/api/User/friend-suggestions")
    Call<AlumniYouMayKnow> getFriendSuggestions(@Header("Authorization") String auth, @Query("page") int page);

    /**
     * The target id fills the rockstarUserId placeholder. unfollowInfluencer mirrors this on its
     * own path.
     */
    @POST(value = "/api/User/follow-rockstar/{rockstarUserId}")
    Call<Boolean> followInfluencer(@Header("Authorization") String auth, @Path("rockstarUserId") String userId);

    /**
     * Mirror of followInfluencer on the unfollow path.
     */
    @POST(value = "/api/User/unfollow-rockstar/{rockstarUserId}")
    Call<Boolean> unfollowInfluencer(@Header("Authorization") String auth, @Path("rockstarUserId") String userId);

    /**
     * POST with only the path id and no body. getProfileVisitor reads these visits back.
     */
    @POST(value = "/api/user/profile-visitor/{userId}")
    Call<Boolean> profileVisitor(@Header("Authorization") String auth, @Path("userId") String userId);

    /**
     * No body. The reply is a Boolean.
     */
    @Headers({"Content-Type:application/json"})
    @POST(value = "/api/User/signup-complete")
    Call<Boolean> signUpComplete(@Header("Authorization") String auth);

    /**
     * Together with checkBlockedUser and unBlockUser, this forms a trio on one id. Only the verb
     * and the path word differ.
     */
    @POST(value = "/api/user/block-user/{blockUserId}")
    Call<Boolean> blockUser(@Header("Authorization") String auth, @Path("blockUserId") String blockUserId);

    /**
     * A GET on the check-block-user path for the same id.
     */
    @GET(value = "/api/user/check-block-user/{blockUserId}")
    Call<Boolean> checkBlockedUser(@Header("Authorization") String auth, @Path("blockUserId") String blockUserId);

    /**
     * A POST on the unblock-user path for the same id.
     */
    @POST(value = "/api/user/unblock-user/{blockUserId}")
    Call<Boolean> unBlockUser(@Header("Authorization") String auth, @Path("blockUserId") String blockUserId);

    /**
     * The boolean fills the id placeholder through toString. For example, getOptOut(a, true)
     * requests /api/user/set-opt-out/true.
     */
    @Headers({"Content-Type:application/json"})
    @GET(value = "/api/user/set-opt-out/{id}")
    Call<Boolean> getOptOut(@Header("Authorization") String auth, @Path("id") boolean check);

    /**
     * The int post id fills the path. The reply is a Boolean.
     */
    @POST(value = "/api/posts/mark-fulfillment/{postId}")
    Call<Boolean> markAsFulFill(@Header("Authorization") String auth, @Path("postId") int postId);

    /**
     * Relative path, resolved like PlacesData. Both the user id and the status are path segments
     * and cannot be null.
     */
    @POST(value = "api/User/update-friendship-status/{userId}/{friendShipStatus}")
    Call<Boolean> updateFriendShip(@Header("Authorization") String auth, @Path("userId") String userId, @Path("friendShipStatus") String status);

    /**
     * The count is parsed as a String.
     */
    @GET(value = "/api/message/unread-conversation-count")
    @Headers({"Content-Type:application/json"})
    Call<String> getMessageUnread(@Header("Authorization") String auth);

    /**
     * pageNo is a boxed Integer in the path, so null makes Retrofit throw IllegalArgumentException
     * when building the request. For example, ("u1", 2, 150) yields
     * /api/message/get-conversation-messages/u1/2?lastMessageFetchedId=150.
     */
    @GET(value = "/api/message/get-conversation-messages/{toUserId}/{page}")
    @Headers({"Content-Type:application/json"})
    Call<OlderMessage> getMessagingOlder(@Header("Authorization") String auth, @Path(value = "toUserId") String toUserId, @Path(value = "page") Integer pageNo, @Query(value = "lastMessageFetchedId") int lastMessageFetchedId);

    /**
     * The StopMarketplacePost body is posted to update-post-status.
     */
    @POST(value = "/api/posts/update-post-status")
    Call<Boolean> stopPost(@Header("Authorization") String auth, @Body StopMarketplacePost stopMarketplacePost);

    /**
     * Only page is primitive. Every filter String is omitted when null, so a plain call such as
     * (a, 1, null, …) requests /api/feed/premium-feed?page=1.
     */
    @GET(value = "/api/feed/premium-feed")
    @Headers({"Content-Type:application/json"})
    Call<MarketPlaceNewPojo> getMarketPlace(@Header("Authorization") String auth,
                                            @Query("page") int page,@Query("categoryId") String categoryView,@Query("cityIds") String cityFilterIds,
                                            @Query(value = "stateIds") String stateFilterIds, @Query(value = "countryIds") String countryFilterIds,
                                            @Query("searchTerm") String searchBy,@Query("premiumPostTypeId") String premiumPostTypeId);

    /**
     * categoryId is a primitive int and always sent, even as 0.
     */
    @GET(value = "/api/feed/premium-feed-business")
    @Headers({"Content-Type:application/json"})
    Call<ArrayList<MarketAdsResponse>> getMarketplaceAds(@Header("Authorization") String auth,
                                                         @Query("categoryId") int categoryId
                                                         );

    /**
     * The paging key is pageNumber, and it is always sent.
     */
    @GET(value = "/api/feed/market-place-pending-feed")
    @Headers({"Content-Type:application/json"})
    Call<MarketPlacePendingFeedResponse> getMarketplacePendingFeeds(@Header("Authorization") String auth,
                                                                    @Query("pageNumber") int page
    );

    /**
     * Same paging as the pending feed, on the live-feed path.
     */
    @GET(value = "/api/feed/market-place-live-feed")
    @Headers({"Content-Type:application/json"})
    Call<MarketPlaceLiveFeedResponse> getMarketplaceLiveFeeds(@Header("Authorization") String auth,
                                                              @Query("pageNumber") int page
    );

    /**
     * The trailing slash is part of the path and is kept as written.
     */
    @GET(value = "/api/types/parent-categories/")
    @Headers({"Content-Type:application/json"})
    Call<ArrayList<ParentCategoryIdItem>> getMarketplaceIndustries(@Header("Authorization") String auth
    );

    /**
     * The parent category id fills the path as an int.
     */
    @GET(value = "/api/types/child-categories/{id}")
    @Headers({"Content-Type:application/json"})
    Call<ArrayList<SubIndustryResponse>> getMarketplaceSubIndustries(@Header("Authorization") String auth,@Path("id") int id
    );

    /**
     * Same path as getCountryMarketplace, but with no searchBy parameter.
     */
    @GET(value = "/api/search/market-place-country-list")
    @Headers({"Content-Type:application/json"})
    Call<ArrayList<StateListMarkteFilter>> getAllCountryListMarketplace(@Header("Authorization") String auth
    );

    /**
     * Uses the all-state path, with no search value.
     */
    @GET(value = "/api/search/market-place-all-state-list")
    @Headers({"Content-Type:application/json"})
    Call<ArrayList<StateListMarkteFilter>> getAllStateListMarketplace(@Header("Authorization") String auth
    );

    /**
     * Uses the all-city path, with no search value.
     */
    @GET(value = "/api/search/market-place-all-city-list")
    @Headers({"Content-Type:application/json"})
    Call<ArrayList<StateListMarkteFilter>> getAllCityListMarketplace(@Header("Authorization") String auth
    );

    /**
     * Shares its endpoint with MarketPlaceInterestedUser but posts a PostInterestAdmin body and
     * parses a PostInterestRespo.
     */
    @POST(value = "/api/feed/action/premium-interest/{postId}")
    Call<PostInterestRespo> InterestAdminPost(@Header("Authorization") String auth, @Path("postId") long postId,@Body PostInterestAdmin postInterestAdmin
    );

    /**
     * The same MarketIntresteduser class serves as both request body and parsed reply.
     */
    @POST(value = "/api/feed/action/premium-interest/{postId}")
    Call<MarketIntresteduser> MarketPlaceInterestedUser(@Header("Authorization") String auth, @Path("postId") long postId,@Body MarketIntresteduser marketIntresteduser
    );

    /**
     * These slug-detail calls send a header literally named "userId" instead of Authorization.
     * getPostData uses Authorization on the same path.
     */
    @GET(value = "/api/feed/details-slug/{slugURL}")
    Call<PostDetail> getPostDetails(@Header("userId") String userId,@Path("slugURL") String slugURL
    );
    /**
     * Parses the same kind of slug request into MarketPlaceNewPostDetails. A null userId drops the
     * header entirely.
     */
    @GET(value = "/api/feed/details-slug/{slugURL}")
    Call<MarketPlaceNewPostDetails> getMarketPlacePostDetails(@Header("userId") String userId, @Path("slugURL") String slugURL
    );
    /**
     * Parses the slug reply into ItemsContainer<AAPostGenericPojo>.
     */
    @GET(value = "/api/feed/details-slug/{slugURL}")
    Call<ItemsContainer<AAPostGenericPojo>> getPostData(@Header("Authorization") String auth, @Path("slugURL") String slugURL
    );
    /**
     * Uses the event slug path. getEventDetails sends the same path with a userId header instead.
     */
    @GET(value = "/api/event/details-slug/{slugURL}")
    Call<AAEventGenericPostpojo> getEventData(@Header("Authorization") String auth, @Path("slugURL") String slugURL
    );

    /**
     * The graduation years are boxed Integers and vanish when null, but onlyRockstar,
     * lookingToMentor and pageNumber are primitives and always sent. For example, all nulls with
     * falses and page 1 still request ?onlyRockstar=false&lookingToMentor=false&pageNumber=1.
     */
    @GET(value = "/api/search/alumni")
    @Headers({"Content-Type:application/json"})
    Call<SearchAlumni> getAlumniFilter(@Header("Authorization") String auth,@Query("searchTerm") String key,
                                       @Query("firstName") String firstName, @Query("lastName") String lastName,
                                       @Query("graduationFromYear") Integer graduationFromYear,
                                       @Query("graduationToYear") Integer graduationToYear, @Query("onlyRockstar") boolean onlyRockstar, @Query("lookingToMentor") boolean lookingToMentor,
                                       @Query("currentpPosition") String currentposition, @Query("companyNames") String companyNames,
                                       @Query("schoolIds") String schoolIds,@Query("countryIds") String countryIds,@Query("interestIds") String interestIds,
                                       @Query("stateIds") String state,@Query("cityIds") String city, @Query("industryIds") String industryIds,@Query("pageNumber") int currentPage);

    /**
     * Unauthenticated. The email fills the path and is URL-encoded by default.
     */
    @GET(value = "/api/user/check-predefine-user/{email}")
    @Headers({"Content-Type:application/json"})
    Call<Boolean> getUserPredefiend(@Path("email") String email);

    /**
     * All of these /api/search/posts calls send pageNumber and postTypeCode. The postTypeCode
     * value and the declared type decide what is parsed; this one parses into Businesslead.
     */
    @GET(value = "/api/search/posts")
    Call<Businesslead> getBusinessPost(@Header("Authorization") String auth,@Query("pageNumber") int currentPage,@Query("postTypeCode") String type);

    /**
     * Same request shape as getBusinessPost, parsed into BusinessEstate.
     */
    @GET(value = "/api/search/posts")
    Call<BusinessEstate> getBusinessEstatePost(@Header("Authorization") String auth,@Query("pageNumber") int currentPage,@Query("postTypeCode") String type);

    /**
     * Same request shape, parsed into Investment.
     */
    @GET(value = "/api/search/posts")
    Call<Investment> getInvestmentPost(@Header("Authorization") String auth,@Query("pageNumber") int currentPage,@Query("postTypeCode") String type);

    /**
     * Same request shape, parsed into JobSeekerSearch.
     */
    @GET(value = "/api/search/posts")
    Call<JobSeekerSearch> getJobSeekerPost(@Header("Authorization") String auth,@Query("pageNumber") int currentPage,@Query("postTypeCode") String type);

    /**
     * Same request shape, parsed into JobOpeningsSearch.
     */
    @GET(value = "/api/search/posts")
    Call<JobOpeningsSearch> getJobOpeningdPost(@Header("Authorization") String auth,@Query("pageNumber") int currentPage,@Query("postTypeCode") String type);

    /**
     * Same request shape, parsed into FundRaising.
     */
    @GET(value = "/api/search/posts")
    Call<FundRaising> getFundRaisingPost(@Header("Authorization") String auth,@Query("pageNumber") int currentPage,@Query("postTypeCode") String type);

    /**
     * isVirtualEvent is primitive and always sent, even when false. The date Strings are omitted
     * when null.
     */
    @GET(value = "/api/search/events")
    @Headers({"Content-Type:application/json"})
    Call<SearchEvent> getEventsFilter(@Header("Authorization") String auth,@Query("searchTerm") String key, @Query("title") String title,
                                      @Query("countryIds") String countryIds, @Query("stateIds") String stateIds,@Query("cityIds") String cityIds,
                                      @Query("industryIds") String industryIds,@Query("schoolIds") String schoolIds,@Query("isVirtualEvent") boolean isVirtualEvent,
                                      @Query("dateOfRegistrationFrom") String dateOfRegistrationFrom, @Query("dateOfRegistrationTo") String dateOfRegistrationTo,
                                      @Query("pageNumber") int currentPage);

    /**
     * Only pageNumber is primitive. Every String filter, postTypeCode included, is dropped when
     * null.
     */
    @GET(value = "/api/search/posts")
    @Headers({"Content-Type:application/json"})
    Call<BusinessEstate> getBusinessAdvertiseFilter(@Header("Authorization") String auth, @Query("searchTerm") String searchTerm, @Query("keywords") String keywords,
                                                    @Query("companyName") String companyName, @Query("countryIds") String countryIds, @Query("stateIds") String stateIds,
                                                    @Query("cityIds") String cityIds, @Query("industryIds") String industryIds,
                                                    @Query("pageNumber") int currentPage,@Query("postTypeCode") String postTypeCode);

    /**
     * Has no searchTerm key, unlike getBusinessAdvertiseFilter, but otherwise has the same
     * filters.
     */
    @GET(value = "/api/search/posts")
    @Headers({"Content-Type:application/json"})
    Call<Businesslead> getBusinessPostFilter(@Header("Authorization") String auth, @Query("keywords") String keywords,
                                             @Query("companyName") String companyName, @Query("countryIds") String countryIds,
                                             @Query("stateIds") String stateIds, @Query("cityIds") String cityIds,
                                             @Query("industryIds") String industryIds, @Query("pageNumber") int currentPage,
                                             @Query("postTypeCode") String postTypeCode);

    /**
     * investorType is a primitive int, so it is sent even as 0.
     */
    @GET(value = "/api/search/posts")
    @Headers({"Content-Type:application/json"})
    Call<Investment> getInvestmentPostFilter(@Header("Authorization") String auth, @Query("searchTerm") String searchTerm,
                                             @Query("firstName") String firstName, @Query("lastName") String lastName,
                                             @Query("investorType") int investorType, @Query("keywords") String keywords,
                                             @Query("countryIds") String countryIds, @Query("industryIds") String industryIds,
                                             @Query("pageNumber") int currentPage,@Query("postTypeCode") String postTypeCode);

    /**
     * All filters are Strings and may be dropped when null. pageNumber is always sent.
     */
    @GET(value = "/api/search/posts")
    @Headers({"Content-Type:application/json"})
    Call<JobOpeningsSearch> getJobOpeningFilter(@Header("Authorization") String auth, @Query("searchTerm") String searchTerm,
                                                @Query("positionTypes") String positionTypes, @Query("yearsExperience") String yearsExperience,
                                                @Query("remoteWork") String remoteWork, @Query("jobEngagements") String jobEngagements,
                                                @Query("keywords") String keywords, @Query("companyNames") String companyNames,
                                                @Query("countryIds") String countryIds, @Query("stateIds") String stateIds,
                                                @Query("cityIds") String cityIds, @Query("industryIds") String industryIds,
                                                @Query("pageNumber") int currentPage,@Query("postTypeCode") String postTypeCode);

    /**
     * gpaFrom and gpaTo are primitive floats and always sent, rendered through toString. A value
     * of 0 goes out as gpaFrom=0.0.
     */
    @GET(value = "/api/search/posts")
    @Headers({"Content-Type:application/json"})
    Call<JobSeekerSearch> getJobSeekingFilter(@Header("Authorization") String auth, @Query("searchTerm") String searchTerm,
                                              @Query("positionTypes") String positionTypes, @Query("yearsExperience") String yearsExperience,
                                              @Query("remoteWork") String remoteWork, @Query("jobEngagements") String jobEngagements,
                                              @Query("keywords") String keywords, @Query("companyNames") String companyNames,
                                              @Query("countryIds") String countryIds, @Query("stateIds") String stateIds,
                                              @Query("cityIds") String cityIds, @Query("industryIds") String industryIds,
                                              @Query("gpaFrom") float gpaFrom, @Query("gpaTo") float gpaTo,
                                              @Query("pageNumber") int currentPage,@Query("postTypeCode") String postTypeCode);

    /**
     * Same filter set as getBusinessAdvertiseFilter, parsed into FundRaising.
     */
    @GET(value = "/api/search/posts")
    @Headers({"Content-Type:application/json"})
    Call<FundRaising> getFundRaiseFilter(@Header("Authorization") String auth, @Query("searchTerm") String searchTerm,
                                         @Query("keywords") String keywords, @Query("companyName") String companyName,
                                         @Query("countryIds") String countryIds, @Query("stateIds") String stateIds,
                                         @Query("cityIds") String cityIds, @Query("industryIds") String industryIds,
                                         @Query("pageNumber") int currentPage,@Query("postTypeCode") String postTypeCode);

    /**
     * Takes only the Authorization value and returns a bare list.
     */
    @GET(value = "/api/feed/get-Marketplace-selected-post")
    Call<ArrayList<SelectedMarketPostResponse>> getMarketPlaceselectedpost(@Header("Authorization") String auth);

    /**
     * postType fills the path and must be non-null.
     */
    @GET(value = "/api/feed/get-selected-post/{postType}")
    Call<ArrayList<SelectedPostType>> getselectedpost(@Header("Authorization") String auth, @Path("postType") String postType);

    /**
     * All four Common-search calls send identical query keys. Only searchTypeCode and the declared
     * reply type differ.
     */
    @GET(value = "/api/search/Common-search")
    Call<AlumniDirectoryPojo> SearchAlumniDirectory(@Header("Authorization") String authorization,@Query("searchTypeCode") String type,@Query("searchTerm") String searchTerm);

    /**
     * Same request shape, parsed into EventDirectoryPojo.
     */
    @GET(value = "/api/search/Common-search")
    Call<EventDirectoryPojo> SearchEventDirectory(@Header("Authorization") String authorization,@Query("searchTypeCode") String type,@Query("searchTerm") String searchTerm);

    /**
     * Same request shape, parsed into BusinessDirectoryPojo.
     */
    @GET(value = "/api/search/Common-search")
    Call<BusinessDirectoryPojo> SearchBusinessDirectory(@Header("Authorization") String authorization,@Query("searchTypeCode") String type,@Query("searchTerm") String searchTerm);

    /**
     * Same request shape, parsed into CompanyDirectoryPojo.
     */
    @GET(value = "/api/search/Common-search")
    Call<CompanyDirectoryPojo> SearchCompanyDirectory(@Header("Authorization") String authorization,@Query("searchTypeCode") String type,@Query("searchTerm") String searchTerm);

    /**
     * userId is dropped when null, and page is always sent.
     */
    @GET(value = "/api/event/hosted-events")
    Call<HostedEvents> getHostedEvents(@Header("Authorization") String authorization,@Query("page") int page, @Query("userId") String userId);

    /**
     * The event id fills the path, and page is a query value.
     */
    @GET(value = "/api/event/rsvp-users/{eventId}")
    Call<ViewAttendingEvent> getAttendingEventsCount(@Header("Authorization") String auth, @Path("eventId") int eventId, @Query("page") int page);

    /**
     * Sends the header literally named userId on the event slug path. The reply is parsed into
     * EventPostDetailsPojo.
     */
    @GET(value = "/api/event/details-slug/{slugURL}")
    Call<EventPostDetailsPojo> getEventDetails(@Header("userId") String id,@Path("slugURL") String slugURL);

    /**
     * POST and DELETE share this path, and the verb alone decides whether a registration is added
     * or removed.
     */
    @POST(value = "/api/event/register-user/{eventId}")
    Call<Boolean> rsvpEvent(@Header("Authorization") String auth,@Path("eventId") int eventId);

    /**
     * DELETE on the same path as rsvpEvent.
     */
    @DELETE(value = "/api/event/register-user/{eventId}")
    Call<Boolean> cancelRSVPAttendingEvent(@Header("Authorization") String auth, @Path("eventId") int id);

    /**
     * userId is optional and page is always sent.
     */
    @GET(value = "/api/event/attaining-events")
    Call<AttendingEvents> getAttendingEvents(@Header("Authorization") String auth,@Query("page") int page, @Query("userId") String userId);

    /**
     * DELETE on the event id path.
     */
    @DELETE(value = "/api/event/{eventId}")
    Call<Boolean> deleteHostedEvent(@Header("Authorization") String auth, @Path("eventId") int id);

    /**
     * DELETE on the same path that getMarketPostDetailForEdit reads.
     */
    @DELETE(value = "/api/posts/{postId}")
    Call<Boolean> deletePost(@Header("Authorization") String auth, @Path("postId") int id);

    /**
     * Despite the name, this hits the user public-profile-slug path and parses into
     * GetEventDetailWithSlug.
     */
    @GET(value = "/api/User/public-profile-slug/{slug}")
    Call<GetEventDetailWithSlug> getEventDetailWithSlug(@Header("Authorization") String auth, @Path("slug") String slug);

    /**
     * Same request as getEventDetailWithSlug, parsed into GetProfileWithSlug.
     */
    @GET(value = "/api/User/public-profile-slug/{slug}")
    Call<GetProfileWithSlug> getProfileWithSlug(@Header("Authorization") String auth, @Path("slug") String slug);

    /**
     * The reply is a raw String.
     */
    @Headers({"Content-Type:application/json"})
    @GET(value = "/api/user/resume-url/{userId}")
    Call<String> userprofileResume(@Header("Authorization") String auth, @Path("userId") String userId);

    /**
     * Both query values are Strings and are omitted when null.
     */
    @Headers({"Content-Type:application/json"})
    @GET(value = "/api/message/search")
    Call<MessagingItem> getMessageSearch(@Header("Authorization") String auth, @Query("searchText") String search, @Query("readStatus") String readStatus);

    /**
     * Relative path, resolved like PlacesData.
     */
    @GET("api/User/interests")
    Call<ArrayList<UserInterest>> getUserInterest(@Header("Authorization") String authHearder);

    /**
     * A POST with no body.
     */
    @POST(value = "/api/user/delete-account")
    Call<Boolean> deleteAccount(@Header("Authorization") String authHeder);

    /**
     * A GET that returns a Boolean.
     */
    @GET(value = "/api/user/send-user-personal-info")
    Call<Boolean> getDownloadActivity(@Header("Authorization") String authHeder);


    /**
     * Three caller-built parts and no Authorization.
     */
    @Multipart
    @POST(value = "/api/file/upload")
    Call<ArrayList<UploadPhotoResponse>> profileImage(@Part MultipartBody.Part yourImage, @Part MultipartBody.Part yourImage2, @Part MultipartBody.Part yourImage3);

    /**
     * The fully qualified NetworkPost MediaFilesItem avoids a clash with the imported
     * JobPostAPIPojo one.
     */
    @Multipart
    @POST(value = "/api/file/upload")
    Call<ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.NetworkPost.MediaFilesItem>> uploadImage(@Header("Authorization") String authHeder, @Part MultipartBody.Part yourImage, @Part MultipartBody.Part yourImage2);

    /**
     * The post id is an int path value. The reply is parsed into ExportJsonData.
     */
    @GET(value = "/api/feed/export-premiumfeed-interested/{postId}")
    Call<ExportJsonData> getExportInterestedData(@Header("Authorization") String auth,@Path("postId") int postId);

    /**
     * Same shape as getExportInterestedData, on the views path.
     */
    @GET(value = "/api/feed/export-premiumfeed-views/{postId}")
    Call<ExportJsonData> getExportViewData(@Header("Authorization") String auth,@Path("postId") int postId);

    /**
     * One part and no Authorization. The reply uses the imported JobPostAPIPojo MediaFilesItem.
     */
    @Multipart
    @POST(value = "/api/file/upload")
    Call<ArrayList<MediaFilesItem>> syncDataResume(@Part MultipartBody.Part yourImage);

    /**
     * Two parts plus Authorization. The reply is parsed as a list of Logo.
     */
    @Multipart
    @POST(value = "/api/file/upload")
    Call<ArrayList<Logo>> syncLogoToServer(@Header("Authorization") String authHeder, @Part MultipartBody.Part yourImage, @Part MultipartBody.Part yourImage2);

    /**
     * The same upload endpoint, parsed into UploadResumePojo items.
     */
    @Multipart
    @POST(value = "/api/file/upload")
    Call<ArrayList<UploadResumePojo>> syncResumeToServer(@Part MultipartBody.Part yourImage);


    /**
     * The fully qualified DraftPost MediaFilesItem type avoids the name clash.
     */
    @Multipart
    @POST(value = "/api/file/upload")
    Call<ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost.MediaFilesItem>> syncDocumenttoServer(@Part MultipartBody.Part yourImage, @Part MultipartBody.Part yourImage2);

    /**
     * Another /api/posts/save caller, whose body is a CreateMarketPojo.
     */
    @POST(value = "/api/posts/save")
    Call<ItemsContainer<AAPostGenericPojo>> marketPlacepost(@Header("Authorization") String authHeader, @Body CreateMarketPojo createMarketPojo);

    /**
     * The email fills the path. No Authorization is sent.
     */
    @GET(value = "/api/User/send-email-verification/{email}")
    @Headers({"Content-Type:application/json"})
    Call<String> resend(@Path("email") String email);

    /**
     * Unauthenticated. The reply is parsed into ResetPassResponse.
     */
    @Headers({"Content-Type:application/json"})
    @POST(value = "/api/account/reset-password")
    Call<ResetPassResponse> resetpassword(@Body ResetPasswordPayload resetPassword);

    /**
     * page is a boxed Integer, so a null page drops the query.
     */
    @GET(value = "/api/User/friend-suggestions-from-existing-contact/{friendId}")
    Call<FriendSuggestion> getSuggestionUserFriend(@Header("Authorization") String auth, @Path("friendId") String userid, @Query("page") Integer page);

    /**
     * The long post id and the type code fill the path, and pageNumber is always sent.
     */
    @GET(value = "/api/posts/post-suggestion-by-post-id/{postId}/{postTypeCode}")
    Call<NewPostSuggestion> getSugggestionPost(@Header("Authorization") String auth, @Path("postId") long postId, @Path("postTypeCode") String type, @Query("pageNumber") int currentPage);

}
