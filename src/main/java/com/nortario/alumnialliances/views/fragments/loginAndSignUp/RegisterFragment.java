/*
 * Runs the sign-up screen, where a user either types a name, email and password or signs in
 * through LinkedIn, Google, Facebook or Apple. Typed input passes doValidation and then two server
 * checks: callUserVerification looks for an existing account, and callPredefiendEmail asks whether
 * the email is predefined. registerCall and callRegister then save the form to preferences and
 * open the next sign-up fragment. Each provider path finds a provider key and asks the server
 * whether that external user is registered. It then either logs in through callLogin or registers
 * through callLinkdinUserRegistertion, which chains into callLogin with the token it gets back.
 * callLogin stores the bearer token and the decoded claims, then picks the next screen from the
 * sign-up stage; stage "" or "0" reopens this fragment with arguments that prefill the form.
 */
package com.nortario.alumnialliances.views.fragments.loginAndSignUp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.alumni.ucberkeley.customUI.LinkedinDialog;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AppleSignInResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CheckUserVerification;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ExternalUserLoginDetail;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ExternalUserRegistrationStatusPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LinkdinRegisterPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SignInResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SignUpPojo;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.interfaces.LinkdinAuthSuccess;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.JWTUtils;
import com.nortario.alumnialliances.utils.KeyboardUtils;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.DashBoardActivity;
import com.nortario.alumnialliances.views.activity.FaqWeb;
import com.nortario.alumnialliances.views.activity.LandingBeforeLogin;
import com.nortario.alumnialliances.views.activity.WebDummyAct;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import java.io.IOException;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as its own click listener for every button and row, as the LinkedIn dialog's success
 * callback through LinkdinAuthSuccess, and as the connection-failure listener of the auto-managed
 * Google client.
 */
