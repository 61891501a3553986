/*
 * Lets a student pick a marksheet image, crop it and submit it inside a credit-check flow hosted
 * by StudentsCreditCheckDifferentCollegeActivity. onCreateView sets up the session, dialogs and
 * image views; two receivers registered in onResume and unregistered in onPause move the flow on,
 * one reacting to the host's button and one reloading the marksheet image. onActivityResult turns
 * a camera file or returned URI into a crop request, and a successful crop becomes selectedFile,
 * which uploadMarksheet sends to the server.
 */
package app.credit;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.nordavex.app.R;
import com.nordavex.app.foundationui.imageCropping.CropImage;
import com.nordavex.app.foundationui.imageCropping.CropImageActivity;
import com.nordavex.app.foundationui.imageCropping.CropImageOptions;
import com.nordavex.app.foundationui.imageCropping.CropImageView;
import com.nordavex.app.network.apicall.Constant;
import com.nordavex.app.student.activity.StudentsCreditCheckDifferentCollegeActivity;

import java.io.File;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

import analytics.CommonUtils;
import app.format.NavigationHelper;
import app.dialog2.ClickHandler;
import app.dialog2.DialogClickListener;
import app.education.EducationData;
import app.injection2.MultiActionClickListener;
import handlers.ClickDispatcher;
import app.location.permission.LocationPermissionFragment;
import app.model4.RawsResponse;
import app.net.ApiRequest;
import com.google.gson.Gson;
import model.ResponseEnvelope;
import app.scholarship.share.ClickRouter;
import app.scholarship.share.ViewClickDispatcher;
import app.util.AppUtils;
import app.util.ImageCaptureUtils;
import app.utils.LoadingDialog;
import session.SessionPrefs;

public class StudentCreditCheckMarksheetFragment extends LocationPermissionFragment {
    public static final int ZERO_CODE = 0;
    public RelativeLayout childScrollLayout;
    public RelativeLayout parentLayout;
    public EducationData studentInfo;
    /**
     * Capture target read when request 0 returns OK; it is turned into cameraUri before cropping.
     */
    public File cameraFile;
    /**
     * Crop source, taken from cameraFile for request 0 or from the returned intent data for
     * request 2.
     */
    public Uri cameraUri;
    /**
     * Gson instance built in onCreateView by CommonUtils.buildConfig.
     */
    public Gson commonUtils;
    public RawsResponse degreesResponse;
    public ImageView errorPopupIcon;
    public ResponseEnvelope generateOTPResponse;
    public ImageView addItemIcon;
    public ImageView fontItemIcon;
    public ImageView popupIcon;
    public String photoFileName = "photo.jpg";
    /**
     * Names are crossed: marksFilter is registered for nextReceiver and selectFilter for
     * marksReceiver.
     */
    public IntentFilter marksFilter;
    public IntentFilter selectFilter;

    public LoadingDialog progressDialog;

    public View rootView;
    /**
     * Set only by a successful crop result; uploadMarksheet sends it, so it must be set before an
     * upload.
     */
    public File selectedFile;

    public SessionPrefs sessionManager;

    /**
     * Both receivers are recreated on every onResume.
     */
    public NextButtonReceiver nextReceiver;
    public MarksUpdateReceiver marksReceiver;

