package com.nortario.alumnialliances.views.fragments.loginAndSignUp;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.theartofdev.edmodo.cropper.CropImage;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LinkedinSaveProfileApi.SaveProfileLinkedin;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ProfileImage;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SignInResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SignUpPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UploadPhotoResponse;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.JWTUtils;
import com.nortario.alumnialliances.utils.KeyboardUtils;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;

public class SignUpProfilePictureFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Request code passed to requestPermissions for the write-storage permission.
     */
    private static final int REQUEST_CODE = 9876;
    private View mView;
    private AATextView uploadPhoto;
    private AATextView skip, next;
    /**
     * First entry of the last successful upload response; it stays null until an upload succeeds,
     * and until then next stores an empty ProfileImage.
     */
    private UploadPhotoResponse responseData;
    ImageView editImage;
    private CircleImageView profilePhoto;
    private ProgressBar progressBar;
    /**
     * Base64 (DEFAULT flags, so with line breaks) of the latest image re-encoded as PNG;
     * uploadImageToServer sends it as the croppedImage form field.
     */
    String base64String;
    /**
     * Read from the arguments; when true, next and skip call the save-profile methods instead of
     * callRegisterAPI.
     */
    private boolean isFromLinkdin = false;
    /**
     * Taken from the "data" argument; supplies the starting photo URL and the photo URL used on
     * the skip path, and is passed on to the next fragments.
     */
    SignInResponse signInResponse;
    /**
     * Read from the arguments; selects callSaveProfile and, after saving, the confirm-email
     * screen.
     */
    boolean isEmailChange = false;
    /**
     * PNG bytes behind base64String, rewritten by every result branch that decodes an image.
     */
    byte[] byteArray;
    /**
     * Read from the arguments; after a save with no email change, true leads to EducationDetails
     * and false to PendingForApproval.
     */
    boolean isPredefine = false;

    /**
     * Inflates the layout and stores it in mView before initView runs, since initView finds every
     * view through mView.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.layout_profile_photo, container, false);
        initView();
        return mView;
    }

    /**
     * Binds the views and click listeners, then reads the arguments and, if they are present,
     * loads the existing photo.
     */
    private void initView() {
        uploadPhoto = mView.findViewById(R.id.uploadPhoto);
        editImage = mView.findViewById(R.id.image_edit_icon);
        profilePhoto = mView.findViewById(R.id.profilePhoto);
        AATextView username = mView.findViewById(R.id.userName);
        progressBar = mView.findViewById(R.id.profile_picture_progress);
        // The stored SIGNUP_DATA object is read twice to form "first last", which capitalize then
        // normalises, e.g. "aNNA smith" becomes "Anna Smith".
        username.setText(capitalize(MessageFormat.format("{0} {1}", PreferenceManger.getObject(AppConstant.SIGNUP_DATA).getFirstname(),
                PreferenceManger.getObject(AppConstant.SIGNUP_DATA).getLastname())));
        skip = mView.findViewById(R.id.skip);
        next = mView.findViewById(R.id.next);
        uploadPhoto.setOnClickListener(this);
        skip.setOnClickListener(this);
        next.setOnClickListener(this);
        editImage.setOnClickListener(this);
        // The edit icon stays hidden until an upload succeeds; uploadImageToServer shows it then.
        // The photo view gets no listener here, only in onActivityResult.
        editImage.setVisibility(View.GONE);

        // Without arguments every flag keeps its default of false, signInResponse stays null and
        // no photo is loaded.
        Bundle extras = getArguments();
        if (extras != null) {
            signInResponse = (SignInResponse) extras.getSerializable("data");
            isFromLinkdin = extras.getBoolean("isFromLinkdin");
            isEmailChange = extras.getBoolean("isemailchange");
            isPredefine = extras.getBoolean("isPredefine");

            RequestOptions requestOptions = new RequestOptions();

            // The spinner is shown before the load, and both listener callbacks hide it; returning
            // false lets Glide go on with its default handling and place the image or failure into
            // profilePhoto.
            progressBar.setVisibility(View.VISIBLE);
            // The load is skipped while the fragment has no activity, since Glide needs one to tie
            // the request to its lifecycle.
            if (getActivity() != null) {
                Glide.with(getActivity())
                        .load(signInResponse.getPhotoUrl())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .apply(requestOptions)
                        .into(profilePhoto);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // All three photo views share one path; the other ids handle submitting with or without a
        // photo.
        switch (v.getId()) {
            case R.id.uploadPhoto:
            case R.id.image_edit_icon:
            case R.id.profilePhoto:
                // The permission check runs only on API 23 and up, where runtime permissions
                // exist.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // requireNonNull throws if the fragment is not attached when the tap arrives.
                    if (Objects.requireNonNull(getActivity()).checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        Log.v("USC", "Permission is granted");
                        selectMediaOptions();
                    } else {
                        // When permission is not yet granted, this path only makes the request; it
                        // does not open the media options itself.
                        ActivityCompat.requestPermissions(getActivity(),
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);

                    }
                }
                break;
            case R.id.next:
                // Next needs no network check here. It stores whatever the upload returned, or an
                // empty ProfileImage if nothing was uploaded, back into SIGNUP_DATA before the
                // network call reads it again.
                SignUpPojo signUpPojo = PreferenceManger.getObject(AppConstant.SIGNUP_DATA);
                com.nortario.alumnialliances.Retrofit.pojoClasses.ProfileImage profileImage = new ProfileImage();
                if (responseData != null) {
                    profileImage.setUrl(responseData.getUrl());
                    profileImage.setExtension(responseData.getExtension());
                    profileImage.setMimeType(responseData.getMimeType());
                    profileImage.setName(responseData.getName());
                }
                signUpPojo.setProfileImage(profileImage);
                PreferenceManger.putObject(AppConstant.SIGNUP_DATA, signUpPojo);
                // Example: isFromLinkdin true and isEmailChange false goes to
                // callSaveProfileLinkedinUpdate(false), which takes its photo URL from
                // responseData.
                if (isFromLinkdin) {
                    if (isEmailChange) {
                        callSaveProfile(true);
                    } else {
                        callSaveProfileLinkedinUpdate(false);
                    }
                } else {
                    callRegisterAPI();
                }
                break;
            case R.id.skip:

                // Skip first checks the network and only shows a toast when it is offline.
                if (AppConstant.isNetworkAvail(getContext())) {
                    signUpPojo = PreferenceManger.getObject(AppConstant.SIGNUP_DATA);
                    profileImage = new ProfileImage();
                    // A fixed default image URL stands in for the user's photo in the stored
                    // sign-up data.
                    profileImage.setUrl("https://files.portal.example/app/images/default_profile.jpg");
                    signUpPojo.setProfileImage(profileImage);
                    PreferenceManger.putObject(AppConstant.SIGNUP_DATA, signUpPojo);
                    if (isFromLinkdin) {
                        if (isEmailChange) {
                            callSaveProfile(true);
                        } else {
                            // Unlike next, skip uses callSaveProfileLinkedin, which sends
                            // signInResponse's photo URL rather than the default stored above.
                            callSaveProfileLinkedin(false);
                        }
                    } else {
                        callRegisterAPI();
                    }

                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.internet_connection));
                }
                break;
        }
    }

    /**
     * Submits the stored sign-up data as stage 1, stores the returned token, decoded user id and
     * refresh token, then hands off to getProfile for routing. A response other than 200 only
     * closes the dialog.
     */
    private void callRegisterAPI() {

       final ProgressDialog mProgress = new ProgressDialog(getActivity());
        mProgress.show();
        mProgress.setMessage("Please Wait...");
        KeyboardUtils.hideSoftKeyboard(mView, getActivity());

        final SignUpPojo signUpPojo = PreferenceManger.getObject(AppConstant.SIGNUP_DATA);
        signUpPojo.setClientId("YOUR_CLIENT_ID");
        signUpPojo.setSignUpStage(1);

        // The flag is cleared before the read, so a referral code is applied at most once; a
        // JSONException leaves refCode unset with the flag already cleared.
        if (AppConstant.isInviteDeeplink) {
            AppConstant.isInviteDeeplink = false;
            try {
                signUpPojo.setRefCode(AppConstant.deep_link_json.getString("ref"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        // A missing or empty FCM token sends an empty device id and an empty device name instead
        // of "android".
        String token = PreferenceManger.getStringValue("FCM_TOKEN");

        if ((token != null) && (!token.equalsIgnoreCase(""))) {
            signUpPojo.setDeviceId(token);
            signUpPojo.setDeviceName("android");
        } else {
            signUpPojo.setDeviceId("");
            signUpPojo.setDeviceName("");
        }

        Log.d("sign up data: ", signUpPojo.toString());
        RetrofitInitialization.getAAService().register(signUpPojo)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        mProgress.dismiss();
                        if (response.code() == 200 && response.isSuccessful()) {
                            // The token is stored with the "bearer " prefix, and later calls pass
                            // this stored string unchanged as their access-token argument.
                            PreferenceManger.putString("access_token", "bearer " + response.body());
                            final Gson gson = new Gson();
                            // The body is a JWT; its decoded payload is read as a SignInResponse
                            // only for the user id and refresh token.
                            try {
                                String decoded = JWTUtils.decoded(response.body());
                                SignInResponse tokenPayload = gson.fromJson(decoded, SignInResponse.class);
                                tokenPayload.toString();
                                PreferenceManger.putString(AppConstant.USER_ID, tokenPayload.getUserId());
                                PreferenceManger.putString(AppConstant.REFRESH_TOKEN, tokenPayload.getRefreshToken());

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            getProfile();

                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        mProgress.dismiss();
                        Log.e("Error registration: ", t.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo view only becomes tappable once the first result comes back here, since
        // initView never registers it.
        profilePhoto.setOnClickListener(this);

        // camera capture: the thumbnail bitmap comes in the extras
        if (requestCode == 123 && resultCode == RESULT_OK) {
            // Camera results carry only a thumbnail Bitmap in the "data" extra, not a file.
            Bitmap photo = (Bitmap) data.getExtras().get("data");

            try {

                // Compressing to JPEG at quality 100 and decoding again yields a fresh Bitmap
                // built from the JPEG bytes.
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                photo.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(bytes.toByteArray()));

                //now convert this bitmap to uri and then uri to file
                Uri imageUri = getImageUri(getActivity(), bitmap);
                outputFileUri = getImageUri(getActivity(), bitmap);

                Log.e("finalfile", String.valueOf(new File(getRealPathFromURI(imageUri))));

                // The MediaStore entry is turned into a file path through its DATA column; request
                // 125 later needs this file to exist before it uploads.
                outPutFile = new File(getRealPathFromURI(imageUri));

                // CropingIMG runs only after outputFileUri and outPutFile are set, because the
                // later result branches read them.
                CropingIMG();

                // A further JPEG copy of the thumbnail is written under external storage, named
                // after the current time in milliseconds; failures here are only printed.
                String root = Environment.getExternalStorageDirectory().toString();
                File myDir = new File(root + File.separator + "Phoenix" + File.separator + "default");
                myDir.mkdirs();
                String fName = String.valueOf(System.currentTimeMillis()) + ".jpg";
                File file = new File(myDir, fName);
                try {
                    OutputStream out = new FileOutputStream(file);
                    photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();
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

        // image picked from the gallery
        if (requestCode == 124) {
            if (resultCode == RESULT_OK) {
                if (data != null) {

                    Uri image = data.getData();
                    try {
                        Bitmap bitmap =
                                MediaStore.Images.Media.getBitmap(Objects.requireNonNull(getActivity()).
                                        getContentResolver(), image);
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                        byteArray = bos.toByteArray();
                        base64String = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Get Gallery Image
                    outputFileUri = data.getData();
                    System.out.println("Gallery Image URI : " + outputFileUri);

                    CropingIMG();

                }
            } else if (resultCode == RESULT_CANCELED) {
                Log.e("Canceled Image", "Image load to fail");
            }
        }

        // Upload runs only when data is non-null, outPutFile exists and the network is up; a
        // missing file ends this branch without any message, while null data shows an error toast.
        if (requestCode == 125 && resultCode == RESULT_OK) {
            {
                try {

                    if (data != null) {
                        if (outPutFile.exists()) {
                            if (AppConstant.isNetworkAvail(getActivity())) {
                                Uri image = data.getData();
                                // The bitmap is read from outputFileUri, not from the URI in this
                                // result, before outPutFile is sent.
                                Bitmap bitmap =
                                        MediaStore.Images.Media.getBitmap(Objects.requireNonNull(getActivity()).
                                                getContentResolver(), outputFileUri);
                                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                                byteArray = bos.toByteArray();
                                base64String = Base64.encodeToString(byteArray, Base64.DEFAULT);

                                uploadImageToServer(outPutFile);

                            } else {
                                new CustomToast(getActivity()).alert(getString(R.string.internet_connection));
                            }
                        }
                    } else {
                        new CustomToast(getActivity()).alert("Error while save image.");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // CropImage reports its result under its own request code; getActivityResult reads the
        // cropped file's URI from the intent.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                try {
                    // The croppedImage field is encoded from outputFileUri, the image handed in
                    // for cropping, while the multipart file sent is the crop result at resultUri.
                    Bitmap bitmap =
                            MediaStore.Images.Media.getBitmap(Objects.requireNonNull(getActivity()).
                                    getContentResolver(), outputFileUri);
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                    byteArray = bos.toByteArray();
                    base64String = Base64.encodeToString(byteArray, Base64.DEFAULT);

                    uploadImageToServer(new File(resultUri.getPath()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                new CustomToast(getActivity()).alert("Error while save image.");
            }
        }
    }

    /**
     * Inserts the bitmap into the MediaStore under the title "Title" and returns the content URI
     * that insertImage gives back as a string.
     */
    public Uri getImageUri(Context context, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }


    /**
     * Resolves a content URI to a file path by reading the DATA column of its first row; the URI
     * must have at least one row with that column, because the cursor is read without checking
     * moveToFirst.
     */
    public String getRealPathFromURI(Uri uri) {
        Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        String path = cursor.getString(idx);
        cursor.close();
        return path;
    }

    /**
     * Sends the file as a multipart "file" part together with a "mediaType" field of
     * "NetworkMedia" and the current base64String as "croppedImage". On success it shows the
     * returned image and switches the screen to its post-upload state.
     */
    @SuppressLint("SetTextI18n")
    private void uploadImageToServer(final File resultUri) {

        final ProgressDialog mProgress = new ProgressDialog(getActivity());
        mProgress.show();
        mProgress.setMessage("Uploading...");

        // create RequestBody instance from file
        long length = resultUri.length();
        // Integer division gives whole kilobytes for the log only, e.g. 1500 bytes logs 1 and 2048
        // logs 2.
        length = length / 1024;
        Log.e("File Size KB ", "" + length);
        // The file is streamed from disk when the request is written, so it must still exist when
        // the call runs.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), resultUri);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", resultUri.getName(), requestFile);

        UploadPhotoResponse uploadPhotoResponse = new UploadPhotoResponse();
        uploadPhotoResponse.setExtension("jpeg");
        uploadPhotoResponse.setMimeType("image");
        uploadPhotoResponse.setName(resultUri.getName());
        uploadPhotoResponse.setTitle("");
        uploadPhotoResponse.setMediaType("ProfileImage");

        MultipartBody.Part type =
                MultipartBody.Part.createFormData("mediaType", "NetworkMedia");
        MultipartBody.Part base64 =
                MultipartBody.Part.createFormData("croppedImage", base64String);

        RetrofitInitialization.getAAService().profileImage(body, type, base64)
                .enqueue(new Callback<ArrayList<UploadPhotoResponse>>() {
                    @Override
                    public void onResponse(Call<ArrayList<UploadPhotoResponse>> call, Response<ArrayList<UploadPhotoResponse>> response) {
                        Log.d("Upload ", "onResponse: " + response.message());
                        // The dialog closes whatever the answer, also when the screen has been
                        // left.
                        mProgress.dismiss();
                        // Any other response only closes the dialog and leaves the screen and
                        // responseData as they were.
                        if (response.code() == 200 && response.isSuccessful()) {
                            RequestOptions requestOptions = new RequestOptions();
                            // The body must hold at least one entry; only the first is kept, and
                            // later next reads it for the stored ProfileImage.
                            responseData = response.body().get(0);
                            progressBar.setVisibility(View.VISIBLE);
                            // View changes are made only while attached, but responseData is set
                            // even when detached.
                            if (getActivity() != null) {
                                Glide.with(getActivity())
                                        .load(response.body().get(0).getUrl())
                                        .listener(new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                progressBar.setVisibility(View.GONE);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                                progressBar.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .apply(requestOptions)
                                        .into(profilePhoto);

                                // After an upload, next replaces upload and skip, and the edit
                                // icon allows choosing again.
                                next.setVisibility(View.VISIBLE);
                                uploadPhoto.setVisibility(View.GONE);
                                editImage.setVisibility(View.VISIBLE);
                                skip.setVisibility(View.GONE);

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<UploadPhotoResponse>> call, Throwable t) {
                        Log.d("Error Upload ", "onResponse: " + t.getLocalizedMessage());
                        mProgress.dismiss();
                    }
                });


    }

    /**
     * Each run of ASCII letters gets an upper-case first letter and lower-case rest; other
     * characters pass through via appendReplacement and appendTail, e.g. "mary-ann o'neil" becomes
     * "Mary-Ann O'Neil". Letters outside a-z break a run, so in "josé" only "jos" is matched.
     */
    private String capitalize(String capString) {
        StringBuffer capBuffer = new StringBuffer();
        Matcher capMatcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(capString);
        while (capMatcher.find()) {
            capMatcher.appendReplacement(capBuffer, capMatcher.group(1).toUpperCase() + capMatcher.group(2).toLowerCase());
        }

        return capMatcher.appendTail(capBuffer).toString();
    }

    /**
     * Sends the stored sign-up fields with the photo URL and isExternal flag that next or skip has
     * just written into SIGNUP_DATA. It is used whenever the email changed.
     */
    public void callSaveProfile(final boolean isEmialupdate) {
        final ProgressDialog mProgress = new ProgressDialog(getActivity());
        mProgress.show();
        mProgress.setMessage("Please Wait...");

        final SignUpPojo signUpPojo = PreferenceManger.getObject(AppConstant.SIGNUP_DATA);
        signUpPojo.setClientId("YOUR_CLIENT_ID");


        SaveProfileLinkedin saveProfileLinkedin = new SaveProfileLinkedin();
        saveProfileLinkedin.setFirstname(signUpPojo.getFirstname());
        saveProfileLinkedin.setLastname(signUpPojo.getLastname());
        saveProfileLinkedin.setEmail(signUpPojo.getEmail());
        saveProfileLinkedin.setPassword(signUpPojo.getPassword());
        saveProfileLinkedin.setIsEmailupdate(isEmialupdate);
        // Each save-profile method sends sign-up stage 1, as callRegisterAPI does.
        saveProfileLinkedin.setSignUpStage(1);
        saveProfileLinkedin.setFacebookUrl(signUpPojo.getFacebookUrl());
        saveProfileLinkedin.setLinkedinUrl(signUpPojo.getLinkedinUrl());
        saveProfileLinkedin.setIdentityCardPhoto(signUpPojo.getIdentityCardPhoto());

        com.nortario.alumnialliances.Retrofit.pojoClasses.LinkedinSaveProfileApi.ProfileImage profileImage = new com.nortario.alumnialliances.Retrofit.pojoClasses.LinkedinSaveProfileApi.ProfileImage();
        profileImage.setUrl(signUpPojo.getProfileImage().getUrl());
        profileImage.setIsExternal(signUpPojo.getProfileImage().isIsExternal());
        saveProfileLinkedin.setProfileImage(profileImage);

        RetrofitInitialization.getAAService().saveProfileLinkedin(PreferenceManger.getStringValue("access_token"), saveProfileLinkedin)
                .enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        mProgress.dismiss();
                        // Navigation needs both a 200 and isFromLinkdin; any other answer only
                        // closes the dialog. The EducationDetails screen is tagged with
                        // FragmentEducationDetail's simple name.
                        if (response.code() == 200 && isFromLinkdin) {
                            if (isEmailChange) {
                                replaceFragment(R.id.container, new SignUpConfirmEmailFragment(),
                                        SignUpConfirmEmailFragment.class.getSimpleName());
                            } else {

                                if (isPredefine) {
                                    EducationDetails educationDetails = new EducationDetails();
                                    Bundle args = new Bundle();
                                    args.putSerializable("data", signInResponse);
                                    args.putBoolean("isFromLogin", false);
                                    educationDetails.setArguments(args);
                                    replaceFragment(R.id.container, educationDetails,
                                            FragmentEducationDetail.class.getSimpleName());
                                } else {
                                    replaceFragment(R.id.container, new PendingForApproval(),
                                            PendingForApproval.class.getSimpleName());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        mProgress.dismiss();
                        Log.e("Error registration: ", t.getLocalizedMessage());
                    }
                });
    }

    /**
     * Same request as callSaveProfile, but the photo is always signInResponse's URL marked
     * external, so signInResponse must have come in the arguments. Skip uses it when the email is
     * unchanged.
     */
    public void callSaveProfileLinkedin(final boolean isEmialupdate) {
        final ProgressDialog mProgress = new ProgressDialog(getActivity());
        mProgress.show();
        mProgress.setMessage("Please Wait...");

        final SignUpPojo signUpPojo = PreferenceManger.getObject(AppConstant.SIGNUP_DATA);
        signUpPojo.setClientId("YOUR_CLIENT_ID");


        SaveProfileLinkedin saveProfileLinkedin = new SaveProfileLinkedin();
        saveProfileLinkedin.setFirstname(signUpPojo.getFirstname());
        saveProfileLinkedin.setLastname(signUpPojo.getLastname());
        saveProfileLinkedin.setEmail(signUpPojo.getEmail());
        saveProfileLinkedin.setPassword(signUpPojo.getPassword());
        saveProfileLinkedin.setIsEmailupdate(isEmialupdate);
        saveProfileLinkedin.setSignUpStage(1);
        saveProfileLinkedin.setFacebookUrl(signUpPojo.getFacebookUrl());
        saveProfileLinkedin.setLinkedinUrl(signUpPojo.getLinkedinUrl());
        saveProfileLinkedin.setIdentityCardPhoto(signUpPojo.getIdentityCardPhoto());

        com.nortario.alumnialliances.Retrofit.pojoClasses.LinkedinSaveProfileApi.ProfileImage profileImage = new com.nortario.alumnialliances.Retrofit.pojoClasses.LinkedinSaveProfileApi.ProfileImage();
        // The default URL that skip stored in SIGNUP_DATA is not read here.
        profileImage.setUrl(signInResponse.getPhotoUrl());
        profileImage.setIsExternal(true);
        saveProfileLinkedin.setProfileImage(profileImage);

        RetrofitInitialization.getAAService().saveProfileLinkedin(PreferenceManger.getStringValue("access_token"), saveProfileLinkedin)
                .enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        mProgress.dismiss();
                        if (response.code() == 200 && isFromLinkdin) {
                            if (isEmailChange) {
                                replaceFragment(R.id.container, new SignUpConfirmEmailFragment(),
                                        SignUpConfirmEmailFragment.class.getSimpleName());
                            } else {
                                if (isPredefine) {
                                    EducationDetails educationDetails = new EducationDetails();
                                    Bundle args = new Bundle();
                                    args.putSerializable("data", signInResponse);
                                    args.putBoolean("isFromLogin", false);
                                    educationDetails.setArguments(args);
                                    replaceFragment(R.id.container, educationDetails,
                                            FragmentEducationDetail.class.getSimpleName());
                                } else {
                                    replaceFragment(R.id.container, new PendingForApproval(),
                                            PendingForApproval.class.getSimpleName());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        mProgress.dismiss();
                        Log.e("Error registration: ", t.getLocalizedMessage());
                    }
                });
    }

    /**
     * Same request again, with the uploaded image's URL marked external; next uses it when the
     * email is unchanged, so an upload must have succeeded first.
     */
    public void callSaveProfileLinkedinUpdate(final boolean isEmialupdate) {
        final ProgressDialog mProgress = new ProgressDialog(getActivity());
        mProgress.show();
        mProgress.setMessage("Please Wait...");

        final SignUpPojo signUpPojo = PreferenceManger.getObject(AppConstant.SIGNUP_DATA);
        signUpPojo.setClientId("YOUR_CLIENT_ID");


        SaveProfileLinkedin saveProfileLinkedin = new SaveProfileLinkedin();
        saveProfileLinkedin.setFirstname(signUpPojo.getFirstname());
        saveProfileLinkedin.setLastname(signUpPojo.getLastname());
        saveProfileLinkedin.setEmail(signUpPojo.getEmail());
        saveProfileLinkedin.setPassword(signUpPojo.getPassword());
        saveProfileLinkedin.setIsEmailupdate(isEmialupdate);
        saveProfileLinkedin.setSignUpStage(1);
        saveProfileLinkedin.setFacebookUrl(signUpPojo.getFacebookUrl());
        saveProfileLinkedin.setLinkedinUrl(signUpPojo.getLinkedinUrl());
        saveProfileLinkedin.setIdentityCardPhoto(signUpPojo.getIdentityCardPhoto());

        com.nortario.alumnialliances.Retrofit.pojoClasses.LinkedinSaveProfileApi.ProfileImage profileImage = new com.nortario.alumnialliances.Retrofit.pojoClasses.LinkedinSaveProfileApi.ProfileImage();
        // responseData is read directly here, with none of the null check that next's branch
        // applies.
        profileImage.setUrl(responseData.getUrl());
        profileImage.setIsExternal(true);
        saveProfileLinkedin.setProfileImage(profileImage);

        RetrofitInitialization.getAAService().saveProfileLinkedin(PreferenceManger.getStringValue("access_token"), saveProfileLinkedin)
                .enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        mProgress.dismiss();
                        if (response.code() == 200 && isFromLinkdin) {
                            if (isEmailChange) {
                                replaceFragment(R.id.container, new SignUpConfirmEmailFragment(),
                                        SignUpConfirmEmailFragment.class.getSimpleName());
                            } else {
                                if (isPredefine) {
                                    EducationDetails educationDetails = new EducationDetails();
                                    Bundle args = new Bundle();
                                    args.putSerializable("data", signInResponse);
                                    args.putBoolean("isFromLogin", false);
                                    educationDetails.setArguments(args);
                                    replaceFragment(R.id.container, educationDetails,
                                            FragmentEducationDetail.class.getSimpleName());
                                } else {
                                    replaceFragment(R.id.container, new PendingForApproval(),
                                            PendingForApproval.class.getSimpleName());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        mProgress.dismiss();
                        Log.e("Error registration: ", t.getLocalizedMessage());
                    }
                });
    }

    /**
     * Fetches the profile with the stored token and user id and replaces this screen according to
     * its signUpStage (1 to 4). Any other stage, a response other than 200, or a failure leaves
     * the screen as it is.
     */
    private void getProfile() {
        @SuppressLint("SetTextI18n") final ProgressDialog mProgress = new ProgressDialog(getActivity());
        mProgress.setMessage("Please Wait...");
        RetrofitInitialization.getAAService().getProfile(PreferenceManger.getStringValue("access_token"),
                PreferenceManger.getStringValue(AppConstant.USER_ID))
                .enqueue(new Callback<Profile>() {
                    @Override
                    public void onResponse(Call<Profile> call, Response<Profile> response) {
                        if (response.code() == 200) {
                            Profile profile = response.body();
                            // A 200 always resets is_sign_up_completed to false before routing.
                            PreferenceManger.putBoolean("is_sign_up_completed", false);

                            // Stage 1 routes by verification: an unverified email goes to
                            // confirm-email, then an unapproved account goes to
                            // PendingForApproval, and only both checks passing go to
                            // EducationDetails.
                            if (profile.getSignUpStage() == 1) {
                                if (!profile.isIsEmailVerify()) {
                                    SignUpConfirmEmailFragment confirmEmailFragment = new SignUpConfirmEmailFragment();
                                    replaceFragment(R.id.container, confirmEmailFragment, SignUpConfirmEmailFragment.class.getSimpleName());
                                } else if (!profile.isIsVerified()) {
                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                    PendingForApproval pendingForApproval = new PendingForApproval();
                                    Bundle args = new Bundle();
                                    args.putSerializable("data", signInResponse);
                                    args.putBoolean("isFromLogin", false);
                                    pendingForApproval.setArguments(args);
                                    AppConstant.hideKeyboard(getActivity());
                                    // Popping with a null name and INCLUSIVE clears the whole back
                                    // stack, so back does not return into earlier sign-up screens.
                                    // The pending screen is tagged with
                                    // SignUpConfirmEmailFragment's simple name.
                                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                    replaceFragment(R.id.container, pendingForApproval,
                                            SignUpConfirmEmailFragment.class.getSimpleName());
                                } else if (profile.isIsVerified() && profile.isIsEmailVerify()) {
                                    EducationDetails educationDetails = new EducationDetails();
                                    Bundle args = new Bundle();
                                    args.putSerializable("data", signInResponse);
                                    args.putBoolean("isFromLogin", false);
                                    // The first name is kept in a static field of AppConstant so
                                    // later screens can read it.
                                    AppConstant.user_first_name = profile.getFirstName();
                                    educationDetails.setArguments(args);
                                    replaceFragment(R.id.container, educationDetails,
                                            FragmentEducationDetail.class.getSimpleName());
                                }

                            } else if (profile.getSignUpStage() == 2) {
                                CompleteRegistrationFragment completeRegistrationFragment = new CompleteRegistrationFragment();
                                Bundle args = new Bundle();
                                args.putSerializable("data", signInResponse);
                                // Only the stage-2 screen gets isFromLogin true; the stage-3 and
                                // stage-4 screens get no arguments.
                                args.putBoolean("isFromLogin", true);
                                completeRegistrationFragment.setArguments(args);
                                replaceFragment(R.id.container, completeRegistrationFragment, CompleteRegistrationFragment.class.getSimpleName());
                            } else if (profile.getSignUpStage() == 3) {
                                replaceFragment(R.id.container, new AlumniinterestFragment(),
                                        AlumniinterestFragment.class.getSimpleName());
                            } else if (profile.getSignUpStage() == 4) {
                                replaceFragment(R.id.container, new AlumniFragment(), AlumniFragment.class.getSimpleName());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Profile> call, Throwable t) {

                    }
                });
    }


}