public class RegisterFragment extends BaseFragment implements View.OnClickListener, LinkdinAuthSuccess, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Rows for the four providers; clicking one leads through onClick into that provider's sign-in
     * flow.
     */
    RelativeLayout linkedin_sign_in, google_sign_in, facebook_sign_in, apple_sign_in;
    TextView toolbar_title;
    /**
     * Request code of the Google sign-in intent. onActivityResult tells results apart only by
     * request code, so this value must stay different from AppleWeb (189).
     */
    private static final int RC_SIGN_IN = 7;
    /**
     * Provider name read from the fragment arguments. callRegister compares it case-insensitively
     * with "Google", "Facebook" and "Apple", so it must be non-null whenever arguments are
     * present.
     */
    String third_party_provider;
    /**
     * Log tag taken from LandingBeforeLogin's simple name, so this fragment's log lines appear
     * under that name.
     */
    private static final String TAG = LandingBeforeLogin.class.getSimpleName();
    private GoogleApiClient mGoogleApiClient;
    /**
     * Created in initView before the Facebook button registers its callback. onActivityResult
     * forwards every result here so that the Facebook login result reaches that callback.
     */
    CallbackManager callbackManager;
    LoginButton fblogin_button;
    /**
     * Apple values set by getDataAfterAppleSucces and read by callLogin only when the provider is
     * "Apple". They have to be set before that login call is made.
     */
    String Applecode, ApplefirstName, ApplelastName, AppleproviderKey;
    private TextInputEditText firstName, lastName, email, password;
    private TextInputLayout fName, lName, tPassword, tEmail;
    private View mView;
    /**
     * True only when arguments were present in initView, whatever provider they name. It makes the
     * register button skip the existing-account check and makes callRegister pass
     * linkdinSignInResponse on.
     */
    private boolean isFromlinkdin = false;
    /**
     * Email from the arguments, kept unchanged. callRegister compares it with the typed email to
     * set the "isemailchange" flag.
     */
    private String linkdinEmailAddress;
    /**
     * Profile from the arguments. It prefills the form and is forwarded unchanged to the next
     * fragment on the third-party path.
     */
    private SignInResponse linkdinSignInResponse;
    /**
     * Request code for the Apple web flow in WebDummyAct, checked in onActivityResult together
     * with RESULT_OK.
     */
    public int AppleWeb = 189;

    private AATextView termsofUse, privercypolicy;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view must be inflated into mView before initView, because every findViewById in
        // initView searches mView.
        mView = inflater.inflate(R.layout.layout_register_user, container, false);
        initView();

        // The colour and underline spans cover the whole string, from 0 to its length, with no
        // span flags, so both links look fully underlined in the main text colour.
        String termsString = getString(R.string.Terms_of_Use);
        SpannableString termsContent = new SpannableString(termsString);
        termsContent.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.aaTextColorMain)), 0, termsString.length(), 0);
        termsContent.setSpan(new UnderlineSpan(), 0, termsString.length(), 0);


        String privacyString = getString(R.string.Privacy_Policy);
        SpannableString privacyContent = new SpannableString(privacyString);
        privacyContent.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.aaTextColorMain)), 0, privacyString.length(), 0);
        privacyContent.setSpan(new UnderlineSpan(), 0, privacyString.length(), 0);


        // SPANNABLE buffers keep the spans attached to the text that the views display.
        termsofUse.setText(termsContent, TextView.BufferType.SPANNABLE);
        privercypolicy.setText(privacyContent, TextView.BufferType.SPANNABLE);

        return mView;
    }

    /**
     * Looks up all views, wires the click listeners, error-clearing watchers and password filter,
     * and builds the Google client and the Facebook callback. If arguments exist, it also prefills
     * the form from them.
     */
    private void initView() {

        AATextView registerWithLinkedin = mView.findViewById(R.id.registerWithLinkedin);
        AATextView signIn = mView.findViewById(R.id.signIn);
        AATextView register = mView.findViewById(R.id.register);
        toolbar_title = mView.findViewById(R.id.toolbar_title);
        toolbar_title.setText(getResources().getString(R.string.disclaimer));
        // Selects the title two seconds after setup. A TextView that ellipsizes with marquee
        // scrolls only while it is selected.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                toolbar_title.setSelected(true);
            }
        }, 2000);

        // The same server client id is used for the ID token and for the server auth code.
        // getAccessToken sends it again as client_id when it exchanges that code.
        String serverClientId = getResources().getString(R.string.server_client_id);

        linkedin_sign_in = mView.findViewById(R.id.linkedin_sign_in);
        google_sign_in = mView.findViewById(R.id.google_sign_in);
        apple_sign_in = mView.findViewById(R.id.apple_sign_in);
        facebook_sign_in = mView.findViewById(R.id.facebook_sign_in);

        // Must exist before registerCallback further down ties the Facebook button to it.
        callbackManager = CallbackManager.Factory.create();
        fblogin_button = mView.findViewById(R.id.fblogin_button);
        // Asks Facebook only for the email permission. The user can still withhold the email, and
        // the Graph callback turns a missing email into an empty string.
        fblogin_button.setReadPermissions("email");
        firstName = mView.findViewById(R.id.etFirstName);
        lastName = mView.findViewById(R.id.etLastName);
        fName = mView.findViewById(R.id.fName);
        lName = mView.findViewById(R.id.lName);
        tPassword = mView.findViewById(R.id.password);
        tEmail = mView.findViewById(R.id.email);
        email = mView.findViewById(R.id.etEmail);
        password = mView.findViewById(R.id.etPassword);
        termsofUse = mView.findViewById(R.id.termofuse);
        privercypolicy = mView.findViewById(R.id.privacypolicy);


        signIn.setOnClickListener(this);
        linkedin_sign_in.setOnClickListener(this);
        google_sign_in.setOnClickListener(this);
        apple_sign_in.setOnClickListener(this);
        facebook_sign_in.setOnClickListener(this);
        // Requests the email, an ID token and a server auth code without forcing a refresh-token
        // code. The auth code is later exchanged in getAccessToken. The client below is
        // auto-managed under id 1, which no other auto-managed client in the same activity may use
        // while this one holds it.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(serverClientId)
                .requestServerAuthCode(serverClientId, false)
                .build();


        // Build a GoogleApiClient with access to the Google Sign-In API and the
        // options specified by gso.
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                .enableAutoManage(getActivity(), 1, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();


        register.setOnClickListener(this);
        termsofUse.setOnClickListener(this);
        privercypolicy.setOnClickListener(this);

        // Each of the four watchers clears the error of its own field on any text change, so an
        // error from the last doValidation run disappears as soon as the user edits that field.
        email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                tEmail.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tPassword.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Accepts an inserted chunk only if every character in it is a letter, a digit or one of
        // the listed symbols; otherwise the whole chunk is dropped. For example, typing "abc1"
        // goes in, while pasting "ab c" inserts nothing because of the space.
        InputFilter filter = (new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // A deletion arrives with empty source text and is passed through unchanged, so
                // characters can still be removed.
                if (source.equals("")) {

                    return source;
                }

                if (source.toString().matches("[a-zA-Z!@#$%^&*()><:;{}1234567890]+")) {

                    return source;
                }
                // Returning an empty string replaces the inserted text with nothing, so the field
                // stays as it was before the edit.
                return "";
            }
        });
        // setFilters replaces the field's whole filter array, so after this call this is the only
        // filter on the password field.
        password.setFilters(new InputFilter[]{filter});


        lastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lName.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        firstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                fName.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Arguments are present when callLogin reopened this fragment for sign-up stage "" or "0".
        // "data" must hold a SignInResponse with a non-null first name and an email that contains
        // "@". Without the "@", split("@")[1] throws.
        if (getArguments() != null) {
            linkdinSignInResponse = (SignInResponse) getArguments().getSerializable("data");
            third_party_provider = getArguments().getString("third_party_provider");

            // Placeholder name and e-mail values are not shown to the user
            if (linkdinSignInResponse.getFirstName().equalsIgnoreCase("AADummyFirstName")) {
                firstName.setText("");

            } else {
                firstName.setText(linkdinSignInResponse.getFirstName());

            }
            // The last name is always copied. Only the first name and the email are filtered as
            // described above.
            lastName.setText(linkdinSignInResponse.getLastName());
            if (linkdinSignInResponse.getEmail().split("@")[1].equalsIgnoreCase("defaultemail.com")) {
                email.setText("");
            } else {
                email.setText(linkdinSignInResponse.getEmail());
            }


            // Both values are stored after the form is filled. From now on, a tap on register goes
            // to callPredefiendEmail directly.
            isFromlinkdin = true;
            linkdinEmailAddress = linkdinSignInResponse.getEmail();
            AppConstant.hideKeyboard(getActivity());
        }


        // On success it asks the Graph API for the current user's /me data. The callback hands the
        // email, the current access token and the whole JSON object to afterFacebookLoginSuccess.
        fblogin_button.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {

                GraphRequest request = GraphRequest.newMeRequest(
                        AccessToken.getCurrentAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(
                                    JSONObject object,
                                    GraphResponse response) {
                                Log.e("TAG", object.toString());
                                try {

                                    String f_name = object.getString("first_name");
                                    String l_name = object.getString("last_name");
                                    // "email" may be missing when the user withholds it. It
                                    // becomes an empty string, and later the registration request
                                    // puts the full name in its place.
                                    String email = object.has("email") ? object.getString("email") : "";
                                    String f_id = object.getString("id");
                                    // The whole object is passed on, so afterFacebookLoginSuccess
                                    // reads the names and the id again itself. A missing
                                    // "first_name", "last_name" or "id" throws here first and
                                    // stops the flow.
                                    afterFacebookLoginSuccess(email, AccessToken.getCurrentAccessToken().getToken(), object);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                // The "fields" parameter limits the Graph response to the four fields read in
                // onCompleted.
                Bundle parameters = new Bundle();
                parameters.putString("fields", "first_name,last_name,email,id");
                request.setParameters(parameters);
                // The request runs asynchronously, and onCompleted is called when the response
                // arrives.
                request.executeAsync();
            }

            @Override
            public void onCancel() {

                // A cancelled Facebook login is only logged, and the screen stays as it was. The
                // same holds for the error callback below.
                Log.e("cancel fb", "cancel fb");


            }

            @Override
            public void onError(FacebookException exception) {
                Log.e("error fb", exception.toString());

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.signIn:
                replaceFragment(R.id.container, new SignInFragment(), SignInFragment.class.getSimpleName());
                break;
            case R.id.register:
                // Validation runs before the network check. With arguments present, registration
                // skips the existing-account lookup and goes straight to the predefined-email
                // lookup.
                if (doValidation()) {
                    KeyboardUtils.hideSoftKeyboard(mView, getActivity());
                    if (AppConstant.isNetworkAvail(getActivity())) {
                        if (isFromlinkdin) {
                            callPredefiendEmail();
                        } else {
                            callUserVerification();
                        }

                    } else {

                        // The network is unavailable, so nothing is sent and only the connection
                        // alert is shown.
                        new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                    }
                }
                break;
            case R.id.linkedin_sign_in:
                // The dialog receives this fragment as its LinkdinAuthSuccess. Its result arrives
                // in onSuccess with the profile JSON, the access token and the email.
                LinkedinDialog dialog = new LinkedinDialog(getContext(), RegisterFragment.this);
                dialog.show();
                break;

            case R.id.apple_sign_in:
                Intent web = new Intent(getActivity(), WebDummyAct.class);
                // The Apple result is not read from the returned intent. onActivityResult reads
                // AppConstant.GetAppleData, and only when resultCode is RESULT_OK.
                startActivityForResult(web, AppleWeb);
                break;

            case R.id.google_sign_in:
                signIn();
                break;
            case R.id.facebook_sign_in:
                // The custom row clicks the Facebook LoginButton from code, so the callback
                // registered in initView handles the outcome.
                fblogin_button.performClick();
                break;
            case R.id.termofuse:

                Intent termsIntent = new Intent(getActivity(), FaqWeb.class);
                // FaqWeb receives only a path under "web_url". The privacy case below works the
                // same way with its own path.
                termsIntent.putExtra("web_url", "/terms-conditions");
                startActivity(termsIntent);
                break;


            case R.id.privacypolicy:

                Intent privacyIntent = new Intent(getActivity(), FaqWeb.class);
                privacyIntent.putExtra("web_url", "/privacy-policy");
                startActivity(privacyIntent);
                break;
        }
    }


    /**
     * Called from the async callback of callPredefiendEmail. It validates the fields and checks
     * the network again with their current contents before callRegister reads them. isPredefiend
     * is the server's answer and only changes where callRegister navigates.
     */
    private void registerCall(boolean isPredefiend) {
        if (doValidation()) {
            KeyboardUtils.hideSoftKeyboard(mView, getActivity());
            if (AppConstant.isNetworkAvail(getActivity())) {
                callRegister(firstName.getText().toString().trim(), lastName.getText().toString().trim(), email.getText().toString().trim(), password.getText().toString().trim(), isPredefiend);
            } else {

                new CustomToast(getActivity()).alert(getString(R.string.connection_check));
            }
        }

    }

    /**
     * First clears the errors of an email or password that is already valid, then checks the
     * fields in a fixed order and returns false at the first failure. For example, first name
     * "Ann" with an empty last name and a bad email shows only the last-name error.
     */
    private boolean doValidation() {
        PreferenceManger.getObject(AppConstant.SIGNUP_DATA);

        // The email must match the pattern before its old error is cleared. The same pattern
        // decides failure further down.
        if (email.getText().toString().trim().length() > 0) {
            if (email.getText().toString().trim().matches("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")) {
                tEmail.setError(null);
            }
        }

        if (password.getText().toString().trim().length() > 0) {
            if (password.getText().toString().trim().length() >= 6) {
                tPassword.setError(null);
            }
        }

        // When all four fields are blank, every field gets its error at once. In every other case
        // the chain below marks only the first failing field.
        if (firstName.getText().toString().trim().length() == 0 && lastName.getText().toString().length() == 0 && email.getText().toString().trim().length() == 0 && password.getText().toString().trim().length() == 0) {
            fName.setError(getString(R.string.first_name_empty));
            lName.setError(getString(R.string.lastName_empty));
            tEmail.setError(getString(R.string.valid_email));
            tPassword.setError(getString(R.string.empty_password));
            return false;
        } else if (firstName.getText().toString().trim().length() == 0) {
            fName.setError(getString(R.string.first_name_empty));
            return false;
        } else if (lastName.getText().toString().trim().length() == 0) {
            lName.setError(getString(R.string.lastName_empty));
            return false;
        } else if (email.getText().toString().trim().length() == 0) {
            tEmail.setError(getString(R.string.valid_email));
            return false;
        } else if (!email.getText().toString().trim().matches("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")) {
            tEmail.setError(getString(R.string.valid_email));
            return false;
        } else if (password.getText().toString().trim().length() == 0) {
            tPassword.setError(getString(R.string.empty_password));
            return false;
        } else if (password.getText().toString().trim().length() < 6) {
            // Length is counted after trimming, and a short password reuses the empty-password
            // message. "abc12" (5 characters) fails and "abc123" passes.
            tPassword.setError(getString(R.string.empty_password));
            return false;
        }

        return true;
    }

    /**
     * Saves the trimmed form as a SignUpPojo under SIGNUP_DATA and the email under "email" before
     * any navigation, so the next fragments can read them from preferences. The branches below
     * decide the next fragment and its arguments.
     */
    private void callRegister(String strFName, String strLName, String strEmail, String strPassword, boolean isPredefiend) {
        SignUpPojo signUpPojo = new SignUpPojo();
        signUpPojo.setEmail(strEmail);
        signUpPojo.setFirstname(strFName);
        signUpPojo.setLastname(strLName);
        signUpPojo.setPassword(strPassword);
        PreferenceManger.putObject(AppConstant.SIGNUP_DATA, signUpPojo);
        PreferenceManger.putString("email", strEmail);
        if (isFromlinkdin) {
            if (linkdinEmailAddress.equalsIgnoreCase(strEmail)) {
                // For Google, Facebook or Apple, a predefined email leads to the profile-picture
                // fragment and any other email to VerifyUSCAlumniFragment. Both get the same
                // bundle.
                if (third_party_provider.equalsIgnoreCase("Google") || third_party_provider.equalsIgnoreCase("Facebook") || third_party_provider.equalsIgnoreCase("Apple")) {
                    if (isPredefiend) {
                        SignUpProfilePictureFragment fragment = new SignUpProfilePictureFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", linkdinSignInResponse);
                        bundle.putBoolean("isFromLinkdin", true);
                        bundle.putBoolean("isemailchange", false);
                        bundle.putBoolean("isPredefine", isPredefiend);
                        fragment.setArguments(bundle);
                        replaceFragment(R.id.container, fragment, SignUpProfilePictureFragment.class.getSimpleName());
                    } else {
                        VerifyUSCAlumniFragment fragment = new VerifyUSCAlumniFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", linkdinSignInResponse);
                        bundle.putBoolean("isFromLinkdin", true);
                        bundle.putBoolean("isemailchange", false);
                        bundle.putBoolean("isPredefine", isPredefiend);
                        fragment.setArguments(bundle);
                        replaceFragment(R.id.container, fragment, VerifyUSCAlumniFragment.class.getSimpleName());
                    }
                } else {
                    // Any other provider name, such as "LinkedIn", leads to the profile-picture
                    // fragment whatever isPredefiend is.
                    SignUpProfilePictureFragment fragment = new SignUpProfilePictureFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", linkdinSignInResponse);
                    bundle.putBoolean("isFromLinkdin", true);
                    bundle.putBoolean("isemailchange", false);
                    bundle.putBoolean("isPredefine", isPredefiend);
                    fragment.setArguments(bundle);
                    replaceFragment(R.id.container, fragment, SignUpProfilePictureFragment.class.getSimpleName());
                }


            } else {
                // Same choice as above, but "isemailchange" is true because the typed email
                // differs from the one in the arguments.
                if (third_party_provider.equalsIgnoreCase("Google") || third_party_provider.equalsIgnoreCase("Facebook") || third_party_provider.equalsIgnoreCase("Apple")) {
                    if (isPredefiend) {
                        SignUpProfilePictureFragment fragment = new SignUpProfilePictureFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", linkdinSignInResponse);
                        bundle.putBoolean("isFromLinkdin", true);
                        bundle.putBoolean("isemailchange", true);
                        bundle.putBoolean("isPredefine", isPredefiend);
                        fragment.setArguments(bundle);
                        replaceFragment(R.id.container, fragment, SignUpProfilePictureFragment.class.getSimpleName());
                    } else {
                        VerifyUSCAlumniFragment fragment = new VerifyUSCAlumniFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", linkdinSignInResponse);
                        bundle.putBoolean("isFromLinkdin", true);
                        bundle.putBoolean("isemailchange", true);
                        bundle.putBoolean("isPredefine", isPredefiend);
                        fragment.setArguments(bundle);
                        replaceFragment(R.id.container, fragment, VerifyUSCAlumniFragment.class.getSimpleName());
                    }

                } else {
                    SignUpProfilePictureFragment fragment = new SignUpProfilePictureFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", linkdinSignInResponse);
                    bundle.putBoolean("isFromLinkdin", true);
                    bundle.putBoolean("isemailchange", true);
                    bundle.putBoolean("isPredefine", isPredefiend);

                    fragment.setArguments(bundle);
                    replaceFragment(R.id.container, fragment, SignUpProfilePictureFragment.class.getSimpleName());
                }
            }
        } else {
            // Plain sign-up passes no bundle, so the next fragment relies on the preferences
            // written at the top of this method.
            if (isPredefiend) {
                replaceFragment(R.id.container, new SignUpProfilePictureFragment(), SignUpProfilePictureFragment.class.getSimpleName());
            } else {
                replaceFragment(R.id.container, new VerifyUSCAlumniFragment(), VerifyUSCAlumniFragment.class.getSimpleName());
            }
        }

    }

    /**
     * Sends the untrimmed email text. A 200 response with true or false goes on to registerCall;
     * any other response leaves the screen unchanged with no message.
     */
    private void callPredefiendEmail() {
        Call<Boolean> call = RetrofitInitialization.getAAService().getUserPredefiend(email.getText().toString());
        call.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    // The Boolean body is unboxed here, so the call needs a body whenever the code
                    // is 200.
                    if (response.body()) {
                        registerCall(true);
                    } else {
                        registerCall(false);


                    }
                }

            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                // A transport failure only shows a short retry toast and does not re-enable or
                // reset anything.
                Toast.makeText(getContext(), "Try Again...", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows a progress dialog and asks the server about the typed email. A 200 response means an
     * account already exists. Any other code counts as a free email and continues to
     * callPredefiendEmail. Each branch dismisses the dialog first.
     */
    private void callUserVerification() {
        ProgressDialog progress_dialog = new ProgressDialog(getActivity());
        progress_dialog.setMessage("Please Wait...");
        progress_dialog.show();
        Log.e("Email", PreferenceManger.getStringValue("email"));
        Log.e("Email edittext", email.getText().toString());
        Call<CheckUserVerification> call = RetrofitInitialization.getAAService().getUserVerification(email.getText().toString());
        call.enqueue(new Callback<CheckUserVerification>() {
            @Override
            public void onResponse(Call<CheckUserVerification> call, Response<CheckUserVerification> response) {
                if (response.code() == 200) {
                    progress_dialog.dismiss();
                    // The email is taken, so registration stops here with an alert.
                    new CustomToast(getActivity()).alert(getString(R.string.email_already_exiests));

                } else {
                    progress_dialog.dismiss();
                    // A non-200 code, such as 404, is the only way into the predefined-email
                    // lookup on this path.
                    callPredefiendEmail();

                }

            }

            @Override
            public void onFailure(Call<CheckUserVerification> call, Throwable t) {
                // A transport failure ends the flow with a generic alert.
                progress_dialog.dismiss();

                new CustomToast(getActivity()).alert(getString(R.string.somethings_wrong));
            }
        });

    }

    /**
     * Checks whether this LinkedIn id is already registered. If it is, the method logs in; if not,
     * it builds a profile from the LinkedIn JSON and registers it. The access token and email go
     * unchanged into both calls.
     */
    @Override
    public void onSuccess(JSONObject jsonObject, String access_token, String emailid) {
        KeyboardUtils.hideSoftKeyboard(mView, getActivity());


        ExternalUserRegistrationStatusPojo pojo = new ExternalUserRegistrationStatusPojo();
        pojo.setLoginProvider("LinkedIn");
        try {
            // If "id" is missing, the exception is only printed and the status request goes out
            // without a provider key.
            pojo.setProviderKey(jsonObject.getString("id"));

            Log.d("externalUser data: ", pojo.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<Boolean> call = RetrofitInitialization.getAAService().getExternalUserRegistrationStatus(pojo);

        call.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                // Only a 200 response continues. Other codes and transport failures end the flow
                // silently.
                if (response.code() == 200) {
                    if (response.body()) {
                        callLogin("LinkedIn", false, "", access_token, emailid);
                    } else {
                        SignInResponse signInResponse = new SignInResponse();
                        try {
                            String f_name = "", l_name = "";
                            // Names come from the "en_US" entry under firstName.localized and
                            // lastName.localized. A profile without that locale throws here.
                            f_name = jsonObject.getJSONObject("firstName").getJSONObject("localized").getString("en_US");
                            l_name = jsonObject.getJSONObject("lastName").getJSONObject("localized").getString("en_US");
                            // Takes the first identifier of the first display-image element. The
                            // setters below run only after all three lookups succeed, so a profile
                            // without a picture leaves the SignInResponse completely empty, email
                            // included.
                            String image_url = jsonObject.getJSONObject("profilePicture").getJSONObject("displayImage~").getJSONArray("elements").getJSONObject(0).getJSONArray("identifiers").getJSONObject(0).getString("identifier");

                            signInResponse.setFirstName(f_name);
                            signInResponse.setLastName(l_name);
                            signInResponse.setEmail(emailid);
                            signInResponse.setPhotoUrl(image_url);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        LinkdinRegisterPojo linkdinRegisterPojo = new LinkdinRegisterPojo();
                        linkdinRegisterPojo.setProvider("LinkedIn");
                        linkdinRegisterPojo.setExternalAccessToken(access_token);
                        // An empty email is replaced by "first last", for example "Ann Lee", in
                        // the email field of the registration request.
                        if (emailid.equalsIgnoreCase("")) {
                            linkdinRegisterPojo.setEmail(signInResponse.getFirstName() + " " + signInResponse.getLastName());
                        } else {
                            linkdinRegisterPojo.setEmail(emailid);
                        }

                        try {
                            // The LinkedIn id is sent as the player id, the same id used as the
                            // provider key above.
                            linkdinRegisterPojo.setPlayerid(jsonObject.getString("id"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        callLinkdinUserRegistertion("LinkedIn", access_token, emailid, linkdinRegisterPojo, signInResponse);
                    }


                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {

            }
        });
    }


    /**
     * Sends the provider token and device info for an external login. On 200 it stores "bearer "
     * plus the body, decodes the token's claims into a SignInResponse, saves the user id,
     * completion flag and refresh token, and opens the screen for the sign-up stage.
     * isfromregsiter and registrationToken matter only when the server answers 400.
     */
    private void callLogin(String login_provider, boolean isfromregsiter, String registrationToken, String access_token, String emaiil) {
        KeyboardUtils.hideSoftKeyboard(mView, getActivity());
        ExternalUserLoginDetail externalUserLoginDetail = new ExternalUserLoginDetail();
        externalUserLoginDetail.setProvider(login_provider);
        externalUserLoginDetail.setExternalAccessToken(access_token);
        String fcmToken = PreferenceManger.getStringValue("FCM_TOKEN");
        // The FCM token from preferences is the device id, with "android" as the device name.
        // Without a token, both are sent as empty strings.
        if (fcmToken != null && !fcmToken.equalsIgnoreCase("")) {
            externalUserLoginDetail.setDeviceId(fcmToken);
            externalUserLoginDetail.setDeviceName("android");
        } else {
            externalUserLoginDetail.setDeviceId("");
            externalUserLoginDetail.setDeviceName("");

        }
        // Only Apple logins carry names, email, authorization code and unique identifier. These
        // come from the fields that getDataAfterAppleSucces set.
        if (login_provider.equalsIgnoreCase("Apple")) {
            externalUserLoginDetail.setFirstName(ApplefirstName);
            externalUserLoginDetail.setLastName(ApplelastName);
            externalUserLoginDetail.setEmail(emaiil);
            externalUserLoginDetail.setExternalAuthorizationCode(Applecode);
            externalUserLoginDetail.setUniqueUserIdentifier(AppleproviderKey);

        }
        // The second argument is a fixed string, the same one callLinkdinUserRegistertion sends.
        Call<String> call = RetrofitInitialization.getAAService().getExternalUserLoginDetail(externalUserLoginDetail, "AlumniAllianceAngularUniversalApp");
        call.enqueue(new Callback<String>() {

            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                if (response.code() == 200 && response.isSuccessful()) {
                    // The stored value keeps the "bearer " prefix, so a body "abc" is saved as
                    // "bearer abc".
                    PreferenceManger.putString("access_token", "bearer " + response.body());
                    PreferenceManger.putString("email", emaiil);

                    try {
                        // JWTUtils decodes the token into claims JSON, which Gson maps onto
                        // SignInResponse.
                        String new_token = JWTUtils.decoded(response.body());
                        Gson gson = new Gson();
                        SignInResponse signInResponse = gson.fromJson(new_token, SignInResponse.class);
                        signInResponse.toString();
                        PreferenceManger.putString(AppConstant.USER_ID, signInResponse.getUserId());
                        PreferenceManger.putBoolean("is_sign_up_completed", signInResponse.isSignUpCompleted());
                        PreferenceManger.putString(AppConstant.REFRESH_TOKEN, signInResponse.getRefreshToken());
                        // Checks in order: completed sign-up opens the dashboard and finishes the
                        // activity; then stage "1", "2", "3" and "4"; then "" or "0". A stage
                        // outside these values leaves the screen unchanged.
                        if (signInResponse.isSignUpCompleted()) {
                            Intent intent = new Intent(getActivity(), DashBoardActivity.class);
                            intent.putExtra("url", signInResponse.getPhotoUrl());
                            startActivity(intent);
                            Objects.requireNonNull(getActivity()).finish();
                        } else if (signInResponse.getSignUpStage().equalsIgnoreCase("1")) {
                            // Within stage "1": an unverified email goes to email confirmation, an
                            // unapproved user goes to PendingForApproval, and a user with both
                            // goes to EducationDetails.
                            if (!signInResponse.isIsEmailVerify()) {
                                SignUpConfirmEmailFragment signUpConfirmEmailFragment = new SignUpConfirmEmailFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", signInResponse);
                                bundle.putBoolean("isFromLogin", true);
                                signUpConfirmEmailFragment.setArguments(bundle);
                                replaceFragment(R.id.container, signUpConfirmEmailFragment, SignUpConfirmEmailFragment.class.getSimpleName());
                            } else if (!signInResponse.isIsVerified()) {
                                PendingForApproval pendingForApproval = new PendingForApproval();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", signInResponse);
                                bundle.putBoolean("isFromLogin", true);
                                pendingForApproval.setArguments(bundle);
                                replaceFragment(R.id.container, pendingForApproval, SignUpConfirmEmailFragment.class.getSimpleName());

                            } else if (signInResponse.isIsVerified() && signInResponse.isIsEmailVerify()) {
                                EducationDetails fragmentEducationDetail = new EducationDetails();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", signInResponse);
                                bundle.putBoolean("isFromLogin", true);
                                fragmentEducationDetail.setArguments(bundle);
                                replaceFragment(R.id.container, fragmentEducationDetail, EducationDetails.class.getSimpleName());

                            }

                        } else if (signInResponse.getSignUpStage().equalsIgnoreCase("2")) {
                            CompleteRegistrationFragment completeRegistrationFragment = new CompleteRegistrationFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", signInResponse);
                            bundle.putBoolean("isFromLogin", true);
                            completeRegistrationFragment.setArguments(bundle);
                            replaceFragment(R.id.container, completeRegistrationFragment, CompleteRegistrationFragment.class.getSimpleName());

                        } else if (signInResponse.getSignUpStage().equalsIgnoreCase("3")) {
                            replaceFragment(R.id.container, new AlumniinterestFragment(), AlumniinterestFragment.class.getSimpleName());

                        } else if (signInResponse.getSignUpStage().equalsIgnoreCase("4")) {
                            replaceFragment(R.id.container, new AlumniFragment(), AlumniFragment.class.getSimpleName());

                        } else if (signInResponse.getSignUpStage().equalsIgnoreCase("") || signInResponse.getSignUpStage().equalsIgnoreCase("0")) {

                            // Stage "" or "0" reopens a fresh RegisterFragment. initView there
                            // prefills the form from "data" and reads "third_party_provider".
                            RegisterFragment fragment = new RegisterFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", signInResponse);
                            bundle.putBoolean("isFromLinkdin", true);
                            bundle.putString("third_party_provider", externalUserLoginDetail.getProvider());
                            fragment.setArguments(bundle);
                            replaceFragment(R.id.container, fragment, RegisterFragment.class.getSimpleName());

                        }
                    } catch (Exception e) {
                        // Any exception while decoding or routing, including a null sign-up stage,
                        // is only printed, and the screen stays as it was.
                        e.printStackTrace();
                    }

                } else if (response.code() == 400 && isfromregsiter) {

                    // This branch runs only for a 400 after a registration. The token returned by
                    // registration replaces the login response and goes through the same storage
                    // and stage routing as above.
                    PreferenceManger.putString("access_token", "bearer " + registrationToken);
                    PreferenceManger.putString("email", emaiil);

                    try {
                        String new_token = JWTUtils.decoded(registrationToken);
                        Gson gson = new Gson();
                        SignInResponse signInResponse = gson.fromJson(new_token, SignInResponse.class);
                        signInResponse.toString();
                        PreferenceManger.putString(AppConstant.USER_ID, signInResponse.getUserId());
                        PreferenceManger.putBoolean("is_sign_up_completed", signInResponse.isSignUpCompleted());
                        PreferenceManger.putString(AppConstant.REFRESH_TOKEN, signInResponse.getRefreshToken());
                        if (signInResponse.isSignUpCompleted()) {
                            Intent intent = new Intent(getActivity(), DashBoardActivity.class);
                            intent.putExtra("url", signInResponse.getPhotoUrl());
                            startActivity(intent);
                            Objects.requireNonNull(getActivity()).finish();
                        } else if (signInResponse.getSignUpStage().equalsIgnoreCase("1")) {
                            if (!signInResponse.isIsEmailVerify()) {
                                SignUpConfirmEmailFragment signUpConfirmEmailFragment = new SignUpConfirmEmailFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", signInResponse);
                                bundle.putBoolean("isFromLogin", true);
                                signUpConfirmEmailFragment.setArguments(bundle);
                                replaceFragment(R.id.container, signUpConfirmEmailFragment, SignUpConfirmEmailFragment.class.getSimpleName());
                            } else if (!signInResponse.isIsVerified()) {
                                PendingForApproval pendingForApproval = new PendingForApproval();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", signInResponse);
                                bundle.putBoolean("isFromLogin", true);
                                pendingForApproval.setArguments(bundle);
                                replaceFragment(R.id.container, pendingForApproval, SignUpConfirmEmailFragment.class.getSimpleName());

                            } else if (signInResponse.isIsVerified() && signInResponse.isIsEmailVerify()) {
                                EducationDetails fragmentEducationDetail = new EducationDetails();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", signInResponse);
                                bundle.putBoolean("isFromLogin", true);
                                fragmentEducationDetail.setArguments(bundle);
                                replaceFragment(R.id.container, fragmentEducationDetail, EducationDetails.class.getSimpleName());

                            }

                        } else if (signInResponse.getSignUpStage().equalsIgnoreCase("2")) {
                            CompleteRegistrationFragment completeRegistrationFragment = new CompleteRegistrationFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", signInResponse);
                            bundle.putBoolean("isFromLogin", true);
                            completeRegistrationFragment.setArguments(bundle);
                            replaceFragment(R.id.container, completeRegistrationFragment, CompleteRegistrationFragment.class.getSimpleName());

                        } else if (signInResponse.getSignUpStage().equalsIgnoreCase("3")) {
                            replaceFragment(R.id.container, new AlumniinterestFragment(), AlumniinterestFragment.class.getSimpleName());

                        } else if (signInResponse.getSignUpStage().equalsIgnoreCase("4")) {
                            replaceFragment(R.id.container, new AlumniFragment(), AlumniFragment.class.getSimpleName());

                        } else if (signInResponse.getSignUpStage().equalsIgnoreCase("") || signInResponse.getSignUpStage().equalsIgnoreCase("0")) {

                            RegisterFragment fragment = new RegisterFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", signInResponse);
                            bundle.putBoolean("isFromLinkdin", true);
                            bundle.putString("third_party_provider", externalUserLoginDetail.getProvider());
                            fragment.setArguments(bundle);
                            replaceFragment(R.id.container, fragment, RegisterFragment.class.getSimpleName());

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {

                    try {
                        // Every other case ends here, including a 400 for an existing user. The
                        // alert appears only when the error body parses as JSON; a non-JSON body
                        // is only printed.
                        String errorBody = response.errorBody().string();
                        new JSONObject(errorBody);
                        Log.e("Login error : ", "onResponse: " + errorBody);
                        new CustomToast(getActivity()).alert(getResources().getString(R.string.externalusererror));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure shows the generic alert, and no preferences are written.
                new CustomToast(getActivity()).alert(getString(R.string.somethings_wrong));
            }


        });
    }


    /**
     * Adds device info and any pending invite referral code, then registers the external user. A
     * 200 body is passed to callLogin as the registration token with isfromregsiter set to true,
     * so a 400 on that login still signs the user in.
     */
    private void callLinkdinUserRegistertion(String login_provider, String access_tokken, String emailid, LinkdinRegisterPojo linkdinRegisterPojo, SignInResponse signInResponse) {

        KeyboardUtils.hideSoftKeyboard(mView, getActivity());

        String fcmToken = PreferenceManger.getStringValue("FCM_TOKEN");
        if (fcmToken != null && !fcmToken.equalsIgnoreCase("")) {
            linkdinRegisterPojo.setDeviceId(fcmToken);
            linkdinRegisterPojo.setDeviceName("android");
        } else {
            linkdinRegisterPojo.setDeviceId("");
            linkdinRegisterPojo.setDeviceName("");

        }
        if (AppConstant.isInviteDeeplink) {
            // The flag is cleared before the code is read, so a referral code is attached to at
            // most one registration, even when "ref" is missing and the read throws.
            AppConstant.isInviteDeeplink = false;
            try {
                linkdinRegisterPojo.setRefCode(AppConstant.deep_link_json.getString("ref"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Call<String> call = RetrofitInitialization.getAAService().registerExternalUser(linkdinRegisterPojo, "AlumniAllianceAngularUniversalApp");
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    callLogin(login_provider, true, response.body(), access_tokken, emailid);

                } else {

                    // A non-200 registration shows the generic alert and does not try to log in.
                    new CustomToast(getActivity()).alert(getResources().getString(R.string.somethings_wrong));
                }
            }


            @Override
            public void onFailure(Call<String> call, Throwable t) {
                new CustomToast(getActivity()).alert(getString(R.string.somethings_wrong));
            }
        });

    }

    /**
     * Pops every back-stack entry, including the first, before showing the landing screen, so Back
     * from there does not come back to this form.
     */
    public void onBackPressed() {

        LandingFragment landingFragment = new LandingFragment();
        getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        replaceFragment(R.id.container, landingFragment, FragmentEducationDetail.class.getSimpleName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the Facebook manager first. It acts only on requests that its login
        // button started.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        // The Google result is handled whatever the result code is; handleSignInResult decides by
        // the result's own success flag.
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }


        // A cancelled Apple flow does nothing. On RESULT_OK the data comes from
        // AppConstant.GetAppleData, not from the intent.
        if (requestCode == AppleWeb && resultCode == Activity.RESULT_OK) {
            getDataAfterAppleSucces(AppConstant.GetAppleData);

        }

        super.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * Reads the names and the id again, builds the Graph picture URL from the id, and checks
     * registration with provider key = Facebook id. Registered users log in; new users are
     * registered with the Facebook token and id.
     */
    public void afterFacebookLoginSuccess(String email, String fb_access_token, JSONObject jsonObject) {

        try {
            String f_name = jsonObject.getString("first_name");
            String l_name = jsonObject.getString("last_name");
            String f_id = jsonObject.getString("id");
            String image_url = "https://graph.facebook.com/" + f_id + "/picture?type=normal";

            // The dialog is not cancelable and stays up until the status call returns or fails.
            ProgressDialog progress_dialog = new ProgressDialog(getActivity());
            progress_dialog.show();
            progress_dialog.setCancelable(false);
            progress_dialog.setMessage("Please Wait...");

            KeyboardUtils.hideSoftKeyboard(mView, getActivity());


            ExternalUserRegistrationStatusPojo pojo = new ExternalUserRegistrationStatusPojo();
            pojo.setLoginProvider("Facebook");
            pojo.setProviderKey(f_id);

            Log.d("externalUser data: ", pojo.toString());
            Call<Boolean> call = RetrofitInitialization.getAAService().getExternalUserRegistrationStatus(pojo);

            call.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    progress_dialog.dismiss();
                    if (response.code() == 200) {
                        // The Boolean body is unboxed, so a 200 response needs a body.
                        if (response.body()) {
                            callLogin("Facebook", false, "", fb_access_token, email);
                        } else {

                            SignInResponse signInResponse = new SignInResponse();

                            signInResponse.setFirstName(f_name);
                            signInResponse.setLastName(l_name);
                            signInResponse.setEmail(email);
                            signInResponse.setPhotoUrl(image_url);


                            LinkdinRegisterPojo linkdinRegisterPojo = new LinkdinRegisterPojo();
                            linkdinRegisterPojo.setProvider("Facebook");
                            linkdinRegisterPojo.setExternalAccessToken(fb_access_token);
                            // Without an email, the request carries "first last" in its email
                            // field, for example "Ann Lee".
                            if (email.equalsIgnoreCase("")) {
                                linkdinRegisterPojo.setEmail(signInResponse.getFirstName() + " " + signInResponse.getLastName());
                            } else {
                                linkdinRegisterPojo.setEmail(email);
                            }
                            linkdinRegisterPojo.setPlayerid(f_id);

                            callLinkdinUserRegistertion("Facebook", fb_access_token, email, linkdinRegisterPojo, signInResponse);


                        }
                    }

                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    // A transport failure only dismisses the dialog, with no message.
                    progress_dialog.dismiss();
                }
            });


        } catch (JSONException e) {
            e.printStackTrace();
        }


    }


    /**
     * The intent comes from the auto-managed client, and its result comes back to onActivityResult
     * under RC_SIGN_IN.
     */
    private void signIn() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    private void signOut() {
        Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(
                new ResultCallback<Status>() {
                    @Override
                    public void onResult(Status status) {
                        updateUI(false);
                    }
                });
    }

    private void revokeAccess() {
        Auth.GoogleSignInApi.revokeAccess(mGoogleApiClient).setResultCallback(
                new ResultCallback<Status>() {
                    @Override
                    public void onResult(Status status) {
                        updateUI(false);
                    }
                });
    }

    /**
     * Google Play services connection failures are only logged.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.d(TAG, "onConnectionFailed:" + connectionResult);
    }

    /**
     * On success it starts exchanging the server auth code in getAccessToken. The registration
     * check continues later on the UI thread in afterGoogleLoginSuccess.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        Log.d(TAG, "handleSignInResult:" + result.isSuccess());
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            Log.e(TAG, "display name: " + acct.getDisplayName());

            String personName = acct.getDisplayName();
            String personPhotoUrl = acct.getPhotoUrl() != null ? acct.getPhotoUrl().toString() : "";
            String email = acct.getEmail();
            String firstname = acct.getGivenName();
            String lastName = acct.getFamilyName();
            String idToken = acct.getIdToken();

            Log.e(TAG, "Name: " + personName + ", email: " + email
                    + ", Image: " + personPhotoUrl + "  id  " + acct.getId());

            // The ID token and the server auth code are both needed by the token exchange that
            // follows.
            getAccessToken(acct, idToken, acct.getServerAuthCode());
            updateUI(true);
        } else {
            updateUI(false);
        }
    }


    /**
     * Stops auto-management and disconnects the client created in initView. stopAutoManage frees
     * id 1, so a new client can auto-manage under that id when initView runs again.
     */
    @Override
    public void onPause() {
        super.onPause();
        mGoogleApiClient.stopAutoManage(getActivity());
        mGoogleApiClient.disconnect();
    }


    private void updateUI(boolean login) {
    }

    /**
     * Uses the Google account id as the provider key. The exchanged access token serves for both
     * the login and the registration. Email, names and photo URL come from the account.
     */
    public void afterGoogleLoginSuccess(GoogleSignInAccount acct, String final_access_token) {
        String personName = acct.getDisplayName();
        String personPhotoUrl = acct.getPhotoUrl() != null ? acct.getPhotoUrl().toString() : "";
        String email = acct.getEmail();
        String firstname = acct.getGivenName();
        String lastName = acct.getFamilyName();
        String idToken = acct.getIdToken();
        String serverAuthCode = acct.getServerAuthCode();
        String googleIdUser = acct.getId();

        // Blocks the screen with a non-cancelable dialog until the status call finishes.
        ProgressDialog progress_dialog = new ProgressDialog(getActivity());
        progress_dialog.show();
        progress_dialog.setCancelable(false);
        progress_dialog.setMessage("Please Wait...");

        KeyboardUtils.hideSoftKeyboard(mView, getActivity());


        ExternalUserRegistrationStatusPojo pojo = new ExternalUserRegistrationStatusPojo();
        pojo.setLoginProvider("Google");
        pojo.setProviderKey(googleIdUser);

        Log.d("externalUser data: ", pojo.toString());
        Call<Boolean> call = RetrofitInitialization.getAAService().getExternalUserRegistrationStatus(pojo);

        call.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                progress_dialog.dismiss();
                if (response.code() == 200) {
                    if (response.body()) {
                        // Already registered, so this logs in with the token from getAccessToken
                        // rather than the ID token.
                        callLogin("Google", false, "", final_access_token, email);
                    } else {

                        SignInResponse signInResponse = new SignInResponse();

                        signInResponse.setFirstName(firstname);
                        signInResponse.setLastName(lastName);
                        signInResponse.setEmail(email);
                        signInResponse.setPhotoUrl(personPhotoUrl);


                        LinkdinRegisterPojo linkdinRegisterPojo = new LinkdinRegisterPojo();
                        linkdinRegisterPojo.setProvider("Google");
                        linkdinRegisterPojo.setExternalAccessToken(final_access_token);
                        // Without an email, the request carries "first last" in its email field.
                        if (email.equalsIgnoreCase("")) {
                            linkdinRegisterPojo.setEmail(signInResponse.getFirstName() + " " + signInResponse.getLastName());
                        } else {
                            linkdinRegisterPojo.setEmail(email);
                        }
                        linkdinRegisterPojo.setPlayerid(googleIdUser);

                        callLinkdinUserRegistertion("Google", final_access_token, email, linkdinRegisterPojo, signInResponse);


                    }
                }

            }


            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                // A transport failure only dismisses the dialog.
                progress_dialog.dismiss();
            }
        });


    }


    /**
     * Posts an authorization_code grant to the Google OAuth token endpoint and passes the returned
     * access token to afterGoogleLoginSuccess. The OkHttp callback runs off the main thread, so
     * the continuation is posted to the UI thread.
     */
    public void getAccessToken(final GoogleSignInAccount acct, String idToken, String authCode) {
        OkHttpClient client = new OkHttpClient();


        // The form carries the client id and client secret from resources, an empty redirect_uri,
        // the auth code and the ID token.
        com.squareup.okhttp.RequestBody formBody = new FormEncodingBuilder()
                .add("grant_type", "authorization_code")
                .add("client_id", getResources().getString(R.string.server_client_id))
                .add("client_secret", getResources().getString(R.string.client_secret))
                .add("redirect_uri", "")
                .add("code", authCode)
                .add("id_token", idToken)
                .build();
        Request request = new Request.Builder()
                .url("https://www.googleapis.com/oauth2/v4/token")
                .post(formBody)
                .build();


        client.newCall(request).enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // A network failure is only logged, and the Google flow stops here.
                Log.e("access toekn fail ", e.toString());
            }

            @Override
            public void onResponse(com.squareup.okhttp.Response response) throws IOException {
                try {
                    // The body can be read only once. A response without "access_token", such as
                    // an error reply, throws a JSONException and ends the flow silently.
                    JSONObject new_token = new JSONObject(response.body().string());
                    final String access_token = new_token.getString("access_token");

                    // The screen may have been left while the token was fetched.
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    // The dialog and fragment changes that follow have to run on the main thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            afterGoogleLoginSuccess(acct, access_token);
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Parses the JSON in AppConstant.GetAppleData, decodes the access token's claims into
     * AppleSignInResponse, and checks registration with the "sub" claim as provider key. It then
     * logs in or registers. Any failure while parsing is only logged.
     */
    public void getDataAfterAppleSucces(String GetAppleData)
    {
        try {
            JSONObject jsonObject = new JSONObject(GetAppleData);
            // "error" must be present even on success, for example as an empty string. A missing
            // key throws and ends in the log-only catch below.
            String error = jsonObject.getString("error");
            // Any non-empty error shows a toast, and nothing is sent to the server.
            if (error.length()>0)
            {
                Toast.makeText(getActivity(), "Something wrong, Please Try Again", Toast.LENGTH_SHORT).show();
            }
            else {

                final String accessToken = jsonObject.getString("accessToken");
                final  String code = jsonObject.getString("code");
                String state = jsonObject.getString("state");
                final String fname = jsonObject.getString("firstName");
                final String lName = jsonObject.getString("lastName");

                // Only the access token is decoded. Its "sub" and "email" claims become the
                // provider key and the email.
                String new_token = JWTUtils.decoded(accessToken);
                Gson gson = new Gson();
                AppleSignInResponse signInResponse = gson.fromJson(new_token, AppleSignInResponse.class);
                signInResponse.toString();
                final String ProviderKey = signInResponse.getSub();
                final String appleEmail = signInResponse.getEmail();

                // Kept in fields because callLogin reads them for "Apple" and no longer has these
                // locals.
                ApplefirstName=fname;
                ApplelastName=lName;
                Applecode=code;
                AppleproviderKey=ProviderKey;


                ProgressDialog progress_dialog = new ProgressDialog(getActivity());
                progress_dialog.show();
                progress_dialog.setCancelable(false);
                progress_dialog.setMessage("Please Wait...");

                KeyboardUtils.hideSoftKeyboard(mView, getActivity());


                ExternalUserRegistrationStatusPojo pojo = new ExternalUserRegistrationStatusPojo();
                pojo.setLoginProvider("Apple");
                pojo.setProviderKey(ProviderKey);

                Log.d("externalUser data: ", pojo.toString());
                Call<Boolean> call = RetrofitInitialization.getAAService().getExternalUserRegistrationStatus(pojo);

                call.enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        progress_dialog.dismiss();
                        if (response.code() == 200) {
                            // Already registered Apple users log in with the access token and the
                            // email from its claims.
                            if (response.body()) {
                                callLogin("Apple", false, "", accessToken, appleEmail);
                            } else {

                                SignInResponse signInResponse = new SignInResponse();

                                signInResponse.setFirstName(fname);
                                signInResponse.setLastName(lName);
                                signInResponse.setEmail(appleEmail);
                                signInResponse.setPhotoUrl("");


                                LinkdinRegisterPojo linkdinRegisterPojo = new LinkdinRegisterPojo();
                                linkdinRegisterPojo.setProvider("Apple");
                                linkdinRegisterPojo.setExternalAccessToken(accessToken);
                                // Without an email, the request carries "first last" in its email
                                // field.
                                if (appleEmail.equalsIgnoreCase("")) {
                                    linkdinRegisterPojo.setEmail(signInResponse.getFirstName() + " " + signInResponse.getLastName());
                                } else {
                                    linkdinRegisterPojo.setEmail(appleEmail);
                                }
                                // Apple requests send an empty player id and instead carry names,
                                // authorization code and unique identifier, matching what
                                // callLogin sends for "Apple".
                                linkdinRegisterPojo.setPlayerid("");
                                linkdinRegisterPojo.setFirstName(fname);
                                linkdinRegisterPojo.setLastName(lName);
                                linkdinRegisterPojo.setExternalAuthorizationCode(code);
                                linkdinRegisterPojo.setUniqueUserIdentifier(ProviderKey);
                                callLinkdinUserRegistertion("Apple", accessToken, appleEmail, linkdinRegisterPojo, signInResponse);

                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        // A transport failure only dismisses the dialog.
                        progress_dialog.dismiss();

                    }
                });
            }


        } catch(Throwable nfe) {
            // Catches every Throwable, so bad JSON, a missing key or a token that fails to decode
            // all end here with only this log line.
            Log.e("Apple Parsing ", "Could not parse malformed JSON");
        }

    }
}
