/*
 * Sends documents to two salaried-profile upload endpoints through ApiClient multipart posts and
 * reports the outcome to an UploadCallback. uploadDocument attaches a File as an employment proof.
 * uploadPdf first reads a content Uri fully into memory and attaches the bytes, with an optional
 * password. Both add the stored user's id and hand results back on the UI thread of the activity
 * field. uploadPdf also uses that field for its content resolver, toasts and logout, so it must be
 * set before an upload starts.
 */
package app.di;

import com.nordavex.app.network.apicall.Constant;
import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.utils.LogoutHelper;

import com.nordavex.app.common.AppController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import app.kyc2.MediaResponse;

import app.net.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

import session.SessionPrefs;

public final class DocumentUploader {
    /**
     * Receives an upload's result; within this class both methods are only invoked through
     * activity.runOnUiThread, so implementations may touch views.
     */
    public interface UploadCallback {
        void onUploaded(MediaResponse.MediaData data);
        void error(String message);
    }

    /**
     * Read when a response arrives, not when the request starts, so reassigning it redirects
     * callbacks of uploads already in flight.
     */
    public Activity activity;

    public DocumentUploader(Activity activity) {
        this.activity = activity;
    }

    public final void uploadDocument(@NonNull File file, @NonNull UploadCallback callback) {
        Log.d(DocumentUploader.class.getSimpleName(), file.length() + " bytes");

        // Create the file part
        HashMap<String, File> attachment = new HashMap<>();
        attachment.put("file", file);


        // Create the parameters part
        HashMap<String, String> params = new HashMap<>();
        // getLoginData() is dereferenced directly, so a null result throws here before any request
        // is sent.
        params.put("user_id", SessionPrefs.getInstance(AppController.getInstance().getApplicationContext()).getLoginData().getUserId());
        params.put("doc_type", "employment_proof");

        // The File map goes in the second argument and the byte map is null; uploadPdf uses the
        // opposite slots for its in-memory bytes.
        ApiClient.getInstance().
                postMultipart(Constant.BASE_URL + "salaried/v1/profile/upload_documents", attachment, null, params,
                        new ApiClient.ResultListener() {
                            @Override
                            public void onSuccess(Object response) {
                                MediaResponse mediaResponse = (MediaResponse) response;
                                // A null response calls neither onUploaded nor error, so the
                                // caller hears nothing back.
                                if(mediaResponse != null){
                                    activity.runOnUiThread(() -> callback.onUploaded(mediaResponse.getData()));
                                }
                            }

                            @Override
                            public void onError(String errorMsg, int responseCode) {
                                // Every failure, whatever its response code, reaches error with
                                // the raw message; uploadPdf treats 403 and 401 separately.
                                activity.runOnUiThread(() ->callback.error(errorMsg));
                            }
                        });
    }

    public final void uploadPdf(@NonNull Uri uri, String password, @NonNull UploadCallback callback){
        HashMap<String, byte[]> attachment = new HashMap<>();
        try {
            InputStream inputStream = activity.getContentResolver().openInputStream(uri);
            byte[] fileBytes = null;
            if (inputStream != null) {
                try {
                    ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
                    // Copies in 1024-byte chunks, writing only bytesRead each time; a 2500-byte
                    // file could arrive as 1024, 1024 and 452 bytes, then -1 ends the loop.
                    byte[] bufferArr = new byte[1024]; // Buffer size
                    int bytesRead;
                    while ((bytesRead = inputStream.read(bufferArr)) != -1) {
                        byteBuffer.write(bufferArr, 0, bytesRead); // Write to ByteArrayOutputStream
                    }
                    fileBytes = byteBuffer.toByteArray(); // Get the final byte array
                } finally {
                    inputStream.close();
                }
            }
            if(fileBytes != null){
                attachment.put("file", fileBytes);
            }else{
                // A null stream, or an IOException while opening, reading or closing it, ends with
                // a toast only; the callback is not invoked, so the caller gets neither onUploaded
                // nor error.
                Toast.makeText(activity, "Unable to upload file", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(activity, "Unable to upload file", Toast.LENGTH_SHORT).show();
            return;
        }

        // Create the parameters part
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", SessionPrefs.getInstance(AppController.getInstance().getApplicationContext()).getLoginData().getUserId());
        // Only a null password is left out; an empty string is still sent as the password
        // parameter.
        if (password != null) {
            params.put("password", password);
        }

        ApiClient.getInstance().
                postMultipart(Constant.BASE_URL + "salaried/v1/profile/upload_pdf", null, attachment, params,
                        new ApiClient.ResultListener() {
                            @Override
                            public void onSuccess(Object response) {
                                MediaResponse mediaResponse = (MediaResponse) response;
                                if(mediaResponse != null){
                                    activity.runOnUiThread(() -> callback.onUploaded(mediaResponse.getData()));
                                }
                            }

                            @Override
                            public void onError(String errorMsg, int responseCode) {
                                // A 403 logs the user out through LogoutHelper and never reaches
                                // the callback.
                                if(responseCode == 403) {
                                    activity.runOnUiThread(() -> new LogoutHelper().logout(activity, "Session Out please login again"));
                                } else {
                                    // Check if errorMsg is a JSON object
                                    if (responseCode == 401 && errorMsg != null) {
                                        // A 401 body that parses as a JSON object is reported as
                                        // the fixed text "Invalid Password"; one that does not
                                        // parse falls through to the raw message below.
                                        try {
                                            JSONObject jsonObject = new JSONObject(errorMsg);
                                            activity.runOnUiThread(() -> callback.error("Invalid Password"));
                                            return;
                                        } catch (JSONException e) {
                                            // errorMsg is not a JSON object, proceed with the original error handling
                                            e.printStackTrace();
                                        }
                                    }
                                    // Reached for codes other than 403 and 401, and for 401 bodies
                                    // that are null or not JSON objects; errorMsg may be null
                                    // here.
                                    activity.runOnUiThread(() -> callback.error(errorMsg));
                                }
                            }
                        });
    }
}
