/*
 * Turns an incoming intent into a one-time WorkManager job. It copies the type and unique_id
 * extras into Data under the keys NotificationClickCancelWorker reads, builds a OneTimeWorkRequest
 * for that worker, and enqueues it on the already initialized WorkManager. IntentService runs
 * onHandleIntent on a background thread, one intent at a time.
 */
package com.nordavex.app.notification.firebasePushNotification;

import android.app.IntentService;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.work.Data;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

public class NotificationDismissedService extends IntentService {

    public static final String CLASS_NAME = NotificationDismissedService.class.getName();

    public NotificationDismissedService() {
        super(CLASS_NAME);
        Log.d("service", "Start");
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        // The intent must carry extras, because getExtras() returns null when it has none.
        int notificationId = intent.getExtras().getInt("notificationId");
        String type = intent.getExtras().getString("type");
        String unique_id = intent.getExtras().getString("unique_id");
        Map<String, Object> map = new HashMap<>();
        // The keys "" and "0" must stay identical in the worker, or its fields read null.
        map.put("", type);
        map.put("0", unique_id);
        Data data = new Data(map);
        // Serializing throws IllegalStateException when the data exceeds WorkManager's size limit.
        // Oversized extras therefore fail here, and the bytes themselves are discarded.
        Data.toByteArrayInternal(data);
        WorkRequest.Builder<?, ?> builder = new OneTimeWorkRequest.Builder(NotificationClickCancelWorker.class);
        builder.setInputData(data);
        // build() is declared on the generic builder, hence the cast.
        OneTimeWorkRequest dismissWork = (OneTimeWorkRequest) builder.build();
        // look up the already initialized WorkManager instance
        WorkManagerImpl workManager = WorkManagerImpl.getInstance();
        if (workManager == null) {
            throw new IllegalStateException("WorkManager is not initialized properly.  The most likely cause is that you disabled WorkManagerInitializer in your manifest but forgot to call WorkManager#initialize in your Application#onCreate or a ContentProvider.");
        }
        workManager.enqueue(Collections.singletonList(dismissWork));
    }



    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service works only through started intents.
        return null;
    }
}
