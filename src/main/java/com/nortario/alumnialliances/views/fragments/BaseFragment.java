package com.nortario.alumnialliances.views.fragments;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.util.List;

/**
 * The fragment every screen of the app extends.
 */
public class BaseFragment extends Fragment {

    /**
     * The picture being chosen: the camera's or the gallery's image, which CropingIMG crops.
     */
    public Uri outputFileUri;
    /**
     * The file the system crop writes into (request 125).
     */
    public File outPutFile;

    /**
     * Shows the fragment in the container and puts the step on the back stack.
     */
    public void replaceFragment(int containerId, Fragment fragment, String tag) {
        // commitAllowingStateLoss lets the switch go through after the activity has saved its
        // state, though the step is lost if the activity is later restored from that state. The
        // back stack entry is named by the tag.
        requireFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /**
     * Called by the host activity on Back: one step back, or the host closes when there is none.
     */
    public void onBackPressed() {
        FragmentManager fragmentManager = requireFragmentManager();
        // Pops one step; with nothing left on the back stack the host activity finishes instead of
        // getting its default Back.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            requireActivity().finish();
        }
    }

    /**
     * Index 0 opens the camera, which returns a thumbnail bitmap in the "data" extra (request
     * 123). Index 1 opens the gallery chooser (request 124).
     */
    public void selectMediaOptions() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireActivity());
        String[] arry = {"Take Photo", "Choose from Library"};
        alertDialogBuilder.setItems(arry, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // No output file is passed, so outputFileUri is not set here; CropingIMG
                        // reads it, so it must be set from this result before cropping.
                        startActivityForResult(intentCamera, 123);
                        break;
                    case 1:
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_PICK);
                        // The chooser lists every app able to pick an image; request code 124
                        // tells this result apart from the camera's.
                        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 124);
                        break;
                }
            }
        });
        alertDialogBuilder.create().show();
    }

    /**
     * Crops outputFileUri to a 512x512 square. Where an app handles the system crop, it writes
     * into outPutFile (made here when the picture came from the gallery) and answers request 125;
     * else the library cropper answers CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    public void CropingIMG() {
        final Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setType("image/*");
        List<ResolveInfo> list = requireActivity().getPackageManager().queryIntentActivities(intent, 0);
        // No app answers the system crop action, so the library cropper is used with a fixed
        // square window of at least 512x512.
        if (list.size() == 0) {
            CropImage
                    .activity(outputFileUri)
                    .setAspectRatio(1, 1) // Fixed Aspect Ratio
                    .setFixAspectRatio(true) // Fixed Aspect Ratio
                    .setMinCropWindowSize(512, 512) // Minimum size of the crop window
                    .start(requireContext(), this);
        } else {
            if (outPutFile == null) {
                // Made only when unset, so a file set earlier is reused and each crop overwrites
                // it.
                outPutFile = new File(Environment.getExternalStorageDirectory(), "temp_crop.jpg");
            }
            intent.setData(outputFileUri);
            intent.putExtra("outputX", 512);
            intent.putExtra("outputY", 512);
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("scale", true);
            // Gives the cropping app read access to the picture for this request only.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra("output", Uri.fromFile(outPutFile));
            // The first app that answers is started directly, with no chooser.
            ResolveInfo res = list.get(0);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            startActivityForResult(intent, 125);
        }
    }
}
