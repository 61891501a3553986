/*
 * Packs two untyped payloads and an integer selector into one Runnable, so many unrelated deferred
 * actions can share a single class that is posted to handlers. When it runs, the selector picks a
 * branch that casts the payloads back to the concrete types that branch expects. Whoever creates
 * an instance must pair each tag with matching payload types, or the cast throws
 * ClassCastException. Branches either drive the UI directly (toasts, popups, progress bars, in-app
 * views) or build request parameters from the stored session and fire a network request with a
 * response callback. Any tag outside 0 to 12 reaches the fallback branch.
 */
package app.inapp.messaging

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.View
import android.widget.Toast
import app.core.executor.MainThreadHandler
import sdk.SdkInstance
import app.credit.CacheClearingResponseCallback
import app.credit.CollegeListCallback
import app.credit.CollegeSearchTextWatcher
import app.credit.EnableButtonRunner
import app.credit.MessageCallback
import app.credit.ResultResponseListener
import app.credit.SalaryCheckResponseListener
import app.dialog2.ErrorPopupHelper
import app.dispatch3.TaskRunnable
import ui.dialog.ClickListener
import app.inapp.model.InAppData
import app.interview.ChatRequestData
import app.net.ApiRequest
import app.net.JsonRequestBuilder
import app.nudge.log.AddNudgeFallbackLog
import app.nudge.log.QueryForNudgeLog
import app.nudge.log.ShowNudgeAttemptLog
import app.student.form.StudentIdFragment
import app.student.form.StudentInfoResponseListener
import app.student.listeners.CollegeSearchCallback
import app.student.listeners.CollegeSearchWatcher
import app.student.listeners.ProfileResponseCallback
import app.student.listeners.SearchTextWatcher
import app.util.AppUtils
import app.util.ImageCaptureUtils
import com.moengage.widgets.NudgeView
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.GptChatFragment
import com.tordaza.services.dispatch.c_2
import `in`.dortarix.services.HyperServices
import session.SessionPrefs
import java.util.TimeZone

/**
 * The meaning and order of first and second are fixed per tag; for example, tag 12 expects an
 * Activity first and the c_2 value second, as the secondary constructor arranges.
 */
class TaggedRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val tag: Int
) : Runnable {
    /**
     * Several branches make toasts or change views, which need a Looper thread, so those tags are
     * normally run on the main thread.
     */
    override fun run() {
        // The tag selects which deferred action this runnable performs
        when (tag) {
            0 -> {
                val activity = first as Activity
                val sdk = second as SdkInstance
                // Shared component, created lazily with double-checked locking
                val component = AppComponent.instance ?: synchronized(AppComponent::class.java) {
                    val current = AppComponent.instance ?: AppComponent()
                    AppComponent.instance = current
                    current
                }
                sdk.logger.log(message = ActivityBankAccountConfirmationBinding(component))
                try {
                    // With no stored campaign payload there is nothing to show, and the branch
                    // ends before the manager is touched.
                    val campaignPayload = component.inAppStore.campaignPayload ?: return
                    val holder = InAppManager.get(sdk).holder
                    val campaignId = campaignPayload.campaignId()
                    holder.sdk.logger.log(message = UploadClickListener(holder, campaignId))
                    // Any pending dismissTask is removed from the main handler before the show
                    // decision, so it cannot run after this point.
                    holder.dismissTask?.let {
                        MainThreadHandler.handler.removeCallbacks(it)
                    }
                    // When isDismissed reports false for this campaign id, the accepted flag is
                    // reset, the component is cleared and no view is built.
                    if (!DismissCallback.isDismissed(
                            component.inAppStore.dismissed,
                            campaignPayload.id()
                        )
                    ) {
                        sdk.logger.log(message = AccountAddedHandler(component, campaignPayload))
                        AcceptLoanRequest.setAccepted(false)
                        component.clear()
                        return
                    }
                    val view: View? = InAppManager.get(sdk).holder.createView(
                        campaignPayload,
                        DismissCallback.dismissStamp(activity.applicationContext)
                    )
                    // The view is shown only if one was built and the given activity's class name
                    // equals the one AcceptLoanRequest returns; otherwise the same reset as above
                    // runs.
                    if (view != null && activity.javaClass.name == AcceptLoanRequest.activityName()) {
                        InAppManager.get(sdk).holder.show(activity, view, campaignPayload, true)
                    } else {
                        AcceptLoanRequest.setAccepted(false)
                        component.clear()
                    }
                } catch (e: Exception) {
                    // Failures while building or showing are logged at level 1 with the component
                    // and are not propagated out of run().
                    sdk.logger.log(1, e, AccountAddedCallback(component))
                }
            }
            1 -> {
                val listener = first as ClickListener
                // The InAppData cast still runs, so a mismatched second payload throws before
                // onClick is reached.
                val data = second as InAppData
                listener.onClick()
            }
            2 -> {
                val view = first as NudgeView
                val sdk = second as SdkInstance
                try {
                    // build() may return null, in which case the nudge is skipped without logging.
                    val logger = InAppLogger(view.context, sdk).build() ?: return
                    try {
                        sdk.logger.log(message = ShowNudgeAttemptLog(view))
                        // Display is deferred as a tag-13 TaskRunnable on the main handler; the
                        // inner catch covers logging and posting, and the outer catch covers
                        // failures while building the logger.
                        MainThreadHandler.handler.post(
                            TaskRunnable(sdk, view, logger, 13)
                        )
                    } catch (e: Exception) {
                        sdk.logger.log(1, e, AddNudgeFallbackLog(view))
                    }
                } catch (e: Exception) {
                    sdk.logger.log(1, e, QueryForNudgeLog(view))
                }
            }
            3 -> {
                val watcher = first as CollegeSearchWatcher
                val editable = second as Editable
                val activity = watcher.activity
                // The predicate it <= ' ' strips spaces and control characters at both ends, so "
                // Pune\n" becomes "Pune".
                val text = editable.toString().trim { it <= ' ' }
                val params = HashMap<String, String>()
                // The session is reloaded on every keystroke batch; the !! reads below throw if
                // the stored login lacks a pass key or user id, ending run() with an exception.
                activity.searchHelper = SessionPrefs.getInstance(activity)
                val passkey = activity.searchHelper.loginData.passkey!!
                val userId = activity.searchHelper.loginData.userId!!
                params.put("pass_key", passkey)
                params.put("user_id", userId)
                // putAndConvert adds search_key to the map, and its result is passed as the last
                // ApiRequest argument.
                val orPut = AppUtils.putAndConvert(params, "search_key", text, params)
                val url = AppUtils.appendTwoStrings(StringBuilder(), Constant.BASE_URL, "profile/fetchCollege")
                val callback = CollegeSearchCallback(activity)
                val timeZoneId = TimeZone.getDefault().getID()
                // The ApiRequest object is not stored, so any work it does must start from its
                // constructor.
                ApiRequest(activity, url, callback, params, true, orPut)
            }
            4 -> {
                val watcher = first as SearchTextWatcher
                val editable = second as Editable
                val activity = watcher.activity
                val text = editable.toString().trim { it <= ' ' }
                val params = HashMap<String, String>()
                activity.searchHelper = SessionPrefs.getInstance(activity)
                val passkey = activity.searchHelper.loginData.passkey!!
                val userId = activity.searchHelper.loginData.userId!!
                params.put("pass_key", passkey)
                // Unlike tag 3, user_id and search_text are added through putTwoAndCreate, whose
                // builder produces the last request argument from the same map.
                val orPut = ImageCaptureUtils.putTwoAndCreate(params, "search_text", text, "user_id", userId).build(params)
                val url = AppUtils.appendTwoStrings(StringBuilder(), Constant.BASE_URL, "profile/getFieldOfStudies")
                val callback = ProfileResponseCallback(activity)
                val timeZoneId = TimeZone.getDefault().getID()
                ApiRequest(activity, url, callback, params, true, orPut)
            }
            5 -> {
                val listener = first as ResultResponseListener
                val message = second as String
                ErrorPopupHelper().showErrorWithTitle(listener.fragment.activity, message, "Oops!", false)
            }
            6 -> {
                val callback = first as CacheClearingResponseCallback
                val message = second as String
                // The upload is treated as finished: the progress is set to 100 and hidden, then a
                // tag-1 EnableButtonRunner is posted to the main looper before documents are
                // fetched again.
                Toast.makeText(callback.fragment.hostActivity, message, Toast.LENGTH_LONG).show()
                callback.fragment.uploadProgress.setProgress(100)
                callback.fragment.uploadProgress.setVisibility(View.GONE)
                Looper.getMainLooper().let { looper ->
                    Handler(looper).post(EnableButtonRunner(callback, 1))
                }
                callback.fragment.fetchEducationDocuments()
            }
            7 -> {
                val watcher = first as CollegeSearchTextWatcher
                val editable = second as Editable
                val fragment = watcher.fragment
                val text = editable.toString().trim { it <= ' ' }
                val params = HashMap<String, String>()
                // The pincode goes both into the map and onto the URL path; for example, text
                // 123456 gives BASE_URL + "profile/getPincodes/123456".
                params.put("pincode", text)
                val requestObject = JsonRequestBuilder().build(params)
                val url = AppUtils.appendThreeStrings(StringBuilder(), Constant.BASE_URL, "profile/getPincodes/", text)
                val activity = fragment.activity
                val callback = CollegeListCallback(fragment, text)
                val timeZoneId = TimeZone.getDefault().getID()
                // This branch passes false where the other request branches pass true.
                ApiRequest(activity, url, callback, params, false, requestObject)
            }
            8 -> {
                val listener = first as SalaryCheckResponseListener
                val message = second as String
                // A detached fragment has no activity, so the toast is skipped instead of being
                // given a null context.
                if (listener.fragment.activity != null) {
                    Toast.makeText(listener.fragment.activity, message, Toast.LENGTH_SHORT).show()
                }
            }
            9 -> {
                val holder = first as MessageCallback
                val message = second as String
                // Only an exact, case-insensitive match of this sentence selects the success
                // popup; any other text, even a longer one containing it, is shown as an error.
                if ("Your Salary Credit Check has been approved".equals(message, ignoreCase = true)) {
                    ErrorPopupHelper().showSuccess(holder.fragment.activity, message)
                } else {
                    ErrorPopupHelper().showErrorWithTitle(holder.fragment.activity, message, "Oops!", false)
                }
            }
            10 -> {
                val fragment = first as StudentIdFragment
                val message = second as String
                // Everything here, including the profile refresh, is skipped when the fragment is
                // detached.
                if (fragment.activity != null) {
                    Toast.makeText(fragment.activity, message, Toast.LENGTH_SHORT).show()
                    // A null dialog makes !! throw NullPointerException, which is only printed, so
                    // the profile fetch below still happens.
                    try {
                        fragment.progressDialog!!.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val params = HashMap<String, String>()
                    fragment.sessionManager = SessionPrefs.getInstance(fragment.requireActivity())
                    val passkey = fragment.sessionManager!!.loginData.passkey!!
                    val userId = fragment.sessionManager!!.loginData.userId!!
                    params.put("pass_key", passkey)
                    params.put("user_id", userId)
                    // new_kyc is always sent as "Y" from this path.
                    val orPut = AppUtils.putAndConvert(params, "new_kyc", "Y", params)
                    val url = AppUtils.appendTwoStrings(StringBuilder(), Constant.BASE_URL, "kyc/fetch_profile_details")
                    val activity2 = fragment.requireActivity()
                    val listener = StudentInfoResponseListener(fragment)
                    val timeZoneId = TimeZone.getDefault().getID()
                    ApiRequest(activity2, url, listener, params, true, orPut)
                }
            }
            11 -> {
                val fragment = first as GptChatFragment
                val message = second as String
                // A "typing" message is appended before the request is sent.
                fragment.addMessage("typing", "typing", "")
                val args = fragment.getArguments()
                // Missing arguments count as CG false, so the request then carries a null mode
                // instead of "cg".
                val isCG = if (args != null) args.getBoolean("CG") else false
                if (isCG) {
                    // With no interviewId, neither branch sends anything, and the typing message
                    // added above stays.
                    fragment.interviewId?.let { id ->
                        fragment.viewModel.continueInterview(ChatRequestData(message, "cg"), id, false)
                    }
                } else {
                    fragment.interviewId?.let { id ->
                        fragment.viewModel.continueInterview(ChatRequestData(message, null), id, false)
                    }
                }
            }
            12 -> {
                // The casts run in the reverse order of the fields: second is passed as the c_2
                // argument and first as the Activity.
                c_2.P(second as c_2, first as Activity)
            }
            else -> {
                // Every unmatched tag lands here and expects a HyperServices first and a Throwable
                // second.
                HyperServices.d(first as HyperServices, second as Throwable)
            }
        }
    }

    /**
     * Stores the activity first and the c_2 value second under tag 12, matching the casts in that
     * branch.
     */
    constructor(tracker: c_2, activity: Activity) : this(activity, tracker, 12)
}