    /**
     * Reacts to the host's button broadcast. A btnText of "NEXT" in any case shows the progress
     * dialog and requests profile/fetchStudentInfo with the session pass_key and user_id and
     * user_type "N", answered by EducationApiCallback; any other non-null text shows a thank-you
     * dialog. Afterwards, whatever the text, studentInfo is reread from the intent and the host is
     * asked to move to the next step with it.
     */
    public final class NextButtonReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            StudentCreditCheckMarksheetFragment.this.studentInfo = (EducationData) intent.getSerializableExtra("studentInfoSerializedDataModel");
            Bundle bundle = new Bundle();
            bundle.putSerializable("studentInfoSerializedDataModel", StudentCreditCheckMarksheetFragment.this.studentInfo);
            // A missing btnText skips both branches but still reaches the navigation below.
            String stringExtra = intent.getExtras().getString("btnText");
            if (stringExtra != null) {
                if (stringExtra.equalsIgnoreCase("NEXT")) {
                    StudentCreditCheckMarksheetFragment fragment = StudentCreditCheckMarksheetFragment.this;
                    // A failure to show the dialog is ignored so the request still goes out.
                    try {
                        fragment.progressDialog.show();
                    } catch (Exception e) {
                    }
                    HashMap<String, String> map = new HashMap<>();
                    String passkey = fragment.sessionManager.getLoginData().getPasskey();
                    String userId = fragment.sessionManager.getLoginData().getUserId();
                    map.put("pass_key", passkey);
                    map.put("user_id", userId);
                    JSONObject json = AppUtils.putAndConvert(map, "user_type", "N", map);
                    String url = AppUtils.appendTwoStrings(new StringBuilder(), Constant.BASE_URL, "profile/fetchStudentInfo");
                    FragmentActivity activity = fragment.getActivity();
                    EducationApiCallback callback = new EducationApiCallback(fragment);
                    TimeZone.getDefault().getID();
                    // No reference to the request is kept; its result arrives only through
                    // EducationApiCallback.
                    new ApiRequest(activity, url, callback, map, true, json);
                } else {
                    Activity activity = StudentCreditCheckMarksheetFragment.this.getActivity();
                    // A dialog shown on a missing or destroyed activity would throw, so the
                    // thank-you popup is skipped then.
                    if (!(activity == null || activity.isDestroyed())) {
                        final Dialog dialog = new Dialog(activity);
                        // 1 is Window.FEATURE_NO_TITLE, requested before the content is set up
                        // below.
                        dialog.requestWindowFeature(1);
                        // Taps outside do not close the dialog but Back does, so the OK button or
                        // Back dismisses it.
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(true);
                        ((TextView) NavigationHelper.setupDialogView(0, dialog.getWindow(), dialog, R.layout.creditcheck_thankyou_popup, R.id.tv_okay)).setOnClickListener(new DialogClickListener(activity, dialog));
                        dialog.show();
                    }
                }
            }
            // This runs after either branch without waiting for the fetch or the dialog, and the
            // cast needs the host to be StudentsCreditCheckDifferentCollegeActivity.
            StudentCreditCheckMarksheetFragment.this.studentInfo = (EducationData) intent.getSerializableExtra("studentInfoSerializedDataModel");
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("studentInfoSerializedDataModel", StudentCreditCheckMarksheetFragment.this.studentInfo);
            ((StudentsCreditCheckDifferentCollegeActivity) StudentCreditCheckMarksheetFragment.this.getActivity()).navigateToStep(true, bundle2);
        }
    }

    /**
     * Replaces studentInfo with the broadcast's EducationData, logs its marks URL, and posts a
     * LoadMarksImageRunnable with it to the main looper; the extra must be present because
     * getMarks_url is called on it first.
     */
    public final class MarksUpdateReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            StudentCreditCheckMarksheetFragment.this.studentInfo = (EducationData) intent.getSerializableExtra("studentInfoSerializedDataModel");
            Log.d("dflkbdb==", AppUtils.newBuilder("onReceive: ").append(StudentCreditCheckMarksheetFragment.this.studentInfo.getMarks_url()).toString());
            Bundle bundle = new Bundle();
            bundle.putSerializable("studentInfoSerializedDataModel", StudentCreditCheckMarksheetFragment.this.studentInfo);
            StudentCreditCheckMarksheetFragment fragment = StudentCreditCheckMarksheetFragment.this;
            EducationData info = fragment.studentInfo;
            // The runnable gets the object held at posting time, so a later broadcast that
            // replaces the field does not change what it loads.
            new Handler(Looper.getMainLooper()).post(new LoadMarksImageRunnable(fragment, info));
        }
    }

    /**
     * Opens a bottom-sheet chooser whose camera and gallery entries both receive the dialog, the
     * "additemfront" tag and action code 5, on two different handler classes.
     */
    public final void showImageChooser(String additemType) {
        View inflate = getActivity().getLayoutInflater().inflate(R.layout.bottom_sheet, null);
        TextView textView = (TextView) inflate.findViewById(R.id.txt_camera);
        TextView textView2 = (TextView) inflate.findViewById(R.id.txt_gallery);
        // The error icon keeps its space in the layout.
        this.errorPopupIcon.setVisibility(View.INVISIBLE);
        Dialog dialog = new Dialog(getActivity(), R.style.MaterialDialogSheet);
        dialog.setContentView(inflate);
        dialog.setCancelable(true);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT and gravity 80 is Gravity.BOTTOM, giving a
        // full-width sheet at the bottom.
        dialog.getWindow().setLayout(-1, -2);
        dialog.getWindow().setGravity(80);
        dialog.show();
        textView.setOnClickListener(new ClickHandler(this, dialog, "additemfront", 5));
        textView2.setOnClickListener(new MultiActionClickListener(this, dialog, "additemfront", 5));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Everything the receivers, click handlers and result handler read is created here, which
        // works because onResume and any result arrive after the view exists.
        this.rootView = layoutInflater.inflate(R.layout.fragment_student_credit_check_marksheet, viewGroup, false);
        this.sessionManager = SessionPrefs.getInstance(getContext());
        this.progressDialog = new LoadingDialog(getActivity());
        this.commonUtils = CommonUtils.buildConfig();
        // An empty EducationData until a broadcast replaces it.
        this.studentInfo = new EducationData();
        this.errorPopupIcon = (ImageView) this.rootView.findViewById(R.id.iv_additemfonterrorpop);
        this.popupIcon = (ImageView) this.rootView.findViewById(R.id.iv_additemfontpop);
        this.addItemIcon = (ImageView) this.rootView.findViewById(R.id.iv_additem);
        this.fontItemIcon = (ImageView) this.rootView.findViewById(R.id.iv_fontitem);
        this.popupIcon.setVisibility(View.VISIBLE);
        this.parentLayout = (RelativeLayout) this.rootView.findViewById(R.id.rl_parent);
        this.childScrollLayout = (RelativeLayout) this.rootView.findViewById(R.id.rl_childscrool);
        this.parentLayout.setOnClickListener(new ClickDispatcher(this, 25));
        this.childScrollLayout.setOnClickListener(new ClickRouter(this, 13));
        this.fontItemIcon.setOnClickListener(new ViewClickDispatcher(this, 14));

        this.addItemIcon.setOnClickListener(new app.scholarship.ui.ClickDispatcher(this, 20));

        return this.rootView;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onLocationAvailable() {
    }

    /**
     * Pairs with onResume: unregistering a receiver that is not registered throws
     * IllegalArgumentException, so this relies on the lifecycle resuming before each pause.
     */
    @Override
    public final void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(this.nextReceiver);
        getActivity().unregisterReceiver(this.marksReceiver);
    }

    /**
     * RECEIVER_NOT_EXPORTED keeps broadcasts sent by other apps from reaching either receiver.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.nextReceiver = new NextButtonReceiver();
        this.marksReceiver = new MarksUpdateReceiver();
        this.marksFilter = new IntentFilter("com.nordavex.app.StudentCreditMarkSheetFragment");
        this.selectFilter = new IntentFilter("com.nordavex.app.StudentCreditMarkSheetFragment.OnFragmentSelectReceiver");
        ContextCompat.registerReceiver(getActivity(), this.nextReceiver, this.marksFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(getActivity(), this.marksReceiver, this.selectFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Sends selectedFile as image/jpg to profile/uploadMarksheet with pass_key plus the user id
     * and the given education id, answered by SubmitApiCallback; it is static and works on the
     * fragment passed in.
     */
    public static void uploadMarksheet(StudentCreditCheckMarksheetFragment studentMarksheetFragment2, String educationId) {
        // A failure to show the progress dialog is only printed, and the upload continues.
        try {
            studentMarksheetFragment2.progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        HashMap<String, String> map = new HashMap<>();
        String passkey = studentMarksheetFragment2.sessionManager.getLoginData().getPasskey();
        String userId = studentMarksheetFragment2.sessionManager.getLoginData().getUserId();
        studentMarksheetFragment2.studentInfo.getEducationid();
        map.put("pass_key", passkey);
        JSONObject json = ImageCaptureUtils.putTwoAndCreate(map, "user_id", userId, "education_id", educationId).toJson(map);
        String url = AppUtils.appendTwoStrings(new StringBuilder(), Constant.BASE_URL, "profile/uploadMarksheet");
        FragmentActivity activity = studentMarksheetFragment2.getActivity();
        File file = studentMarksheetFragment2.selectedFile;
        SubmitApiCallback callback = new SubmitApiCallback(studentMarksheetFragment2);
        TimeZone.getDefault().getID();
        new ApiRequest(activity, map, url, file, "image/jpg", callback, json);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 0 expects the capture in cameraFile, and only RESULT_OK (-1) leads to cropping.
        if (requestCode == 0) {
            if (resultCode == -1) {
                if (Build.VERSION.SDK_INT >= 24) {
                    if (this.cameraFile != null) {
                        this.cameraUri = FileProvider.getUriForFile(this.getActivity(), "com.nordavex.app.provider", this.cameraFile);
                    }
                } else {
                    File file2 = this.cameraFile;
                    if (file2 != null) {
                        this.cameraUri = Uri.fromFile(file2);
                    }
                }
                this.startCrop(this.cameraUri, "front");
            }
        } else if (requestCode == 2) {
            if (data != null) {
                this.cameraUri = data.getData();
                this.startCrop(this.cameraUri, "front");
            }
        } else if (requestCode == 1) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == -1) {
                // On success the crop becomes selectedFile, previews in fontItemIcon, the add icon
                // turns into an edit icon, and the host button reads "NEXT", the value
                // NextButtonReceiver compares btnText with; the file path assumes the crop output
                // URI points to a local file.
                this.selectedFile = new File(result.uri.getPath());
                this.fontItemIcon.setImageURI(result.uri);
                this.addItemIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit));
                ((StudentsCreditCheckDifferentCollegeActivity) this.getActivity()).nextButton.setText("NEXT");
            }
        }
    }

    /**
     * Launches CropImageActivity with request code 1, passing the source URI and the options in a
     * bundle under CROP_IMAGE_EXTRA_BUNDLE.
     */
    public final void startCrop(Uri imageUri, String str) {
        CropImageOptions cropImageOptions = new CropImageOptions();
        cropImageOptions.guidelines = CropImageView.Guidelines.ON;
        cropImageOptions.activityTitle = "My Crop";
        // A fixed 4:3 ratio makes every crop landscape, for example 800 by 600.
        cropImageOptions.aspectRatioX = 4;
        cropImageOptions.aspectRatioY = 3;
        cropImageOptions.fixAspectRatio = true;
        cropImageOptions.cropShape = CropImageView.CropShape.RECTANGLE;
        // RESIZE_INSIDE scales the output to fit within 1000 by 1000 while keeping the ratio, so a
        // 2000 by 1500 crop comes out at about 1000 by 750.
        CropImageView.RequestSizeOptions sizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
        cropImageOptions.outputRequestWidth = 1000;
        cropImageOptions.outputRequestHeight = 1000;
        cropImageOptions.outputRequestSizeOptions = sizeOptions;
        Context context = getActivity();
        // Validation runs before the options are packed, so a bad combination fails here rather
        // than inside the crop activity.
        cropImageOptions.validate();
        Intent intent = new Intent();
        intent.setClass(context, CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        // The result returns to onActivityResult under request code 1.
        startActivityForResult(intent, 1);
    }
}
