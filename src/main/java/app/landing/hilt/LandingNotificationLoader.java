/*
 * Receives landing-screen network results along two paths. Through ApiRequestCallback it hides the
 * progress view, logs out on 403, shows a server error popup, and cancels requests when the
 * network is unavailable. On success on that path it parses the response into ResponseRaws, stores
 * the raws in listenerRegistry, and shows or hides the notification count layout. Through
 * Retrofit's Callback it passes the data object of a code-200 string body to the activity's
 * presenter.
 */
package app.landing.hilt;

import android.view.View;
import com.nordavex.app.common.AppController;
import com.nordavex.app.home.landing.LandingActivity;

import app.dialog2.ErrorPopupHelper;
import app.model6.ResponseRaws;
import app.net.ApiRequestCallback;
import app.utils.LogoutHelper;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the notification-count call through ApiRequestCallback, and a Retrofit call whose JSON data
 * goes to the presenter.
 */
public final class LandingNotificationLoader implements Callback, ApiRequestCallback {
   public final LandingActivity activity;

   @Override
   public void getErrorStatus(int statusCode, String body) {
      String errorMessage = "";
      this.activity.progressView.setVisibility(View.GONE);
      // A 403 ends the session instead of showing a popup.
      if (statusCode == 403) {
         (new LogoutHelper()).logout(this.activity, "Session Out please login again");
      } else {
         JSONObject status;
         try {
            // A parse failure, or a missing raws or status level, leaves status null, so no popup
            // is shown at all.
            status = (new JSONObject(body)).getJSONObject("raws").getJSONObject("status");
         } catch (Exception e) {
            e.printStackTrace();
            status = null;
         }

         // When error_message is present the popup is always shown; an empty or JSON null message
         // leaves its text empty. Example: {"raws":{"status":{"error_message":"Bad"}}} shows "Bad"
         // under the title Oops!.
         if (status != null && status.has("error_message")) {
            try {
               // equals(null) is true for JSONObject.NULL
               if (!status.get("error_message").equals("") && status.get("error_message") != null
                     && !status.get("error_message").equals((Object)null)) {
                  errorMessage = status.get("error_message").toString();
               }
            } catch (Exception e) {
               // An unreadable message leaves the popup text empty.
            }
            (new ErrorPopupHelper()).showErrorWithTitle(this.activity, errorMessage, "Oops!", false);
         }
      }

   }

   @Override
   public void getJsonResponse(JSONObject response) {
      this.activity.progressView.setVisibility(View.GONE);

      try {
         LandingActivity landingActivity = this.activity;
         // The whole response is deserialized with Gson. Raws is stored before the count is read,
         // so it stays set even if a later step throws.
         landingActivity.listenerRegistry.setRaws(landingActivity.gson.fromJson(response.toString(), ResponseRaws.class).getRaws());
         // The count is compared by its string form: "0" hides the layout, while 5 sets the text
         // "5" and shows it. A null data or count throws and leaves visibility unchanged.
         if (this.activity.listenerRegistry.getRaws().getData().getNewNotifications().toString().equals("0")) {
            this.activity.notificationLayout.setVisibility(View.GONE);
         } else {
            this.activity.notificationCountView.setText(this.activity.listenerRegistry.getRaws().getData().getNewNotifications().toString());
            this.activity.notificationLayout.setVisibility(View.VISIBLE);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public void isNetWorkAvailable(boolean available) {
      // Only the unavailable case acts; true is ignored.
      if (!available) {
         this.activity.progressView.setVisibility(View.GONE);
         AppController.getInstance().cancelAllRequests();
      }

   }

   @Override
   public void onFailure(Call call, Throwable throwable) {
      throwable.printStackTrace();
   }

   @Override
   public void onResponse(Call call, Response response) {
      // Retrofit gives a null body for unsuccessful responses, so those are ignored here.
      if (response.body() != null) {
         try {
            // The body is cast to String, so the call must deliver a String. Any other type, or
            // invalid JSON, is caught and printed.
            JSONObject result = new JSONObject((String)response.body());
            // Responses with any other code value are dropped without notice.
            if (result.getInt("code") == 200) {
               JSONObject data = result.getJSONObject("data");
               this.activity.presenter.handleResponse(data);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   public LandingNotificationLoader(LandingActivity activity) {
      this.activity = activity;
   }
}
