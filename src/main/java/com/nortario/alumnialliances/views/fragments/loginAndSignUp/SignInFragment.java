/*
 * Runs the sign-in screen: email and password login, sign-in through Facebook, Google, Apple and
 * LinkedIn, a forgot-password request and a password reset opened from a deep link. The login
 * calls answer with a JWT, which is stored as a bearer token, decoded into a SignInResponse, saved
 * in part to PreferenceManger and then used to pick the next screen from the signup stage. The
 * third-party paths first ask the backend whether the provider account is already registered. If
 * it is, they log in through callLoginLinkdin; if not, they register through
 * callLinkdinUserRegistertion, which then logs in. Google and Apple results come back through
 * onActivityResult, and the Apple payload is read from a static AppConstant field rather than from
 * the result intent.
 */
package com.nortario.alumnialliances.views.fragments.loginAndSignUp;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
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
import com.squareup.okhttp.RequestBody;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AppleSignInResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ExternalUserLoginDetail;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ExternalUserRegistrationStatusPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ForgotPasswordPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LinkdinRegisterPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LoginPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ResetPasswordPojo.ResetPassResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ResetPasswordPojo.ResetPasswordPayload;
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
import com.nortario.alumnialliances.views.activity.LandingBeforeLogin;
import com.nortario.alumnialliances.views.activity.WebDummyAct;
import com.nortario.alumnialliances.views.fragments.BaseFragment;
import com.willowtreeapps.signinwithapplebutton.SignInWithAppleCallback;
import com.willowtreeapps.signinwithapplebutton.SignInWithAppleConfiguration;
import com.willowtreeapps.signinwithapplebutton.view.SignInWithAppleButton;

import java.io.IOException;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click handler for the form and provider rows, as the LinkdinAuthSuccess target
 * that LinkedinDialog calls back, and as the failure listener for the auto-managed Google client.
 */
public class SignInFragment extends BaseFragment implements View.OnClickListener ,LinkdinAuthSuccess,GoogleApiClient.OnConnectionFailedListener
{
    private TextInputLayout tEmail, tPassword;
    private TextInputEditText email, password;
    private View mView;
    /**
     * Custom rows for each provider; their clicks are routed through onClick rather than through
     * the providers' own buttons.
     */
    RelativeLayout linkedin_sign_in,google_sign_in ,apple_sign_in,facebook_sign_in;
    AATextView signinwith;

    LoginButton fblogin_button;
    CallbackManager callbackManager;
    SignInWithAppleButton sign_in_with_apple_button;


    /**
     * Apple values kept between steps: getDataAfterAppleSucces sets them before it calls the
     * backend, and callLoginLinkdin reads them back only when the provider is "Apple". They must
     * be set before that login call, or the request goes out with stale or null values.
     */
    String Applecode,ApplefirstName,ApplelastName,AppleproviderKey;

    @Override
    public View onCreateView ( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState )
    {
        mView = inflater.inflate ( R.layout.layout_sign_in, container, false );
        initView ( );

        // The flag is cleared before the dialog is shown, so recreating the view does not open the
        // reset dialog again; Resetpassword later reads its userId and code from
        // AppConstant.deep_link_json.
        if(AppConstant.isForgotPass_Deeplink){

            AppConstant.isForgotPass_Deeplink=false;
            showResetPasswordDialog();

        }

        return mView;
    }

