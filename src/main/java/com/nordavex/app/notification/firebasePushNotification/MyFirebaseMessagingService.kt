/*
 * Receives Firebase Cloud Messaging pushes and sends each one down one of several paths.
 * CleverTap's handler gets the first chance, and if it takes the push, a viewed event is recorded
 * and processing stops. Otherwise a MoEngage payload is forwarded, a notification block is shown
 * directly, and an "alert" data field is decoded into JSON for handlePushData. handlePushData
 * stores the text fields in instance state, then chooses a target activity or an in-app broadcast
 * by push type and by whether the app is in the background. showNotification builds a new
 * NotificationHelper for every post.
 */
package com.nordavex.app.notification.firebasePushNotification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.notification3.InjectingMessagingService
import app.notification3.NotificationHelper
import app.utils.KeyboardUtils
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.Logger
import com.clevertap.android.sdk.pushnotification.PushConstants
import com.clevertap.android.sdk.pushnotification.PushNotificationHandler
import com.clevertap.android.sdk.pushnotification.fcm.CTFcmMessageHandler
import com.google.firebase.messaging.RemoteMessage
import com.nordavex.app.R
import com.nordavex.app.common.activity.MessagesActivity
import com.nordavex.app.friends.FriendsActivity
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.loginandregistration.presentation.ui.activities.SplashActivity
import com.nordavex.app.notification.ui.NotificationActivity
import com.nordavex.app.norravia.ui.loanlisting.LoanListingActivity
import com.nordavex.app.scholarship.ui.activity.ScholarshipApplicationActivity
import push.PushPayloadHelper
import com.moengage.pushbase.MoEPushHelper
import org.json.JSONObject

class MyFirebaseMessagingService : InjectingMessagingService() {
    private  val logTag = "MyFirebaseMessagingService"

    /**
     * These fields are overwritten at the start of every handlePushData call and read later in
     * that same call.
     */
    private var message: String = ""
    private var url: String = ""
    var pushType: String? = null
    /**
     * Always assigned before it is read, because optString does not throw and this assignment
     * comes before the getString calls that can throw.
     */
    private lateinit var subHeading : String
    private lateinit var notificationHelper: NotificationHelper
    /**
     * Must be assigned before CleverTap accepts a push, since reading a lateinit property before
     * assignment throws.
     */
    lateinit var cleverTapApi:CleverTapAPI

