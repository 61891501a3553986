/*
 * Collects a student's identity documents in one of two ways. The first is front and back card
 * images, cropped 4:3 through CropImageActivity. The second is other document files, which are
 * resolved to a local path, checked by extension and uploaded. onCreateView binds views, opens a
 * Realm, queries StudentCreditRealm rows and starts a KYC fetch. Broadcast receivers registered in
 * onResume and unregistered in onPause either request the temp id or refetch KYC and reset the
 * form. onActivityResult routes each request code to cropping, storing a crop, or uploading, and
 * the state it shares includes selectedOption, isFetching, frontFile/backFile and the
 * documentResponse that the list adapter also holds.
 */
package app.credit;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nordavex.app.R;
import com.nordavex.app.common.AppController;
import com.nordavex.app.database.StudentCreditRealm;
import com.nordavex.app.foundationui.CustomFontEditText;
import com.nordavex.app.foundationui.CustomFontTextView;
import com.nordavex.app.foundationui.imageCropping.CropImage;
import com.nordavex.app.foundationui.imageCropping.CropImageActivity;
import com.nordavex.app.foundationui.imageCropping.CropImageOptions;
import com.nordavex.app.foundationui.imageCropping.CropImageView;
import com.nordavex.app.network.apicall.Constant;
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollege;

import analytics.CommonUtils;
import app.dialog2.ErrorPopupHelper;
import app.dialog2.TouchInterceptListener;
import app.dispatch2.DispatchTask;
import app.education.EducationForm;
import app.injection2.MultiActionClickListener;
import app.kyc.model.KycResponse;
import app.loanrequest.ForwardingCallback;
import app.location.permission.LocationPermissionFragment;
import app.net.ApiRequestCallback;
import app.net.ApiRequest;
import app.net.JsonRequestBuilder;
import app.salaried.employment.EmploymentItemClickListener;
import app.student.adapter.UploadedFilesAdapter;
import app.util.AppUtils;
import app.util.ImageCaptureUtils;
import app.utils.CustomToast;
import app.utils.FileUtils;
import app.utils.KeyboardUtils;
import app.utils.LoadingDialog;
import app.utils.LogoutHelper;
import app.utils.ToolsKt;
import adapter2.MonthListAdapter;
import document.model.DocumentItem;
import document.model.DocumentResponse;
import io.realm.Realm;
import io.realm.RealmResults;
import com.google.gson.Gson;
import uploads.OtherDocumentListener;
import repayment.ui.DelegatingCallback;
import session.SessionPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * onLocationAvailable is overridden with an empty body, so location results from the base fragment
 * cause nothing here.
 */
public class StudentCreditOtherDocumentFragment extends LocationPermissionFragment implements OtherDocumentListener {


    /**
     * Set in the request-code-10 branch of onActivityResult. It stays null when no resolver
     * matches the picked URI, and the upload is then skipped.
     */
    public String selectedPath = "";
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Index into uploadOptions used when FragmentSelectReceiver resets the form. A value of 0
     * selects "Upload Student ID Card".
     */
    public static final int DEFAULT_SELECTION = 0;
    public View rootView;


    public RelativeLayout optionLayout;
    public LinearLayout parentLinearLayout;
    public RelativeLayout parentLayout;
    public ListView monthList;
    public RelativeLayout popupLayout;
    public ScrollView idScrollView;
    public FloatingActionButton fab;
    public ImageView frontErrorIcon, backErrorIcon;
    public CustomFontEditText optionEditText;
    public CustomFontTextView errorText;
    public CustomFontTextView currentStatusText;
    public ImageView backPopIcon, frontPopIcon, frontAddIcon, backAddIcon;
    public ImageView frontImage, backImage;
    public RelativeLayout documentLayout;
    public TextView noDataText;
    public Realm realm;
    /**
     * Live result of all StudentCreditRealm rows on the fragment's realm, queried once in
     * onCreateView. A non-empty result makes FragmentSelectReceiver preselect option "1".
     */
    public RealmResults<StudentCreditRealm> studentCreditResults;
    /**
     * Parallel with optionValues: the label at index i belongs to the value at index i. For
     * example, uploadOptions[0] is shown whenever selectedOption becomes "1".
     */
    public final String[] uploadOptions = {"Upload Student ID Card", "Upload Other Document"};
    public final String[] optionValues = {"1", "2"};
    /**
     * Starts as optionValues[0] in onCreateView. UploadReceiver sends a request only when this is
     * "1" or "2" (case-insensitive).
     */
    public String selectedOption = "";

    public int pendingIndex;
    public UploadReceiver uploadReceiver;
    public FragmentSelectReceiver fragmentSelectReceiver;
    public IntentFilter uploadFilter;
    public IntentFilter fragmentSelectFilter;

    public Uri selectedUri;
    /**
     * frontFile and backFile hold the cropped image files from request codes 1 and 4.
     * fetchStudentKyc passes both to its ApiRequest. uploadFile is the document chosen under
     * request code 10.
     */
    public File frontFile, backFile, cameraFile, uploadFile;
    public String photoFileName;
    public String className = StudentCreditOtherDocumentFragment.class.getSimpleName();
    public FragmentActivity hostActivity;
    public KycResponse studentDetails;
    public Gson jsonParser;

    public EducationForm studentInfo;

    public SessionPrefs sessionManager;
    public LoadingDialog loadingDialog;

