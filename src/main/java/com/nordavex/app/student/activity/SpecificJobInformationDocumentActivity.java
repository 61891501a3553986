/*
 * Shows the files already uploaded for one job-information document and lets the user add, delete
 * and move on to the next document. onCreate reads the document's id, one-letter status, name and
 * messages from the launching Intent, and uses them to set the toolbar, upload button and banner
 * text. It then calls fetchUploadedDocuments, which fills the shared documentsResponse that the
 * RecyclerView adapter reads. Deleting refetches that list, uploading first adds a placeholder row
 * to it, and fetchNextDocument asks the server which screen to open next. One LoadingDialog is
 * shown before each request and dismissed in that request's callbacks.
 */
package com.nordavex.app.student.activity;

import app.util.ImageCaptureUtils;

import app.resources.JsonFieldReader;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ScreenResultObserver;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nordavex.app.R;
import com.nordavex.app.common.AppController;
import com.nordavex.app.imagecompressor.CompressionViewModel;
import com.nordavex.app.network.apicall.Constant;
import com.nordavex.app.permission.ActivityManagePermission;
import com.nordavex.app.salaried.ui.DocumentsApprovedActivity;
import com.nordavex.app.salaried.ui.UploadJobinfromationActivity;

import app.util.AppUtils;

import analytics.CommonUtils;

import app.dialog.TaskRunnable;
import app.dialog2.ErrorPopupHelper;
import app.dialog2.ToolbarHelper;
import app.dispatch2.DispatchTask;
import app.dispatch3.MultiTaskRunnable;
import app.net.ApiRequestCallback;
import app.net.ApiRequest;
import app.net.JsonRequestBuilder;
import app.salaried.profile.UploadedFilesAdapter;
import app.scholarship.ui.ClickDispatcher;
import app.student.listeners.DeferredTaskRunnable;
import app.student.listeners.DeleteConfirmListener;
import app.student.listeners.JobInfoClickListener;
import app.student.listeners.JobInfoScrollListener;
import app.student.listeners.NavigateToUploadListener;
import app.utils.KeyboardUtils;
import app.utils.LoadingDialog;
import app.utils.LogoutHelper;
import session.SessionPrefs;

import java.io.File;
import java.util.HashMap;
import java.util.TimeZone;

import com.google.gson.Gson;

import document.model.DocumentItem;
import document.model.DocumentResponse;

import org.json.JSONObject;

public class SpecificJobInformationDocumentActivity extends ActivityManagePermission {

    /**
     * Read only by the cache-cleanup log line after a successful upload.
     */
    public String logTag = SpecificJobInformationDocumentActivity.class.getSimpleName();
    /**
     * Gson instance from CommonUtils.buildConfig; fetchUploadedDocuments uses it to map the
     * response JSON onto DocumentResponse.
     */
    public Gson jsonParser;

    /**
     * File sent by uploadSupportingDocument. It must be non-null when a successful upload reply
     * arrives on Android 11 or later, because its name is read there to find the cached copy to
     * delete.
     */
    public File uploadFile;

    public ProgressBar uploadProgress;
    /**
     * Bound to the main looper, so the runnables posted from upload callbacks run on the UI thread
     * whatever thread the callback uses.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public ToolbarHelper toolbar;

    public FloatingActionButton fab;

    public String documentId;

    public RecyclerView fileRecyclerView;
    public UploadedFilesAdapter adapter;
    /**
     * One instance for the life of the activity, shared with the adapter. Fetching replaces only
     * its raws and upload appends to its dataset, so the adapter's reference stays valid and
     * notifyDataSetChanged is enough to redraw.
     */
    public DocumentResponse documentsResponse = new DocumentResponse();

    public TextView noDataText, congratsText, cautionsText, uploadDataText, nextText;

    /**
     * Set in onCreate from the reDriect_status extra.
     */
    public String redirectStatus = "";

    /**
     * status is the one-letter code from the Intent. documentName is compared with "Offer Letter"
     * and "Other Bank statement" to pick special cases. ordering is sent as the id to
     * nextDocuments. Because each extra is concatenated with "", a missing extra becomes the
     * four-character text "null" rather than an empty string.
     */
    public String status, documentName = "", docMessage, comments, salaryStatusId, userSalaryType = "", ordering, uploadSuffix = "";

    /**
     * Read by uploadSupportingDocument to build the placeholder row's file name and the
     * upload_file_name parameter.
     */
    public String filePath = "", uploadFileName = "";

    public SessionPrefs session;
    public LoadingDialog progressDialog;

