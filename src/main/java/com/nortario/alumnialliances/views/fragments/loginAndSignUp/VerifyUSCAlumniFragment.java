/*
 * Collects optional Facebook and LinkedIn profile URLs and an identity photo for a sign-up flow,
 * stores them in the saved sign-up record, then swaps in SignUpProfilePictureFragment. Image
 * results arrive in onActivityResult, go through CropingIMG() or the crop screen, and reach
 * uploadImageToServer, which sends the file as multipart. On an HTTP 200 it keeps the first
 * returned item in responseData and sets isImageUploaded. upload() reads that shared state,
 * together with the two text fields, to decide whether submission may continue. The close button
 * clears the same state, so a removed photo no longer counts.
 */
package com.nortario.alumnialliances.views.fragments.loginAndSignUp;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.textfield.TextInputLayout;
import com.theartofdev.edmodo.cropper.CropImage;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.IdentityCardPhoto;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SignInResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SignUpPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UploadPhotoResponse;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.KeyboardUtils;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyUSCAlumniFragment extends BaseFragment implements View.OnClickListener {
    private ImageView upload, close;
    private EditText linkedURL, fbURL;
    private ProgressBar progressBar;
    private View mView;
    private TextInputLayout linkInput, fbInput;
    /**
     * First item of the last successful upload response. It is null until an upload returns 200
     * and is reset to null by the close button. upload() copies its id, url, name and mime type
     * into the identity-card photo.
     */
    private UploadPhotoResponse responseData;
    private int REQUEST_CODE_CHOOSE = 12345;
    /**
     * Counts as a supplied photo in upload() only while responseData is also non-null.
     */
    boolean isImageUploaded = false;
    /**
     * Read from the fragment arguments in initView and passed on unchanged to the next fragment in
     * upload().
     */
    boolean isFromLinkdin = false, isEmailChange = false, isPredefine = false;
    /**
     * Taken from the "data" argument. When non-null, the next fragment is given a bundle;
     * otherwise it is created without arguments.
     */
    SignInResponse signInResponse;
    /**
     * One permission request code is shared by onStart, the upload button and the image preview
     * click.
     */
    private static final int REQUEST_CODE = 9876;
    /**
     * Together with uploadButton, visible while no photo is attached. Both are hidden after a
     * successful upload and shown again by close.
     */
    private ImageView hideImage;
    AATextView uploadButton;

    @Override
    public void onStart() {
        // Because this runs in onStart, the write-permission request is made every time the
        // fragment starts, not once per install.
        super.onStart();
        //  the callback method: onRequestPermissionsResult(int, String[], int[])
        ActivityCompat.requestPermissions(getActivity(), new String[]
                { Manifest.permission.WRITE_EXTERNAL_STORAGE },
                REQUEST_CODE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        mView = inflater.inflate(R.layout.layout_verify_as_usc, container, false);
        // Must run after mView is assigned, since every lookup in initView goes through
        // mView.findViewById.
        initView();
        return mView;
    }


    private void initView() {
        uploadButton = mView.findViewById(R.id.uploadButton);
        upload = mView.findViewById(R.id.imagePriview);
        close = mView.findViewById(R.id.close);
        AATextView submitButton = mView.findViewById(R.id.submit);
        close = mView.findViewById(R.id.close);
        ImageView fbHintButton = mView.findViewById(R.id.btnFBHint);
        hideImage = mView.findViewById(R.id.hideimage);
        ImageView linkedinHintButton = mView.findViewById(R.id.btnLinkedin);
        ImageView idHintButton = mView.findViewById(R.id.btnIDUrl);
        fbURL = mView.findViewById(R.id.etFBUrl);
        linkedURL = mView.findViewById(R.id.etLinkedin);
        progressBar = mView.findViewById(R.id.profile_picture_progress);

        // Any error shown on the field is cleared on the first edit, so it does not linger after
        // the user starts correcting the URL.
        fbURL.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                fbURL.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        linkedURL.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                linkedURL.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        upload.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        fbHintButton.setOnClickListener(this);
        linkedinHintButton.setOnClickListener(this);
        idHintButton.setOnClickListener(this);
        close.setOnClickListener(this);
        // This gate matches the one on the image preview in onClick. On API 23 and above,
        // selectMediaOptions() runs only when the permission is already granted; otherwise only
        // the permission request is made.
        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        Log.v("USC", "Permission is granted");
                        selectMediaOptions();
                    } else {

                        //  the callback method: onRequestPermissionsResult(int, String[], int[])
                        ActivityCompat.requestPermissions(getActivity(), new String[]
                                        { Manifest.permission.WRITE_EXTERNAL_STORAGE },
                                REQUEST_CODE);
                    }
                }

            }
        });

        // Arguments are read last. Without a bundle, signInResponse stays null and all three flags
        // stay false, so upload() takes the no-argument path.
        Bundle bundle = getArguments();
        if (bundle != null) {
            signInResponse = (SignInResponse) bundle.getSerializable("data");
            isFromLinkdin = bundle.getBoolean("isFromLinkdin");
            isEmailChange = bundle.getBoolean("isemailchange");
            isPredefine = bundle.getBoolean("isPredefine");
        }
    }

    private final int SET_STORAGE = 2;
    public final int SET_WRITE = 1;
    private final int SET_CAMERA = 3;
    private final int SELECT_PICTURE = 100;

    @Override
    public void onClick(View v) {
        // uploadButton has its own listener, so only the preview, submit, close and the three hint
        // buttons arrive here.
        switch (v.getId()) {

            case R.id.submit:
                upload();
                break;
            // Resets the photo to the empty state. With responseData null and isImageUploaded
            // false, upload() no longer accepts the photo as input, and an empty identity-card
            // photo is saved. The getActivity() check skips the reset once the fragment is
            // detached.
            case R.id.close:
                if (getActivity() != null) {
                    close.setVisibility(View.GONE);
                    hideImage.setVisibility(View.VISIBLE);
                    uploadButton.setVisibility(View.VISIBLE);
                    isImageUploaded = false;
                    responseData = null;
                }

                break;
            case R.id.btnFBHint:
                openHintDialogue("FB");
                break;
            case R.id.btnLinkedin:
                openHintDialogue("LI");
                break;
            case R.id.btnIDUrl:
                openHintDialogue("ID");
                break;
            case R.id.imagePriview:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        Log.v("USC", "Permission is granted");
                        selectMediaOptions();
                    } else {

                        //  the callback method: onRequestPermissionsResult(int, String[], int[])
                        ActivityCompat.requestPermissions(getActivity(), new String[]
                                        { Manifest.permission.WRITE_EXTERNAL_STORAGE },
                                REQUEST_CODE);
                    }
                }

                break;
            default:
                break;
        }
    }


    /**
     * type is matched case-insensitively against "FB", "LI" and "ID" to choose the sample image
     * and title. Any other value shows the layout as inflated. The dialog can be closed only by
     * hintClose, because back-press and outside-touch cancelling are turned off.
     */
    private void openHintDialogue(String type) {

        final Dialog settingsDialog = new Dialog(getActivity());
        settingsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = getLayoutInflater().inflate(R.layout.layout_hint, null);
        settingsDialog.setContentView(view);
        AATextView hint = settingsDialog.findViewById(R.id.hintTitle);
        AATextView hintClose = settingsDialog.findViewById(R.id.hintClose);
        ImageView image = settingsDialog.findViewById(R.id.hintImage);
        if (type.equalsIgnoreCase("FB")) {
            image.setImageResource(R.drawable.facebookurl_sample);
            hint.setText(R.string.fb_url);
        } else if (type.equalsIgnoreCase("LI")) {
            image.setImageResource(R.drawable.linkedinurl_sample);
            hint.setText(R.string.li_url);
        } else if (type.equalsIgnoreCase("ID")) {
            image.setImageResource(R.drawable.photo_id);
            hint.setText(R.string.usc_photo);

        }

        hintClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingsDialog.cancel();

            }
        });
        settingsDialog.show();
        // These flags are set after show() and still take effect on the dialog already on screen.
        settingsDialog.setCancelable(false);
        settingsDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Checks run in a fixed order. A non-empty Facebook URL must contain "facebook" after trimming
     * and lowercasing, then a non-empty LinkedIn URL must contain "linkedin", and only then must
     * at least one URL or an uploaded photo be present. For example, "fb.com/x" is rejected at the
     * first check even with a photo attached. Two empty fields with an uploaded photo pass.
     */
    private void upload() {


        if (fbURL.getText().toString().trim().length() > 0 && !(fbURL.getText().toString().trim().toLowerCase().contains("facebook"))) {
            new CustomToast(getActivity()).alert("Please enter valid Facebook URL");
            return;
        } else if (linkedURL.getText().toString().trim().length() > 0 && !(linkedURL.getText().toString().trim().toLowerCase().contains("linkedin"))) {
            new CustomToast(getActivity()).alert("Please enter valid Linkedin URL");
            return;
        } else if (fbURL.getText().toString().trim().length() > 0 || linkedURL.getText().toString().trim().length() > 0 || (responseData != null && isImageUploaded)) {
            // The keyboard is hidden only once validation has passed. It stays up when one of the
            // alerts is shown.
            KeyboardUtils.hideSoftKeyboard(mView, getActivity());

            if (AppConstant.isNetworkAvail(getActivity())) {

                // Requires a sign-up record already saved under SIGNUP_DATA, because the result is
                // used directly. The URLs are stored as typed, without the trim used in
                // validation.
                SignUpPojo signUpPojo = PreferenceManger.getObject(AppConstant.SIGNUP_DATA);
                signUpPojo.setFacebookUrl(fbURL.getText().toString());
                signUpPojo.setLinkedinUrl(linkedURL.getText().toString());
                // An identity-card photo object is always set, empty when no upload exists, so any
                // photo stored earlier in the record is replaced.
                IdentityCardPhoto identityCardPhoto = new IdentityCardPhoto();
                if (responseData != null) {
                    identityCardPhoto.setId(responseData.getId());
                    identityCardPhoto.setUrl(responseData.getUrl());
                    identityCardPhoto.setName(responseData.getName());
                    identityCardPhoto.setMimeType(responseData.getMimeType());
                }

                signUpPojo.setIdentityCardPhoto(identityCardPhoto);

                PreferenceManger.putObject(AppConstant.SIGNUP_DATA, signUpPojo);
                // Passes the received sign-in response and flags to the next step under the same
                // keys initView reads them with.
                if (signInResponse != null) {
                    SignUpProfilePictureFragment fragment = new SignUpProfilePictureFragment();

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", signInResponse);
                    bundle.putBoolean("isFromLinkdin", isFromLinkdin);
                    bundle.putBoolean("isemailchange", isEmailChange);
                    bundle.putBoolean("isPredefine", isPredefine);
                    fragment.setArguments(bundle);

                    replaceFragment(R.id.container, fragment, SignUpProfilePictureFragment.class.getSimpleName());
                } else {
                    replaceFragment(R.id.container, new SignUpProfilePictureFragment(), SignUpProfilePictureFragment.class.getSimpleName());
                }
            } else {
                new CustomToast(getActivity()).alert(getString(R.string.connection_check));
            }
        } else
            new CustomToast(getActivity()).alert(getString(R.string.usc_validation));
    }

    public File final_file;
    public Uri final_uri;
    private static final String CAPTURE_FOLDER = "aa_photos";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 123 with RESULT_OK reads a Bitmap from the "data" extra. The bitmap is
        // re-encoded as JPEG at quality 100 and inserted into MediaStore through getImageUri. Its
        // file path is resolved into outPutFile before CropingIMG() starts the crop. Any exception
        // in this branch is only printed.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK && data != null) {
            Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();

                thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(bytes.toByteArray()));

                Uri tempUri = getImageUri(getActivity(), bitmap);
                outputFileUri = getImageUri(getActivity(), bitmap);
                Log.e("finalfile", String.valueOf(new File(getRealPathFromURI(tempUri))));
                outPutFile = new File(getRealPathFromURI(tempUri));
                CropingIMG();
                //folder stuff
                String path = Environment.getExternalStorageDirectory().toString();
                OutputStream fOutputStream = null;
                File file = new File(path + File.separator + "Phoenix" + File.separator + "default",
                        String.valueOf(System.currentTimeMillis()) + ".jpg");
                file.getParentFile().mkdirs();
                try {
                    fOutputStream = new FileOutputStream(file);
                    thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, fOutputStream);
                    fOutputStream.flush();
                    fOutputStream.close();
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

        // Request code 124 with RESULT_OK and non-null data takes the returned Uri as
        // outputFileUri and starts cropping. An IOException from reading the bitmap is printed and
        // does not stop the crop.
        if (requestCode == 124) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    try {
                        MediaStore.Images.Media.getBitmap(Objects.requireNonNull(getActivity()).getContentResolver(),
                                data.getData());

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    outputFileUri = data.getData();

                    System.out.println("Gallery Image URI : " + outputFileUri);
                    CropingIMG();
                }
            }
        }

        // Request code 125 uploads outPutFile only if it exists and the network is available.
        // Otherwise an alert explains which condition failed.
        if (requestCode == 125) {
            if (resultCode == Activity.RESULT_OK) {

                try {

                    if (outPutFile.exists()) {
                        if (AppConstant.isNetworkAvail(getActivity())) {
                            uploadImageToServer(outPutFile);
                        } else {
                            new CustomToast(getActivity()).alert(getString(R.string.internet_connection));
                        }
                    } else {
                        new CustomToast(getActivity()).alert("Error while save image.");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // A successful crop uploads the cropped file. On a crop error, the user is told.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The crop result is read before checking the result code. On RESULT_OK the path of
            // the returned Uri is used directly as the file to upload.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                uploadImageToServer(new File(resultUri.getPath()));
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                new CustomToast(getActivity()).alert("Error while save image.");
            }
        }
    }

    /**
     * Stores the bitmap in the MediaStore images collection under the title "Title". The returned
     * string is parsed into a content Uri that getRealPathFromURI can resolve.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title",
                null);
        return Uri.parse(path);
    }

    /**
     * Reads the DATA column from the first row of the content resolver query. The Uri must resolve
     * to at least one row that has that column.
     */
    public String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = getActivity().getContentResolver().query(contentUri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        String path = cursor.getString(idx);
        cursor.close();
        return path;
    }

    /**
     * Shows a blocking progress dialog, then enqueues the upload asynchronously. Retrofit delivers
     * the callback on the main thread, where the views are updated. The dialog is dismissed on
     * every outcome: detached fragment, success, non-200 response and failure.
     */
    private void uploadImageToServer(File file) {

        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        progressDialog.setMessage("Uploading...");
        Log.e("File Size KB ", "" + file.length() / 1024);

        // The whole file is the body, and createFormData sends it under the form field "file" with
        // the file's own name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        UploadPhotoResponse uploadPhotoResponse = new UploadPhotoResponse();
        uploadPhotoResponse.setExtension("jpeg");
        uploadPhotoResponse.setMimeType("image");
        uploadPhotoResponse.setName(file.getName());
        uploadPhotoResponse.setTitle("");
        // The second argument of syncImagesToServer is passed as null.
        Call<ArrayList<UploadPhotoResponse>> uploadResponseCall = RetrofitInitialization.getAAService().syncImagesToServer(body, null);
        uploadResponseCall.enqueue(new Callback<ArrayList<UploadPhotoResponse>>() {
            @Override
            public void onResponse(Call<ArrayList<UploadPhotoResponse>> call, final Response<ArrayList<UploadPhotoResponse>> response) {
                Log.d("Upload ", "onResponse: " + response.message());
                // Only HTTP 200 counts as success. Any other response just closes the dialog and
                // keeps the previous photo state. Once the screen has been left there is no photo
                // view to fill, so only the dialog closes.
                if (getActivity() == null) {
                    progressDialog.dismiss();
                } else if (response.code() == 200 && response.isSuccessful()) {

                    RequestOptions options = new RequestOptions();

                    isImageUploaded = true;
                    // Only the first element of the returned list is used, both as saved state and
                    // as the URL to display.
                    responseData = response.body().get(0);
                    // The progress bar stays visible until Glide reports either outcome. Both
                    // listener methods return false, so Glide still places the result or error
                    // into the preview itself.
                    progressBar.setVisibility(View.VISIBLE);
                    Glide.with(getActivity())
                            .load(response.body().get(0).getUrl())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    progressBar.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    progressBar.setVisibility(View.GONE);
                                    return false;
                                }
                            }).apply(options)
                            .into(upload);
                    // The close button replaces the upload controls, so the user can remove the
                    // photo and return to the empty state handled in onClick.
                    close.setVisibility(View.VISIBLE);
                    uploadButton.setVisibility(View.GONE);
                    hideImage.setVisibility(View.GONE);
                    progressDialog.dismiss();
                } else {
                    // Non-200 responses leave isImageUploaded and responseData as they were, so a
                    // photo from an earlier upload still counts.
                    progressDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<ArrayList<UploadPhotoResponse>> call, Throwable t) {
                // Network or conversion failures only close the dialog and log the message. The
                // user sees no alert, and the photo state is unchanged.
                progressDialog.dismiss();
                Log.d("Error Upload ", "onResponse: " + t.getLocalizedMessage());
            }
        });
    }
}