    private void initView ( )
    {
        AATextView signInLinkedin = mView.findViewById ( R.id.signInWithLinkedin );
        AATextView signIn = mView.findViewById ( R.id.signIn );
        AATextView forgotPassword = mView.findViewById ( R.id.forgotPassword );
        AATextView registerNow = mView.findViewById ( R.id.registerNow );
        signinwith = mView.findViewById ( R.id.signinwith );

        // The same id is used to ask Google for an ID token and a server auth code, and
        // getAccessToken sends it again as client_id when it exchanges that code.
        String server_client_id = getResources().getString ( R.string.server_client_id );
        Log.e("server client id googel ", server_client_id);


        linkedin_sign_in = mView.findViewById ( R.id.linkedin_sign_in );
        google_sign_in = mView.findViewById ( R.id.google_sign_in );
        apple_sign_in = mView.findViewById ( R.id.apple_sign_in );
        facebook_sign_in = mView.findViewById ( R.id.facebook_sign_in );

        // Must exist before registerCallback below, and onActivityResult passes every result to it
        // so the Facebook LoginButton can finish its flow.
        callbackManager = CallbackManager.Factory.create();

        fblogin_button = mView.findViewById(R.id.fblogin_button);
        // Asks Facebook for email access; the user may still refuse it, which is why the Graph
        // callback checks for an email field before reading it.
        fblogin_button.setReadPermissions("email");


        sign_in_with_apple_button = mView.findViewById(R.id.sign_in_with_apple_button);

        tPassword = mView.findViewById ( R.id.password );
        tEmail = mView.findViewById ( R.id.email );
        email = mView.findViewById ( R.id.etEmail );
        password = mView.findViewById ( R.id.etPassword );

        signIn.setOnClickListener ( this );
        linkedin_sign_in.setOnClickListener(this);
        google_sign_in.setOnClickListener(this);
        apple_sign_in.setOnClickListener(this);
        facebook_sign_in.setOnClickListener(this);


        // for google
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(server_client_id)
                .requestServerAuthCode(server_client_id , false)
                .build();

        // enableAutoManage with client id 0 ties connecting and disconnecting to the host
        // activity's lifecycle, and this fragment receives connection failures through
        // onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder ( getActivity() )
                .enableAutoManage(getActivity() , 0 , this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();


        forgotPassword.setOnClickListener ( this );
        registerNow.setOnClickListener ( this );

        // Clears the error set by doValidation as soon as the user edits the field, so an old
        // error does not stay under fresh text.
        email.addTextChangedListener ( new TextWatcher ( )
        {
            public void onTextChanged ( CharSequence s, int start, int before, int count )
            {
                tEmail.setError ( null );
            }

            public void beforeTextChanged ( CharSequence s, int start, int count, int after )
            {
            }

            public void afterTextChanged ( Editable ignored )
            {
            }
        } );
        // Same reset for the password field as for the email field above.
        password.addTextChangedListener ( new TextWatcher ( )
        {
            public void onTextChanged ( CharSequence s, int start, int before, int count )
            {
                tPassword.setError ( null );
            }

            public void beforeTextChanged ( CharSequence s, int start, int count, int after )
            {
            }

            public void afterTextChanged ( Editable ignored )
            {
            }
        } );


        // for facebook functionality

        fblogin_button.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {


                // Runs after Facebook login and fetches the profile for the current token
                // asynchronously; the requested fields are set on the request just before it runs.
                GraphRequest request = GraphRequest.newMeRequest(
                        AccessToken.getCurrentAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {

                                Log.e("TAG" ,  object.toString());
                               try {

                                   // The values are thrown away, but getString throws
                                   // JSONException when a key is absent, so a profile without
                                   // first_name, last_name or id goes to the catch and never
                                   // reaches afterFacebookLoginSuccess.
                                   object.getString("first_name");
                                   object.getString("last_name");

                                   // Stays empty when the user did not share an email; later steps
                                   // put "first last" in the email field of the registration
                                   // request instead.
                                   String userEmail="";
                                   if(object.has("email"))
                                   userEmail = object.getString("email");


                                   object.getString("id");



                                   // The Facebook access token is passed on so the backend can
                                   // check it during login or registration.
                                   afterFacebookLoginSuccess(userEmail ,AccessToken.getCurrentAccessToken().getToken() ,object );


                               } catch (JSONException e) {
                                   e.printStackTrace();
                               }

                            }

                        });

                Bundle parameters = new Bundle();
                // Limits the Graph response to the four fields the callback reads.
                parameters.putString("fields", "first_name,last_name,email,id");
                request.setParameters(parameters);
                request.executeAsync();


            }

            @Override
            public void onCancel() {

                Log.e("cancel fb" , "cancel fb");

            }

            @Override
            public void onError(FacebookException error) {

                Log.e("error fb" , error.toString());
            }
        });



        // for apple sign in
        SignInWithAppleConfiguration signInWithAppleConfiguration = new SignInWithAppleConfiguration.Builder()
                .clientId("YOUR_APPLE_SERVICES_ID")
                .redirectUri(AppConstant.BASE_URL+"/api/account/signin-apple")
                .scope("email name")
                 .build();



        // Callback for the library's Apple button: success only shows the returned string in a
        // toast, and failure or cancel only logs. The Apple path that reaches the backend starts
        // from the apple_sign_in row, which opens WebDummyAct.
        SignInWithAppleCallback callback = new SignInWithAppleCallback() {
            @Override
            public void onSignInWithAppleSuccess(String s) {

                Toast.makeText(getActivity(),s , Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSignInWithAppleFailure(Throwable throwable) {
                Log.e("SAMPLE_APP", "Received error from Apple Sign In " + throwable.getMessage());
             }

            @Override
            public void onSignInWithAppleCancel() {
                Log.e("SAMPLE_APP", "User canceled Apple Sign In");
             }
        };


        // The library shows its sign-in UI through the activity's support FragmentManager, so the
        // fragment must already be attached to an activity here.
        sign_in_with_apple_button.setUpSignInWithAppleOnClick(getActivity().getSupportFragmentManager() , signInWithAppleConfiguration ,callback);
        // The layout may not contain this view, so a listener is set only when it was found.
        if(signinwith != null)
        signinwith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity() , WebDummyAct.class  );
                startActivity(intent);
            }
        });



    }


    @Override
    public void onClick ( View v )
    {
        // Dispatches clicks by view id; ids with no case here are ignored.
        switch ( v.getId ( ) )
        {
            case R.id.signIn:
                signInCall ();
                break;
            case R.id.forgotPassword:
                showForgotPasswordDialog(); /// function for dialog
                break;
            case R.id.registerNow:
                replaceFragment ( R.id.container, new RegisterFragment ( ), RegisterFragment.class.getSimpleName () );
                break;
            case R.id.linkedin_sign_in:

                // LinkedinDialog gets this fragment as its LinkdinAuthSuccess target, and a
                // successful LinkedIn login comes back through onSuccess below.
                new LinkedinDialog(getContext(), this).show();
                    break;

            case R.id.google_sign_in:

                      signIn();


                break;
            case R.id.apple_sign_in:

                Intent intent = new Intent(getActivity() , WebDummyAct.class  );
                // Started with the AppleWeb request code; onActivityResult acts only on RESULT_OK
                // for that code and then reads the Apple payload from AppConstant.GetAppleData.
                startActivityForResult(intent , AppleWeb);


                break;
            case R.id.facebook_sign_in:

                // The custom row clicks the Facebook LoginButton, so the FacebookCallback
                // registered in initView handles the result.
                fblogin_button.performClick();

                break;
        }
    }



    /**
     * Validates the form, hides the keyboard and checks the network before anything else. If the
     * entered email (trimmed, case-insensitive) and password match signup data saved on the
     * device, the user continues that unfinished signup instead of a plain login, unless a profile
     * image was already uploaded.
     */
    private void signInCall ()
    {
        if ( doValidation () )
        {
            KeyboardUtils.hideSoftKeyboard ( mView, getActivity () );
            if ( AppConstant.isNetworkAvail ( getActivity () ) )
            {
                SignUpPojo signUpData;
                signUpData = PreferenceManger.getObject(AppConstant.SIGNUP_DATA);
                if ( signUpData != null && signUpData.getEmail() != null && signUpData.getEmail().trim().equalsIgnoreCase( email.getText().toString().trim() ) &&
                        signUpData.getPassword() != null && signUpData.getPassword().equals(password.getText().toString()))
                {

                    // Example: saved data with a profile image URL of length greater than zero
                    // logs in; with no image but a LinkedIn or Facebook URL or an ID card photo,
                    // the profile picture step opens; with none of these, the alumni verification
                    // step opens.
                    if ( signUpData.getProfileImage() != null  && signUpData.getProfileImage().getUrl().length() > 0 )
                    {
                        callLogin ( email.getText ().toString ().trim (), password.getText ().toString () );
                    }
                    else if( ( signUpData.getLinkedinUrl() != null && signUpData.getLinkedinUrl().length() > 0 )  || ( signUpData.getFacebookUrl() != null && signUpData.getFacebookUrl().length() > 0 )  || ( signUpData.getIdentityCardPhoto() != null &&  signUpData.getIdentityCardPhoto().getUrl().length() > 0 )  )
                    {
                        replaceFragment ( R.id.container, new SignUpProfilePictureFragment (), SignUpProfilePictureFragment.class.getSimpleName () );
                    }
                    else
                    {
                        replaceFragment ( R.id.container, new VerifyUSCAlumniFragment (), VerifyUSCAlumniFragment.class.getSimpleName () );
                    }
                }
                else
                {
                    callLogin ( email.getText ().toString ().trim (), password.getText ().toString () );
                }
            }
            else
            {
                new CustomToast ( getActivity () ).alert ( getString ( R.string.connection_check ) );
            }
        }
    }

    //validation
    private boolean doValidation ( )
    {
        if ( email.getText ().toString ().trim ().length () > 0 && email.getText ().toString ().trim ().matches ( "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}" ))
        {
            tEmail.setError ( null );
        }
        if ( password.getText ().toString ().length () > 0 && password.getText ().toString ().length () >= 6 )
        {
            tPassword.setError ( null );
        }
        // Both fields empty sets both errors at once; later branches each set only their own
        // field's error.
        if ( email.getText ().toString ().trim ().length () == 0 && password.getText ().toString ().length () == 0 )
        {
            tEmail.setError ( getString ( R.string.valid_email ) );
            tPassword.setError ( getString ( R.string.empty_password ) );
            return false;
        }
        else if ( !email.getText ().toString ().trim ().matches ( "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}" ) )
        {
            tEmail.setError ( getString ( R.string.valid_email ) );
            return false;
        }
        else if ( password.getText ().toString ().length () == 0 )
        {
            tPassword.setError ( getString ( R.string.empty_password ) );
            return false;
        }
        return true;
    }

    //Login
