/*
 * A WorkManager job that reports a notification's type and unique id to the
 * clickDismissPushNotification endpoint, and for type "1" restarts the app at the splash screen.
 * The constructor reads both values from the input data, and doWork sends them as a JSON body
 * through ApiRequest. The request's callback is a WorkerRedirectCallback built from this worker
 * and the type.
 */
package com.nordavex.app.notification.firebasePushNotification;

import app.util.AppUtils;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.notification3.WorkerRedirectCallback;

import com.nordavex.app.loginandregistration.presentation.ui.activities.SplashActivity;
import com.nordavex.app.network.apicall.Constant;

import app.net.ApiRequest;
import app.net.JsonRequestBuilder;

import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

public class NotificationClickCancelWorker extends Worker {
    public String notificationType, uniqueId;

    public final Context context;

    public NotificationClickCancelWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        // These keys must match the ones NotificationDismissedService writes; a missing key
        // yields null.
        notificationType = getInputData().getString("");
        uniqueId = getInputData().getString("0");
    }

    @NonNull
    @Override
    public final Result doWork() {
        // The report goes out for every type before the relaunch check, including null when an
        // input key was missing.
        apiCallDismiss(notificationType, uniqueId);
        if ("1".equalsIgnoreCase(notificationType)) {
            // relaunch the app from the splash screen
            Context context = getApplicationContext();
            Intent intent = new Intent(context, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                    | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // FLAG_ACTIVITY_NEW_TASK is required to start an activity outside an activity context.
            // Combined with CLEAR_TASK, it replaces any existing task so the splash screen becomes
            // its only activity.
            this.context.startActivity(intent);
        }
        // doWork never inspects the request's outcome, so the work is always marked successful.
        return Result.success();
    }

    private void apiCallDismiss(String type, String uniqueId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("unique_id", uniqueId);

        JSONObject requestBody = new JsonRequestBuilder().toJson(params);
        // The URL is the base in Constant.e followed by the relative endpoint path.
        String url = AppUtils.appendTwoStrings(new StringBuilder(), Constant.e, "settings/clickDismissPushNotification");

        TimeZone.getDefault().getID();
        new ApiRequest(context, url,
                new WorkerRedirectCallback(NotificationClickCancelWorker.this, type), requestBody);
    }
}
