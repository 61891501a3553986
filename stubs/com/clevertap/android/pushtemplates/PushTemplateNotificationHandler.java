// Stand-in for CleverTap Push Templates' PushTemplateNotificationHandler (com.clevertap.android:
// push-templates, not served by any registry here). The app hands it to
// CleverTapAPI.setNotificationHandler. It draws no templates: a CleverTap message is shown by the
// served CleverTap SDK's own notification, and a new token goes to the SDK for its push type.
package com.clevertap.android.pushtemplates;

import android.content.Context;
import android.os.Bundle;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.interfaces.NotificationHandler;
import com.clevertap.android.sdk.pushnotification.PushConstants;

public class PushTemplateNotificationHandler implements NotificationHandler {

    /** Returns true when the message came from CleverTap and was handed on to be shown. */
    @Override
    public boolean onMessageReceived(Context applicationContext, Bundle message, String pushType) {
        if (message == null || !CleverTapAPI.getNotificationInfo(message).fromCleverTap) {
            return false;
        }
        CleverTapAPI.createNotification(applicationContext, message);
        return true;
    }

    /** Returns true when the push type is one the SDK knows and the token was passed on. */
    @Override
    public boolean onNewToken(Context applicationContext, String token, String pushType) {
        for (PushConstants.PushType type : PushConstants.PushType.values()) {
            // The push type comes as the type ("fcm") or as the enum's text (MyFirebaseMessagingService).
            if (type.getType().equals(pushType) || type.toString().equals(pushType)) {
                CleverTapAPI.tokenRefresh(applicationContext, token, type);
                return true;
            }
        }
        return false;
    }
}
