/*
 * Builds and posts push notifications. showPictureNotification is the entry point: it wraps the
 * given Intent in a tap PendingIntent and tries to download and decode the image URL. On success
 * it posts a big-picture notification; otherwise it hands off to showTextNotification with the
 * same PendingIntent and sound. Both paths recreate the default channel on Android 8 and later,
 * and each takes its notification id from its own wrap-around counter in static fields of
 * AttributeUtils. isAppInBackground is a standalone check on running processes.
 */
package app.notification3;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.core.app.NotificationCompat;

import com.nordavex.app.R;

import app.landing.AttributeUtils;
import androidx.core.content.ContextCompat;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

public final class NotificationHelper {
    /**
     * Source of resources, system services and the tap PendingIntent for every notification built
     * here.
     */
    public final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    /**
     * Starts from true and flips to false only when a foreground-importance process lists this
     * app's package, so a null or empty process list reports background.
     */
    public static boolean isAppInBackground(Context context) {
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        if (runningProcesses != null && runningProcesses.size() > 0) {
            for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    // A process can host several packages, so each name in pkgList is compared
                    // with this package name.
                    for (String activeProcess : processInfo.pkgList) {
                        if (activeProcess.equals(context.getPackageName())) {
                            isInBackground = false;
                        }
                    }
                }
            }
        }
        return isInBackground;
    }

    public final void showPictureNotification(String title, String message, Intent intent, String strImageUrl) {

        // A null or empty message posts nothing at all, on either path.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        String unique_id = "";
        String push_type = "";
        // A missing extras bundle makes getExtras() return null and throws here. The exception is
        // only logged, both values stay empty, and posting continues.
        try {
            unique_id = intent.getExtras().getString("unique_id");
            push_type = intent.getExtras().getString("push_type");

        } catch (Exception e) {
            e.printStackTrace();
        }
        // SINGLE_TOP with CLEAR_TOP reuses an existing instance of the target activity and drops
        // the activities above it, instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier PendingIntent for an equal
        // intent, so the newest extras are delivered; FLAG_IMMUTABLE stops the system from
        // altering it.
        final PendingIntent resultIntent = PendingIntent.getActivity(context, 0,
                intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        if (!TextUtils.isEmpty(strImageUrl)) {
            // The picture path needs more than four characters and a WEB_URL match; for example,
            // "a.co" has length 4 and goes straight to the text notification.
            if (strImageUrl.length() > 4 && Patterns.WEB_URL.matcher(strImageUrl).matches()) {
                Bitmap bitmap = null;
                HttpsURLConnection connection = null;

                // The download runs synchronously on the calling thread. Any failure, including a
                // plain http URL whose connection cannot be cast to HttpsURLConnection, is only
                // logged and leaves bitmap null.
                try {
                    URL url = new URL(strImageUrl);
                    connection = (HttpsURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    // decodeStream returns null for data it cannot decode, which also leads to the
                    // text fallback.
                    bitmap = BitmapFactory.decodeStream(input);
                    input.close();

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                if (bitmap != null) {
                    NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                    bigPictureStyle.setBigContentTitle(title);
                    // Html.fromHtml strips markup for the summary line, while the collapsed
                    // content text below uses the raw message.
                    bigPictureStyle.setSummaryText(Html.fromHtml(message).toString());
                    bigPictureStyle.bigPicture(bitmap);

                    String channelId = this.context.getString(R.string.default_notification_channel_id);
                    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this.context, channelId);
                    NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // Channels exist only from Android 8. Creating one with an existing id does
                    // not change its importance or sound, so edits here do not reach devices that
                    // already have the channel.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
                        String channelName = "Northwind Channel";
                        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                        notificationChannel.setDescription("Notifications regarding our products");
                        notificationChannel.enableLights(true);
                        notificationChannel.enableVibration(true);
                        notificationChannel.setLightColor(Color.RED);
                        notificationChannel.setSound(alarmSound, audioAttributes);

                        if (mNotificationManager != null) {
                            mNotificationManager.createNotificationChannel(notificationChannel);
                        }
                    }
                    Notification notification = mBuilder.setSmallIcon(R.drawable.ic_nordavex_small_logo).setTicker(title).setWhen(0)
                            .setAutoCancel(true)
                            .setContentTitle(title)
                            .setContentIntent(resultIntent)
                            .setSound(alarmSound)
                            .setColor(ContextCompat.getColor(context, R.color.bullet_color))
                            .setStyle(bigPictureStyle).setSmallIcon(R.drawable.ic_nordavex_small_logo)
                            .setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_nordavex_logo))
                            .setContentText(message)
                            .setPriority(Notification.PRIORITY_HIGH)
                            .setCategory(Notification.CATEGORY_MESSAGE)
                            .setDeleteIntent(null)
                            .build();
                    // Notification ids cycle through 0..101
                    if (AttributeUtils.minCapacity <= 100) {
                        // Static and shared by every helper instance, this counter serves picture
                        // notifications only: 100 becomes 101, then 101 resets to 0. Once it
                        // wraps, notify with a reused id replaces any older notification still
                        // showing under that id.
                        AttributeUtils.minCapacity++;
                    } else {
                        AttributeUtils.minCapacity = 0;
                    }
                    mNotificationManager.notify(AttributeUtils.minCapacity, notification);
                } else {
                    // The image could not be fetched or decoded.
                    showTextNotification(title, message, resultIntent, alarmSound);
                }
            } else {
                // A URL is present but too short or not a web URL.
                showTextNotification(title, message, resultIntent, alarmSound);
            }
        } else {
            // No image URL was given.
            showTextNotification(title, message, resultIntent, alarmSound);
        }
    }

    /**
     * Posts a plain text notification using the PendingIntent and sound the caller prepared; the
     * channel setup mirrors the picture path.
     */
    public final void showTextNotification(String title, String message, PendingIntent resultIntent, Uri alarmSound) {
        Notification.InboxStyle style = new Notification.InboxStyle();
        style.addLine(message);
        String channelId = this.context.getString(R.string.default_notification_channel_id);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this.context, channelId);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
            String channelName = "Northwind Channel";
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Notifications regarding our products");
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setSound(alarmSound, audioAttributes);

            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(notificationChannel);
            }
        }
        // BigTextStyle lets the full message show when the notification is expanded, where the
        // single content line would cut it off.
        Notification notification = mBuilder
                .setTicker(title).setWhen(0)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentIntent(resultIntent)
                .setSound(alarmSound)
                .setColor(ContextCompat.getColor(context, R.color.bullet_color))
                .setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_nordavex_logo))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setSmallIcon(R.drawable.ic_nordavex_small_logo)
                .setContentText(message)
                .setPriority(Notification.PRIORITY_HIGH)
                .setCategory(Notification.CATEGORY_MESSAGE)
                .setDeleteIntent(null)
                .build();
        // A counter separate from the picture path, also cycling through 0..101. Because the two
        // sequences are independent, a text and a picture notification can share an id, and the
        // later one replaces the earlier.
        if (AttributeUtils.maxCapacity <= 100) {
            AttributeUtils.maxCapacity++;
        } else {
            AttributeUtils.maxCapacity = 0;
        }
        mNotificationManager.notify(AttributeUtils.maxCapacity, notification);
    }
}