//this api call for login
    private void callLogin ( String email, String password )
    {

        // Shown as a non-cancelable dialog and dismissed in both onResponse and onFailure, so it
        // must not be dismissed anywhere else in between.
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Signing you in...");

        KeyboardUtils.hideSoftKeyboard(mView, getActivity());

        LoginPojo loginModel = new LoginPojo();
        loginModel.setPassword(password);
        // Fixed client id string; the external-login and registration calls send the same string
        // as their second argument.
        loginModel.setClientId("AlumniAllianceAngularUniversalApp");
        loginModel.setPlayerid("");


        String fcm_token = PreferenceManger.getStringValue("FCM_TOKEN");

        // A non-empty stored FCM token is sent as the device id with device name "android"; with
        // no token both fields are sent as empty strings.
        if(fcm_token!=null && !fcm_token.equalsIgnoreCase("")){

            loginModel.setDeviceId(fcm_token);
            loginModel.setDeviceName("android");

        }else {
            loginModel.setDeviceId("");
            loginModel.setDeviceName("");
        }


            loginModel.setUserName(email);

        Log.d ( "Login data: ", loginModel.toString () );



        // The login endpoint answers with the raw token string as the body, not with a JSON
        // object.
        Call<String> call = RetrofitInitialization.getAAService().login(loginModel);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                progressDialog.dismiss();
                if (response.code() == 200  && response.isSuccessful() ) {

                    // Later requests read this stored value, which includes the "bearer " prefix;
                    // only the part after the prefix is decoded below.
                    PreferenceManger.putString("access_token", "bearer " + response.body());
                    PreferenceManger.putString("email", email);


                    try {

                        // JWTUtils turns the token into its JSON payload, which Gson maps onto
                        // SignInResponse to get the user id, refresh token and signup state.
                        String json = JWTUtils.decoded(response.body());

                        Gson gson=new Gson();
                        SignInResponse signInResponse = gson.fromJson(json , SignInResponse.class);
                        signInResponse.toString();

                        PreferenceManger.putString(AppConstant.USER_ID, signInResponse.getUserId());
                        PreferenceManger.putBoolean("is_sign_up_completed" ,  signInResponse.isSignUpCompleted() );  // saving signupcompleted value



                        PreferenceManger.putString(AppConstant.REFRESH_TOKEN, signInResponse.getRefreshToken());


                        // Routing order: a completed signup goes to email confirmation or the
                        // dashboard; otherwise the stage string picks the step. Example:
                        // isSignUpCompleted false with stage "2" opens
                        // CompleteRegistrationFragment with the response and isFromLogin=true. A
                        // stage outside "1" to "4" changes nothing on screen.
                        if(signInResponse.isSignUpCompleted()) {

                            if(!signInResponse.isIsEmailVerify()){

                                SignUpConfirmEmailFragment signUpConfirmEmailFragment = new SignUpConfirmEmailFragment();

                                Bundle sendData = new Bundle();
                                sendData.putSerializable ( "data", signInResponse );
                                sendData.putBoolean ("isFromLogin", true );
                                signUpConfirmEmailFragment.setArguments(sendData);
                                replaceFragment(R.id.container, signUpConfirmEmailFragment, SignUpConfirmEmailFragment.class.getSimpleName());

                            }else {

                                Intent intent = new Intent(getActivity(), DashBoardActivity.class);
                                intent.putExtra("url", signInResponse.getPhotoUrl());
                                startActivity(intent);

                                // Finishing the activity keeps Back from returning to sign-in once
                                // the dashboard is open.
                                Objects.requireNonNull(getActivity()).finish();

                            }

                        }else if(signInResponse.getSignUpStage().equalsIgnoreCase("1")){


                            // Stage 1 checks email verification first, then admin approval, and
                            // only when both are true opens EducationDetails.
                            if(!signInResponse.isIsEmailVerify()){

                                // pending for email verification
                                SignUpConfirmEmailFragment signUpConfirmEmailFragment = new SignUpConfirmEmailFragment();

                                Bundle sendData = new Bundle();
                                sendData.putSerializable ( "data", signInResponse );
                                sendData.putBoolean ("isFromLogin", true );
                                signUpConfirmEmailFragment.setArguments(sendData);
                                replaceFragment(R.id.container, signUpConfirmEmailFragment, SignUpConfirmEmailFragment.class.getSimpleName());
                            }
                            else if(!signInResponse.isIsVerified()) {

                                //  pending for  admin approvals


                                PendingForApproval pendingForApproval = new PendingForApproval();
                                Bundle sendData = new Bundle();
                                sendData.putSerializable ( "data", signInResponse );
                                sendData.putBoolean ("isFromLogin", true );
                                pendingForApproval.setArguments(sendData);
                                replaceFragment(R.id.container, pendingForApproval, SignUpConfirmEmailFragment.class.getSimpleName());



                            }else if(signInResponse.isIsVerified() &&  signInResponse.isIsEmailVerify()){

                                EducationDetails educationDetails = new EducationDetails();
                                Bundle sendData = new Bundle();
                                sendData.putSerializable ( "data", signInResponse );
                                sendData.putBoolean ("isFromLogin", true );
                                educationDetails.setArguments(sendData);
                                replaceFragment(R.id.container, educationDetails, EducationDetails.class.getSimpleName());

                            }



                        }else if(signInResponse.getSignUpStage().equalsIgnoreCase("2")){

                            CompleteRegistrationFragment completeRegistrationFragment = new CompleteRegistrationFragment();
                            Bundle sendData = new Bundle();
                            sendData.putSerializable ( "data", signInResponse );
                            sendData.putBoolean ("isFromLogin", true );
                            completeRegistrationFragment.setArguments(sendData);
                            replaceFragment(R.id.container, completeRegistrationFragment, CompleteRegistrationFragment.class.getSimpleName());


                        }else if(signInResponse.getSignUpStage().equalsIgnoreCase("3")){

                            // Stages 3 and 4 open their fragments without passing the response.
                            replaceFragment(R.id.container, new AlumniinterestFragment (), AlumniinterestFragment.class.getSimpleName());

                        }else if(signInResponse.getSignUpStage().equalsIgnoreCase("4")){


                            replaceFragment(R.id.container, new AlumniFragment (), AlumniFragment.class.getSimpleName());

                        }


                    }catch (Exception e){
                        // Any failure while decoding or routing, including a null signup stage,
                        // ends here and leaves the user on this screen.
                        e.printStackTrace();
                    }

                }
                else
                {

                    try {
                        // On a non-200 answer the error body is expected to be JSON with a
                        // "message" field, which is shown in the alert.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());

                        Log.e("Login error : ", "onResponse: " + response.errorBody().string());
                        new CustomToast(getActivity()).alert(jObjError.getString("message"));

                    } catch (JSONException e) {

                        e.printStackTrace();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }




                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure only dismisses the dialog and logs; the user sees no message.
                progressDialog.dismiss();
                Log.e("Error while login: ", t.getLocalizedMessage());

            }


        });
    }


    // method of Linked in Success
    @Override
    public void onSuccess(JSONObject response, String token, String emailid) {


        // Called by LinkedinDialog with the LinkedIn profile JSON, the access token and the email.
        // It asks the backend whether the LinkedIn id is already registered, then either logs in
        // or builds the registration request from the profile.
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");

        KeyboardUtils.hideSoftKeyboard(mView, getActivity());

        ExternalUserRegistrationStatusPojo externalUserLoginStatus = new ExternalUserRegistrationStatusPojo();
        // Registration status is looked up by provider name plus provider key; here the key is the
        // LinkedIn profile id.
        externalUserLoginStatus.setLoginProvider("LinkedIn");
        try {
            externalUserLoginStatus.setProviderKey(response.getString("id"));
            Log.d ( "externalUser data: ", externalUserLoginStatus.toString () );
        } catch (JSONException e) {
            e.printStackTrace();
        }



        Call<Boolean> call = RetrofitInitialization.getAAService().getExternalUserRegistrationStatus(externalUserLoginStatus);
        call.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> callResponse ) {

                progressDialog.dismiss();



                // Only a 200 answer goes on: a true body means the account is known and login
                // follows, false means registration first. Any other status leaves the screen as
                // it is after the dialog closes.
                if (callResponse.code() == 200 ) {


                if(callResponse.body()){


                    callLoginLinkdin("LinkedIn" , false ,"",token, emailid);


                }else {

                    // call reg api  true

                    SignInResponse signInResponse  =  new SignInResponse();

                        String firstname, lastname , profile_pic;

                        try {


                            // Reads the LinkedIn profile shape: names under localized.en_US, and
                            // the picture from the first identifier of the first element of
                            // displayImage~. If any part is missing, the catch leaves the
                            // remaining SignInResponse fields unset.
                            JSONObject jsonfname = response.getJSONObject("firstName");
                              firstname = jsonfname.getJSONObject("localized").getString("en_US");

                            JSONObject jsonLname = response.getJSONObject("lastName");
                            lastname = jsonLname.getJSONObject("localized").getString("en_US");

                            JSONObject jsonPhoto = response.getJSONObject("profilePicture");
                            JSONObject jsonDisplayImage = jsonPhoto.getJSONObject("displayImage~");
                            JSONObject jsondata = (JSONObject) jsonDisplayImage.getJSONArray("elements").get(0);
                            profile_pic= ((JSONObject)jsondata.getJSONArray("identifiers").get(0)).getString("identifier");


                            signInResponse.setFirstName(firstname);
                            signInResponse.setLastName(lastname);
                            signInResponse.setEmail(emailid);
                            signInResponse.setPhotoUrl(profile_pic);



                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }

                    LinkdinRegisterPojo linkdin_register_data = new LinkdinRegisterPojo();
                    linkdin_register_data.setProvider("LinkedIn");
                    linkdin_register_data.setExternalAccessToken(token);
                    // With no email, the name goes in its place. Example: first "Ann", last "Lee"
                    // gives "Ann Lee".
                    if(emailid.equalsIgnoreCase("")){

                        linkdin_register_data.setEmail(signInResponse.getFirstName() + " " +signInResponse.getLastName() );

                    }else {

                        linkdin_register_data.setEmail(emailid);

                    }

                    try {
                        // The LinkedIn id is sent as the player id.
                        linkdin_register_data.setPlayerid(response.getString("id"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The SignInResponse built here is passed to the registration method together
                    // with the token and email used for the login that follows.
                    callLinkdinUserRegistertion("LinkedIn" ,token,emailid , linkdin_register_data , signInResponse );


                }

                }




            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                progressDialog.dismiss();



            }


        });

    }

    // this is function for call login  side by side register
    // isFromRegister is used identify the request
    private void callLoginLinkdin( String provider , boolean isFromRegister ,   String new_token_to_use,  String externalAccessToken , String email )
    {


        // Shared login for LinkedIn, Facebook, Google and Apple. isFromRegister and
        // new_token_to_use come from callLinkdinUserRegistertion: when true, a 400 from this login
        // falls back to the token the registration returned. Direct callers pass false and "".
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");

        KeyboardUtils.hideSoftKeyboard(mView, getActivity());


        ExternalUserLoginDetail externalUserLogin = new ExternalUserLoginDetail();
        externalUserLogin.setProvider(provider);
        externalUserLogin.setExternalAccessToken(externalAccessToken);

        // Same device-id rule as callLogin: an FCM token goes with "android", otherwise both are
        // empty.
        String fcm_token = PreferenceManger.getStringValue("FCM_TOKEN");


        if(fcm_token!=null && !fcm_token.equalsIgnoreCase("")){



                externalUserLogin.setDeviceId(fcm_token);
                externalUserLogin.setDeviceName("android");

        }else {
                externalUserLogin.setDeviceId("");
                externalUserLogin.setDeviceName("");
        }


        // Apple login also sends the names, authorization code and user identifier that
        // getDataAfterAppleSucces saved in the fields.
        if(provider.equalsIgnoreCase("Apple")){

            externalUserLogin.setFirstName(ApplefirstName);
            externalUserLogin.setLastName(ApplelastName);
            externalUserLogin.setEmail(email);

            externalUserLogin.setExternalAuthorizationCode(Applecode);
            externalUserLogin.setUniqueUserIdentifier(AppleproviderKey);
         }


        Call<String> call = RetrofitInitialization.getAAService().getExternalUserLoginDetail ( externalUserLogin, "AlumniAllianceAngularUniversalApp" );
        call.enqueue ( new Callback<String> ( )
        {
            @Override
            public void onResponse ( Call<String> call, Response<String> response )
            {


                progressDialog.dismiss();
                // On 200 the token is stored and routed as in callLogin, with one more branch:
                // stage "" or "0" opens RegisterFragment with isFromLinkdin and the provider name,
                // so the user can finish registering.
                if ( response.code ( ) == 200 && response.isSuccessful() )
                {
                    PreferenceManger.putString ( "access_token", "bearer " + response.body () );
                    PreferenceManger.putString ( "email", email );


                    try {

                        String json = JWTUtils.decoded(response.body());

                        Gson gson=new Gson();
                        SignInResponse signInResponse = gson.fromJson(json , SignInResponse.class);
                        signInResponse.toString();

                        PreferenceManger.putString(AppConstant.USER_ID, signInResponse.getUserId());

                        PreferenceManger.putBoolean("is_sign_up_completed" ,  signInResponse.isSignUpCompleted() );  // saving signupcompleted value



                        PreferenceManger.putString(AppConstant.REFRESH_TOKEN, signInResponse.getRefreshToken());


                        // Unlike callLogin, a completed signup goes straight to the dashboard
                        // without checking email verification.
                        if(signInResponse.isSignUpCompleted()){

                            Intent intent = new Intent(getActivity(), DashBoardActivity.class);
                            intent.putExtra("url", signInResponse.getPhotoUrl());
                            startActivity(intent);

                            Objects.requireNonNull(getActivity()).finish();

                        }else if(signInResponse.getSignUpStage().equalsIgnoreCase("1")){


                            if(!signInResponse.isIsEmailVerify()){

                                SignUpConfirmEmailFragment signUpConfirmEmailFragment = new SignUpConfirmEmailFragment();

                                Bundle sendData = new Bundle();
                                sendData.putSerializable ( "data", signInResponse );
                                sendData.putBoolean ("isFromLogin", true );
                                signUpConfirmEmailFragment.setArguments(sendData);
                                replaceFragment(R.id.container, signUpConfirmEmailFragment, SignUpConfirmEmailFragment.class.getSimpleName());

                            }else if(!signInResponse.isIsVerified()) {

                                PendingForApproval pendingForApproval = new PendingForApproval();
                                Bundle sendData = new Bundle();
                                sendData.putSerializable ( "data", signInResponse );
                                sendData.putBoolean ("isFromLogin", true );
                                pendingForApproval.setArguments(sendData);
                                replaceFragment(R.id.container, pendingForApproval, SignUpConfirmEmailFragment.class.getSimpleName());



                            }else if(signInResponse.isIsVerified() &&  signInResponse.isIsEmailVerify()){

                                EducationDetails educationDetails = new EducationDetails();
                                Bundle sendData = new Bundle();
                                sendData.putSerializable ( "data", signInResponse );
                                sendData.putBoolean ("isFromLogin", true );
                                educationDetails.setArguments(sendData);
                                replaceFragment(R.id.container, educationDetails, EducationDetails.class.getSimpleName());

                            }



                        }else if(signInResponse.getSignUpStage().equalsIgnoreCase("2")){

                            CompleteRegistrationFragment completeRegistrationFragment = new CompleteRegistrationFragment();
                            Bundle sendData = new Bundle();
                            sendData.putSerializable ( "data", signInResponse );
                            sendData.putBoolean ("isFromLogin", true );
                            completeRegistrationFragment.setArguments(sendData);
                            replaceFragment(R.id.container, completeRegistrationFragment, CompleteRegistrationFragment.class.getSimpleName());


                        }else if(signInResponse.getSignUpStage().equalsIgnoreCase("3")){

                            replaceFragment(R.id.container, new AlumniinterestFragment (), AlumniinterestFragment.class.getSimpleName());

                        }else if(signInResponse.getSignUpStage().equalsIgnoreCase("4")){


                            replaceFragment(R.id.container, new AlumniFragment (), AlumniFragment.class.getSimpleName());

                        }else if(signInResponse.getSignUpStage().equalsIgnoreCase("")||signInResponse.getSignUpStage().equalsIgnoreCase("0")){

                              // Passes the provider name as third_party_provider so
                              // RegisterFragment can tell which service the user came from.
                              RegisterFragment registerFragment = new RegisterFragment();
                              Bundle sendData = new Bundle();
                              sendData.putSerializable ( "data", signInResponse );
                              sendData.putBoolean ("isFromLinkdin", true );
                              sendData.putString("third_party_provider",externalUserLogin.getProvider());

                              registerFragment.setArguments(sendData);
                              replaceFragment(R.id.container, registerFragment, RegisterFragment.class.getSimpleName());

                        }


                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
                else if(response.code( ) == 400 &&  isFromRegister ==true){

                    // The fallback after registration. Example: registration returned token T,
                    // then this login answered 400; T is stored as "bearer T", decoded and routed
                    // just as a 200 would be.
                    progressDialog.dismiss();

                    PreferenceManger.putString ( "access_token", "bearer " + new_token_to_use );
                    PreferenceManger.putString ( "email", email );



                    try {

                        String json = JWTUtils.decoded(new_token_to_use);

                        Gson gson=new Gson();
                        SignInResponse signInResponse = gson.fromJson(json , SignInResponse.class);
                        signInResponse.toString();

                        PreferenceManger.putString(AppConstant.USER_ID, signInResponse.getUserId());
                        PreferenceManger.putBoolean("is_sign_up_completed" ,  signInResponse.isSignUpCompleted() );  // saving signupcompleted value



                        PreferenceManger.putString(AppConstant.REFRESH_TOKEN, signInResponse.getRefreshToken());


                        if(signInResponse.isSignUpCompleted()) {

                            Intent intent = new Intent(getActivity(), DashBoardActivity.class);
                            intent.putExtra("url", signInResponse.getPhotoUrl());
                            startActivity(intent);

                            Objects.requireNonNull(getActivity()).finish();

                        }else if(signInResponse.getSignUpStage().equalsIgnoreCase("1")){


                            if(!signInResponse.isIsEmailVerify()){

                                SignUpConfirmEmailFragment signUpConfirmEmailFragment = new SignUpConfirmEmailFragment();

                                Bundle sendData = new Bundle();
                                sendData.putSerializable ( "data", signInResponse );
                                sendData.putBoolean ("isFromLogin", true );
                                signUpConfirmEmailFragment.setArguments(sendData);
                                replaceFragment(R.id.container, signUpConfirmEmailFragment, SignUpConfirmEmailFragment.class.getSimpleName());
                            }
                            else if(!signInResponse.isIsVerified()) {


                                PendingForApproval pendingForApproval = new PendingForApproval();
                                Bundle sendData = new Bundle();
                                sendData.putSerializable ( "data", signInResponse );
                                sendData.putBoolean ("isFromLogin", true );
                                pendingForApproval.setArguments(sendData);
                                replaceFragment(R.id.container, pendingForApproval, SignUpConfirmEmailFragment.class.getSimpleName());

                            }else if(signInResponse.isIsVerified() &&  signInResponse.isIsEmailVerify()){

                                EducationDetails educationDetails = new EducationDetails();
                                Bundle sendData = new Bundle();
                                sendData.putSerializable ( "data", signInResponse );
                                sendData.putBoolean ("isFromLogin", true );
                                educationDetails.setArguments(sendData);
                                replaceFragment(R.id.container, educationDetails, EducationDetails.class.getSimpleName());

                            }



                        }else if(signInResponse.getSignUpStage().equalsIgnoreCase("2")){

                            CompleteRegistrationFragment completeRegistrationFragment = new CompleteRegistrationFragment();
                            Bundle sendData = new Bundle();
                            sendData.putSerializable ( "data", signInResponse );
                            sendData.putBoolean ("isFromLogin", true );
                            completeRegistrationFragment.setArguments(sendData);
                            replaceFragment(R.id.container, completeRegistrationFragment, CompleteRegistrationFragment.class.getSimpleName());


                        }else if(signInResponse.getSignUpStage().equalsIgnoreCase("3")){

                            replaceFragment(R.id.container, new AlumniinterestFragment (), AlumniinterestFragment.class.getSimpleName());

                        }else if(signInResponse.getSignUpStage().equalsIgnoreCase("4")){


                            replaceFragment(R.id.container, new AlumniFragment (), AlumniFragment.class.getSimpleName());

                        }else if(signInResponse.getSignUpStage().equalsIgnoreCase("")||signInResponse.getSignUpStage().equalsIgnoreCase("0")){

                            RegisterFragment registerFragment = new RegisterFragment();
                            Bundle sendData = new Bundle();
                            sendData.putSerializable ( "data", signInResponse );
                            sendData.putBoolean ("isFromLinkdin", true );
                            sendData.putString("third_party_provider",externalUserLogin.getProvider());

                            registerFragment.setArguments(sendData);
                            replaceFragment(R.id.container, registerFragment, RegisterFragment.class.getSimpleName());

                        }


                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
                else
                {

                    try {
                        // The error body is only parsed as JSON here; the user sees the fixed
                        // external-user error string, not the server's message.
                        new JSONObject(response.errorBody().string());

                        Log.e("Login error : ", "onResponse: " + response.errorBody().string());
                        new CustomToast(getActivity()).alert( getResources().getString(R.string.externalusererror));

                    } catch (JSONException e) {

                        e.printStackTrace();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }




                }
            }

            @Override
            public void onFailure ( Call<String> call, Throwable t )
            {
                // A failure only closes the dialog, with no message and no log.
                progressDialog.dismiss ();


            }
        } );
    }


    /**
     * Sends the provider registration request. It adds the device fields and, once, a referral
     * code from an invite deep link. On success it calls callLoginLinkdin with isFromRegister=true
     * and the returned token as the fallback. The signInResponse parameter is not read here.
     */
    private void callLinkdinUserRegistertion(String provider, String token, String emailid, LinkdinRegisterPojo linkdinRegisterData , SignInResponse signInResponse )
    {

        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");

        KeyboardUtils.hideSoftKeyboard(mView, getActivity());


        String Token = PreferenceManger.getStringValue("FCM_TOKEN");


        if(Token!=null && !Token.equalsIgnoreCase("")){

            linkdinRegisterData.setDeviceId(Token);
            linkdinRegisterData.setDeviceName("android");

        }else {
            linkdinRegisterData.setDeviceId("");
            linkdinRegisterData.setDeviceName("");
        }


        // The invite flag is cleared before the ref code is read, so a later registration does not
        // send the code again even if reading "ref" fails.
        if(AppConstant.isInviteDeeplink){

            AppConstant.isInviteDeeplink=false;

            try {

                linkdinRegisterData.setRefCode(AppConstant.deep_link_json.getString("ref"));

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }




        Call<String> call = RetrofitInitialization.getAAService().registerExternalUser(linkdinRegisterData, "AlumniAllianceAngularUniversalApp");
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                progressDialog.dismiss();



                if (response.code() == 200 &&  response.isSuccessful() ) {



                    // The original provider token and email are passed on, and the registration
                    // body is passed as the fallback token for a 400 login answer.
                    callLoginLinkdin(provider ,true,response.body(),token, emailid);

                }
                else
                {
                    // Any non-200 answer only shows the generic error; no login is attempted.
                    new CustomToast(getActivity()).alert( getResources().getString(R.string.somethings_wrong));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                progressDialog.dismiss();

            }


        });



    }


    /**
     * forgot password functionality
     *
     */
    private void ForgotPassword(String userEmail)
    {

        // Sends a reset-link request for the given email; the caller has already trimmed and
        // checked its format.
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");

        KeyboardUtils.hideSoftKeyboard(mView, getActivity());

        ForgotPasswordPojo forgotPasswordModel = new ForgotPasswordPojo();
        forgotPasswordModel.setEmail(userEmail);


        Log.d ( "forgot data: ", forgotPasswordModel.toString () );
        Call<ForgotPasswordPojo> call = RetrofitInitialization.getAAService().forgotpassword ( forgotPasswordModel );
        call.enqueue ( new Callback<ForgotPasswordPojo> ( )
        {
            @Override
            public void onResponse ( Call<ForgotPasswordPojo> call, Response<ForgotPasswordPojo> response )
            {
                progressDialog.dismiss();
                if ( response.code ( ) == 200 && response.isSuccessful() ) {

                    // A 200 only means the request was accepted; the reset itself comes back later
                    // as a deep link that opens showResetPasswordDialog.
                    new CustomToast(getActivity()).alert("Please check your email to reset password.");

                }
                else
                {
                    // Any non-200 answer shows the wrong_password string resource.
                    new CustomToast(getActivity()).alert( getResources().getString(R.string.wrong_password));
                }
            }

            @Override
            public void onFailure ( Call<ForgotPasswordPojo> call, Throwable t )
            {
                progressDialog.dismiss ();
                Log.e("Error while login: ", t.getLocalizedMessage());

            }
        } );
    }

    /**
     * Builds the forgot-password dialog. Send shows an error for empty input or a bad email
     * format; otherwise it calls ForgotPassword with the trimmed text and closes the dialog. Only
     * Cancel and a successful Send close it, since back and outside touches are disabled.
     */
    public void showForgotPasswordDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.dialog_forgot_password, null);
        dialogBuilder.setView(dialogView);

        TextView send_btn = dialogView.findViewById(R.id.send_btn);
        TextView cancel_btn = dialogView.findViewById(R.id.cancel_btn);
        EditText add_note_et = dialogView.findViewById(R.id.add_note_et);
        TextInputLayout text_note = dialogView.findViewById(R.id.inputlayout);


        add_note_et.addTextChangedListener(new TextWatcher(){

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
               // Clears the error while typing so a rejected entry's message goes away.
               text_note.setError(null);
            }

            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        AlertDialog alertDialog = dialogBuilder.create();
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        send_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (add_note_et.getText().toString().isEmpty()) {
                    text_note.setError(" Please enter your email");
                }
                else if(!add_note_et.getText().toString().trim().matches( "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")){

                    text_note.setError(" Please enter valid email");



                }else {

                    ForgotPassword(add_note_et.getText().toString().trim());

                    alertDialog.dismiss();
                }


            }
        });

        alertDialog.show();
        // These are set after show; the dialog then ignores back presses and touches outside.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
    }



   /**
    * Pops the whole back stack, including the bottom entry, before showing LandingFragment, so
    * Back from here cannot return to earlier sign-in steps.
    */
   public void onBackPressed(){
       LandingFragment landingFragment = new LandingFragment();
       getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
       replaceFragment(R.id.container, landingFragment, EducationDetails.class.getSimpleName());

   }


    /**
     * Dialog for choosing a new password after a reset deep link. Empty input and fewer than six
     * characters are rejected; for example "abc12" shows the length error and "abc123" is
     * accepted. An accepted password goes to Resetpassword.
     */
    public void showResetPasswordDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.dialog_reset_password, null);
        dialogBuilder.setView(dialogView);

        TextView send_btn = dialogView.findViewById(R.id.send_btn);
        TextView cancel_btn = dialogView.findViewById(R.id.cancel_btn);
        EditText add_note_et = dialogView.findViewById(R.id.add_note_et);
        TextInputLayout text_note = dialogView.findViewById(R.id.inputlayout);




        AlertDialog alertDialog = dialogBuilder.create();
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        send_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (add_note_et.getText().toString().isEmpty()) {
                    text_note.setError(" Please enter the password");
                }
                else if(add_note_et.getText().toString().length()<6){

                    text_note.setError(" Password must be of 6 or more characters");



                }else {

                    Resetpassword(add_note_et.getText().toString());


                    alertDialog.dismiss();
                }


            }
        });

        alertDialog.show();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
    }




    /**
     * Sends the new password with the userId and code taken from AppConstant.deep_link_json. If
     * either key is missing, the JSONException is only printed and the request still goes out with
     * whatever values were set.
     */
    private void Resetpassword(String newpassword)
    {

        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");

        KeyboardUtils.hideSoftKeyboard(mView, getActivity());

        ResetPasswordPayload resetPasswordModel = new ResetPasswordPayload();
        try {

            resetPasswordModel.setNewPassword(newpassword);
            resetPasswordModel.setUserId(AppConstant.deep_link_json.getString("userId"));
            resetPasswordModel.setResetCode(AppConstant.deep_link_json.getString("code"));

        } catch (JSONException e) {
            e.printStackTrace();
        }


        Log.e ( "forgot data: ", resetPasswordModel.toString () );
        Call<ResetPassResponse> call = RetrofitInitialization.getAAService().resetpassword( resetPasswordModel );
        call.enqueue ( new Callback<ResetPassResponse> ( )
        {
            @Override
            public void onResponse ( Call<ResetPassResponse> call, Response<ResetPassResponse> response )
            {
                progressDialog.dismiss();
                if ( response.code ( ) == 200 && response.isSuccessful() ) {


                    // A 200 only shows a message; the user still signs in with the new password on
                    // this screen.
                    new CustomToast(getActivity()).alert("Your password has been reset. Please sign in to start using Alumni Alliances.");

                }
                else
                {
                    new CustomToast(getActivity()).alert( getResources().getString(R.string.somethings_wrong));
                }
            }

            @Override
            public void onFailure ( Call<ResetPassResponse> call, Throwable t )
            {
                progressDialog.dismiss ();
                Log.e("Error while reset pass: ", t.getLocalizedMessage());

            }
        } );
    }


    /**
     * Log tag for the Google client messages; it uses LandingBeforeLogin's simple name.
     */
    private static final String TAG = LandingBeforeLogin.class.getSimpleName();

    private GoogleApiClient mGoogleApiClient;
    /**
     * Request code for the Google sign-in intent; it must differ from AppleWeb so onActivityResult
     * can tell the two apart.
     */
    private static final int RC_SIGN_IN = 7;

    // after the click of apple signn in button one activity get open wbview  with same requestionCode
    public int AppleWeb =189;

    /**
     * Handles the results of the Facebook, Google and Apple sign in flows.
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Every result goes to the Facebook CallbackManager first; it handles the LoginButton
        // result and fires the FacebookCallback. The Google and Apple checks below are independent
        // of it.
        callbackManager.onActivityResult(requestCode, resultCode, data);


        if (requestCode == RC_SIGN_IN) {


            // Converts the returned intent into a GoogleSignInResult; cancelled or failed sign-ins
            // still reach handleSignInResult with isSuccess false.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                 handleSignInResult(result);


        }

        if(requestCode == AppleWeb && resultCode== Activity.RESULT_OK){

            // The Apple payload is read from a static field set by WebDummyAct, not from the
            // result intent.
            getDataAfterAppleSucces(AppConstant.GetAppleData);


        }


        super.onActivityResult(requestCode, resultCode, data);
    }

        /**
         * Continues Facebook sign-in with the Graph profile. It builds the profile picture address
         * from the user id, asks whether the Facebook id is registered, and then logs in or
         * registers through the shared methods. A missing name or id ends in the catch with no
         * network call.
         */
        public void afterFacebookLoginSuccess(String email,String fb_access_token, JSONObject response_fb_user ){

        try {

            String firstname= response_fb_user.getString("first_name");
             String lastname= response_fb_user.getString("last_name");

            String   userId=response_fb_user.getString("id");

            String image_url = "https://graph.facebook.com/" + userId + "/picture?type=normal";



            ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.show();
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Please Wait...");

            KeyboardUtils.hideSoftKeyboard(mView, getActivity());

            ExternalUserRegistrationStatusPojo external = new ExternalUserRegistrationStatusPojo();
            // The provider name must match the one later passed to callLoginLinkdin, here
            // "Facebook".
            external.setLoginProvider("Facebook");
            external.setProviderKey(userId);

            Log.d ( "externalUser data: ", external.toString () );
            Call<Boolean> call = RetrofitInitialization.getAAService().getExternalUserRegistrationStatus(external);
            call.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> callResponse) {

                    progressDialog.dismiss();



                    // As with LinkedIn: true logs in, false registers and then logs in, and any
                    // non-200 answer ends with only the dialog closed.
                    if (callResponse.code() == 200 ) {


                        if(callResponse.body()){


                            callLoginLinkdin("Facebook" , false ,"",fb_access_token, email);

                        }else {

                            // call reg api  true

                            SignInResponse signInResponse  =  new SignInResponse();


                                 signInResponse.setFirstName(firstname);
                                 signInResponse.setLastName(lastname);
                                 signInResponse.setEmail(email);
                                 signInResponse.setPhotoUrl(image_url);



                            LinkdinRegisterPojo linkdin_register_data = new LinkdinRegisterPojo();
                            linkdin_register_data.setProvider("Facebook");
                            linkdin_register_data.setExternalAccessToken(fb_access_token);
                            // Empty email, for example when Facebook did not share it, is replaced
                            // by "first last" in the registration request.
                            if(email.equalsIgnoreCase("")){

                                linkdin_register_data.setEmail(signInResponse.getFirstName() + " " +signInResponse.getLastName() );

                            }else {

                                linkdin_register_data.setEmail(email);

                            }
                            // The Facebook user id is sent as the player id, just as the LinkedIn
                            // id is.
                            linkdin_register_data.setPlayerid(userId);


                            callLinkdinUserRegistertion("Facebook" ,fb_access_token,email , linkdin_register_data , signInResponse );


                        }


                    }




                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    progressDialog.dismiss();



                }


            });


        } catch (JSONException e) {
            e.printStackTrace();
        }




    }
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

        // Connection failures of the auto-managed Google client are only logged.
        Log.d(TAG, "onConnectionFailed:" + connectionResult);

    }

    /**
     * Starts Google's account picker; the result comes back to onActivityResult under RC_SIGN_IN.
     */
    private void signIn() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * Signs the Google client out and reports the signed-out state through updateUI.
     */
    private void signOut() {
        Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(
                new ResultCallback<Status>() {
                    @Override
                    public void onResult(Status status) {
                        updateUI(false);
                    }
                });
    }

    /**
     * Revokes the app's Google access and reports the signed-out state through updateUI.
     */
    private void revokeAccess() {
        Auth.GoogleSignInApi.revokeAccess(mGoogleApiClient).setResultCallback(
                new ResultCallback<Status>() {
                    @Override
                    public void onResult(Status status) {
                        updateUI(false);
                    }
                });
    }

    private void updateUI(boolean isSignedIn) {



    }

    /**
     * On success, passes the account with its ID token and server auth code to getAccessToken,
     * which continues asynchronously and in turn calls afterGoogleLoginSuccess. On failure nothing
     * else happens.
     */
    private void handleSignInResult(GoogleSignInResult result) {

        Log.d(TAG, "handleSignInResult:" + result.isSuccess());
        Log.e(TAG, "handleSignInResult:" + result.getStatus());

        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            Log.e(TAG, "display name: " + acct.getDisplayName());

            String personName = acct.getDisplayName();
            String personPhotoUrl = acct.getPhotoUrl() != null ? acct.getPhotoUrl().toString() : "";
            String email = acct.getEmail();

              // Available because the options in initView asked for an ID token for
              // server_client_id.
              String access_token =acct.getIdToken();  // this is authentication of token

              String authCode = acct.getServerAuthCode();

              String personId = acct.getId();


            Log.e(TAG, "Name: " + personName + ", email: " + email
                    + ", Image: " + personPhotoUrl+"  id  "+personId );

        getAccessToken(acct , access_token, authCode);


            updateUI(true);
        } else {
            updateUI(false);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        mGoogleApiClient.stopAutoManage(getActivity());
        mGoogleApiClient.disconnect();

    }

    @Override
    public void onStop() {
        super.onStop();


        // Stops auto-management and disconnects only when a connected client exists.
        if(mGoogleApiClient!=null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.stopAutoManage(getActivity());
            mGoogleApiClient.disconnect();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Same release in onDestroy, guarded the same way.
        if(mGoogleApiClient!=null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.stopAutoManage(getActivity());
            mGoogleApiClient.disconnect();
        }
    }





    /**
     * Continues Google sign-in with the token obtained by getAccessToken. It asks whether the
     * Google account id is registered, then logs in or registers through the shared methods,
     * sending the given token as the external access token.
     */
    public void afterGoogleLoginSuccess(GoogleSignInAccount acct , String final_access_token){


// Google Sign In was successful, authenticate with your server

        String personPhotoUrl = acct.getPhotoUrl() != null ? acct.getPhotoUrl().toString() : "";
        String email = acct.getEmail();
        String firstname = acct.getGivenName();
        String lastname = acct.getFamilyName();

        String personId = acct.getId();


        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");

        KeyboardUtils.hideSoftKeyboard(mView, getActivity());

        ExternalUserRegistrationStatusPojo external = new ExternalUserRegistrationStatusPojo();
        external.setLoginProvider("Google");
        // The Google account id is the provider key, and it is also sent as the player id if
        // registration follows.
        external.setProviderKey(personId);

        Log.d ( "externalUser data: ", external.toString () );
        Call<Boolean> call = RetrofitInitialization.getAAService().getExternalUserRegistrationStatus(external);
        call.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> callResponse) {

                progressDialog.dismiss();



                if (callResponse.code() == 200 ) {


                    // true means the account is known and callLoginLinkdin runs with "Google";
                    // false builds a registration request from the account's names, email and
                    // photo.
                    if(callResponse.body()){


                       callLoginLinkdin("Google" , false ,"",final_access_token, email );

                    }else {

                        // call reg api  true

                        SignInResponse signInResponse  =  new SignInResponse();


                           signInResponse.setFirstName(firstname);
                           signInResponse.setLastName(lastname);
                           signInResponse.setEmail(email);
                           signInResponse.setPhotoUrl(personPhotoUrl);



                        LinkdinRegisterPojo linkdin_register_data = new LinkdinRegisterPojo();
                        linkdin_register_data.setProvider("Google");
                        linkdin_register_data.setExternalAccessToken(final_access_token);
                        // An empty email is replaced by "given family", as in the other provider
                        // paths.
                        if(email.equalsIgnoreCase("")){

                            linkdin_register_data.setEmail(signInResponse.getFirstName() + " " +signInResponse.getLastName() );

                        }else {

                            linkdin_register_data.setEmail(email);

                        }
                        linkdin_register_data.setPlayerid(personId);


                        callLinkdinUserRegistertion("Google" ,final_access_token, email , linkdin_register_data , signInResponse );


                    }


                }




            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                progressDialog.dismiss();



            }


        });


    }


   // exchanges the Google server auth code for an access token
   public  void getAccessToken(GoogleSignInAccount acct , String id_token,String auth_code) {


        // Exchanges the server auth code for an access token at Google's OAuth token endpoint with
        // a form-encoded POST, using the client id and secret from string resources. The OkHttp
        // callback runs off the main thread.
        OkHttpClient client = new OkHttpClient();

        RequestBody formBody = new FormEncodingBuilder()
                .add("grant_type","authorization_code")
                .add("client_id",getResources().getString(R.string.server_client_id) )
                .add("client_secret",getResources().getString(R.string.client_secret))
                .add("redirect_uri","")
                .add("code",auth_code)
                .add("id_token",id_token)
                .build();

        Request request = new Request.Builder()
                .url("https://www.googleapis.com/oauth2/v4/token")
                .post(formBody)
                .build();

        client.newCall(request).enqueue(new com.squareup.okhttp.Callback() {

            @Override
            public void onFailure(Request request, IOException e) {
                Log.e("access toekn fail " , e.toString());

            }

            @Override
            public void onResponse(com.squareup.okhttp.Response response) throws IOException {

                try {
                    JSONObject jo = new JSONObject(response.body().string());
                    // getString throws if the answer has no access_token, for example when the
                    // exchange was rejected, and the catch then ends the flow.
                    String tokenString = jo.getString("access_token");

                    // The screen may have been left while the token was fetched.
                    Activity activity = getActivity();
                    // The screen may have been left while the token was fetched; without an
                    // activity there is nothing to post to.
                    if (activity == null) {
                        return;
                    }
                    // afterGoogleLoginSuccess shows dialogs and makes calls tied to the UI, so it
                    // is run on the UI thread.
                    activity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            afterGoogleLoginSuccess(acct ,tokenString );


                        }
                    });




                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


        });
    }



