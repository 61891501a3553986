/*
 * Runs one of fifteen deferred tasks, picked by taskType (0 to 13, with any other value going to a
 * last catch-all branch), on the two untyped objects primary and secondary. Each branch casts the
 * two objects to the types it expects and then does one short job: shows an in-app campaign,
 * handles a rich-push timer or progress action, forwards an upload result, shows an error popup or
 * dialog, scrolls a form to a field, sends a pin-code lookup, or calls the web view. The caller
 * must pair the task code with objects of matching types, because a wrong pairing throws
 * ClassCastException when run() executes.
 */
package app.inapp.messaging

import android.app.NotificationManager
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.service.notification.StatusBarNotification
import android.text.Editable
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import app.ui.listeners.ChatResponseCallback
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.salaried.ui.WorkingFullTimeActivity
import sdk.SdkInstance
import app.credit.CollegeFormFragment
import app.credit.OtpVerifyRequest
import app.credit.ProfileApiCallback
import app.dialog2.ErrorPopupHelper
import app.caldaro.dialog.EpfoLoaderDialog
import `in`.dortarix.hypersdk.safe.DortarixWebView
import java.util.TimeZone
import app.kyc2.MediaResponse
import app.net.ApiRequest
import app.net.JsonRequestBuilder
import app.listeners2.PermanentAddressFragment
import app.listeners2.PersonalInfoFragment
import app.listeners2.PinCodeRequestCallback
import app.listeners2.PinCodeTextWatcher
import push.NotificationProcessor
import push.PayloadUtils
import push.PushHelper
import push.PushHelperLogMessage
import richpush.DismissNotificationMessage
import richpush.HandleActionMessage
import richpush.ProgressUpdateDismissedMessage
import richpush.ProgressUpdateMessage
import richpush.RichPushActionHandler
import richpush.RichPushUtils
import richpush.TimerExpiryMessage
import app.student.form.StudentIdFragment
import notification.content.TemplateTrackingMeta
import app.bottomsheet.AppUpdateBottomSheet
import app.di.DocumentUploader

/**
 * Runs one of several deferred tasks, selected by [taskType], on the given pair of objects.
 */
