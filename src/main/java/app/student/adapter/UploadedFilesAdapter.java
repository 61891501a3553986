/*
 * Shows uploaded documents from a DocumentResponse in a RecyclerView and can open a preview of
 * one. onBindViewHolder fills each row with the file name, an icon picked from the name's
 * extension and a formatted size. It also hooks the row and its delete image to click listeners
 * that carry this adapter, the position and the codes 8 and 5. previewDocument posts the user id
 * and documentId, with the login pass key as a header. On success it starts PreviewDocuments with
 * the returned url and file type. The shared LoadingDialog is created in onCreateViewHolder, shown
 * before the request, and dismissed on a response, an error or a lost network.
 */
package app.student.adapter;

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

import adapter2.RowClickListener;
import analytics.RecyclerClickListener;
import app.analytics2.CommonUtils;
import app.dialog2.ErrorPopupHelper;
import app.net.ApiRequestCallback;
import app.net.ApiRequest;
import app.utils.LoadingDialog;
import document.model.DocumentResponse;
import app.util.ImageCaptureUtils;
import json2.Analytics;
import session.SessionPrefs;
import uploads.OtherDocumentListener;
import app.callbacks.RequestBuilder;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

public final class UploadedFilesAdapter extends RecyclerView.Adapter {

    /**
     * getItemCount and onBindViewHolder both index its dataset list, so row positions follow that
     * list's order.
     */
    public final DocumentResponse uploadedFiles;
    /**
     * Holds the most recently created holder and is overwritten on each onCreateViewHolder call.
     */
    public FileViewHolder viewHolder;
    public Activity activity;
    /**
     * The document to preview; it has to be set before previewDocument, which sends it as
     * doccuments_id.
     */
    public String documentId = "";
    public SessionPrefs sessionManager;
    /**
     * Stays null until the first row view is created, which is why every show and dismiss checks
     * it first.
     */
    public LoadingDialog progressDialog;

    public OtherDocumentListener otherListener;
    public final RequestBuilder requestBuilder;

  public final String category;

    public UploadedFilesAdapter(Activity activity,
                                DocumentResponse temp,
                                RequestBuilder requestBuilder,
                                OtherDocumentListener otherListener) {
        this.activity = activity;
        this.requestBuilder = requestBuilder;
        this.uploadedFiles = temp;
        this.category = null;
        this.otherListener = otherListener;
    }

