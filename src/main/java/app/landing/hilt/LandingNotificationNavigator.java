/*
 * Handles the result of the landing screen's notification request. On success it ignores the
 * payload and opens NotificationActivity for a result with request code 3, which comes back
 * through the activity's onActivityResult. Errors hide the progress view, then either log out on
 * 403 or show the server's error_message in a popup. When the network is unavailable, all pending
 * requests are cancelled.
 */
package app.landing.hilt;

import android.view.View;
import android.content.Intent;

import com.nordavex.app.common.AppController;
import com.nordavex.app.home.landing.LandingActivity;
import com.nordavex.app.notification.ui.NotificationActivity;

import app.dialog2.ErrorPopupHelper;
import app.net.ApiRequestCallback;
import app.utils.LogoutHelper;

import org.json.JSONObject;

public final class LandingNotificationNavigator implements ApiRequestCallback {
   public final LandingActivity activity;

   public LandingNotificationNavigator(LandingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void getErrorStatus(int statusCode, String body) {
      String errorMessage = "";
      this.activity.progressView.setVisibility(View.GONE);
      if (statusCode == 403) {
         (new LogoutHelper()).logout(this.activity, "Session Out please login again");
      } else {
         JSONObject raws = null;
         try {
            // Raws first holds the whole body. If the body parses but has no raws object, raws
            // keeps that top-level object, so a top-level error_message is shown. Unparseable JSON
            // leaves raws null, and no popup appears.
            raws = new JSONObject(body);
            raws = raws.getJSONObject("raws");
         } catch (Exception e) {
            e.printStackTrace();
         }

         if (raws != null && raws.has("error_message")) {
            try {
               // equals(null) is true for JSONObject.NULL
               if (!raws.get("error_message").equals("") && raws.get("error_message") != null
                     && !raws.get("error_message").equals((Object)null)) {
                  errorMessage = raws.get("error_message").toString();
               }
            } catch (Exception e) {
               // An unreadable message leaves the popup text empty.
            }
            (new ErrorPopupHelper()).showErrorWithTitle(this.activity, errorMessage, "Oops!", false);
         }
      }
   }

   @Override
   public final void getJsonResponse(JSONObject response) {
      this.activity.progressView.setVisibility(View.GONE);
      Intent intent = new Intent(this.activity, NotificationActivity.class);
      // Request code 3 identifies this launch when its result returns to the activity.
      this.activity.startActivityForResult(intent, 3);
   }

   @Override
   public final void isNetWorkAvailable(boolean available) {
      // When true, nothing happens.
      if (!available) {
         this.activity.progressView.setVisibility(View.GONE);
         AppController.getInstance().cancelAllRequests();
      }

   }
}