class InAppRunnable(val primary: Any?, val secondary: Any?, val taskType: Int) :
    Runnable {

    /**
     * Uses task 1 and puts the action handler first and the SDK instance second, which is the
     * order the case 1 branch casts them in.
     */
    constructor(sdkInstance: SdkInstance, actionHandler: RichPushActionHandler) :
        this(actionHandler, sdkInstance, 1)

    /**
     * Only case 0 catches exceptions. A failed cast or a failed call in any other branch
     * propagates out of run() to whatever executes this Runnable.
     */
    override fun run() {
        when (taskType) {
            0 -> {
                val context = primary as Context
                val sdkInstance = secondary as SdkInstance
                val inAppLogger = InAppLogger(context, sdkInstance)
                try {
                    inAppLogger.sdkInstance.logger.log(message = ClickListener4(inAppLogger))
                    // Nothing is prepared or shown unless canShowInApp allows it. The campaign is
                    // then chosen from the cached general campaigns of this SDK instance.
                    if (InAppUtils.canShowInApp(inAppLogger.context, inAppLogger.sdkInstance)) {
                        InAppUtils.prepareForDisplay(inAppLogger.context, inAppLogger.sdkInstance)
                        val campaign = inAppLogger.getEligibleCampaign(
                            InAppManager.instance.getCache(inAppLogger.sdkInstance).generalCampaigns
                        )
                        if (campaign != null) {
                            inAppLogger.sdkInstance.logger.log(message = KeyListeners(inAppLogger, campaign))
                            // The campaign is displayed only when both an eligible campaign and
                            // its payload are non-null; otherwise the task ends silently.
                            val payload = inAppLogger.fetchCampaignPayload(campaign, null)
                            if (payload != null) {
                                inAppLogger.controller.viewHandler.buildAndShowInApp(inAppLogger.context, campaign, payload)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception during the check, selection or display is logged at level 1
                    // with the general-in-app prefix and is not rethrown.
                    inAppLogger.sdkInstance.logger.log(1, e, ShowGeneralInAppLog(inAppLogger))
                }
                return
            }
            // Only two action strings are handled. Any other action is logged and then ignored.
            1 -> {
                val sdkInstance = secondary as SdkInstance
                val actionHandler = primary as RichPushActionHandler
                sdkInstance.logger.log(message = HandleActionMessage(actionHandler))
                val action = actionHandler.action
                if (action == "action_progress_update") {
                    val context = actionHandler.context
                    val bundle = actionHandler.extras
                    sdkInstance.logger.log(message = ProgressUpdateMessage(actionHandler))
                    // Bundle.getInt returns 0 when the key is absent, so a missing id is searched
                    // for as notification id 0.
                    val i = bundle.getInt("MOE_NOTIFICATION_ID")
                    val payload = actionHandler.fetchPayload(
                        bundle.getString("gcm_campaign_id"),
                        context,
                        sdkInstance
                    )
                    if (payload != null) {
                        val systemService = context.getSystemService("notification")
                        var statusBarNotification: StatusBarNotification? = null
                        // The active notifications are scanned by id only, and the first match
                        // wins. The tag is not compared.
                        for (activeNotification in (systemService as NotificationManager).getActiveNotifications()) {
                            if (activeNotification.getId() == i) {
                                statusBarNotification = activeNotification
                                break
                            }
                        }
                        // If the notification is no longer shown (for example, the user dismissed
                        // it), the timer is cancelled and nothing is re-posted.
                        if (statusBarNotification == null) {
                            sdkInstance.logger.log(message = ProgressUpdateDismissedMessage(actionHandler, i))
                            RichPushUtils.cancelTimer(context, bundle, sdkInstance)
                            return
                        }
                        // Marks the payload as a re-notification before PushHelper re-posts it.
                        payload.putBoolean("moe_re_notify", true)
                        // Lazily creates the shared PushHelper
                        var pushHelper = PushHelper.instance
                        // The instance is read again inside the lock, so two threads racing here
                        // construct at most one PushHelper.
                        if (pushHelper == null) {
                            synchronized(PushHelper::class.java) {
                                pushHelper = PushHelper.instance
                                if (pushHelper == null) {
                                    pushHelper = PushHelper()
                                }
                                PushHelper.instance = pushHelper
                            }
                        }
                        // pushHelper is non-null here because both the outer read and the locked
                        // block set it. When the payload is null, control falls through to the
                        // return after the action checks.
                        pushHelper!!.handlePushPayload(context, payload)
                        return
                    }
                } else if (action == "action_timer_on_expiry") {
                    val context = actionHandler.context
                    val bundle = actionHandler.extras
                    sdkInstance.logger.log(message = TimerExpiryMessage(actionHandler))
                    val templateName = bundle.getString("displayName")
                    // Without a displayName the expiry is ignored completely, and the timer is not
                    // cancelled either.
                    if (templateName != null) {
                        val notificationId = bundle.getInt("MOE_NOTIFICATION_ID")
                        val payload = actionHandler.fetchPayload(
                            bundle.getString("gcm_campaign_id"),
                            context,
                            sdkInstance
                        )
                        if (payload != null) {
                            // The timer is cancelled before the notification is dismissed and
                            // reprocessed.
                            RichPushUtils.cancelTimer(context, bundle, sdkInstance)
                            sdkInstance.logger.log(message = DismissNotificationMessage(actionHandler, notificationId, templateName))
                            // The notification is cancelled explicitly only on API level 24. On
                            // other levels it is left for the reprocessed payload to replace.
                            if (Build.VERSION.SDK_INT == 24) {
                                val systemService2 =
                                    context.getSystemService("notification")
                                (systemService2 as NotificationManager).cancel(notificationId)
                            }
                            // Attaches template tracking metadata that carries the display name,
                            // with -1 in both numeric fields.
                            payload.putString(
                                "moe_template_meta",
                                PayloadUtils.templateTrackingMetaToJson(TemplateTrackingMeta(templateName, -1, -1))
                            )
                            // Writes the id back into the payload so that processing targets the
                            // same notification id.
                            payload.putInt("MOE_NOTIFICATION_ID", notificationId)
                            // Lazily creates the shared PushHelper
                            var pushHelper = PushHelper.instance
                            if (pushHelper == null) {
                                synchronized(PushHelper::class.java) {
                                    pushHelper = PushHelper.instance
                                    if (pushHelper == null) {
                                        pushHelper = PushHelper()
                                    }
                                    PushHelper.instance = pushHelper
                                }
                            }
                            // Unlike the progress branch, the PushHelper is only logged here, and
                            // the payload goes to NotificationProcessor.processPayload.
                            sdkInstance.logger.log(message = PushHelperLogMessage(pushHelper!!))
                            NotificationProcessor.processPayload(context, sdkInstance, payload)
                        }
                    }
                }
                return
            }
            2 -> {
                // Hands only the data part of the MediaResponse to the upload callback.
                val onImageUploaded = primary as DocumentUploader.UploadCallback
                val data = secondary as MediaResponse
                val dataX = data.data
                onImageUploaded.onUploaded(dataX)
                return
            }
            3 -> {
                // Cases 3, 6, 8 and 12 show the same "Oops!" popup with the possibly null message
                // and false as the last argument. They differ only in where the activity comes
                // from.
                val chatResponseCallback = primary as ChatResponseCallback
                val message = secondary as String?
                val errorPopupHelper = ErrorPopupHelper()
                val fragmentActivity = chatResponseCallback.activity
                errorPopupHelper.showErrorWithTitle(fragmentActivity, message, "Oops!", false)
                return
            }
            4 -> {
                val fm = primary as FragmentManager
                val appUpdateBottomSheet = secondary as AppUpdateBottomSheet
                // Showing a dialog after the FragmentManager has saved its state would throw
                // IllegalStateException, so in that case the sheet is silently not shown. The
                // class name serves as the fragment tag.
                if (!fm.isStateSaved) {
                    appUpdateBottomSheet.show(
                        fm,
                        AppUpdateBottomSheet::class.java.getName()
                    )
                }
                return
            }
            5 -> {
                val workingFullTimeActivity = primary as WorkingFullTimeActivity
                val widget = secondary as EditText

                val coOrd = Point()

                // Fills coOrd with the field's position as computed against the scroll view. The
                // scroll then leaves 300 px above the field; for example, y = 1200 scrolls to 900.
                // A y below 300 gives a negative target, which is passed on as it is.
                workingFullTimeActivity.computeOffsetInGroup(workingFullTimeActivity.scrollView, widget.getParent(), widget, coOrd)
                workingFullTimeActivity.scrollView.smoothScrollTo(0, coOrd.y - 300)
                return
            }
            6 -> {
                val onKycDataResponce = primary as OtpVerifyRequest
                val message = secondary as String?
                val errorPopupHelper = ErrorPopupHelper()
                val fragmentActivity =
                    onKycDataResponce.fragment.getActivity()
                errorPopupHelper.showErrorWithTitle(fragmentActivity, message, "Oops!", false)
                return
            }
            7 -> {
                val collegeFormFragment = primary as CollegeFormFragment
                val et_collage = secondary as EditText

                val co = Point()
                // Same scroll-to-field step as case 5, using the fragment's own offset helper.
                collegeFormFragment.computeAbsolutePosition(
                    collegeFormFragment.scrollView, et_collage.getParent(), et_collage, co
                )
                collegeFormFragment.scrollView.smoothScrollTo(0, co.y - 300)
                return
            }
            8 -> {
                val apicallback = primary as ProfileApiCallback
                val message = secondary as String?
                val errorPopupHelper = ErrorPopupHelper()
                val fragmentActivity = apicallback.owner.getActivity()
                errorPopupHelper.showErrorWithTitle(fragmentActivity, message, "Oops!", false)
                return
            }
            9 -> {
                val textWatcher = primary as PinCodeTextWatcher
                val s = secondary as Editable

                val fragment = textWatcher.fragment
                // Trims every char at or below a space, as String.trim does. For example, "12345 "
                // becomes "12345", which then goes both into the JSON body and onto the URL path.
                // An empty entry leaves the URL ending in a slash.
                val enteredCode = s.toString().trim { it <= ' ' }

                val hashMap = HashMap<String, String>()
                hashMap["pincode"] = enteredCode
                val requestJson = JsonRequestBuilder().toJson(hashMap)

                val url = Constant.BASE_URL + "profile/getPincodes/" + enteredCode
                val requireActivity = fragment.getActivity()
                val pinCodeRequestCallback = PinCodeRequestCallback(fragment)
                TimeZone.getDefault().getID()
                // The response is handled by a PinCodeRequestCallback bound to the same fragment.
                // The ApiRequest object itself is not kept.
                ApiRequest(requireActivity, url, pinCodeRequestCallback, hashMap, false, requestJson)
                return
            }
            10 -> {
                val fmNumberFragment = primary as PermanentAddressFragment
                val et_collage = secondary as EditText

                val co = Point()
                // The !! operators throw NullPointerException if the fragment has no scroll view
                // yet.
                fmNumberFragment.accumulateOffset(
                    fmNumberFragment.scrollView!!, et_collage.getParent(), et_collage, co
                )
                fmNumberFragment.scrollView!!.smoothScrollTo(0, co.y - 300)
                return
            }
            11 -> {
                val personalInfoFragment = primary as PersonalInfoFragment
                val et_father_name = secondary as LinearLayout

                val coord = Point()
                personalInfoFragment.accumulateOffset(
                    personalInfoFragment.scrollView, et_father_name.getParent(), et_father_name, coord
                )
                // Same scroll step, but it leaves 900 px above a LinearLayout instead of 300 px
                // above a text field.
                personalInfoFragment.scrollView.smoothScrollTo(0, coord.y - 900)
                return
            }
            12 -> {
                val studentIdFragment = primary as StudentIdFragment
                val message = secondary as String?
                val errorPopupHelper = ErrorPopupHelper()
                val fragmentActivity = studentIdFragment.getActivity()
                errorPopupHelper.showErrorWithTitle(fragmentActivity, message, "Oops!", false)
                return
            }
            13 -> {
                val fm1 = primary as FragmentManager
                val appUpdateBottomSheet1 = secondary as EpfoLoaderDialog
                // Same saved-state guard as case 4, applied to the EPFO loader dialog.
                if (!fm1.isStateSaved) {
                    appUpdateBottomSheet1.show(
                        fm1, EpfoLoaderDialog::class.java.getName()
                    )
                }
                return
            }
            else -> {

                // Every taskType outside 0 to 13, including negative values, lands here. The web
                // view and the possibly null string are passed to DortarixWebView.a.
                val dortarixWebView = primary as DortarixWebView
                val str = secondary as String?
                DortarixWebView.a(dortarixWebView, str)
                return
            }
        }
    }
}
