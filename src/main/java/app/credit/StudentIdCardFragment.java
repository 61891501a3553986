/*
 * Collects cropped photos of the front and back of a student id card for the credit check. On view
 * creation it posts to profile/fetchStudentKyc. Taps open a camera-or-gallery sheet, the chosen
 * image is cropped to 4:3, and each crop is kept in fontfilename or backfilename and shown in its
 * slot. While resumed, one receiver saves progress to Realm, checks both sides and starts the
 * temp-id request that KycSubmitCallback turns into the submission; the other enables Next.
 * Several paths cast getActivity() to StudentsCreditCheckActivitySameCollegeDifferentDegree, so
 * that must be the host.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import app.analytics2.CommonUtils;
import app.dialog2.ActionClickListener;
import app.dialog2.MultiActionClickListener;
import app.education.EducationDetails;
import app.kyc.model.KycResponse;
import app.location.permission.LocationPermissionFragment;
import app.net.ApiRequest;
import app.net.JsonRequestBuilder;
import app.scholarship.share.ViewClickDispatcher;
import app.scholarship.ui.ClickDispatcher;
import app.util.AppUtils;
import app.utils.CustomToast;
import app.utils.KeyboardUtils;
import app.utils.LoadingDialog;
import io.realm.Realm;
import io.realm.RealmResults;
import com.google.gson.Gson;
import session.SessionPrefs;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.nordavex.app.R;
import com.nordavex.app.common.AppController;
import com.nordavex.app.database.StudentCreditRealm;
import com.nordavex.app.foundationui.imageCropping.CropImage;
import com.nordavex.app.foundationui.imageCropping.CropImageActivity;
import com.nordavex.app.foundationui.imageCropping.CropImageOptions;
import com.nordavex.app.foundationui.imageCropping.CropImageView;
import com.nordavex.app.network.apicall.Constant;
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollegeDifferentDegree;

import java.io.File;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

public class StudentIdCardFragment extends LocationPermissionFragment {
    /**
     * Request code for a front camera capture; onActivityResult reads the image from photoFile and
     * sends it to crop.
     */
    public static final int DEFAULT_REQUEST_CODE = 0;
    public View RootView;
    public String Photo_file_name = "photo.jpg";
    /**
     * The pop markers are hidden once a crop for their side succeeds; the errorpop markers are
     * shown by StudentInfoReceiver when a side is missing and hidden again by showPhotoSheet.
     */
    public ImageView iv_additemfont, iv_additemfontpop, iv_additemfonterrorpop, iv_additemback, iv_additembackpop, iv_additembackerrorpop;
    public ImageView iv_fontitem, iv_backitem;
    public EducationDetails studentInfo;
    /**
     * photoFile is read after a camera result; fontfilename and backfilename hold the cropped
     * front and back, are uploaded with the KYC requests, and stay null until a crop succeeds.
     */
    public File photoFile, fontfilename, backfilename;
    public RelativeLayout rl_parent, rl_childscrool;
    public LoadingDialog loadingDialog;
    public SessionPrefs preferenceManager;
    public Gson sessionHelper;
    public IntentFilter m_fragmentSelectReceiverFilter, m_infoReceiverFilter;

    /**
     * Opened in onCreateView and closed in onDestroyView; results is a live query on it and must
     * not be read after the close.
     */
    public Realm realminstance;
    public RealmResults<StudentCreditRealm> results;

    /**
     * New receiver instances are created in each onResume and unregistered in onPause.
     */
    public PopTypeReceiver m_popReceiver;
    public StudentInfoReceiver m_infoReceiver;
    /**
     * May be null; StudentInfoReceiver and KycSubmitCallback check it before reading its URLs or
     * ids.
     */
    public KycResponse kycResponse;


    public StudentIdCardFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        RootView = inflater.inflate(R.layout.fragment_student_id, container, false);

        // Logs one analytics event per view creation, using the same name as its item name.
        final Bundle itemname = CommonUtils.createStringBundle(
                FirebaseAnalytics.Param.ITEM_NAME, "Studentinfo_IdCard");
        AppController.getInstance().firebaseAnalytics.logEvent("Studentinfo_IdCard", itemname);
        loadingDialog = new LoadingDialog(getActivity());
        sessionHelper = analytics.CommonUtils.buildConfig();
        realminstance = Realm.getDefaultInstance();
        // Queries every StudentCreditRealm row; StudentInfoReceiver later updates only the first.
        results = realminstance.where(StudentCreditRealm.class).findAll();
        preferenceManager = SessionPrefs.getInstance(getActivity());

        iv_additemfonterrorpop = RootView.findViewById(R.id.iv_additemfonterrorpop);
        iv_additemfontpop = RootView.findViewById(R.id.iv_additemfontpop);
        iv_additembackerrorpop = RootView.findViewById(R.id.iv_additembackerrorpop);
        iv_additembackpop = RootView.findViewById(R.id.iv_additembackpop);
        iv_additemfont = RootView.findViewById(R.id.iv_additem);
        iv_additemback = RootView.findViewById(R.id.iv_additemback);
        iv_fontitem = RootView.findViewById(R.id.iv_fontitem);
        iv_backitem = RootView.findViewById(R.id.iv_backitem);
        rl_childscrool = RootView.findViewById(R.id.rl_childscrool);
        rl_parent = RootView.findViewById(R.id.rl_parent);


        iv_additemfont.setOnClickListener(new RecordClickListener(StudentIdCardFragment.this, 1));
        iv_additemback.setOnClickListener(new SelectionClickListener(StudentIdCardFragment.this, 1));
        rl_parent.setOnClickListener(new ViewClickDispatcher(this, 15));
        rl_childscrool.setOnClickListener(new ClickDispatcher(this, 21));
        // The KYC fetch runs only when a network is reported; otherwise an alert is built and
        // shown and no request is made.
        if (KeyboardUtils.isNetworkAvailable(getActivity())) {
            try {
                loadingDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            HashMap<String, String> headers = new HashMap<String, String>();
            String passKey = preferenceManager.getLoginData().getPasskey();
            String UserId = preferenceManager.getLoginData().getUserId();
            String userType = preferenceManager.get_user_type();
            headers.put("pass_key", passKey);
            headers.put("user_id", UserId);
            // Sends the stored user type alongside the credentials; the reply is handled by
            // ResultResponseListener.
            headers.put("user_salary_type", userType);

            JsonRequestBuilder jsonRequestBuilder = new JsonRequestBuilder();
            JSONObject postObject = jsonRequestBuilder.build(headers);

            String url = Constant.BASE_URL + "profile/fetchStudentKyc";

            TimeZone.getDefault().getID();
            // Passes the current front and back file fields, which are null on a fresh instance
            // before any crop.
            new ApiRequest(getActivity(), headers, url, this.fontfilename, this.backfilename,
                    new ResultResponseListener(this),
                    postObject);
        } else {
            CustomToast.AlertDialogBuilderCompanion alertDialogBuilderCompanionclass = new CustomToast.AlertDialogBuilderCompanion(getActivity());
            alertDialogBuilderCompanionclass.textColor = -1;
            alertDialogBuilderCompanionclass.backgroundColor = getResources().getColor(R.color.pumpkin_orange);
            alertDialogBuilderCompanionclass.strokeColor = getResources().getColor(R.color.pumpkin_orange);
            alertDialogBuilderCompanionclass.duration = 1;
            alertDialogBuilderCompanionclass.gravity = 17;
            alertDialogBuilderCompanionclass.build();
            alertDialogBuilderCompanionclass.show();
        }

        // The image slots reuse the add icons' listener classes, told apart by type 0 instead of
        // 1.
        iv_fontitem.setOnClickListener(new RecordClickListener(this, 0));
        iv_backitem.setOnClickListener(new SelectionClickListener(this, 0));

        return RootView;
    }

    /**
     * typ is passed unchanged to both option listeners; the permission callbacks pass
     * "additemfront" or "additemback".
     */
    public final void showPhotoSheet(final String typ) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.bottom_sheet, null);
        TextView txtcamera = (TextView) view.findViewById(R.id.txt_camera);
        TextView txtgallaery = (TextView) view.findViewById(R.id.txt_gallery);
        // Opening the sheet clears both error markers, whichever side was chosen.
        iv_additemfonterrorpop.setVisibility(View.INVISIBLE);
        iv_additembackerrorpop.setVisibility(View.INVISIBLE);
        final Dialog dialog = new Dialog(getActivity(), R.style.MaterialDialogSheet);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        // Full width, wrapped height and bottom gravity make the dialog a bottom panel; being
        // cancelable, back or an outside tap dismisses it.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();

        txtcamera.setOnClickListener(new MultiActionClickListener(this, dialog, typ, 6));

        txtgallaery.setOnClickListener(new app.dialog2.ActionClickListener(this, dialog, typ));
    }

    /**
     * Request codes for the capture, pick and crop flows: 0 and 3 are camera results, 2 and 5
     * gallery picks, 1 and 4 crop results for front and back. The crop codes must match those
     * chosen in startCrop.
     */
    private static final int SOURCE_CROP_PHOTO = 1;
    private static final int SOURCE_CHOOSE_IMAGE_FRONT = 2;
    private static final int SOURCE_TAKE_PHOTO_BACK = 3;
    private static final int SOURCE_CHOOSE_IMAGE_BACK = 5;
    private static final int SOURCE_CROP_PHOTO_BACK = 4;

    public final void startCrop(Uri uri, String Typ) {
        int CROPTYP = 0;
        // Any value other than "front", matched without case, counts as back, e.g. "back" gives
        // request code 4.
        if (Typ.equalsIgnoreCase("front")) {
            CROPTYP = 1;
        } else {
            CROPTYP = 4;
        }
        CropImageOptions options = new CropImageOptions();
        options.guidelines = CropImageView.Guidelines.ON;
        options.activityTitle = "My Crop";
        options.aspectRatioX = 4;
        options.aspectRatioY = 3;
        options.fixAspectRatio = true;
        options.cropShape = CropImageView.CropShape.RECTANGLE;
        // A 1000 by 1000 request with RESIZE_INSIDE scales the output to fit within that box.
        if (options.cropShape == CropImageView.CropShape.RECTANGLE) {
            options.scaleType = CropImageView.ScaleType.RESIZE_INSIDE;
            options.outputRequestWidth = 1000;
            options.outputRequestHeight = 1000;
        }

        FragmentActivity activity = getActivity();
        options.validate();

        Intent intent = new Intent();
        intent.setClass(activity, CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);

        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        // The crop returns with code 1 for front or 4 for back, which routes it to the matching
        // onActivityResult branch.
        startActivityForResult(intent, CROPTYP);

    }

    /**
     * Shared by the camera and gallery branches and overwritten by each.
     */
    public Uri photoUri = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == DEFAULT_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // From API 24 the camera file is exposed as a content URI through FileProvider,
                // whose authority must match the app's declared provider; older versions use a
                // plain file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (photoFile != null)
                        photoUri = FileProvider.getUriForFile(getActivity(), "com.nordavex.app.provider", photoFile);
                } else {
                    if (photoFile != null)
                        photoUri = Uri.fromFile(photoFile);
                }
                // If photoFile is null, photoUri keeps its previous value, possibly null, and that
                // value goes to crop.
                startCrop(photoUri, "front");
            }
        } else if (requestCode == SOURCE_CHOOSE_IMAGE_FRONT) {
            // A pick returns its URI in data; when data is null, as on a cancelled pick, nothing
            // happens.
            if (data != null) {
                photoUri = data.getData();
                startCrop(photoUri, "front");

            }

        } else if (requestCode == SOURCE_CROP_PHOTO) {
            // The crop result is read before resultCode is checked; only RESULT_OK updates the
            // front file, preview, markers and Next button.
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                // The cropped URI's path becomes the upload file, so the crop output must be a
                // file URI for this File to point at the image.
                fontfilename = new File(result.uri.getPath());
                iv_fontitem.setImageURI(result.uri);
                iv_additemfontpop.setVisibility(View.INVISIBLE);
                iv_additemfont.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit));
                ((StudentsCreditCheckActivitySameCollegeDifferentDegree) getActivity()).setNextEnabled(true);
            }


        } else if (requestCode == SOURCE_TAKE_PHOTO_BACK) {
            // Same URI conversion as the front capture, then the back crop with code 4.
            if (resultCode == Activity.RESULT_OK) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (photoFile != null)
                        photoUri = FileProvider.getUriForFile(getActivity(), "com.nordavex.app.provider", photoFile);
                } else {
                    if (photoFile != null)
                        photoUri = Uri.fromFile(photoFile);
                }
                startCrop(photoUri, "back");
            }
        } else if (requestCode == SOURCE_CROP_PHOTO_BACK) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                backfilename = new File(result.uri.getPath());
                iv_backitem.setImageURI(result.uri);
                iv_additemback.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit));
                iv_additembackpop.setVisibility(View.INVISIBLE);
                ((StudentsCreditCheckActivitySameCollegeDifferentDegree) getActivity()).setNextEnabled(true);
            }

        } else if (requestCode == SOURCE_CHOOSE_IMAGE_BACK) {
            if (data != null) {
                photoUri = data.getData();
                startCrop(photoUri, "back");

            }

        }


    }


    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume, so the receivers run only while resumed and never after
        // onDestroyView closes Realm.
        requireActivity().unregisterReceiver(m_infoReceiver);
        requireActivity().unregisterReceiver(m_popReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();

        /*
         * Register receiver for info
         */
        m_infoReceiver = new StudentInfoReceiver();
        m_popReceiver = new PopTypeReceiver();
        // The info filter matches the base action and the select filter the same action with
        // ".OnFragmentSelectReceiver" appended; RECEIVER_NOT_EXPORTED limits both to broadcasts
        // from this app.
        m_infoReceiverFilter = new IntentFilter(
                "com.nordavex.app.StudentCreditDifferentDegreeIdFragment");
        m_fragmentSelectReceiverFilter = new IntentFilter(
                "com.nordavex.app.StudentCreditDifferentDegreeIdFragment" + ".OnFragmentSelectReceiver");
        ContextCompat.registerReceiver(getActivity(), m_infoReceiver,
                m_infoReceiverFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(getActivity(), m_popReceiver,
                m_fragmentSelectReceiverFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }


    @Override
    public void onLocationAvailable() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The guard lets a never-opened or already closed instance pass without error.
        if (realminstance != null && !realminstance.isClosed()) {
            realminstance.close();
        }
    }


    /**
     * Handles the info broadcast: stores the education details, saves progress to Realm, checks
     * both sides and, if both exist, starts the temp-id request.
     */
    public final class StudentInfoReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context arg0, Intent intent) {

            // Null if the intent lacks the extra; the value is forwarded as it is in the bundle.
            studentInfo = (EducationDetails) intent
                    .getSerializableExtra("studentInfoSerializedDataModel");
            if (results.size() > 0) {
                // The Realm write and the preference are updated before the image checks, so
                // progress is saved even when a side is missing.
                realminstance.beginTransaction();
                results.get(0).setPageno(2);
                results.get(0).setPop_up_type("Same_College_different_degree");
                preferenceManager.set_pop_type("Same_College_different_degree");
                // commit the transaction
                realminstance.commitTransaction();
            }

            final Bundle bundle = new Bundle();
            bundle.putSerializable("studentInfoSerializedDataModel", studentInfo);
            boolean isToFetchTempId = true;

            // A side counts as missing when there is no local crop and no KYC record is loaded or
            // the loaded one has an empty URL for it. The front is checked first, so the back
            // marker shows only when the front passes.
            if (fontfilename == null && (kycResponse == null || kycResponse.getRaws().getDataset().getFrontImgUrl().equalsIgnoreCase(""))) {
                iv_additemfonterrorpop.setVisibility(View.VISIBLE);
                isToFetchTempId = false;
            } else if (backfilename == null && (kycResponse == null || kycResponse.getRaws().getDataset().getBackImgUrl().equalsIgnoreCase(""))) {
                iv_additembackerrorpop.setVisibility(View.VISIBLE);
                isToFetchTempId = false;
            }

            // Reached only with both sides present; KycSubmitCallback dismisses the dialog shown
            // here when a reply arrives.
            if (isToFetchTempId) {
                try {
                    loadingDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                HashMap<String, String> headers = new HashMap<String, String>();

                String passKey = preferenceManager.getLoginData().getPasskey();
                String UserId = preferenceManager.getLoginData().getUserId();

                headers.put("pass_key", passKey);
                headers.put("user_id", UserId);

                JsonRequestBuilder jsonRequestBuilder = new JsonRequestBuilder();
                JSONObject postObject = jsonRequestBuilder.build(headers);

                String url = Constant.BASE_URL + "profile/fetch_student_temp_id";

                TimeZone.getDefault().getID();
                // This overload takes no files; the images go in the follow-up submission made by
                // KycSubmitCallback.
                new ApiRequest(getActivity(), url,
                        new KycSubmitCallback(StudentIdCardFragment.this, bundle), headers, true, postObject);

            }
        }
    }

    /**
     * Handles the select broadcast by recording the pop type and enabling Next, with no image
     * checks.
     */
    public final class PopTypeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            preferenceManager.set_pop_type("Same_College_different_degree");
            ((StudentsCreditCheckActivitySameCollegeDifferentDegree) getActivity()).setNextEnabled(true);
        }
    }
}
