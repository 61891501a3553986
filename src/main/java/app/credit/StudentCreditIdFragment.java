/*
 * Collects front and back photos of a student ID card. Tapping an add icon or a photo checks
 * camera permission through a callback, and the callback's cancelled outcome opens the
 * camera-or-gallery sheet. Each pick returns through onActivityResult, is cropped, is stored in
 * frontImageFile or backImageFile, and enables Next. onCreateView fetches the KYC record; two
 * receivers are registered in onResume and unregistered in onPause. One receiver checks both sides
 * and sends a request, and the other enables Next. The Realm opened in onCreateView is closed in
 * onDestroyView.
 */
package app.credit;

import static android.app.Activity.RESULT_OK;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.education.EducationData;
import app.kyc.model.KycResponse;
import app.location.permission.LocationPermissionFragment;
import app.location.permission.PermissionHelper;
import app.net.ApiRequest;
import app.net.JsonRequestBuilder;
import app.util.ImageCaptureUtils;
import app.utils.CustomToast;
import app.utils.LoadingDialog;
import app.utils.KeyboardUtils;
import analytics.CommonUtils;
import com.google.gson.Gson;
import session.SessionPrefs;

import com.nordavex.app.R;
import com.nordavex.app.common.AppController;
import com.nordavex.app.database.StudentCreditRealm;
import com.nordavex.app.foundationui.imageCropping.CropImage;
import com.nordavex.app.foundationui.imageCropping.CropImageActivity;
import com.nordavex.app.foundationui.imageCropping.CropImageOptions;
import com.nordavex.app.foundationui.imageCropping.CropImageView;
import com.nordavex.app.network.apicall.Constant;
import com.nordavex.app.student.activity.StudentsCreditCheckDifferentCollegeActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONObject;


public class StudentCreditIdFragment extends LocationPermissionFragment {

    public static final int NO_REQUEST = 0;

    public View rootView;

    public RelativeLayout childScrollLayout, parentLayout;
    public ImageView frontErrorIcon, frontPopIcon, backErrorIcon, backPopIcon, frontAddIcon, backAddIcon, frontImageView, backImageView;
    public LoadingDialog progressDialog;
    public EducationData studentInfo;
    /**
     * Holds the current image's uri, either the camera output location or the document the user
     * picked; this is what cropImage receives.
     */
    public Uri pendingImageUri;
    /**
     * cameraImageFile is reset on each camera launch, and both sides share photoFileName, so a
     * back shot overwrites the front shot's file. frontImageFile and backImageFile hold the crop
     * outputs and stay null until that side's crop succeeds.
     */
    public File cameraImageFile, frontImageFile, backImageFile;
    public String photoFileName = "photo.jpg";
    public IntentFilter dataFilter, collegeFilter;
    public Gson sessionManager;
    /**
     * Opened in onCreateView and closed in onDestroyView; creditResults comes from this instance
     * and can be used only while it is open.
     */
    public io.realm.Realm realm;
    public io.realm.RealmResults<StudentCreditRealm> creditResults;


    /**
     * Both receivers are new objects on each onResume and are unregistered in onPause, so
     * registrations never pile up.
     */
    public IdFragmentDataReceiver dataReceiver;

    public DifferentCollegeReceiver collegeReceiver;
    public SessionPrefs userPreferences;
    /**
     * While this is null, the data receiver's missing-photo checks pass and its request is sent.
     */
    public KycResponse kycResponse;


    public StudentCreditIdFragment() {
        // Required empty public constructor
    }

    @Override
    public void onLocationAvailable() {

    }

