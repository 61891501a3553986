/*
 * Handles the salary credit check response for StudentCreditDifferentDegreeFragment. Errors show a
 * popup built from the body's error_message; when that text is the approval sentence, the popup is
 * a success popup instead. Success posts a TaggedRunnable with success_message to the main looper.
 * Losing the network dismisses the loading dialog and cancels requests.
 */
package app.credit;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.nordavex.app.common.AppController;

import app.dialog2.ErrorPopupHelper;
import app.net.ApiRequestCallback;
import app.inapp.messaging.TaggedRunnable;
import app.utils.LoadingDialog;
import app.utils.LogoutHelper;

import org.json.JSONObject;

public final class SalaryCheckResponseListener
  implements ApiRequestCallback {
  public final StudentCreditDifferentDegreeFragment fragment;

  public SalaryCheckResponseListener(StudentCreditDifferentDegreeFragment studentCreditDifferentDegreeFragment) {
    this.fragment = studentCreditDifferentDegreeFragment;
  }

  @Override
  public final void getErrorStatus(int errorCode, String errorBody) {
    JSONObject object;
    String message = "";
    // A 403 logs out and returns before the loading dialog is dismissed.
    if (errorCode == 403) {
      new LogoutHelper().logout(fragment.getActivity(), "Session Out please login again");
      return;
    }
    LoadingDialog loadingDialog = fragment.loadingDialog;
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
    // An unparsable body leaves object null. The next getJSONObject then throws inside its own
    // try, object stays null, and nothing is shown.
    try {
      object = new JSONObject(errorBody);
    } catch (Exception e) {
      e.printStackTrace();
      object = null;
    }
    // When "raws" is missing, object keeps the whole body and a top-level error_message is read.
    try {
      object = object.getJSONObject("raws");
    } catch (Exception e2) {
      e2.printStackTrace();
    }
    if (object != null && object.has("error_message")) {
      try {
        if (!object.get("error_message").equals("") && object.get("error_message") != null && !object.get("error_message").equals(null)) {
          message = object.get("error_message").toString();
        }
      } catch (Exception unused) {
      }
      // The error path can carry an approval. This exact sentence, compared ignoring case, gets
      // the success popup; anything else, including an empty message, gets the "Oops!" error
      // popup.
      if ("Your Salary Credit Check has been approved".equalsIgnoreCase(message)) {
        new ErrorPopupHelper().showSuccess(fragment.getActivity(), message);
      } else {
        new ErrorPopupHelper().showErrorWithTitle(fragment.getActivity(), message, "Oops!", false);
      }
    }
  }

  @Override
  public final void getJsonResponse(JSONObject jsonObject) {
    JSONObject object;
    String message = "";
    LoadingDialog loadingDialog = fragment.loadingDialog;
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
    try {
      object = new JSONObject(jsonObject.toString());
    } catch (Exception e) {
      e.printStackTrace();
      object = null;
    }
    try {
      object = object.getJSONObject("raws");
      Log.d("vdfvdf", "getJsonResponse: " + object);
    } catch (Exception e2) {
      e2.printStackTrace();
    }
    // success_message is read from raws, or from the whole body when raws is missing.
    if (object.has("success_message")) {
      try {
        if (!object.get("success_message").equals("") && object.get("success_message") != null && !object.get("success_message").equals(null)) {
          message = object.get("success_message").toString();
        }
      } catch (Exception unused) {
      }
      // Posted even when the message stays empty.
      new Handler(Looper.getMainLooper()).post(new TaggedRunnable(this, message, 8));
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