    private fun handlePushData(json: JSONObject) {
        Log.i(logTag, "push json: " + json.toString())
        try {
            // A missing "message", "push_type" or "sub_heading" key reads as an empty string.
            message = json.optString("message")
            pushType = json.optString("push_type")
            subHeading = json.optString("sub_heading")

            // Without a "url" key, the push has no picture.
            url = ""
            if (json.has("url")) {
                url = json.getString("url")
            }
            // getString throws JSONException when "unique_id" is absent. The catch only prints it,
            // and the fields are already assigned by then, so the routing below still runs.
            json.getString("unique_id")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // In the foreground, ADM-MSG, ADM-APV and CON-RQT only send a broadcast limited to this
        // package. The other listed types post a notification. Any type not listed in this branch,
        // including the SCR- codes, does nothing.
        if (!NotificationHelper.isAppInBackground(applicationContext)) {
            if (("ADM-MSG" == pushType)) {
                val pushNotification = Intent("Pushnotification_message")
                pushNotification.setPackage(packageName)
                this.sendBroadcast(pushNotification)
            }
            else if ("USR-LGD" == pushType) {
                showNotification(
                    resources.getString(R.string.app_name),
                    message,
                    url,
                    Intent(applicationContext, SplashActivity::class.java)
                )
            }
            else if ("ADM-APV" == pushType) {
                val pushNotification = Intent("Pushnotification_approved")
                pushNotification.setPackage(packageName)
                this.sendBroadcast(pushNotification)
            }
            else if ("TRN-CAP" == pushType) {
                showNotification(resources.getString(R.string.app_name), message, url,Intent(applicationContext, LandingActivity::class.java))
            } else if ("CON-RQT" == pushType) {
                val pushNotification = Intent("Pushnotification_friend")
                pushNotification.setPackage(packageName)
                this.sendBroadcast(pushNotification)
            } else if ("USR-MCN" == pushType) {
                showNotification(
                    resources.getString(R.string.app_name),
                    message,
                    url,
                    Intent(applicationContext, NotificationActivity::class.java)
                )
            } else if ("EMAIL_VERIFIED".equals(pushType,true)){
                // subHeading is empty when the push carries no "sub_heading".
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(Intent("email_verified"))
                // Posts with subHeading as the title and an empty url, so this notification has no
                // picture even when the push carried a "url".
                showNotification(subHeading, message, "",
                    Intent(applicationContext, SplashActivity::class.java))
            }else if ("CREDIT_LIMIT_CHANGE".equals(pushType,true)){
                // LocalBroadcastManager reaches only receivers registered with it in this process,
                // while the ADM-MSG path above sends a system broadcast restricted by setPackage.
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(Intent("credit_limit_change"))
                showNotification(subHeading, message, "",
                    Intent(applicationContext, SplashActivity::class.java))
            }
            else if ("SUCCESS_CREDIT".equals(pushType,true)){
                // EMAIL_VERIFIED, CREDIT_LIMIT_CHANGE and SUCCESS_CREDIT are matched ignoring
                // case, so "success_credit" also lands here, unlike the exact dash codes.
                // LoanListingActivity receives the extra "type" = "notification".
                showNotification(subHeading, message, "",
                    Intent(applicationContext, LoanListingActivity::class.java).putExtra("type", "notification"))
            }
        } else {
            // In the background, every push type posts a notification. EMAIL_VERIFIED and
            // CREDIT_LIMIT_CHANGE still send their local broadcasts as well.
            if (("ADM-MSG" == pushType)) {
                showNotification(
                    resources.getString(R.string.app_name),
                    message,
                    url,
                    Intent(applicationContext, MessagesActivity::class.java)
                )
            }
            else if ("USR-LGD" == pushType) {
                showNotification(
                    resources.getString(R.string.app_name),
                    message,
                    url,
                    Intent(applicationContext, SplashActivity::class.java)
                )
            }
            else if ("ADM-APV" == pushType) {
                showNotification(
                    resources.getString(R.string.app_name),
                    message,
                    url,
                    Intent(applicationContext, LandingActivity::class.java)
                )
            }
            else if ("TRN-CAP" == pushType) {
                showNotification(
                    resources.getString(R.string.app_name),
                    message,
                    url,
                    Intent(applicationContext, LandingActivity::class.java)
                )
            } else if ("CON-RQT" == pushType) {
                showNotification(
                    resources.getString(R.string.app_name),
                    message,
                    url,
                    Intent(applicationContext, FriendsActivity::class.java)
                )
            } else if ("USR-MCN" == pushType) {
                showNotification(
                    resources.getString(R.string.app_name),
                    message,
                    url,
                    Intent(applicationContext, NotificationActivity::class.java)
                )
            } else if ("EMAIL_VERIFIED".equals(pushType,true)){
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(Intent("email_verified"))
                showNotification(subHeading, message, "",
                    Intent(applicationContext, SplashActivity::class.java))
            }else if ("CREDIT_LIMIT_CHANGE".equals(pushType,true)){
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(Intent("credit_limit_change"))
                showNotification(subHeading, message, "",
                    Intent(applicationContext, SplashActivity::class.java))
            }
            else if ("SUCCESS_CREDIT".equals(pushType,true)){
                showNotification(subHeading, message, "",
                    Intent(applicationContext, LoanListingActivity::class.java).putExtra("type", "notification"))
            }
            else if ("SCR-AVL" == pushType
                || "SCR-RES" == pushType
                || "SCR-REJ" == pushType
                || "SCR-APF" == pushType
                || "SCR-DIS" == pushType
                || "SCR-REF" == pushType) {
                // The six SCR- codes open ScholarshipApplicationActivity, but only on this
                // background path.
                showNotification(
                    resources.getString(R.string.app_name),
                    message,
                    url,
                    Intent(applicationContext, ScholarshipApplicationActivity::class.java)
                )
            }
            else {
                // Any other type, including the empty string produced when "push_type" is missing,
                // opens SplashActivity.
                showNotification(
                    resources.getString(R.string.app_name),
                    message,
                    url,
                    Intent(applicationContext, SplashActivity::class.java)
                )
            }
        }
    }

    /**
     * Both branches build a new NotificationHelper and set the same flags. They differ only in
     * passing url or null, so an empty url asks for a notification without a picture.
     */
    private fun showNotification(title: String, body: String?, url: String, intent: Intent) {
        if (!KeyboardUtils.isNullOrEmpty(url)) {
            notificationHelper = NotificationHelper(applicationContext)
            // Assigning flags replaces any flags already on the intent. NEW_TASK is required to
            // start an activity from a service context, and combined with CLEAR_TASK it clears the
            // app's existing task before the target opens.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            notificationHelper.showPictureNotification(title, body, intent, url)
        } else {
            notificationHelper = NotificationHelper(applicationContext)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            notificationHelper.showPictureNotification(title, body, intent, null)
        }
    }

    /**
     * Called when message is received.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        val cleverTapInstance = CTFcmMessageHandler()
        val app: Context = applicationContext

        // Every data entry is copied into a Bundle as a string. If anything throws, extras becomes
        // null and CleverTap's handler is skipped.
        var extras: Bundle? = null
        try {
            extras = Bundle()
            for ((key,value) in message.data) {
                extras.putString(key, value)
            }
            Logger.d(
                "PushProvider",
                PushConstants.FCM_LOG_TAG + "Found Valid Notification Message "
            )
        } catch (t: Throwable) {
            t.printStackTrace()
            Logger.d(
                "PushProvider",
                PushConstants.FCM_LOG_TAG + "Invalid Notification Message ",
                t
            )
            extras = null
        }
        var isNotificationHandled = false
        if (extras != null) {
            // The wzrk_pn_h flag is added, and nh_source is set only when the sender did not
            // supply one. CleverTap's handler then reports whether it took the push.
            extras.putString("wzrk_pn_h", "true")
            if (!extras.containsKey("nh_source")) {
                extras.putString("nh_source", "FcmMessageListenerService")
            }
            isNotificationHandled =
                PushNotificationHandler.getPushNotificationHandler().onMessageReceived(
                    app,
                    extras,
                    PushConstants.PushType.FCM.toString()
                )
        }
        if (isNotificationHandled) {
            // A new bundle is built from the raw data, so the viewed event carries neither of the
            // two keys added above. The return means a push CleverTap handled never reaches the
            // paths below.
            val extras1 = Bundle()
            for ((key, value) in message.data) {
                extras1.putString(key, value)
            }
            cleverTapApi.pushNotificationViewedEvent(extras1)
            return
        }

        // the shared push helper
        val pushPayloadHelper = MoEPushHelper.getInstance()
        val payload = message.data

        //passing notification payload to MoEngage SDK
        if (pushPayloadHelper.isFromMoEngagePlatform(message.data)) {
            val instance = PushPayloadHelper.getInstance()
            instance.passPushPayload(applicationContext, payload)
        }

        // The body is posted under the app name with the package's launch intent whatever the app
        // state. The foreground branch also sends a local "pushNotification" broadcast.
        if (message.notification != null) {
            Log.i(
                logTag,
                "Notification Body: " + message.notification!!.body
            )

            val notifyBody = message.notification!!.body

            val appPackageManager = packageManager

            if (!NotificationHelper.isAppInBackground(applicationContext)) {
                val pushNotification = Intent("pushNotification")
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification)
                // A notification message is posted here without a picture.
                showNotification(
                    resources.getString(R.string.app_name),
                    notifyBody,
                    "",
                    appPackageManager.getLaunchIntentForPackage("com.nordavex.app")!!
                )
            } else {
                showNotification(
                    resources.getString(R.string.app_name),
                    notifyBody,
                    "",
                    appPackageManager.getLaunchIntentForPackage("com.nordavex.app")!!
                )
            }
        }
        // A message with both a notification block and an "alert" field calls showNotification
        // twice.
        if (message.data.size > 0) {
            Log.i(logTag, "Data Payload: " + message.data)

            try {

                // The !! throws when "alert" is absent, and the catch below swallows it, so a data
                // push without "alert" posts nothing from here.
                val alertValue = message.data["alert"]!!

                // Tildes stand in for double quotes. For example,
                // {~message~:~Hi~,~push_type~:~USR-MCN~} becomes
                // {"message":"Hi","push_type":"USR-MCN"}, which handlePushData routes to
                // NotificationActivity in either app state.
                val alertValueFinal = alertValue.replace("~", "\"")

                val json = JSONObject(alertValueFinal)
                handlePushData(json)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onNewToken(token: String) {
        // Only the arrival of the token is logged, not its value. The token is then passed to
        // AppsFlyer as its uninstall-tracking token.
        super@MyFirebaseMessagingService.onNewToken(token)
        Log.d(logTag, "New push token received")
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
    }
}