    /**
     * Reads the pass key and user id from the stored login, so a logged-in session is a
     * precondition. The result arrives through the callbacks below rather than as a return value.
     */
    public final void previewDocument() {
        // The dialog is not shown for a destroyed activity, and any exception from show is
        // swallowed so that the request is still sent.
        try {
            if (!activity.isDestroyed()) {
                if (progressDialog != null) {
                    progressDialog.show();
                }
            }
        } catch (Exception e) {
        }
        HashMap<String, String> headerParameters = new HashMap<>();
        sessionManager = SessionPrefs.getInstance(activity);
        headerParameters.put("pass_key", sessionManager.getLoginData().getPasskey());
        String userId = sessionManager.getLoginData().getUserId();
        final JSONObject bodyParameters = ImageCaptureUtils.putTwoAndCreate(headerParameters, "user_id", userId, "doccuments_id", documentId).toJson(headerParameters);
        String url = Constant.BASE_URL + "/creditsalary/previewUploadedEducationDoccuments";
        TimeZone.getDefault().getID();
        new ApiRequest(activity,
                url,
                new ApiRequestCallback() {
                    @Override
                    public void getJsonResponse(final JSONObject response) {
                        // The dialog is dismissed first, so it closes even when the parsing below
                        // fails.
                        if (!activity.isDestroyed()) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                        if (response != null) {
                            try {
                                // Both values sit under raws.data.dataset. A missing raws, data or
                                // dataset object throws and is caught below, so no preview opens.
                                String fileType = response.getJSONObject("raws")
                                        .getJSONObject("data")
                                        .getJSONObject("dataset")
                                        .optString("file_type");
                                String documentUrl = response.getJSONObject("raws")
                                        .getJSONObject("data")
                                        .getJSONObject("dataset")
                                        .optString("doccument_url");
                                Intent intent = new Intent(activity, PreviewDocuments.class);
                                intent.putExtra("url", documentUrl);
                                intent.putExtra("file_type", fileType);
                                activity.startActivity(intent);


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void getErrorStatus(int responseCode, String error) {
                        String errorMessage = "";
                        JSONObject jsonObject = null;
                        // If the body is not JSON, jsonObject stays null; the status lookup below
                        // then throws and is caught, and the popup shows an empty message.
                        try {
                            jsonObject = new JSONObject(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (!activity.isDestroyed()) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                        JSONObject jsonObject1 = null;
                        try {
                            jsonObject1 = jsonObject.getJSONObject("raws").getJSONObject("status");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // A status object that has no error_message shows no popup.
                        if (jsonObject1 != null) {
                            if (jsonObject1.has("error_message")) {
                                try {
                                    if (!jsonObject1.get("error_message").equals("") && jsonObject1.get("error_message") != null && !jsonObject1.get("error_message").equals(null))
                                        errorMessage = jsonObject1.get("error_message").toString();
                                } catch (Exception e) {
                                }
                                new ErrorPopupHelper().showErrorWithTitle(activity, errorMessage, "Oops!", false);
                            }
                        }
                        else new ErrorPopupHelper().showErrorWithTitle(activity, errorMessage, "Oops!", false);
                    }

                    @Override
                    public void isNetWorkAvailable(boolean netWorkState) {
                        // Only a lost network is handled here: the dialog is closed and
                        // AppController cancels all its requests.
                        if (!netWorkState) {
                            if (!activity.isDestroyed()) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            }
                            AppController.getInstance().cancelAllRequests();
                        }
                    }
                },
                headerParameters,
                true,
                bodyParameters);
    }

    /**
     * Binds the row at position, casting the holder to FileViewHolder, the only type
     * onCreateViewHolder creates. getFile_size must hold a whole number, because Long.parseLong
     * throws on anything else.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((FileViewHolder) holder).fileNameView.setText(uploadedFiles.getRaws().getData().getDataset().get(position).getFileName());
        ((FileViewHolder) holder).fileSizeView.setText("210kb");
        ((FileViewHolder) holder).rowLayout.setOnClickListener(new RowClickListener(this,position,8));

        // The icon is chosen by substring, not by suffix, and in this order: .jpg or .jpeg, then
        // .pdf, then .png, else the doc icon. For example, report.pdf.png gets the pdf icon
        // because .pdf is tested first.
        if (uploadedFiles.getRaws().getData().getDataset().get(position).getFileName().contains(".jpg") || uploadedFiles.getRaws().getData().getDataset().get(position).getFileName().contains(".jpeg")) {
            ((FileViewHolder) holder).fileTypeImage.setImageResource(R.drawable.ic_img_cs_offer_letter_jpg);
        } else if (uploadedFiles.getRaws().getData().getDataset().get(position).getFileName().contains(".pdf")) {
            ((FileViewHolder) holder).fileTypeImage.setImageResource(R.drawable.ic_img_cs_offer_letter_pdf);
        } else if (uploadedFiles.getRaws().getData().getDataset().get(position).getFileName().contains(".png")) {
            ((FileViewHolder) holder).fileTypeImage.setImageResource(R.drawable.ic_png);
        } else {
            ((FileViewHolder) holder).fileTypeImage.setImageResource(R.drawable.ic_doc);
        }

        ((FileViewHolder) holder).fileSizeView.setText(calculateFileSize(Long.parseLong(uploadedFiles.getRaws().getData().getDataset().get(position).getFile_size())));
        if (uploadedFiles.getRaws().getData().getDataset().get(position).getId() != null) {
            if ("p".equalsIgnoreCase(category) || "r".equalsIgnoreCase(category)) {
                ((FileViewHolder) holder).deleteImage.setVisibility(View.VISIBLE);
            } else {
                ((FileViewHolder) holder).deleteImage.setVisibility(View.VISIBLE);
            }
        } else {
            ((FileViewHolder) holder).deleteImage.setVisibility(View.VISIBLE);
        }
        ((FileViewHolder) holder).deleteImage.setOnClickListener(new RecyclerClickListener(this,position,5));

    }

    /**
     * Takes the unit from the base-1024 logarithm of size, divides by that power and prints at
     * most one decimal with grouping. For 1536, log10(1536)/log10(1024) is about 1.06, so
     * digitGroups is 1, and 1536/1024 = 1.5 gives "1.5 KB". For 1023, digitGroups is 0 and the
     * result is "1,023 B".
     */
    private String calculateFileSize(long size) {
        // Zero and negative sizes return "0" before the logarithm, which has no finite value for
        // them.
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * Runs once per row view the RecyclerView creates, not once per bind, so the tracking call and
     * the dialog check happen that often.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = CommonUtils.inflateLayout(parent, R.layout.custom_uploaded_file_row, parent, false);
        viewHolder = new FileViewHolder(v);
        // The dialog is created with the first row view and then reused, so previewDocument
        // dismisses the one it showed.
        if (progressDialog == null)
        progressDialog = new LoadingDialog(activity);
        new Analytics().track();
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Matches the dataset size that onBindViewHolder indexes, so positions 0 to size-1 are
        // valid.
        return uploadedFiles.getRaws().getData().getDataset().size();
    }

    /**
     * Looks up the row's five views once at creation, so binding never searches the layout again.
     */
    public final class FileViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout rowLayout;
        public TextView fileNameView, fileSizeView;
        public ImageView fileTypeImage, deleteImage;

        public FileViewHolder(final View itemView) {
            super(itemView);
            rowLayout = itemView.findViewById(R.id.rl_viewcell);
            fileNameView = (TextView) itemView.findViewById(R.id.file_name);
            fileSizeView = (TextView) itemView.findViewById(R.id.file_size);
            fileTypeImage = (ImageView) itemView.findViewById(R.id.file_type_img);
            deleteImage = (ImageView) itemView.findViewById(R.id.delete_img);
        }
    }
}