    /**
     * Set true when fetchStudentKyc starts and cleared on success, on error, and on lost network.
     * While it is true, onCreateView and FragmentSelectReceiver do not start a second fetch.
     */
    public boolean isFetching = false;

    /**
     * Created empty in onCreateView and handed to documentAdapter. Later code updates this same
     * instance in place, either by setRaws or by adding to its dataset, and then calls
     * notifyDataSetChanged so the adapter sees the change.
     */
    public DocumentResponse documentResponse;
    public UploadedFilesAdapter documentAdapter;
    public RecyclerView documentRecycler;
    /**
     * Both are assigned from sessionManager.getSalaryStatusId() just before an upload.
     * fetchEducationDocuments reuses them, so it sends null for both until an upload has run.
     */
    public String jobDocumentId, salaryStatusId;
    public ProgressBar uploadProgress;


    public TextView cautionsText;
    public TextView congratsText;
    /**
     * When uploadFileName is non-empty, a newly listed file is named from uploadFileName plus
     * fileExtension. Otherwise it takes the name after the last slash of selectedPath.
     */
    public String documentName = "", fileExtension = "", uploadFileName = "";

    /**
     * Reacts to the upload broadcast. It stores the EducationForm extra, shows or hides errorText
     * depending on whether an option is filled in, and requests the temp id with that form in
     * args.
     */
    public final class UploadReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            studentInfo = (EducationForm) intent.getSerializableExtra("studentInfoSerializedDataModel");

            // The error text only reflects the edit field. The request below still depends on
            // selectedOption alone, so it can run even while the error is shown.
            if (optionEditText.getText().toString().length() > 0) {
                errorText.setVisibility(View.GONE);

            } else {
                errorText.setVisibility(View.VISIBLE);
            }

            Bundle args = new Bundle();
            args.putSerializable("studentInfoSerializedDataModel", studentInfo);

