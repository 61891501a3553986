/*
 * Handles responses for StudentIdCardFragment's KYC data, and each callback dismisses the
 * fragment's loading dialog if one exists. A 403 error logs out; other errors post a
 * TaggedRunnable with the server's error message. Success parses the body into KycResponse and
 * posts ImageLoadRunnable to the main looper.
 */
package app.credit;

import android.os.Handler;
import android.os.Looper;

import com.nordavex.app.common.AppController;

import app.inapp.messaging.TaggedRunnable;
import app.kyc.model.KycResponse;
import app.net.ApiRequestCallback;
import app.utils.LoadingDialog;
import app.utils.LogoutHelper;

import java.util.Objects;

import org.json.JSONObject;

public final class ResultResponseListener
  implements ApiRequestCallback {
  public final StudentIdCardFragment fragment;

  public ResultResponseListener(StudentIdCardFragment studentIdCardFragment) {
    this.fragment = studentIdCardFragment;
  }

  @Override
  public final void getErrorStatus(int statusCode, String response) {
    String message = "";
    LoadingDialog loadingDialog = fragment.loadingDialog;
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
    if (statusCode == 403) {
      new LogoutHelper().logout(fragment.getActivity(), "Session Out please login again");
      return;
    }
    JSONObject object = null;
    try {
      // If the body has no "raws" object, the exception leaves object as the whole body, so a
      // top-level error_message is used instead. An unparsable body leaves object null.
      object = new JSONObject(response);
      object = object.getJSONObject("raws");
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (object != null && object.has("error_message")) {
      try {
        // An empty string or JSON null leaves message empty, yet the runnable is still posted
        // whenever the key exists.
        if (!object.get("error_message").equals("") && object.get("error_message") != null && !object.get("error_message").equals(null)) {
          message = object.get("error_message").toString();
        }
      } catch (Exception unused) {
      }
      new Handler(Looper.getMainLooper()).post(new TaggedRunnable(this, message, 5));
    }
  }

  @Override
  public final void getJsonResponse(JSONObject jsonObject) {
    LoadingDialog loadingDialog = fragment.loadingDialog;
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
    // The parsed response is stored on the fragment before the image runnable reads it.
    fragment.kycResponse = fragment.sessionHelper.fromJson(jsonObject.toString(), KycResponse.class);
    StudentIdCardFragment studentIdCardFragment = fragment;
    KycResponse kycResponse = studentIdCardFragment.kycResponse;
    Objects.requireNonNull(studentIdCardFragment);
    // Posting defers the image work to the main thread.
    new Handler(Looper.getMainLooper()).post(new ImageLoadRunnable(studentIdCardFragment, kycResponse));
  }

  @Override
  public final void isNetWorkAvailable(boolean available) {
    if (!available) {
      LoadingDialog loadingDialog = fragment.loadingDialog;
      if (loadingDialog != null) {
        loadingDialog.dismiss();
      }
      AppController.getInstance().cancelAllRequests();
    }
  }
}