    public int requestCount;
    public long timestamp = 0L;
    public static final int DEFAULT_STATE = 0;

    public boolean progressShowing = false;
    /**
     * Scoped to this activity by ViewModelProvider. Its compressed-image LiveData is observed in
     * onCreate.
     */
    public CompressionViewModel compressionViewModel;
    /**
     * Counts successful delete replies and is never reset here. The Offer Letter branch of the
     * delete callback compares it with the current dataset size.
     */
    public int completedCount = 0;
    public LinearLayout yesNoLayout;
    public TextView yesText, noText;

    /**
     * documentStatus is set only from the nextDocuments reply and keeps its last value when that
     * key is absent. statusLabel is derived from status in onCreate and stays empty for letters it
     * does not map, such as "s".
     */
    public String documentStatus = "", statusLabel = "";

    /**
     * Back does not simply pop this screen. It opens the upload list with the current
     * salary_status_id and finishes this activity, so the list is rebuilt with that id.
     */
    @Override
    public final void onBackPressed() {
        Intent mainIntent = new Intent(SpecificJobInformationDocumentActivity.this, UploadJobinfromationActivity.class);
        mainIntent.putExtra("salary_status_id", salaryStatusId);
        startActivity(mainIntent);
        finish();
        super.onBackPressed();
    }

