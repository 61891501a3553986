/*
 * Request callback for NotificationClickCancelWorker that ignores successful responses. On error
 * it sends the user to SplashActivity when flag is "1", and it cancels pending requests once the
 * network is gone.
 */
package app.notification3;

import android.content.Intent;

import com.nordavex.app.common.AppController;
import com.nordavex.app.loginandregistration.presentation.ui.activities.SplashActivity;
import com.nordavex.app.notification.firebasePushNotification.NotificationClickCancelWorker;

import app.net.ApiRequestCallback;

import org.json.JSONObject;

public final class WorkerRedirectCallback implements ApiRequestCallback {
    public final NotificationClickCancelWorker worker;
    public final String flag;

    @Override
    public void getJsonResponse(JSONObject response) {

    }

    @Override
    public void getErrorStatus(int statusCode, String msg) {

        // NEW_TASK is required to start an activity from outside an Activity; CLEAR_TASK with it
        // replaces the whole existing task with a fresh splash screen.
        if ("1".equalsIgnoreCase(flag)) {
            Intent intent = new Intent(worker.getApplicationContext(), SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            worker.context.startActivity(intent);
        }

    }

    @Override
    public void isNetWorkAvailable(boolean isConnected) {

        // Only a lost connection acts; a connected report does nothing.
        if (!isConnected) {
            AppController.getInstance().cancelAllRequests();
        }

    }

    public WorkerRedirectCallback(NotificationClickCancelWorker worker, String flag) {
        this.worker = worker;
        this.flag = flag;
    }

}
