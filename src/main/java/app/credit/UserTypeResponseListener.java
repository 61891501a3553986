/*
 * Turns the server's reply into UI work for StudentIdCardFragment, and every callback dismisses
 * the loading dialog if present. A 403 error logs out; other errors post a DispatchRunnable with
 * the error message. Success records user type "N", then posts an ActionRunner with the stored
 * arguments and the success message. With no network, pending requests are cancelled.
 */
package app.credit;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.nordavex.app.common.AppController;

import app.dispatch.ActionRunner;
import app.clicklisteners.DispatchRunnable;
import app.net.ApiRequestCallback;
import app.utils.LoadingDialog;
import app.utils.LogoutHelper;

import org.json.JSONObject;

/**
 * Handles the profile/addNewKyc result that KycSubmitCallback starts for StudentIdCardFragment. arguments is
 * handed unchanged to the success action.
 */
public final class UserTypeResponseListener
  implements ApiRequestCallback {
  public final Bundle arguments;

  public final StudentIdCardFragment fragment;

  public UserTypeResponseListener(StudentIdCardFragment fragment, Bundle bundle) {
    this.fragment = fragment;
    this.arguments = bundle;
  }

  @Override
  public final void getErrorStatus(int errorCode, String errorBody) {
    String message = "";
    LoadingDialog loadingDialog = fragment.loadingDialog;
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
    if (errorCode == 403) {
      new LogoutHelper().logout(fragment.getActivity(), "Session Out please login again");
      return;
    }
    JSONObject object = null;
    try {
      object = new JSONObject(errorBody);
      // A missing "raws" leaves object as the whole body, so a top-level error_message is read. An
      // unparsable body leaves object null, and nothing is posted.
      object = object.getJSONObject("raws");
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (object != null && object.has("error_message")) {
      try {
        // Empty text or JSON null keeps message empty, but the runnable is still posted whenever
        // the key exists.
        if (!object.get("error_message").equals("") && object.get("error_message") != null && !object.get("error_message").equals(null)) {
          message = object.get("error_message").toString();
        }
      } catch (Exception unused) {
      }
      new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, message, 4));
    }
  }

  @Override
  public final void getJsonResponse(JSONObject jsonObject) {
    String message = "";
    LoadingDialog loadingDialog = fragment.loadingDialog;
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
    // The user type is set before the body is examined, so any success callback marks it, even one
    // without success_message.
    fragment.preferenceManager.set_user_type("N");
    JSONObject object = null;
    try {
      // Copies the body through its string form before reading raws.
      object = new JSONObject(jsonObject.toString());
      object = object.getJSONObject("raws");
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Without success_message nothing is posted, so the success action does not run.
    if (object != null && object.has("success_message")) {
      try {
        if (!object.get("success_message").equals("") && object.get("success_message") != null && !object.get("success_message").equals(null)) {
          message = object.get("success_message").toString();
        }
      } catch (Exception unused) {
      }
      new Handler(Looper.getMainLooper()).post(new ActionRunner(this, arguments, message, 7));
    }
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