// function after apple succes inside

    public void getDataAfterAppleSucces(String jsonAfterApple ){


        // Parses the JSON from the Apple web flow. A non-empty "error" shows a toast; otherwise
        // the accessToken JWT is decoded into AppleSignInResponse to get the subject and email.
        // The Apple fields are stored for callLoginLinkdin, and the registration check runs with
        // "Apple".
        try {
            JSONObject appledata = new JSONObject(jsonAfterApple);


            // getString throws if "error" is absent, so the payload must always include that key,
            // even empty, for the success path to run.
            String error = appledata.getString("error");

            if(error.length()>0){


                Toast.makeText(getActivity() , "Something wrong, Please Try Again" , Toast.LENGTH_SHORT).show();


            }else {

                String accessToken = appledata.getString("accessToken");

                String code = appledata.getString("code");
                appledata.getString("state");
                String firstName = appledata.getString("firstName");
                String lastName = appledata.getString("lastName");

                // The token payload gives the provider key (the subject) and the email; the names
                // come from the outer JSON instead.
                String json = JWTUtils.decoded(accessToken);


                Gson gson = new Gson();
                AppleSignInResponse signInResponse = gson.fromJson(json, AppleSignInResponse.class);
                signInResponse.toString();


                String providerKey = signInResponse.getSub();

                String email = signInResponse.getEmail();
                ApplefirstName = firstName;
                ApplelastName = lastName;
                Applecode = code;
                // Set before the status call so callLoginLinkdin can add the Apple names, code and
                // identifier to the login request.
                AppleproviderKey = providerKey;





                ProgressDialog progressDialog = new ProgressDialog(getActivity());
                progressDialog.show();
                progressDialog.setCancelable(false);
                progressDialog.setMessage("Please Wait...");

                KeyboardUtils.hideSoftKeyboard(mView, getActivity());

                ExternalUserRegistrationStatusPojo external = new ExternalUserRegistrationStatusPojo();
                external.setLoginProvider("Apple");
                external.setProviderKey(providerKey);

                Log.d ( "externalUser data: ", external.toString () );
                Call<Boolean> call = RetrofitInitialization.getAAService().getExternalUserRegistrationStatus(external);
                call.enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> callResponse) {

                        progressDialog.dismiss();



                        if (callResponse.code() == 200 ) {


                            if(callResponse.body()){


                                // A known account logs in with the Apple token; the Apple extras
                                // are added inside callLoginLinkdin.
                                callLoginLinkdin("Apple" , false ,"",accessToken, email);

                            }else {

                                // call reg api  true

                                SignInResponse signInResponse  =  new SignInResponse();


                                signInResponse.setFirstName(firstName);
                                signInResponse.setLastName(lastName);
                                signInResponse.setEmail(email);
                                // Apple gives no picture here, so the photo URL is an empty
                                // string.
                                signInResponse.setPhotoUrl("");



                                LinkdinRegisterPojo linkdin_register_data = new LinkdinRegisterPojo();
                                linkdin_register_data.setProvider("Apple");
                                linkdin_register_data.setExternalAccessToken(accessToken);
                                if(email.equalsIgnoreCase("")){

                                    linkdin_register_data.setEmail(signInResponse.getFirstName() + " " +signInResponse.getLastName() );

                                }else {

                                    linkdin_register_data.setEmail(email);

                                }

                                //------ to send also extra data ---------//
                                linkdin_register_data.setPlayerid("");
                                // Besides the common fields, Apple registration sends the names,
                                // authorization code and user identifier.
                                linkdin_register_data.setFirstName(firstName);
                                linkdin_register_data.setLastName(lastName);
                                linkdin_register_data.setExternalAuthorizationCode(code);
                                linkdin_register_data.setUniqueUserIdentifier(providerKey);



                                callLinkdinUserRegistertion("Apple" ,accessToken,email , linkdin_register_data , signInResponse );


                            }


                        }




                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        progressDialog.dismiss();



                    }


                });


            }


        } catch (Throwable t) {
            // Catching Throwable means any missing key, bad JSON or failed decode only logs, and
            // no dialog has been opened yet on that path.
            Log.e("Apple Parsing ", "Could not parse malformed JSON");

        }


    }