    /**
     * Opens the crop screen for uri with a fixed 4:3 rectangle and guidelines, asking for output
     * within 1000 by 1000. The image argument sets the result code: "front", in any case, gives 1
     * and anything else gives 4. onActivityResult turns those codes into the front or back image.
     */
    public void cropImage(Uri uri, String image) {
        int PIC_REQ_CODE = 1;
        if (image.equalsIgnoreCase("front")) {
            PIC_REQ_CODE = 1;
        } else {
            PIC_REQ_CODE = 4;
        }
        int reqWidth = 1000;
        int reqHeight = 1000;
        CropImageView.RequestSizeOptions sizeOption = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
        CropImageOptions cropImageOptions = new CropImageOptions();
        cropImageOptions.guidelines = CropImageView.Guidelines.ON;
        cropImageOptions.activityTitle = "My Crop";
        cropImageOptions.aspectRatioX = 4;
        cropImageOptions.aspectRatioY = 3;
        cropImageOptions.fixAspectRatio = true;
        cropImageOptions.cropShape = CropImageView.CropShape.RECTANGLE;
        cropImageOptions.outputRequestWidth = reqWidth;
        cropImageOptions.outputRequestHeight = reqHeight;
        cropImageOptions.outputRequestSizeOptions = sizeOption;
        Context context = getActivity();
        cropImageOptions.validate();
        Intent intent = new Intent();
        intent.setClass(context, CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        startActivityForResult(intent, PIC_REQ_CODE);
    }

    /**
     * Opens a bottom sheet that offers camera or gallery. The id is passed through unchanged to
     * dispatchTakePictureIntent or onPickPhoto, which pick the request code from it.
     */
    public void showImagePickerSheet(String id) {
        LayoutInflater inflater = getActivity().getLayoutInflater();

        @SuppressLint("InflateParams") View sheetView = inflater.inflate(R.layout.bottom_sheet, null);
        TextView photoCameraView = sheetView.findViewById(R.id.txt_camera);
        TextView photoGalleryView = sheetView.findViewById(R.id.txt_gallery);
        // Error marks on both sides are cleared whenever the sheet opens, whichever side it is
        // for.
        frontErrorIcon.setVisibility(View.INVISIBLE);
        backErrorIcon.setVisibility(View.INVISIBLE);
        final Dialog mBottomSheetDialog = new Dialog(getActivity(), R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();


        photoCameraView.setOnClickListener(view -> {
            // The sheet is dismissed before the camera or picker starts, so it is gone when the
            // user comes back.
            mBottomSheetDialog.dismiss();

            dispatchTakePictureIntent(id, photoFileName);

        });

        photoGalleryView.setOnClickListener(view -> {
            mBottomSheetDialog.dismiss();
            onPickPhoto(id);


        });
    }

    /**
     * Starts the camera with its output in cameraImageFile, a file named fileName in the app's
     * pictures folder. The request code tells onActivityResult the side: 0 for "additemfront" and
     * 3 for any other id. Without mounted storage cameraImageFile stays null and the camera keeps
     * the photo to itself.
     */
    public void dispatchTakePictureIntent(String id, String fileName) {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Cleared first, so a file from an earlier launch is never used when storage isn't mounted
        // now.
        cameraImageFile = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File storageDirectory = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyCustomApp");
            // A failed mkdirs is only logged; the file path is still built and handed to the
            // camera.
            if (!storageDirectory.exists() && !storageDirectory.mkdirs()) {
                Log.d("PhotoFileUri", "failed to create directory");
            }
            cameraImageFile = new File(storageDirectory.getPath() + File.separator + fileName);
        }
        if (cameraImageFile != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                pendingImageUri = FileProvider.getUriForFile(getActivity(), "com.nordavex.app.provider", cameraImageFile);
            } else {
                pendingImageUri = Uri.fromFile(cameraImageFile);
            }
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, pendingImageUri);
        }
        // If no app can take the picture, nothing starts and no result arrives.
        if (cameraIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(cameraIntent, "additemfront".equalsIgnoreCase(id) ? 0 : 3);
        }
    }

    /**
     * Lets the user pick an image; the request code is 2 for "additemfront" and 5 for any other
     * id, and onActivityResult crops the picked uri.
     */
    public void onPickPhoto(String id) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), "additemfront".equalsIgnoreCase(id) ? 2 : 5);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Camera front (0) and gallery front (2) crop with code 1, and camera back (3) and gallery
        // back (5) crop with code 4. For example, a back gallery pick arrives as 5, goes to
        // cropImage with "back", and comes back as 4.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    // If cameraImageFile is null, no output file was set and nothing is cropped.
                    if (cameraImageFile != null) {
                        Context context = getActivity();
                        pendingImageUri = FileProvider.getUriForFile(context, "com.nordavex.app.provider", cameraImageFile);
                    }

                } else {
                    if (cameraImageFile != null) {
                        pendingImageUri = Uri.fromFile(cameraImageFile);
                    }
                }
                if (cameraImageFile != null) {
                    cropImage(pendingImageUri, "front");
                }
            }


        } else if (requestCode == 2) {
            // resultCode isn't checked here; a null data intent is skipped, and otherwise the
            // picked uri goes straight to the crop screen.
            if (data != null) {
                pendingImageUri = data.getData();
                cropImage(pendingImageUri, "front");
            }

        } else if (requestCode == 1) {
            // The crop result is read before the resultCode check, but its uri is used only on
            // RESULT_OK. The cast below needs the host to be
            // StudentsCreditCheckDifferentCollegeActivity, and Next is enabled after either side
            // succeeds.
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                frontImageFile = new File(result.uri.getPath());
                frontImageView.setImageURI(result.uri);
                frontPopIcon.setVisibility(View.INVISIBLE);
                frontAddIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit));

                ((StudentsCreditCheckDifferentCollegeActivity) getActivity()).setNextEnabled(true);
            }
        } else if (requestCode == 3) {
            // Mirrors code 0 for the back side; the uri is rebuilt from cameraImageFile, which
            // keeps its path only while this fragment instance lives.
            if (resultCode == RESULT_OK) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    if (cameraImageFile != null) {
                        Context context = getActivity();
                        pendingImageUri = FileProvider.getUriForFile(context, "com.nordavex.app.provider", cameraImageFile);
                    }

                } else {
                    if (cameraImageFile != null) {
                        pendingImageUri = Uri.fromFile(cameraImageFile);
                    }
                }

                if (cameraImageFile != null) {
                    cropImage(pendingImageUri, "back");
                }
            }
        } else if (requestCode == 4) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                // Same as code 1, but fills backImageFile and the back image views.
                backImageFile = new File(result.uri.getPath());
                backImageView.setImageURI(result.uri);
                backAddIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit));
                backPopIcon.setVisibility(View.INVISIBLE);
                ((StudentsCreditCheckDifferentCollegeActivity) getActivity()).setNextEnabled(true);
            }
        } else if (requestCode == 5) {

            // Back-side gallery pick; as with code 2, only a null data intent stops it.
            if (data != null) {
                pendingImageUri = data.getData();
                cropImage(pendingImageUri, "back");
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_student_credit_check_id, container, false);
        // Logs a screen event to Firebase Analytics under the Studentinfo_IdCard name.
        String itemName = "Studentinfo_IdCard";
        Bundle bundle = app.analytics2.CommonUtils.createStringBundle("item_name", itemName);
        AppController.getInstance().firebaseAnalytics.logEvent(itemName, bundle);
        userPreferences = SessionPrefs.getInstance(getActivity());

        progressDialog = new LoadingDialog(getActivity());
        sessionManager = CommonUtils.buildConfig();
        realm = io.realm.Realm.getDefaultInstance();
        // findAll returns every stored credit row, but the data receiver only ever updates the
        // first one.
        creditResults = realm.where(StudentCreditRealm.class).findAll();
        studentInfo = new EducationData();
        frontErrorIcon = rootView.findViewById(R.id.iv_additemfonterrorpop);
        frontPopIcon = rootView.findViewById(R.id.iv_additemfontpop);
        backErrorIcon = rootView.findViewById(R.id.iv_additembackerrorpop);
        backPopIcon = rootView.findViewById(R.id.iv_additembackpop);
        frontAddIcon = rootView.findViewById(R.id.iv_additem);
        backAddIcon = rootView.findViewById(R.id.iv_additemback);
        frontImageView = rootView.findViewById(R.id.iv_fontitem);
        backImageView = rootView.findViewById(R.id.iv_backitem);
        childScrollLayout = rootView.findViewById(R.id.rl_childscrool);
        parentLayout = rootView.findViewById(R.id.rl_parent);
        // Both add icons hide their side's error mark and check camera permission; their callbacks
        // also hide that side's pop icon before opening the sheet.
        frontAddIcon.setOnClickListener(v -> {
            frontErrorIcon.setVisibility(View.INVISIBLE);
            checkAndRequestPermissions(PermissionHelper.getCameraPermissions(), new FrontPhotoPermissionCallback(StudentCreditIdFragment.this, v));
        });
        backAddIcon.setOnClickListener(v -> {
            backErrorIcon.setVisibility(View.INVISIBLE);
            checkAndRequestPermissions(PermissionHelper.getCameraPermissions(), new BackPhotoPermissionCallback(StudentCreditIdFragment.this, v));
        });

        // The empty listeners make these layouts clickable, so taps on them are consumed instead
        // of reaching the views behind.
        parentLayout.setOnClickListener(view -> {
        });

        childScrollLayout.setOnClickListener(view -> {
        });

        // The KYC fetch runs only when a network is available; a failure to show progressDialog is
        // ignored, so the request still goes out.
        if (KeyboardUtils.isNetworkAvailable(getActivity())) {
            try {
                progressDialog.show();
            } catch (Exception ignored) {

            }
            HashMap<String, String> hashMap = new HashMap<>();
            userPreferences = SessionPrefs.getInstance(getActivity());

            // pass_key comes straight from the login data, and the user id and user type are given
            // to putTwoAndCreate as key and value pairs.
            String passKey = userPreferences.getLoginData().getPasskey();
            String userId = userPreferences.getLoginData().getUserId();
            String userType = userPreferences.get_user_type();

            hashMap.put("pass_key", passKey);


            JsonRequestBuilder jsonRequestBuilder = ImageCaptureUtils.putTwoAndCreate(hashMap, "user_id", userId, "user_salary_type", userType);

            String url = new StringBuilder().append(Constant.BASE_URL)
                    .append("profile/fetchStudentKyc").toString();
            TimeZone.getDefault().getID();
            // frontImageFile and backImageFile are passed as they are, and a fresh fragment has
            // set neither yet; ProfileApiCallback receives the reply.
            new ApiRequest(getActivity(), hashMap, url, frontImageFile, backImageFile, new ProfileApiCallback(this), jsonRequestBuilder.build(hashMap));
        } else {

            // When offline, a long, centred custom toast in pumpkin orange is shown instead of the
            // fetch.
            CustomToast.AlertDialogBuilderCompanion alertDialogBuilder = new CustomToast.
                    AlertDialogBuilderCompanion(getActivity());
            alertDialogBuilder.textColor = -1;
            alertDialogBuilder.backgroundColor = getResources().getColor(R.color.pumpkin_orange);
            alertDialogBuilder.strokeColor = getResources().getColor(R.color.pumpkin_orange);
            alertDialogBuilder.duration = Toast.LENGTH_LONG;
            alertDialogBuilder.gravity = Gravity.CENTER;
            alertDialogBuilder.build();
            alertDialogBuilder.show();
        }

        // Tapping a photo itself goes through the dialog callbacks, which open the sheet without
        // hiding the pop icon.
        frontImageView.setOnClickListener(v -> {


            frontErrorIcon.setVisibility(View.INVISIBLE);
            checkAndRequestPermissions(PermissionHelper.getCameraPermissions(), new FrontPhotoDialogCallback(StudentCreditIdFragment.this, v));

        });
        backImageView.setOnClickListener(v -> {


            backErrorIcon.setVisibility(View.INVISIBLE);
            checkAndRequestPermissions(PermissionHelper.getCameraPermissions(), new BackPhotoDialogCallback(StudentCreditIdFragment.this, v));

        });
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes both registrations made in onResume; requireNonNull throws if the fragment has no
        // activity.
        Objects.requireNonNull(getActivity()).unregisterReceiver(dataReceiver);
        getActivity().unregisterReceiver(collegeReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        dataReceiver = new IdFragmentDataReceiver();
        collegeReceiver = new DifferentCollegeReceiver();
        dataFilter = new IntentFilter("com.nordavex.app.StudentCreditIdFragment");
        collegeFilter = new IntentFilter("com.nordavex.app.StudentCreditIdFragment.OnFragmentSelectReceiver");
        // RECEIVER_NOT_EXPORTED limits both receivers to broadcasts from this app, and they are
        // active only between onResume and onPause.
        ContextCompat.registerReceiver(getActivity(), dataReceiver, dataFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(getActivity(), collegeReceiver, collegeFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the Realm opened in onCreateView; creditResults can't be used after this.
        realm.close();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    /**
     * Runs on the data broadcast and stores the EducationData it carries. It marks the first
     * credit row as a Different_College pop-up on page 4, then checks both photos. If they pass,
     * it posts a request whose KycAddCallback receives the student info bundle.
     */
    public final class IdFragmentDataReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            boolean checker = true;
            studentInfo = (EducationData) intent.getSerializableExtra("studentInfoSerializedDataModel");

            // With no stored rows, both the Realm update and the session pop type are skipped; the
            // two row changes are made inside one transaction.
            if (creditResults.size() > 0) {
                realm.beginTransaction();
                creditResults.get(0).setPop_up_type("Different_College");
                userPreferences.set_pop_type("Different_college");

                creditResults.get(0).setPageno(4);
                realm.commitTransaction();
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("studentInfoSerializedDataModel", studentInfo);


            // Front is checked first and back only if front passes, so at most one error mark
            // turns on. A side fails only when its file is null, kycResponse is set, and that
            // side's server URL is empty. For example, no new front file and an empty front URL
            // show the front mark and send nothing.
            if (frontImageFile == null && !Objects.equals(kycResponse, null) && kycResponse.getRaws().getDataset().getFrontImgUrl().equalsIgnoreCase("")) {
                frontErrorIcon.setVisibility(View.VISIBLE);
                checker = false;
            } else {
                if (backImageFile == null && !Objects.equals(kycResponse, null) && kycResponse.getRaws().getDataset().getBackImgUrl().equalsIgnoreCase("")) {
                    backErrorIcon.setVisibility(View.VISIBLE);
                    checker = false;
                }
            }
            if (checker) {
                try {
                    progressDialog.show();
                } catch (Exception ignored) {

                }

                HashMap<String, String> hashMap = new HashMap<>();

                String passKey = userPreferences.getLoginData().getPasskey();
                String userId = userPreferences.getLoginData().getUserId();
                hashMap.put("pass_key", passKey);
                hashMap.put("user_id", userId);
                // This request carries pass_key and user_id from the login data, built with a
                // plain JsonRequestBuilder.
                JsonRequestBuilder jsonRequestBuilder = new JsonRequestBuilder();
                String url = new StringBuilder().append(Constant.BASE_URL)
                        .append("profile/fetch_student_temp_id").toString();
                TimeZone.getDefault().getID();
                new ApiRequest(getActivity(), url, new KycAddCallback(StudentCreditIdFragment.this, bundle), hashMap, true, jsonRequestBuilder.build(hashMap));

            }
        }
    }

    /**
     * Runs on the college broadcast: it saves the Different_college pop type and enables Next
     * without any photo check.
     */
    public final class DifferentCollegeReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            userPreferences.set_pop_type("Different_college");

            ((StudentsCreditCheckDifferentCollegeActivity) getActivity()).setNextEnabled(true);
        }
    }
}