            // Any value other than "1" or "2" ends the broadcast without a server call.
            if (selectedOption.equalsIgnoreCase("1")) {
                loadStudentTempId(StudentCreditOtherDocumentFragment.this, args);
            } else if (selectedOption.equalsIgnoreCase("2")) {
                // For option "2", all StudentCreditRealm rows are deleted first. This uses a
                // separate default Realm instance that is committed and closed before the temp id
                // request starts.
                Realm realm = Realm.getDefaultInstance();

                realm.beginTransaction();
                realm.delete(StudentCreditRealm.class);
                realm.commitTransaction();
                realm.close();

                loadStudentTempId(StudentCreditOtherDocumentFragment.this, args);
            }
        }
    }

    /**
     * Reacts to the fragment-select broadcast. It stores the EducationForm extra, starts a KYC
     * fetch unless one is running, and resets the form to the ID card option when stored rows
     * exist or the extra is non-null.
     */
    public final class FragmentSelectReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            studentInfo = (EducationForm) intent.getSerializableExtra("studentInfoSerializedDataModel");

            // Any exception, including one from the Realm access below, is printed and ends the
            // handler, so the form may be left unchanged.
            try {

                if (!isFetching) {

                    fetchStudentKyc();
                }

                if (realm.isClosed()) {
                    try {
                        realm = Realm.getDefaultInstance();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        realm.close();
                    }
                }

                // Both branches apply the same reset: the first label, the ID card scroll view
                // shown, the document list hidden, option "1" and the same pop type. With no rows
                // and a null extra, nothing changes.
                if (studentCreditResults.size() > 0) {

                    optionEditText.setText(uploadOptions[DEFAULT_SELECTION]);
                    idScrollView.setVisibility(View.VISIBLE);
                    documentLayout.setVisibility(View.GONE);
                    selectedOption = "1";
                    sessionManager.set_pop_type("Same_College_same_degree");

                } else if (studentInfo != null) {

                    optionEditText.setText(uploadOptions[DEFAULT_SELECTION]);
                    idScrollView.setVisibility(View.VISIBLE);
                    documentLayout.setVisibility(View.GONE);
                    sessionManager.set_pop_type("Same_College_same_degree");
                    selectedOption = "1";
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * stay.
     */
    public StudentCreditOtherDocumentFragment() {

    }

    /**
     * Starts CropImageActivity on source with a fixed 4:3 rectangle, guidelines on, and an output
     * request size of 1000 by 1000. A from value of "front" (any case) uses request code 1 and
     * anything else uses 4. onActivityResult uses that code to decide whether the crop fills the
     * front or the back image.
     */
    public final void startCrop(Uri source, String from) {

        int requestValue = 1;


        if (from.equalsIgnoreCase("front")) {
            requestValue = 1;
        } else {
            requestValue = 4;
        }

        CropImageOptions options = new CropImageOptions();
        options.guidelines = CropImageView.Guidelines.ON;
        options.activityTitle = "My Crop";

        options.aspectRatioX = 4;
        options.aspectRatioY = 3;
        options.fixAspectRatio = true;
        options.cropShape = CropImageView.CropShape.RECTANGLE;
        options.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
        options.outputRequestWidth = 1000;
        options.outputRequestHeight = 1000;
        FragmentActivity activity = getActivity();
        options.validate();
        // set up the bundle for the cropper
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", source);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);

        // set up the intent and start the cropper activity
        Intent intent = new Intent();
        intent.setClass(activity, CropImageActivity.class);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        // Starting through the fragment returns the result to this fragment's onActivityResult
        // with requestValue as the request code.
        startActivityForResult(intent, requestValue);

    }

    /**
     * Sends pass_key, user_id and user_salary_type to profile/fetchStudentKyc. On success it
     * parses a KycResponse and posts KycImageLoader to the main looper. A 403 logs the user out.
     * Other errors that carry an error_message post DispatchTask with code 13.
     */
    public final void fetchStudentKyc() {
        // If showing the dialog fails, the exception is printed and the request is still sent.
        try {
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The flag is set before the request is built, so a broadcast that arrives meanwhile skips
        // a second fetch.
        isFetching = true;


        final HashMap<String, String> params = new HashMap();
        String passkey = "", user_id = "", user_salary_type = "";
        passkey = sessionManager.getLoginData().getPasskey();
        user_id = sessionManager.getLoginData().getUserId();
        user_salary_type = sessionManager.get_user_type();
        params.put("pass_key", passkey);


        // The JSON body is built from params together with the user_id and user_salary_type pairs.
        // pass_key reaches it through params.
        JSONObject localJSONObject = ImageCaptureUtils.putTwoAndCreate(params, "user_id", user_id, "user_salary_type", user_salary_type).build(params);

        String url = AppUtils.appendTwoStrings(new StringBuilder(), Constant.BASE_URL, "profile/fetchStudentKyc");

        ApiRequestCallback callback = new ApiRequestCallback() {

            @Override
            public void getJsonResponse(JSONObject jsonObject) {
                if (loadingDialog != null)
                    loadingDialog.dismiss();

                // Gson maps the whole response onto KycResponse. Applying studentDetails to the
                // views is deferred to a Runnable on the main looper.
                studentDetails = jsonParser.fromJson(jsonObject.toString(), KycResponse.class);
                new Handler(Looper.getMainLooper()).post(new KycImageLoader(StudentCreditOtherDocumentFragment.this, studentDetails));
                isFetching = false;

            }

            @Override
            public void getErrorStatus(int statusCode, String jsonResponse) {
                if (loadingDialog != null)
                    loadingDialog.dismiss();
                isFetching = false;

                // A 403 is handled as an ended session: the user is logged out with a message, and
                // no error popup follows.
                if (statusCode == 403) {
                    LogoutHelper logoutHelper = new LogoutHelper();
                    logoutHelper.logout(getActivity(), "Session Out please login again");

                    return;
                }

                // If the body parses but has no raws object, getJSONObject throws after the first
                // assignment. jsonObjectRaws then stays the top-level object, so a top-level
                // error_message is used. A body that does not parse leaves it null, and no popup
                // is posted.
                JSONObject jsonObjectRaws = null;
                try {
                    jsonObjectRaws = new JSONObject(jsonResponse);
                    jsonObjectRaws = (JSONObject) jsonObjectRaws.getJSONObject("raws");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (jsonObjectRaws != null && jsonObjectRaws.has("error_message")) {

                    String errorMessage = "";
                    try {
                        // An empty or JSON-null error_message leaves errorMessage as "", but
                        // DispatchTask is still posted with that empty text.
                        if (!jsonObjectRaws.get("error_message").equals("") && jsonObjectRaws.get("error_message") != null && !jsonObjectRaws.get("error_message").equals(null))
                            errorMessage = jsonObjectRaws.get("error_message").toString();
                    } catch (Exception e) {

                    }

                    new Handler(Looper.getMainLooper()).post(new DispatchTask(StudentCreditOtherDocumentFragment.this, errorMessage, 13));

                }
            }


            @Override
            public void isNetWorkAvailable(boolean availability) {
                // Only a lost connection is handled: the dialog is dismissed, the flag is cleared,
                // and every pending request in AppController is cancelled.
                if (!availability) {
                    if (loadingDialog != null)
                        loadingDialog.dismiss();
                    isFetching = false;
                    AppController.getInstance().cancelAllRequests();
                }
            }
        };

        TimeZone.getDefault().getID();
        // The request object is not stored or used afterwards, so constructing it is the only step
        // this method takes to issue the call. The cropped front and back files go with it.
        ApiRequest apiRequests = new ApiRequest(getActivity(), params, url, frontFile, backFile, callback, localJSONObject);

    }

    /**
     * Loads the uploaded education documents for jobDocumentId and salaryStatusId, with
     * user_salary_type fixed to "N". On success it refreshes documentResponse and switches between
     * the empty text and the list. On an error carrying raws.status.error_message it shows an
     * "Oops!" popup.
     */
    public final void fetchEducationDocuments() {
        final HashMap<String, String> params = new HashMap();
        String passkey = "", user_id = "";
        passkey = sessionManager.getLoginData().getPasskey();
        user_id = sessionManager.getLoginData().getUserId();
        params.put("user_id", user_id);
        params.put("pass_key", passkey);
        params.put("fk_user_job_docuemnt_id", jobDocumentId);


        JSONObject localJSONObject = ImageCaptureUtils.putTwoAndCreate(params, "salary_status_id", salaryStatusId, "user_salary_type", "N").build(params);

        String url = AppUtils.appendTwoStrings(new StringBuilder(), Constant.BASE_URL, "creditsalary/fetchEducationDoccuments");

        ApiRequestCallback callback = new ApiRequestCallback() {

            @Override
            public void getJsonResponse(JSONObject jsonObject) {

                if (jsonObject != null) {
                    try {
                        // setRaws changes the existing documentResponse instead of replacing it,
                        // because documentAdapter holds that same instance from onCreateView.
                        documentResponse.setRaws(jsonParser.fromJson(jsonObject.toString(), DocumentResponse.class).getRaws());
                        documentAdapter.notifyDataSetChanged();

                        // An empty dataset shows noDataText and cautionsText, and a non-empty one
                        // shows the list. A missing raws, data or dataset throws, and the catch
                        // prints it, leaving the views as they were.
                        if (documentResponse != null && documentResponse.getRaws().getData().getDataset().size() > 0) {
                            noDataText.setVisibility(View.GONE);
                            documentRecycler.setVisibility(View.VISIBLE);
                        } else {
                            noDataText.setVisibility(View.VISIBLE);
                            documentRecycler.setVisibility(View.GONE);
                            cautionsText.setVisibility(View.VISIBLE);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getErrorStatus(int statusCode, String jsonResponse) {

                // Unlike fetchStudentKyc, the message is read from raws.status.error_message. A
                // body that fails to parse, or lacks either level, leaves jsonObjectRaws null, so
                // no popup is shown.
                JSONObject mainRaws = null;
                JSONObject jsonObjectRaws = null;

                try {
                    mainRaws = new JSONObject(jsonResponse);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    jsonObjectRaws = mainRaws.getJSONObject("raws").getJSONObject("status");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (jsonObjectRaws != null && jsonObjectRaws.has("error_message")) {

                    String errorMessage = "";
                    try {
                        if (!jsonObjectRaws.get("error_message").equals("") && jsonObjectRaws.get("error_message") != null && !jsonObjectRaws.get("error_message").equals(null))
                            errorMessage = jsonObjectRaws.get("error_message").toString();
                    } catch (Exception e) {

                    }
                    // The popup uses hostActivity, captured in onCreateView, cast to
                    // AppCompatActivity, rather than the activity current at callback time.
                    new ErrorPopupHelper().showErrorWithTitle((AppCompatActivity) hostActivity, errorMessage, "Oops!", false);

                }
            }

            @Override
            public void isNetWorkAvailable(boolean availability) {
                // With no network, only the pending requests are cancelled. This method keeps no
                // loading dialog or flag to reset.
                if (!availability) {
                    AppController.getInstance().cancelAllRequests();
                }
            }
        };

        TimeZone.getDefault().getID();
        ApiRequest apiRequests = new ApiRequest(hostActivity, url, callback, params, localJSONObject);

    }

    /**
     * Shows a dialog inflated from R.layout.bottom_sheet, as wide as the screen and anchored to
     * the bottom, after hiding both error icons. The camera and gallery entries get
     * MultiActionClickListeners from two different packages, with codes 6 and 7. Each receives
     * this fragment, the dialog and the from tag.
     */
    public final void showImageSourceSheet(String from) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.bottom_sheet, null);

        TextView cameraStem = (TextView) view.findViewById(R.id.txt_camera);
        TextView tvGallery = (TextView) view.findViewById(R.id.txt_gallery);
        frontErrorIcon.setVisibility(View.INVISIBLE);
        backErrorIcon.setVisibility(View.INVISIBLE);

        final Dialog mBottomSheetDialog = new Dialog(getActivity(), R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        cameraStem.setOnClickListener(new MultiActionClickListener(this, mBottomSheetDialog, from, 6));
        tvGallery.setOnClickListener(new app.dialog2.MultiActionClickListener(this, mBottomSheetDialog, from, 7));

    }

    /**
     * Routes by request code. Codes 0 and 3 turn cameraFile into a URI and crop it as front or
     * back. Codes 2 and 5 crop the returned data URI. Codes 1 and 4 store a finished crop. Code 10
     * resolves, checks and uploads a picked document.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (cameraFile != null) {
                        selectedUri = FileProvider.getUriForFile(getActivity(), "com.nordavex.app.provider", cameraFile);
                    }
                } else {
                    if (cameraFile != null) {
                        selectedUri = Uri.fromFile(cameraFile);
                    }
                }
                startCrop(selectedUri, "front");
            }
        } else if (requestCode == 2) {
            // Codes 2 and 5 do not check resultCode, only that data is present. data.getData() is
            // the image to crop.
            if (data != null) {
                selectedUri = data.getData();
                startCrop(selectedUri, "front");

            }
        } else if (requestCode == 1) {
            // On RESULT_OK, the cropped URI's path becomes frontFile and the preview shows it. The
            // add icon switches to the edit drawable and the host's next button is enabled. The
            // cast requires the host activity to be StudentsCreditCheckActivitySameCollege.
            CropImageView.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                String main_image_path = result.uri.getPath();
                frontFile = new File(main_image_path);
                frontImage.setImageURI(result.uri);
                frontPopIcon.setVisibility(View.INVISIBLE);
                frontAddIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit));
                ((StudentsCreditCheckActivitySameCollege) getActivity()).setNextButtonEnabled(true);
            }

        } else if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (cameraFile != null) {
                        selectedUri = FileProvider.getUriForFile(getActivity(), "com.nordavex.app.provider", cameraFile);
                    }
                } else {
                    if (cameraFile != null) {
                        selectedUri = Uri.fromFile(cameraFile);
                    }
                }
                startCrop(selectedUri, "back");
            }

        } else if (requestCode == 4) {
            // This mirrors code 1 for the back side. The crop's path becomes backFile, the back
            // preview and icons are updated, and the host's next button is enabled.
            CropImageView.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                String main_image_path = result.uri.getPath();
                backFile = new File(main_image_path);
                backImage.setImageURI(result.uri);
                backAddIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit));
                backPopIcon.setVisibility(View.INVISIBLE);
                ((StudentsCreditCheckActivitySameCollege) getActivity()).setNextButtonEnabled(true);
            }


        } else if (requestCode == 5) {
            if (data != null) {
                selectedUri = data.getData();
                startCrop(selectedUri, "back");
            }
        } else if (requestCode == 10 && resultCode == Activity.RESULT_OK && data != null) {

            // From API 30, the picked URI is copied into the cache through ToolsKt and the copy's
            // path is used. A null context leaves selectedPath at its previous value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (getContext() != null)
                    selectedPath = ToolsKt.copyUriToCache(data.getData(), getContext());

            } else {
                // resolve a local file path for the picked document
                Context context = getActivity();
                Uri uri = data.getData();
                String resolvedPath;
                // Document-provider URIs are resolved by authority: external storage, downloads,
                // media, then Google Drive. Any other provider yields null.
                if (DocumentsContract.isDocumentUri(context, uri)) {
                    if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                        // These document ids have the form "volume:relative/path". For example,
                        // "primary:Docs/a.pdf" gives type "primary" and relativePath
                        // "/Docs/a.pdf", which is tried first under the external storage
                        // directory.
                        String[] split = DocumentsContract.getDocumentId(uri).split(":");
                        String type = split[0];
                        String relativePath = AppUtils.newBuilder("/").append(split[1]).toString();
                        // A non-primary volume, or a primary path that does not exist, falls back
                        // to the SECONDARY_STORAGE root and then to EXTERNAL_STORAGE. The last
                        // candidate is kept whether or not that file exists.
                        if (!"primary".equalsIgnoreCase(type)
                                || !FileUtils.fileExists(resolvedPath = Environment.getExternalStorageDirectory() + relativePath)) {
                            resolvedPath = System.getenv("SECONDARY_STORAGE") + relativePath;
                            if (!FileUtils.fileExists(resolvedPath)) {
                                resolvedPath = System.getenv("EXTERNAL_STORAGE") + relativePath;
                                FileUtils.fileExists(resolvedPath);
                            }
                        }
                        // An empty result becomes null, so the check after resolution skips the
                        // upload.
                        if (resolvedPath.equals("")) {
                            resolvedPath = null;
                        }
                    } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                        // First it looks in the public Download folder for a file with the
                        // provider's display name. try-with-resources closes the cursor even when
                        // no row is found.
                        String downloadPath = null;
                        try (Cursor cursor = context.getContentResolver()
                                .query(uri, new String[]{"_display_name"}, null, null, null)) {
                            if (cursor != null && cursor.moveToFirst()) {
                                String displayName = cursor.getString(0);
                                String candidate = Environment.getExternalStorageDirectory().toString() + "/Download/" + displayName;
                                if (FileUtils.fileExists(candidate)) {
                                    downloadPath = candidate;
                                }
                            }
                        }
                        if (downloadPath != null) {
                            resolvedPath = downloadPath;
                        } else {
                            // Otherwise the document id decides. A "raw:" id carries a path
                            // directly, so "raw:/sdcard/a.pdf" gives "/sdcard/a.pdf". A numeric id
                            // is looked up under the public_downloads content URI. A non-numeric
                            // id makes parseLong throw, and the URI path is used with any raw
                            // prefix removed.
                            String documentId = DocumentsContract.getDocumentId(uri);
                            if (!TextUtils.isEmpty(documentId)) {
                                if (documentId.startsWith("raw:")) {
                                    resolvedPath = documentId.replaceFirst("raw:", "");
                                } else {
                                    String contentUriPrefix = (new String[]{"content://downloads/public_downloads",
                                            "content://downloads/my_downloads"})[0];
                                    try {
                                        resolvedPath = FileUtils.queryFilePath(context,
                                                ContentUris.withAppendedId(Uri.parse(contentUriPrefix), Long.parseLong(documentId)),
                                                null, null);
                                    } catch (NumberFormatException e) {
                                        resolvedPath = uri.getPath().replaceFirst("^/document/raw:", "").replaceFirst("^raw:", "");
                                    }
                                }
                            } else {
                                resolvedPath = null;
                            }
                        }
                    } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                        // Media document ids have the form "type:rowId". The type picks the
                        // MediaStore collection, with the external Files collection for unknown
                        // types, and rowId is matched against _id.
                        String[] split = DocumentsContract.getDocumentId(uri).split(":");
                        String type = split[0];
                        Uri contentUri;
                        if ("image".equals(type)) {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        } else if ("video".equals(type)) {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        } else if ("audio".equals(type)) {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        } else {
                            contentUri = MediaStore.Files.getContentUri("external");
                        }
                        resolvedPath = FileUtils.queryFilePath(context, contentUri, "_id=?", new String[]{split[1]});
                    } else if (FileUtils.isGoogleDriveUri(uri)) {
                        resolvedPath = FileUtils.copyUriToCache(uri, context);
                    } else {
                        resolvedPath = null;
                    }
                } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                    if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                        resolvedPath = uri.getLastPathSegment();
                    } else if (FileUtils.isGoogleDriveUri(uri)) {
                        resolvedPath = FileUtils.copyUriToCache(uri, context);
                    } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                        // copy the content into the app's files directory
                        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                        File file;
                        try {
                            int columnIndex = cursor.getColumnIndex("_display_name");
                            cursor.moveToFirst();
                            String displayName = cursor.getString(columnIndex);
                            File filesDir = context.getFilesDir();
                            file = new File(filesDir, new File(displayName).getName());
                        } finally {
                            cursor.close();
                        }
                        try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
                             FileOutputStream outputStream = new FileOutputStream(file)) {
                            // The buffer is available() clamped to between 1 and 1048576 bytes.
                            // For example, available() of 0 gives a 1-byte buffer, 4096 gives
                            // 4096, and 5000000 gives 1048576.
                            byte[] buffer = new byte[Math.max(1, Math.min(inputStream.available(), 1048576))];
                            while (true) {
                                int read = inputStream.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                outputStream.write(buffer, 0, read);
                            }
                            Log.e("File Size", "Size " + file.length());
                            inputStream.close();
                            outputStream.close();
                            Log.e("File Path", "Path " + file.getPath());
                            Log.e("File Size", "Size " + file.length());
                        } catch (Exception e) {
                            e.printStackTrace();
                            file.delete();
                        }
                        resolvedPath = file.getPath();
                    } else {
                        resolvedPath = FileUtils.queryFilePath(context, uri, null, null);
                    }
                } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                    resolvedPath = uri.getPath();
                } else {
                    resolvedPath = null;
                }
                selectedPath = resolvedPath;
            }


            // A null path means nothing could resolve the URI. The method then returns without any
            // popup.
            if (selectedPath != null) {
                // The extension runs from the last dot. So "scan.final.PDF" gives ".PDF", which
                // passes the case-insensitive list. A path whose only dot is in a folder name,
                // such as "/docs.v2/scan", gives ".v2/scan" and is rejected.
                if (selectedPath.lastIndexOf(".") < 0) {
                    new ErrorPopupHelper().showErrorWithTitle(getActivity(), "This file type is not supported", "Oops!", false);
                    return;
                }

                fileExtension = selectedPath.substring(selectedPath.lastIndexOf("."));

                String extension = selectedPath.substring(selectedPath.lastIndexOf("."));

                // The accepted extensions are .jpg, .png, .jpeg, .doc, .docx and .pdf. Anything
                // else shows the unsupported-type popup and stops before any request.
                if (!(extension.equalsIgnoreCase(".jpg") || extension.equalsIgnoreCase(".png") || extension.equalsIgnoreCase(".jpeg") || extension.equalsIgnoreCase(".doc") || extension.equalsIgnoreCase(".docx") || extension.equalsIgnoreCase(".pdf"))) {
                    new ErrorPopupHelper().showErrorWithTitle(getActivity(), "This file type is not supported", "Oops!", false);
                    return;
                }

                uploadFile = new File(selectedPath);
                // File.length() returns 0 for a missing file as well as for an empty one, and both
                // cases show the does-not-exist popup and stop.
                if (uploadFile.length() > 0) {

                } else {
                    new ErrorPopupHelper().showErrorWithTitle(getActivity(), "The file does not exists in your device", "Oops!", false);

                    return;
                }
                getActivity();
                // The fab is disabled before the upload is sent. Nothing in this method enables it
                // again.
                fab.setEnabled(false);
                String passkey = "", user_id = "", fileName = "";
                passkey = sessionManager.getLoginData().getPasskey();
                user_id = sessionManager.getLoginData().getUserId();

                // The list name is the part after the last slash. For example,
                // "/storage/emulated/0/Download/a.pdf" gives "a.pdf".
                if (selectedPath != null && !selectedPath.equals("")){
                    fileName = selectedPath.substring(selectedPath.lastIndexOf("/") + 1);
                }

                // Both ids take the same session value and are kept in fields, so
                // fetchEducationDocuments later sends them unchanged.
                jobDocumentId = sessionManager.getSalaryStatusId();
                salaryStatusId = sessionManager.getSalaryStatusId();


                final HashMap<String, String> params = new HashMap();
                params.put("user_id", user_id);
                params.put("pass_key", passkey);
                params.put("fk_user_job_docuemnt_id", jobDocumentId);
                params.put("salary_status_id", salaryStatusId);
                params.put("user_salary_type", sessionManager.get_user_type());
                params.put("upload_file_name", uploadFileName);


                String url = AppUtils.appendTwoStrings(new StringBuilder(), Constant.BASE_URL, "creditsalary/uploadEducationDoccuments");

                // The new file is listed before the server answers. With a non-empty dataset it is
                // appended. Otherwise the empty text is hidden, the list is shown, and the item is
                // added to whatever dataset raws already holds. The size is set to the constant
                // "20000", not to uploadFile's length.
                if (documentResponse != null && documentResponse.getRaws().getData().getDataset().size() > 0) {

                    DocumentItem documentFile = new DocumentItem();
                    if (!"".equalsIgnoreCase(uploadFileName))
                        documentFile.setFileName(app.analytics2.CommonUtils.builderOf(uploadFileName, "").append(fileExtension).toString());
                    else
                        documentFile.setFileName(fileName);

                    documentFile.setFile_size("20000");
                    documentResponse.getRaws().getData().getDataset().add(documentFile);
                    documentAdapter.notifyDataSetChanged();

                } else {

                    noDataText.setVisibility(View.GONE);
                    documentRecycler.setVisibility(View.VISIBLE);

                    DocumentItem documentFile = new DocumentItem();
                    if (!"".equalsIgnoreCase(uploadFileName))
                        documentFile.setFileName(app.analytics2.CommonUtils.builderOf(uploadFileName, "").append(fileExtension).toString());
                    else
                        documentFile.setFileName(fileName);
                    documentFile.setFile_size("20000");

                    documentResponse.getRaws().getData().getDataset().add(documentFile);

                    documentAdapter.notifyDataSetChanged();

                }

                AppCompatActivity appCompatActivity = (AppCompatActivity) hostActivity;
                // Both callbacks receive this fragment and go to ApiRequest with uploadFile. The
                // request object is not kept afterwards.
                CacheClearingResponseCallback responseCallback = new CacheClearingResponseCallback(this);
                TimeZone.getDefault().getID();
                ForwardingCallback forwardingCallback = new ForwardingCallback(this);

                ApiRequest apiRequests = new ApiRequest(appCompatActivity, params, url, uploadFile, responseCallback, forwardingCallback);

            }
        }

    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Inflates the layout, then sets up the session, loading dialog, analytics event and Gson. It
     * binds views and listeners and opens the fragment's Realm, which onDestroyView closes. It
     * starts the KYC fetch when online and shows an orange alert toast otherwise.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_student_credit_same_degree_other_document, container, false);

        hostActivity = getActivity();

        sessionManager = SessionPrefs.getInstance(getActivity());
        loadingDialog = new LoadingDialog(getActivity());

        Bundle eventBundle = app.analytics2.CommonUtils.createStringBundle("item_name", "Studentinfo_IdCard");
        AppController.getInstance().firebaseAnalytics.logEvent("Studentinfo_IdCard", eventBundle);
        loadingDialog = new LoadingDialog(getActivity());

        jsonParser = CommonUtils.buildConfig();


        // The millisecond-timestamp prefix gives each fragment instance a different photo file
        // name.
        photoFileName = System.currentTimeMillis() + "_photo.jpg";
        selectedOption = optionValues[0];
        // Must exist before the adapter is built below, because the adapter receives this same
        // instance.
        documentResponse = new DocumentResponse();
        documentLayout = (RelativeLayout) rootView.findViewById(R.id.recycler_document);
        idScrollView = (ScrollView) rootView.findViewById(R.id.rl_id);
        optionLayout = (RelativeLayout) rootView.findViewById(R.id.rl_selectoption);
        popupLayout = (RelativeLayout) rootView.findViewById(R.id.rl_popup_start);

        monthList = (ListView) rootView.findViewById(R.id.Start_monthlist);
        errorText = (CustomFontTextView) rootView.findViewById(R.id.tv_error);
        optionEditText = (CustomFontEditText) rootView.findViewById(R.id.tv_selectoption);
        parentLayout = (RelativeLayout) rootView.findViewById(R.id.rl_parent);
        currentStatusText = (CustomFontTextView) rootView.findViewById(R.id.tv_currentStatus);
        parentLinearLayout = (LinearLayout) rootView.findViewById(R.id.parent_layout);
        errorText.setVisibility(View.GONE);
        // This instance backs studentCreditResults and is closed in onDestroyView, so the results
        // can be read only between these two points.
        realm = Realm.getDefaultInstance();

        studentCreditResults = realm.where(StudentCreditRealm.class).findAll();

        parentLinearLayout.setOnClickListener(new OtherDocumentClickListener(this, 1));
        currentStatusText.setOnClickListener(new OtherDocumentClickListener(this, 2));


        frontErrorIcon = (ImageView) rootView.findViewById(R.id.iv_additemfonterrorpop);
        frontPopIcon = (ImageView) rootView.findViewById(R.id.iv_additemfontpop);
        backErrorIcon = (ImageView) rootView.findViewById(R.id.iv_additembackerrorpop);
        backPopIcon = (ImageView) rootView.findViewById(R.id.iv_additembackpop);
        frontAddIcon = (ImageView) rootView.findViewById(R.id.iv_additem);
        backAddIcon = (ImageView) rootView.findViewById(R.id.iv_additemback);
        frontImage = rootView.findViewById(R.id.iv_fontitem);
        backImage = rootView.findViewById(R.id.iv_backitem);
        fab = (FloatingActionButton) rootView.findViewById(R.id.fab);
        fab.setOnClickListener(new OtherDocumentBackClickListener(this, 2));
        parentLayout.setOnClickListener(new HideViewsClickListener(this, 1));

        MonthListAdapter monthAdapter = new MonthListAdapter(uploadOptions, getActivity());
        monthList.setAdapter(monthAdapter);

        optionLayout.setOnClickListener(new ViewClickHandler(this, 2));
        optionEditText.setOnClickListener(new OtherDocumentClickListener(this, 3));

        optionEditText.setOnTouchListener(TouchInterceptListener.selectTouchListener);

        monthList.setOnTouchListener(TouchInterceptHandler.pageTouch);

        monthList.setOnItemClickListener(new EmploymentItemClickListener(this, 5));

        frontAddIcon.setOnClickListener(new OtherDocumentClickListener(this, 4));
        backAddIcon.setOnClickListener(new OtherDocumentBackClickListener(this, 1));

        // setOnClickListener replaces the listener set earlier on parentLayout, so
        // HideViewsClickListener with code 0 is the one in effect.
        parentLayout.setOnClickListener(new HideViewsClickListener(this, 0));
        idScrollView.setOnClickListener(new ViewClickHandler(this, 1));

        // The toast is built only when there is no network, so no KYC fetch is started in that
        // case.
        if (KeyboardUtils.isNetworkAvailable(getActivity())) {

            if (!isFetching)
                fetchStudentKyc();

        } else {
            CustomToast.AlertDialogBuilderCompanion alertBuilder = new CustomToast.AlertDialogBuilderCompanion(getActivity());
            // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white text on the orange
            // background.
            alertBuilder.textColor = -1;
            alertBuilder.backgroundColor = getResources().getColor(R.color.pumpkin_orange);
            alertBuilder.strokeColor = getResources().getColor(R.color.pumpkin_orange);
            alertBuilder.duration = 1;
            alertBuilder.gravity = Gravity.CENTER;
            alertBuilder.build();
            alertBuilder.show();
        }


        frontImage.setOnClickListener(new ViewClickHandler(this, 0));
        backImage.setOnClickListener(new OtherDocumentClickListener(this, 0));

        documentRecycler = rootView.findViewById(R.id.recyler_file);
        documentRecycler.setOnClickListener(new OtherDocumentBackClickListener(this, 0));
        // Delete taps go through DelegatingCallback::onDeleteClick, and the fragment itself is
        // passed as the adapter's listener.
        documentAdapter = new UploadedFilesAdapter((AppCompatActivity) hostActivity, documentResponse, new DelegatingCallback(this)::onDeleteClick, this);

        uploadProgress = rootView.findViewById(R.id.upload_progress);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        documentRecycler.setLayoutManager(layoutManager);
        documentRecycler.setAdapter(documentAdapter);

        noDataText = (TextView) rootView.findViewById(R.id.tv_nodata);
        congratsText = (TextView) rootView.findViewById(R.id.tv_congrats);

        cautionsText = (TextView) rootView.findViewById(R.id.tv_cautions);

        if ("p".equalsIgnoreCase(null)) {
            congratsText.setText(AppUtils.newBuilder("Thanks for uploading the ")
                    .append(documentName).append("!\nWe are reviewing your document\n" +
                            "and will get back to you soon").toString());

            cautionsText.setVisibility(View.GONE);

        } else if ("s".equalsIgnoreCase(null)) {
            congratsText.setText("Your uploads have been Submitted");
            cautionsText.setVisibility(View.GONE);

        }
        if (!"".equalsIgnoreCase(null)) {
            if ("r".equalsIgnoreCase(null)) {
                congratsText.setText("Action required:\"null\"");
                cautionsText.setVisibility(View.GONE);

            }
        }


        documentRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                // hide the button while scrolling down, show it again when scrolling up
                if (dy > 0 && fab.getVisibility() == View.VISIBLE) {
                    // The visibility tests mean hide and show run only on a change of direction,
                    // not on every scroll event.
                    fab.hide();

                } else if (dy < 0 && fab.getVisibility() != View.VISIBLE) {

                    fab.show();

                }
            }
        });


        return rootView;

    }


    @Override
    public final void onDetach() {
        super.onDetach();

    }

    /**
     * The closed check skips the close when the instance is already closed, for example after
     * FragmentSelectReceiver's reopen-and-close block.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * New receiver instances are registered on each resume to match the unregister in onPause.
     * RECEIVER_NOT_EXPORTED keeps both receivers closed to broadcasts from other apps.
     */
    @Override
    public final void onResume() {
        super.onResume();
        uploadReceiver = new UploadReceiver();
        fragmentSelectReceiver = new FragmentSelectReceiver();
        uploadFilter = new IntentFilter("com.nordavex.app.StudentCreditCheckOtherDocument");
        fragmentSelectFilter = new IntentFilter("com.nordavex.app.StudentCreditCheckOtherDocument.OnFragmentSelectReceiver");
        ContextCompat.registerReceiver(getActivity(), uploadReceiver, uploadFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(getActivity(), fragmentSelectReceiver, fragmentSelectFilter, ContextCompat.RECEIVER_NOT_EXPORTED);


    }


    /**
     * Unregistering a receiver that was never registered throws IllegalArgumentException, so these
     * calls depend on onResume having run with the same instances.
     */
    @Override
    public final void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(uploadReceiver);
        getActivity().unregisterReceiver(fragmentSelectReceiver);
    }

    @Override
    public final void onLocationAvailable() {

    }


    /**
     * Sends pass_key and user_id to profile/fetch_student_temp_id while the loading dialog is
     * shown, and OtpVerifyRequest receives the fragment and args with the response. The method is
     * static and reads everything through the fragment passed in, so the inner receivers call it
     * with the outer instance.
     */
    public static void loadStudentTempId(StudentCreditOtherDocumentFragment fragment, Bundle args) {
        try {
            fragment.loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final HashMap<String, String> params = new HashMap();

        String passkey = "", user_id = "";
        passkey = fragment.sessionManager.getLoginData().getPasskey();
        user_id = fragment.sessionManager.getLoginData().getUserId();

        params.put("pass_key", passkey);
        params.put("user_id", user_id);


        JSONObject localJSONObject = new JsonRequestBuilder().build(params);

        String url = AppUtils.appendTwoStrings(new StringBuilder(), Constant.BASE_URL, "profile/fetch_student_temp_id");

        FragmentActivity activity = fragment.getActivity();
        OtpVerifyRequest callback = new OtpVerifyRequest(fragment, args);
        TimeZone.getDefault().getID();
        ApiRequest apiRequests = new ApiRequest(activity, url, callback, params, true, localJSONObject);

    }


}