    /**
     * Order matters here. Extras are read before the toolbar uses documentName and statusLabel.
     * The adapter is bound to documentsResponse before any fetch. fetchUploadedDocuments runs
     * last, because its callback touches nextText, yesNoLayout, yesText, noText and fab, and all
     * of them must already be found.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uploaddocuments_list);

        // Logs one analytics event per screen open, using the same text for the event name and
        // item_name.
        Bundle bundle = new Bundle();
        bundle.putString("item_name", "Specific_job_documents");
        AppController.getInstance().firebaseAnalytics.logEvent("Specific_job_documents", bundle);

        KeyboardUtils.hideKeyboard(this);
        // Prefixing "" turns a missing extra into "null". For example, with no comments extra the
        // rejected banner shows Action required: "null", because "null" is not empty.
        documentId = "" + getIntent().getStringExtra("id");
        status = "" + getIntent().getStringExtra("status");
        documentName = "" + getIntent().getStringExtra("name");
        docMessage = "" + getIntent().getStringExtra("doc_msg");
        comments = "" + getIntent().getStringExtra("comments");
        salaryStatusId = "" + getIntent().getStringExtra("salary_status_id");
        ordering = "" + getIntent().getStringExtra("ordering");
        // priorityLevel is declared further down as a field. The value "O", matched
        // case-insensitively, makes the empty-list prompt mark the document optional.
        priorityLevel = "" + getIntent().getStringExtra("priority_level");

        // String.equalsIgnoreCase(null) returns false, so an absent extra takes the first branch
        // and redirectStatus becomes null rather than "".
        if (!"".equalsIgnoreCase(getIntent().getStringExtra("reDriect_status"))) {
            redirectStatus = getIntent().getStringExtra("reDriect_status");
        } else {
            redirectStatus = "";
        }

        // Matching ignores case, so "R" also gives "Rejected". Any other letter, including "s",
        // leaves statusLabel empty, and the toolbar's right text is then blank.
        if ("p".equalsIgnoreCase(status)) {
            statusLabel = "Pending";
        } else if ("r".equalsIgnoreCase(status)) {
            statusLabel = "Rejected";
        } else if ("f".equalsIgnoreCase(status)) {
            statusLabel = "In Process";
        } else if ("a".equalsIgnoreCase(status)) {
            statusLabel = "Approved";
        }

        session = SessionPrefs.getInstance(this);

        progressDialog = new LoadingDialog(this);
        jsonParser = CommonUtils.buildConfig();

        compressionViewModel = new ViewModelProvider(this).get(CompressionViewModel.class);

        toolbar = new ToolbarHelper(this, R.drawable.ic_arrow_left_white, "Upload Information", R.drawable.ic_signup_password_info_white, new NavigateToUploadListener(this));
        toolbar.setTitle(documentName);
        toolbar.setRightText(statusLabel);

        yesNoLayout = findViewById(R.id.ll_yes_no);
        yesText = findViewById(R.id.tv_yes);
        noText = findViewById(R.id.tv_no);

        // Yes and No start with different border drawables before any click handler runs.
        yesText.setBackground(getResources().getDrawable(R.drawable.btn_border_get_started));
        noText.setBackground(getResources().getDrawable(R.drawable.btnborder_getstarted_deselect));

        // Only for rejected documents is the status text forced visible. Other statuses keep the
        // toolbar's default visibility.
        if ("r".equalsIgnoreCase(status)) {
            toolbar.rightText.setVisibility(View.VISIBLE);
        }

        fab = findViewById(R.id.fab);
        uploadDataText = findViewById(R.id.tv_upload_data);

        // The upload button and the No button share JobInfoClickListener, told apart by the
        // integer passed with this activity.
        fab.setOnClickListener(new JobInfoClickListener(this,0));

        // Uploading is offered only for pending ("p") or rejected ("r") documents. The fetch
        // callback can later show or hide the button again based on the list contents and the
        // Offer Letter prompt, whatever the status.
        if ("p".equalsIgnoreCase(status) || "r".equalsIgnoreCase(status)) {
            fab.show();
            uploadDataText.setVisibility(View.VISIBLE);
        } else {
            fab.hide();
            uploadDataText.setVisibility(View.GONE);
        }

        fileRecyclerView = findViewById(R.id.recyler_file);
        // The adapter holds documentsResponse by reference, and gets the status and name too.
        // Delete requests from rows go through DeleteConfirmListener, which holds this activity.
        adapter = new UploadedFilesAdapter(this, documentsResponse, new DeleteConfirmListener(this), status, documentName);

        uploadProgress = findViewById(R.id.upload_progress);

        // use a linear layout manager
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        fileRecyclerView.setLayoutManager(layoutManager);
        fileRecyclerView.setAdapter(adapter);

        noDataText = findViewById(R.id.tv_nodata);
        congratsText = findViewById(R.id.tv_congrats);
        cautionsText = findViewById(R.id.tv_cautions);

        // Pending and submitted banners have no caution line. The empty-list branch of the fetch
        // callback may later replace this text with an upload prompt.
        if ("p".equalsIgnoreCase(status)) {
            congratsText.setText(AppUtils.newBuilder("Thanks for uploading the ").append(documentName).append("!\nWe are reviewing your document\nand will get back to you soon").toString());
            cautionsText.setVisibility(View.GONE);
        } else if ("s".equalsIgnoreCase(status)) {
            congratsText.setText("Your uploads have been Submitted");
            cautionsText.setVisibility(View.GONE);
        }

        // Rejected and in-review banners quote the reviewer's comments when they are non-empty.
        // For example, comments "blurry scan" on a rejected document gives the rejected text
        // followed by Action required: "blurry scan". The caution line is shown in both branches.
        if ("r".equalsIgnoreCase(status)) {
            if (!"".equalsIgnoreCase(comments)) {
                congratsText.setText(AppUtils.newBuilder("Your uploads have been rejected\n\nAction required: \"").append(comments).append("\"").toString());
                cautionsText.setVisibility(View.VISIBLE);
            } else {
                congratsText.setText("Your uploads have been rejected");
                cautionsText.setVisibility(View.VISIBLE);
            }
        } else if ("f".equalsIgnoreCase(status)) {
            if (!"".equalsIgnoreCase(comments)) {
                congratsText.setText(AppUtils.newBuilder("Your uploads are in review\n\nAction required: \"").append(comments).append("\"").toString());
                cautionsText.setVisibility(View.VISIBLE);
            } else {
                congratsText.setText("Your uploads are in review");
                cautionsText.setVisibility(View.VISIBLE);
            }
        }

        fileRecyclerView.addOnScrollListener(new JobInfoScrollListener(this));

        nextText = findViewById(R.id.tv_next);
        // Next and Yes route through dispatchers keyed by integer codes with this activity as
        // context.
        nextText.setOnClickListener(new ClickDispatcher(this,13));

        yesText.setOnClickListener(new handlers.ClickDispatcher(this,18));
        noText.setOnClickListener(new JobInfoClickListener(this,1));

        // Results of image compression arrive through this observer. It is tied to this activity's
        // lifecycle, so it stops receiving once the activity is destroyed.
        compressionViewModel.getCompressedImageData().observe(this, new ScreenResultObserver(this,3));

        // First load of the file list. The upload button and banner set above may be changed by
        // its callback.
        fetchUploadedDocuments();

    }

    public String priorityLevel = "";

    /**
     * Deletes the file at the given adapter position, then refetches the list. position must index
     * the current dataset, because the file id is read from it before any request is sent. The
     * request carries user_id and pass_key from the session, plus id (the file) and doccuments_id
     * (this document).
     */
    public final void deleteUploadedDocument(int position) {
        try {
            // progressShowing keeps a second delete from showing the dialog again. Each delete
            // callback that dismisses the dialog sets it back to false. fetchUploadedDocuments
            // shows the dialog without touching the flag.
            if (!progressShowing && !this.isDestroyed()) {
                if (progressDialog != null) {
                    progressDialog.show();
                    progressShowing = true;
                }
            }
        } catch (Exception ex) {
        }
        HashMap<String, String> params = new HashMap<>();
        String passkey = session.getLoginData().getPasskey();
        String userId = session.getLoginData().getUserId();
        String fileId = documentsResponse.getRaws().getData().getDataset().get(position).getId();
        String documentId = this.documentId;
        params.put("user_id", userId);
        params.put("pass_key", passkey);
        // The JSON body is built from params together with the two named pairs, id and
        // doccuments_id.
        JSONObject jsonObject = ImageCaptureUtils.putTwoAndCreate(params, "id", fileId, "doccuments_id", documentId).toJson(params);

        String url = Constant.BASE_URL + "creditsalary/deleteUploadedDoccuments";

        ApiRequestCallback apiCallback2 = new ApiRequestCallback() {
            // Whatever the error, the upload button is shown again and the dialog is dismissed. If
            // the body is not JSON, rootObject stays null, the next getJSONObject throws, the
            // exception is caught, and no popup appears.
            @Override
            public void getErrorStatus(int errorCode, String responseString) {
                if (fab != null) {
                    fab.show();
                    uploadDataText.setVisibility(View.VISIBLE);
                }
                JsonFieldReader jsonMapper = new JsonFieldReader();
                if (!isDestroyed()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressShowing = false;
                    }
                }

                JSONObject dataObject = null;
                JSONObject rootObject = null;
                try {
                    rootObject = new JSONObject(responseString);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                try {
                    rootObject = rootObject.getJSONObject("raws");
                    if (rootObject.has("data")) {
                        dataObject = rootObject.getJSONObject("data");
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // Error replies read raws.error_message and choose one of three results. An exact
                // match of the approval sentence shows a success popup. A reply whose raws.data
                // carries document_name opens the approved screen for that name and finishes.
                // Anything else shows an "Oops!" popup.
                if (rootObject != null && rootObject.has("error_message")) {
                    String errorMessage = jsonMapper.getString(rootObject, "error_message");
                    if ("Your Salary Credit Check has been approved".equalsIgnoreCase(errorMessage)) {
                        new ErrorPopupHelper().showSuccess(SpecificJobInformationDocumentActivity.this, errorMessage);
                    } else if (dataObject != null && dataObject.has("document_name")) {
                        String approvedName = jsonMapper.getString(dataObject, "document_name");
                        Intent mainIntent = new Intent(SpecificJobInformationDocumentActivity.this, DocumentsApprovedActivity.class);
                        mainIntent.putExtra("name", approvedName);
                        startActivity(mainIntent);
                        finish();
                    } else {
                        new ErrorPopupHelper().showErrorWithTitle(SpecificJobInformationDocumentActivity.this, errorMessage, "Oops!", false);
                    }
                }
            }

            @Override
            public void getJsonResponse(JSONObject jsonObject) {
                completedCount++;
                if (fab != null) {
                    fab.show();
                    uploadDataText.setVisibility(View.VISIBLE);
                }
                if (jsonObject != null) {
                    try {
                        // In every branch the effect is the same: dismiss, clear progressShowing
                        // and refetch. This happens only while the activity is alive and the
                        // dialog exists. With 3 files, completedCount reaches 3 on the third
                        // delete only if no count was carried over from earlier deletes.
                        if ("Offer Letter".equalsIgnoreCase(documentName)) {
                            if (completedCount == documentsResponse.getRaws().getData().getDataset().size()) {
                                if (!isDestroyed()) {
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                        progressShowing = false;
                                        fetchUploadedDocuments();
                                    }
                                }
                            } else if (!isDestroyed()) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                    progressShowing = false;
                                    fetchUploadedDocuments();
                                }
                            }
                        } else if (!isDestroyed()) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                                progressShowing = false;
                                fetchUploadedDocuments();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isNetWorkAvailable(boolean isOnline) {
                if (fab != null) {
                    fab.show();
                    uploadDataText.setVisibility(View.VISIBLE);
                }
                if (!isOnline) {
                    if (!isDestroyed()) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            progressShowing = false;
                        }
                    }
                    AppController.getInstance().cancelAllRequests();
                }
            }
        };
        TimeZone.getDefault().getID();
        // Creating the ApiRequest is the only step that issues the call. The reference is not
        // kept, so results arrive only through apiCallback2.
        ApiRequest apiRequest = new ApiRequest(this, url, apiCallback2, params, true, jsonObject);
    }

