/*
 * Shows the files uploaded for one document type in a RecyclerView and fetches a preview of a
 * chosen file. Each bind sets the file name, a type icon picked from the name's extension, a size
 * in 1024-based units, and a delete icon shown only for certain user and document types. Row taps
 * go to an ItemEventListener with code 4, and delete taps go to the RequestBuilder's delete
 * dialog. loadPreviewDocument posts the session pass key, the user id and docId to the preview
 * endpoint, then opens PreviewDocuments with the returned url and file type, with a shared
 * LoadingDialog covering the request.
 */
package app.salaried.profile;

import analytics.ItemEventListener;
import app.analytics2.CommonUtils;
import app.callbacks.RequestBuilder;
import app.dialog2.ErrorPopupHelper;
import document.model.DocumentResponse;
import app.net.ApiRequestCallback;
import app.net.ApiRequest;
import session.SessionPrefs;
import json2.Analytics;
import app.util.AppUtils;
import app.util.ImageCaptureUtils;
import app.utils.LoadingDialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;
import com.nordavex.app.common.AppController;
import com.nordavex.app.network.apicall.Constant;
import com.nordavex.app.student.activity.PreviewDocuments;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

public final class UploadedFilesAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * Set to the holder created last in onCreateViewHolder, not to the row being bound.
     */
    public UploadedFileViewHolder currentHolder;
    public SessionPrefs loginSession;
    /**
     * Created with the first holder, and preview calls skip show and dismiss while it is still
     * null.
     */
    public LoadingDialog loader;
    public final RequestBuilder dataHolder;
    public final DocumentResponse uploadedData;
    public final String userType;
    /**
     * docId starts empty and is read only by loadPreviewDocument, so the caller must set it to the
     * chosen file's id before that call.
     */
    public String documentType, docId = "";

    public UploadedFilesAdapter(
            Activity activity,
            final DocumentResponse uploadedData,
            RequestBuilder dataHolder,
            String userType,
            String documentType
    ) {
        this.activity = activity;
        this.dataHolder = dataHolder;
        this.uploadedData = uploadedData;
        this.userType = userType;
        this.documentType = documentType;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((UploadedFileViewHolder) holder).fileNameView.setText(uploadedData.getRaws().getData().getDataset().get(position).getFileName());
        ((UploadedFileViewHolder) holder).fileSizeView.setText("210kb");
        ((UploadedFileViewHolder) holder).rootLayout.setOnClickListener(new ItemEventListener(this, position, 4));

        // Extensions are matched anywhere in the name and in this order, so "scan.jpg.pdf" gets
        // the JPG icon. Names without a known extension get the generic document icon.
        if (uploadedData.getRaws().getData().getDataset().get(position).getFileName().contains(".jpg") || uploadedData.getRaws().getData().getDataset().get(position).getFileName().contains(".jpeg")) {
            ((UploadedFileViewHolder) holder).fileTypeImage.setImageResource(R.drawable.ic_img_cs_offer_letter_jpg);
        } else if (uploadedData.getRaws().getData().getDataset().get(position).getFileName().contains(".pdf")) {
            ((UploadedFileViewHolder) holder).fileTypeImage.setImageResource(R.drawable.ic_img_cs_offer_letter_pdf);
        } else if (uploadedData.getRaws().getData().getDataset().get(position).getFileName().contains(".png")) {
            ((UploadedFileViewHolder) holder).fileTypeImage.setImageResource(R.drawable.ic_png);
        } else {
            ((UploadedFileViewHolder) holder).fileTypeImage.setImageResource(R.drawable.ic_doc);
        }

        // human-readable size with 1024-based units
        long fileSize = Long.parseLong(uploadedData.getRaws().getData().getDataset().get(position).getFile_size());
        // Long.parseLong above throws on any non-numeric file_size. Example: 1536 bytes gives
        // log10(1536)/log10(1024) ≈ 1.06, truncated to 1 group, and 1536/1024 = 1.5 prints as "1.5
        // KB". 500 bytes gives 0 groups and "500 B".
        String readableSize;
        // Zero or negative sizes skip the logarithm, which is undefined there, and show a bare "0"
        // with no unit.
        if (fileSize <= 0) {
            readableSize = "0";
        } else {
            String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
            int digitGroups = (int) (Math.log10(fileSize) / Math.log10(1024));
            // The pattern keeps at most one decimal and groups thousands. For example, 1,048,575
            // bytes is 1 group and 1023.999 KB, which rounds and prints as "1,024 KB".
            readableSize = new DecimalFormat("#,##0.#").format(fileSize / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
        }
        ((UploadedFileViewHolder) holder).fileSizeView.setText(readableSize);

        // The delete icon shows only when the entry has an id and the user type is p or r (any
        // case), unless the document type is "Offer Letter" with is_previous equal to "1". For
        // example, a type p user sees no delete icon on a previous offer letter.
        if(uploadedData.getRaws().getData().getDataset().get(position).getId()!=null ) {
            if ("p".equalsIgnoreCase(userType)||"r".equalsIgnoreCase(userType)) {
                if ("Offer Letter".equalsIgnoreCase(documentType) && "1".equalsIgnoreCase(uploadedData.getRaws().getData().getIs_previous()) ) {
                    ((UploadedFileViewHolder) holder).deleteImage.setVisibility(View.GONE);
                } else {
                    ((UploadedFileViewHolder) holder).deleteImage.setVisibility(View.VISIBLE);
                }
            } else {
                ((UploadedFileViewHolder) holder).deleteImage.setVisibility(View.GONE);
            }

        }else{
            ((UploadedFileViewHolder) holder).deleteImage.setVisibility(View.GONE);
        }
        ((UploadedFileViewHolder) holder).deleteImage.setOnClickListener(v -> dataHolder.showDeleteDialog(position));

    }

    /**
     * The loader is shown only while the activity is alive, and any exception from showing it is
     * ignored so the request still goes out.
     */
    public void loadPreviewDocument() {
        try {
            if (!activity.isDestroyed() && loader != null)
                loader.show();
        } catch (Exception e) {
        }

        HashMap<String, String> params = new HashMap<>();
        // The session supplies pass_key and user_id. pass_key goes straight into params, and
        // user_id and docId are passed with params to ImageCaptureUtils.putTwoAndCreate to form
        // the JSON body.
        loginSession = SessionPrefs.getInstance(activity);
        String pass_key = loginSession.getLoginData().getPasskey();
        String userid = loginSession.getLoginData().getUserId();
        String documentId = docId;

        params.put("pass_key", pass_key);
        JSONObject jObj = ImageCaptureUtils.putTwoAndCreate(params, "user_id", userid, "id", documentId)
                .toJson(params);

        String url = AppUtils.appendTwoStrings(new StringBuilder(), Constant.BASE_URL, "creditsalary/previewUploadedDoccuments");
        final ApiRequestCallback apiCallBack = new ApiRequestCallback() {
            @Override
            public void getJsonResponse(JSONObject jsonObject) {
                // Dismissal is skipped once the activity is destroyed, and a null response stops
                // here with nothing opened.
                if (!activity.isDestroyed() && loader != null)
                    loader.dismiss();
                if (jsonObject != null) {
                    try {
                        // The path raws.data.dataset must exist as objects, because getJSONObject
                        // throws otherwise and the catch below only prints the error, so no
                        // preview opens.
                        JSONObject raws = jsonObject.getJSONObject("raws");
                        JSONObject dataObject = raws.getJSONObject("data");
                        JSONObject dataset = dataObject.getJSONObject("dataset");

                        // optString yields an empty string for a missing key, so the preview still
                        // starts, just with empty extras.
                        String fileType = dataset.optString("file_type");
                        String documentUrl = dataset.optString("doccument_url");
                        Intent filePreIntent = new Intent(activity, PreviewDocuments.class);
                        filePreIntent.putExtra("url", documentUrl);
                        filePreIntent.putExtra("file_type", fileType);
                        activity.startActivity(filePreIntent);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getErrorStatus(int errorCode, String errorMessage) {
                if (!activity.isDestroyed() && loader != null)
                    loader.dismiss();

                JSONObject errorObj = null;
                JSONObject raws = null;
                JSONObject status = null;
                String error_message = "";
                try {
                    // A non-JSON body leaves errorObj null. The next lookup then throws, status
                    // stays null, and the popup is shown with an empty message.
                    errorObj = new JSONObject(errorMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                try {
                    raws = errorObj.getJSONObject("raws");
                    status = raws.getJSONObject("status");


                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The popup appears when status is missing or carries error_message. A missing
                // status, or a JSON null or empty value, produces an empty message.
                if(status==null || status.has("error_message")) {
                    try {
                        if (status != null)
                        error_message = status.get("error_message").equals("") || status.get("error_message") == null
                                || status.get("error_message").equals(null) ? "" : status.get("error_message").toString();
                    } catch (Exception e) {
                    }
                    new ErrorPopupHelper().showErrorWithTitle(activity, error_message, "Oops!", false);
                }
            }

            @Override
            public void isNetWorkAvailable(boolean status) {
                // Only a false report acts, by closing the loader and calling AppController's
                // cancelAllRequests.
                if (!status) {
                    if (!activity.isDestroyed() && loader != null)
                        loader.dismiss();
                    AppController.getInstance().cancelAllRequests();
                }
            }
        };

        TimeZone.getDefault().getID();
        new ApiRequest(activity,
                url,
                apiCallBack, params, true, jObj);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateLayout(parent, R.layout.custom_uploaded_file_row, parent, false);
        // Each new holder replaces currentHolder, and Analytics().track() runs once per holder
        // created, not once per bind.
        currentHolder = new UploadedFileViewHolder(view);
        // The loader is created once, with the first holder, and then reused.
        if (loader == null)
            loader = new LoadingDialog(activity);
        new Analytics().track();
        return currentHolder;
    }


    @Override
    public int getItemCount() {
        // Assumes raws, data and dataset are all non-null, since there is no empty fallback here.
        return uploadedData.getRaws().getData().getDataset().size();
    }

    /**
     * Inner, non-static holder, so every instance keeps a reference to its adapter. View lookups
     * happen once per inflated row.
     */
    public final class UploadedFileViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout rootLayout;
        public TextView fileNameView;
        public TextView fileSizeView;
        public ImageView fileTypeImage, deleteImage;

        public UploadedFileViewHolder(View view) {
            super(view);
            rootLayout = view.findViewById(R.id.rl_viewcell);
            fileNameView = view.findViewById(R.id.file_name);
            fileSizeView = view.findViewById(R.id.file_size);
            fileTypeImage = view.findViewById(R.id.file_type_img);
            deleteImage = view.findViewById(R.id.delete_img);

        }
    }
}