// function for to Change the Environment


    public void showDialog(Activity activity) {
        // Dialog for choosing the backend environment. Each option stores its name ("testing",
        // "beta", "staging" or "production") under Current_ENVIRONMENT and closes the dialog;
        // Cancel just closes it. A toast shows the value stored before any choice.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_change_environment);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        AATextView tv_testing = dialog.findViewById(R.id.testing);
        AATextView tv_beta = dialog.findViewById(R.id.beta);
        AATextView tv_staging = dialog.findViewById(R.id.staging);
        AATextView tv_production = dialog.findViewById(R.id.production);
        AATextView tv_cancel = dialog.findViewById(R.id.cancel);
        AATextView tv_submit = dialog.findViewById(R.id.submit);


        // Shows what is currently stored under Current_ENVIRONMENT, which may be null if no choice
        // has been saved yet.
        String current_env = PreferenceManger.getStringValue(AppConstant.Current_ENVIRONMENT);

        Toast.makeText(activity, "Current environment is  : " + current_env, Toast.LENGTH_SHORT).show();


        dialog.show();

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                dialog.dismiss();


            }
        });

        tv_testing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                PreferenceManger.putString(AppConstant.Current_ENVIRONMENT, "testing");

                dialog.dismiss();

            }
        });

        tv_beta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PreferenceManger.putString(AppConstant.Current_ENVIRONMENT, "beta");

        dialog.dismiss();

            }
        });



        tv_staging.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PreferenceManger.putString(AppConstant.Current_ENVIRONMENT, "staging");

                dialog.dismiss();

            }
        });


        tv_production.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PreferenceManger.putString(AppConstant.Current_ENVIRONMENT, "production");

        dialog.dismiss();

            }
        });

    }


}