    /**
     * Loads the files uploaded for this document into documentsResponse and sets the screen state
     * from them. It shows the dialog but leaves progressShowing alone. The body sends user_id,
     * pass_key, fk_user_job_docuemnt_id, and salary_status_id and user_salary_type taken from the
     * session.
     */
    public final void fetchUploadedDocuments() {
        try {
            if (!this.isDestroyed()) {
                if (progressDialog != null) {
                    progressDialog.show();
                }
            }
        } catch (Exception ex) {
        }
        String passkey = session.getLoginData().getPasskey();
        String userId = session.getLoginData().getUserId();
        String documentId = this.documentId;
        String salaryStatus = salaryStatusId;
        String userSalaryType = session.get_user_type();


        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("pass_key", passkey);
        params.put("fk_user_job_docuemnt_id", documentId);
        JSONObject jsonObject = ImageCaptureUtils.putTwoAndCreate(params, "salary_status_id", salaryStatus, "user_salary_type", userSalaryType).toJson(params);

        String url = Constant.BASE_URL + "creditsalary/fetchUploadedDoccuments";

        boolean flag_job = true;

        ApiRequestCallback apiCallback2 = new ApiRequestCallback() {
            @Override
            public void getJsonResponse(JSONObject jsonObject) {
                if (!isDestroyed()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
                if (jsonObject != null) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(jsonObject.toString());
                        // setRaws swaps the contents of the shared response rather than the
                        // object, which keeps the adapter pointing at live data.
                        documentsResponse.setRaws(jsonParser.fromJson(jsonObject.toString(), DocumentResponse.class).getRaws());
                        adapter.notifyDataSetChanged();

                        if (documentsResponse != null && documentsResponse.getRaws().getData().getDataset().size() > 0) {


                            // The resubmit prompt appears only when all three hold: the document
                            // is the Offer Letter, the server marks it is_previous "1", and the
                            // label is Pending (status "p"). Uploading is then hidden, so the user
                            // must answer Yes or No before continuing.
                            if ("Offer Letter".equalsIgnoreCase(documentName) && "1".equalsIgnoreCase(documentsResponse.getRaws().getData().getIs_previous()) && ("Pending".equalsIgnoreCase(statusLabel))) {
                                nextText.setVisibility(View.INVISIBLE);
                                yesNoLayout.setVisibility(View.VISIBLE);
                                yesText.setClickable(true);
                                noText.setClickable(true);
                                nextText.setClickable(false);

                                congratsText.setText("This is your previously submitted Offer Letter. Would you like to resubmit again?");
                                fab.hide();
                                uploadDataText.setVisibility(View.GONE);

                            } else {
                                // With files present and no prompt, Next and upload are both
                                // offered, and the Yes/No pair is made non-clickable as well as
                                // hidden.
                                nextText.setVisibility(View.VISIBLE);
                                yesNoLayout.setVisibility(View.GONE);
                                yesText.setClickable(false);
                                noText.setClickable(false);
                                nextText.setClickable(true);
                                fab.show();
                                uploadDataText.setVisibility(View.VISIBLE);

                            }
                            noDataText.setVisibility(View.GONE);
                            fileRecyclerView.setVisibility(View.VISIBLE);
                        } else {
                            // With no files, the list is hidden and the banner becomes an upload
                            // prompt.
                            noDataText.setVisibility(View.VISIBLE);
                            fileRecyclerView.setVisibility(View.GONE);

                            nextText.setVisibility(View.VISIBLE);
                            yesNoLayout.setVisibility(View.GONE);
                            yesText.setClickable(false);
                            noText.setClickable(false);
                            nextText.setClickable(true);

                            // For example, priority "o" with docMessage "salary slip" gives
                            // "Upload salary slip (Optional)", and any other priority gives
                            // "Upload salary slip". Other Bank statement gets the same fixed
                            // optional text either way.
                            if ("O".equalsIgnoreCase(priorityLevel)) {
                                if ("Other Bank statement".equalsIgnoreCase(documentName)) {
                                    congratsText.setText("If you have any other bank accounts and would like to submit the details, upload the last 3 months account statements. This is optional.");
                                } else {
                                    congratsText.setText(AppUtils.newBuilder("Upload ").append(docMessage).append(" (Optional)").toString());
                                }
                            } else {
                                if ("Other Bank statement".equalsIgnoreCase(documentName)) {
                                    congratsText.setText("If you have any other bank accounts and would like to submit the details, upload the last 3 months account statements. This is optional.");
                                } else {
                                    congratsText.setText(AppUtils.newBuilder("Upload ").append(docMessage).toString());
                                }
                            }

                            cautionsText.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getErrorStatus(int errorCode, String responseString) {

                if (!isDestroyed()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }

                JSONObject rootObject = null;
                JSONObject rawObject = null;
                try {
                    rootObject = new JSONObject(responseString);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                try {
                    rawObject = rootObject.getJSONObject("raws").getJSONObject("status");
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                if (rawObject != null && rawObject.has("error_message")) {
                    String errorMessage = "";
                    try {
                        // In org.json, JSONObject.NULL.equals(null) returns true, so a JSON null
                        // message leaves errorMessage empty. The popup below is still shown, with
                        // no text.
                        if (!rawObject.get("error_message").equals("") && rawObject.get("error_message") != null && !rawObject.get("error_message").equals(null)) {
                            errorMessage = rawObject.get("error_message").toString();
                        }
                    } catch (Exception ex) {
                    }
                    new ErrorPopupHelper().showErrorWithTitle(SpecificJobInformationDocumentActivity.this, errorMessage, "Oops!", false);
                }
            }

            @Override
            public void isNetWorkAvailable(boolean isOnline) {
                // Offline replies only dismiss the dialog and cancel all queued requests. The list
                // and banner keep their last state.
                if (!isOnline) {
                    if (!isDestroyed()) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                    AppController.getInstance().cancelAllRequests();
                }
            }
        };
        TimeZone.getDefault().getID();
        ApiRequest apiRequest = new ApiRequest(this, url, apiCallback2, params, flag_job, jsonObject);
    }

    /**
     * Asks the server for the document after this one, using ordering as the id, and leaves this
     * screen for whichever screen the reply selects. It also stores the session's user type in
     * userSalaryType, which is later passed on to the next screen.
     */
    public final void fetchNextDocument() {
        try {
            if (!this.isDestroyed()) {
                if (progressDialog != null) {
                    progressDialog.show();
                }
            }
        } catch (Exception ex) {
        }
        String passkey = session.getLoginData().getPasskey();
        String userId = session.getLoginData().getUserId();
        userSalaryType = session.get_user_type();

        String id = ordering;
        String salaryStatus = salaryStatusId;

        HashMap<String, String> params = new HashMap<>();
        params.put("pass_key", passkey);
        params.put("user_id", userId);
        params.put("id", id);
        JSONObject jsonObject = ImageCaptureUtils.putTwoAndCreate(params, "salary_status_id", salaryStatus, "user_salary_type", userSalaryType).toJson(params);

        String url = Constant.BASE_URL + "creditsalary/nextDocuments";

        boolean flag_job = true;

        ApiRequestCallback apiCallback2 = new ApiRequestCallback() {
            @Override
            public void getJsonResponse(JSONObject jsonObject) {
                if (!isDestroyed()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
                if (jsonObject != null) {
                    try {


                        JSONObject jsonObject1 = new JSONObject(jsonObject.toString());
                        JSONObject rawsObject = jsonObject1.optJSONObject("raws");

                        JSONObject dataObject = rawsObject.optJSONObject("data");

                        JSONObject nextDocObject = dataObject.optJSONObject("next");

                        if (nextDocObject.has("docuement_status")) {
                            documentStatus = nextDocObject.optString("docuement_status");
                        }

                        // Three outcomes. Status "A" opens the approved screen, marked come_from
                        // "next". A reply with a doccument_id opens this same activity for that
                        // document. Anything else returns to the upload list. Each outcome
                        // finishes this instance, so only one copy of the screen stays on the back
                        // stack.
                        if ("A".equalsIgnoreCase(documentStatus)) {
                            Intent mainIntent = new Intent(SpecificJobInformationDocumentActivity.this, DocumentsApprovedActivity.class);
                            mainIntent.putExtra("name", nextDocObject.optString("document_name"));
                            mainIntent.putExtra("salary_status_id", salaryStatusId);
                            mainIntent.putExtra("come_from", "next");
                            startActivity(mainIntent);
                            finish();
                        } else if (nextDocObject.has("doccument_id")) {
                            // Every extra that onCreate reads is copied from the next document
                            // except reDriect_status. By the check in onCreate, the new instance's
                            // redirectStatus will therefore be null.
                            Intent mainIntent = new Intent(SpecificJobInformationDocumentActivity.this, SpecificJobInformationDocumentActivity.class);
                            mainIntent.putExtra("id", nextDocObject.optString("doccument_id"));
                            mainIntent.putExtra("status", nextDocObject.optString("docuement_status"));
                            mainIntent.putExtra("name", nextDocObject.optString("document_name"));
                            mainIntent.putExtra("doc_msg", nextDocObject.optString("doc_msg"));
                            mainIntent.putExtra("comments", nextDocObject.optString("added_comments"));
                            mainIntent.putExtra("ordering", nextDocObject.optString("ordering"));
                            mainIntent.putExtra("priority_level", nextDocObject.optString("priority_level"));
                            mainIntent.putExtra("salary_status_id", salaryStatusId);

                            mainIntent.putExtra("user_salary_type", userSalaryType);

                            startActivity(mainIntent);
                            finish();
                        } else {
                            Intent mainIntent = new Intent(SpecificJobInformationDocumentActivity.this, UploadJobinfromationActivity.class);
                            mainIntent.putExtra("salary_status_id", salaryStatusId);
                            startActivity(mainIntent);
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getErrorStatus(int errorCode, String responseString) {

                if (!isDestroyed()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }

                JSONObject rootObject = null;
                JSONObject rawObject = null;
                try {
                    rootObject = new JSONObject(responseString);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                try {
                    rawObject = rootObject.getJSONObject("raws").getJSONObject("status");
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                if (rawObject != null && rawObject.has("error_message")) {
                    String errorMessage = "";
                    try {
                        if (!rawObject.get("error_message").equals("") && rawObject.get("error_message") != null && !rawObject.get("error_message").equals(null)) {
                            errorMessage = rawObject.get("error_message").toString();
                        }
                    } catch (Exception ex) {
                    }
                    new ErrorPopupHelper().showErrorWithTitle(SpecificJobInformationDocumentActivity.this, errorMessage, "Oops!", false);
                }
            }

            @Override
            public void isNetWorkAvailable(boolean isOnline) {
                if (!isOnline) {
                    if (!isDestroyed()) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                    AppController.getInstance().cancelAllRequests();
                }
            }
        };
        TimeZone.getDefault().getID();
        ApiRequest apiRequest = new ApiRequest(this, url, apiCallback2, params, flag_job, jsonObject);
    }

    /**
     * Uploads uploadFile for this document. Before the reply arrives, it adds a placeholder row to
     * the shared list so the file appears at once. The upload button and Next are disabled first,
     * so neither can start another action during this call.
     */
    public final void uploadSupportingDocument(final Context context, final String role) {

        fab.setEnabled(false);
        nextText.setEnabled(false);

        //Set Parameters
        String passkey = session.getLoginData().getPasskey();
        String userId = session.getLoginData().getUserId();
        String filePath = this.filePath;
        // These parameters travel with the file through the file-taking ApiRequest constructor at
        // the end of this method.
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("pass_key", passkey);
        params.put("fk_user_job_docuemnt_id", documentId);
        params.put("salary_status_id", salaryStatusId);
        params.put("user_salary_type", session.get_user_type());
        params.put("upload_file_name", uploadFileName);
        //Set Parameters-Ends

        String url = Constant.BASE_URL + "creditsalary/uploadSupportingDoccuments";

        JsonRequestBuilder requestBuilder = new JsonRequestBuilder();
        JSONObject jsonObject = requestBuilder.toJson(params);

        String filename = "";

        // The name is the text after the last slash. For example, "/data/cache/slip.jpg" gives
        // "slip.jpg". With no slash, lastIndexOf returns -1, so substring starts at 0 and the
        // whole path is kept.
        if (filePath != null && !filePath.equals("")) {
            filename = filePath.substring(filePath.lastIndexOf("/") + 1);
            File f = new File(filePath);
        }
        // Both branches append the same placeholder row. The empty-list branch also reveals the
        // list and hides the no-data text, which the fetch callback had swapped. When
        // uploadFileName is non-empty, the row's name is built from filename and uploadSuffix.
        if (documentsResponse != null && documentsResponse.getRaws().getData().getDataset().size() > 0) {
            DocumentItem documentItem = new DocumentItem();
            documentItem.setFileName(!"".equalsIgnoreCase(uploadFileName) ? app.analytics2.CommonUtils.builderOf(filename, "").append(uploadSuffix).toString() : filename);
            documentItem.setFile_size("20000");
            documentsResponse.getRaws().getData().getDataset().add(documentItem);
            adapter.notifyDataSetChanged();
        } else {
            noDataText.setVisibility(View.GONE);
            fileRecyclerView.setVisibility(View.VISIBLE);
            DocumentItem documentItem = new DocumentItem();
            documentItem.setFileName(!"".equalsIgnoreCase(uploadFileName) ? app.analytics2.CommonUtils.builderOf(filename, "").append(uploadSuffix).toString() : filename);
            documentItem.setFile_size("20000");
            documentsResponse.getRaws().getData().getDataset().add(documentItem);
            adapter.notifyDataSetChanged();
        }

        ApiRequestCallback apiCallback2 = new ApiRequestCallback() {
            @Override
            public void getJsonResponse(JSONObject jsonObject) {

                try {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                String successMessage = "";
                JSONObject rootObject = null;
                try {
                    rootObject = new JSONObject(jsonObject.toString());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                try {
                    rootObject = rootObject.getJSONObject("raws");
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                if (rootObject != null && rootObject.has("success_message")) {

                    try {
                        if (!rootObject.get("success_message").equals("") && rootObject.get("success_message") != null && !rootObject.get("success_message").equals(null)) {
                            successMessage = rootObject.get("success_message").toString();
                        }
                    } catch (Exception ex) {
                    }

                    mainHandler.post(new DispatchTask(SpecificJobInformationDocumentActivity.this, successMessage, 11));

                    // From Android 11 (API 30) on, any file in the cache dir whose name equals
                    // uploadFile's name is deleted. Names are compared exactly, so a cached file
                    // under any other name is left.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        File file = SpecificJobInformationDocumentActivity.this.getCacheDir();
                        File[] fileArray = file.listFiles();
                        if (fileArray != null) {
                            for (File f : fileArray) {
                                if (f.getName().equals(uploadFile.getName())) {
                                    boolean isDelete = f.delete();
                                    // Logs the delete result directly followed by the name, for
                                    // example "trueslip.jpg".
                                    Log.e(logTag, isDelete + uploadFile.getName());
                                }
                            }
                        }
                    }

                }
            }

            @Override
            public void getErrorStatus(int errorCode, String responseString) {

                try {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                } catch (Exception ex) {
                }

                mainHandler.post(new app.kyc6.TaskRunnable(SpecificJobInformationDocumentActivity.this, 1));

                if (errorCode == 403) {
                    //This method is used for logout user
                    new LogoutHelper().logout(SpecificJobInformationDocumentActivity.this, "Session Out please login again");
                } else if (errorCode == 999) {
                    mainHandler.post(DeferredTaskRunnable.taskZero);
                } else if (errorCode == 500) {
                    mainHandler.post(DeferredTaskRunnable.taskOne);
                } else {
                    JsonFieldReader jsonMapper = new JsonFieldReader();
                    JSONObject dataObject = null;
                    JSONObject rootObject = null;
                    try {
                        rootObject = new JSONObject(responseString);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                    try {
                        rootObject = rootObject.getJSONObject("raws");
                        if (rootObject.has("data")) {
                            dataObject = rootObject.getJSONObject("data");
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    if (rootObject != null && rootObject.has("error_message")) {
                        String errorMessage = jsonMapper.getString(rootObject, "error_message");
                        mainHandler.post(new MultiTaskRunnable(SpecificJobInformationDocumentActivity.this, errorMessage, dataObject, jsonMapper, 5));
                    }
                }
            }

            @Override
            public void isNetWorkAvailable(boolean isOnline) {
                if (!isOnline) {
                    try {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    mainHandler.post(new TaskRunnable(SpecificJobInformationDocumentActivity.this, 28));
                    AppController.getInstance().cancelAllRequests();
                }
            }
        };
        TimeZone.getDefault().getID();
        // This constructor takes the file directly, unlike the JSON-body form used by the other
        // requests. A DeleteConfirmListener for this activity is passed as its last argument.
        ApiRequest apiRequest = new ApiRequest(this, params, url, uploadFile, apiCallback2, new DeleteConfirmListener(this));
    }

    /**
     * Overrides of the lifecycle hooks that ActivityManagePermission declares. All are empty here,
     * so this activity adds no work at these points, and all setup happens in onCreate.
     */
    @Override
    public final void onSetup() {

    }

    @Override
    public final void onResumed() {

    }

    @Override
    public final void onPausing() {

    }

    @Override
    public final void onStopped() {

    }

    @Override
    public final void onTeardown() {

    }

    @Override
    public final void onStarted() {

    }

    @Override
    public final void onPostResumed() {

    }
}
