package app.callbacks

import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.k0_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.chip.ChipGroup
import com.nordavex.app.R
import com.nordavex.app.banner.BannerRequest
import com.nordavex.app.foundationui.imageCropping.CropOverlayView
import com.nordavex.app.friends.SearchConnectionActivity
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceChangeDiscActivity
import com.nordavex.app.loginandregistration.presentation.ui.fragments.MobileLoginFragment
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.network.apicall.uploadService.DocumentUploadService
import com.nordavex.app.network.apicall.uploadService.ImageUploadService
import com.nordavex.app.onboarding.presentation.viewmodel.VerifyOtpViewModel
import com.nordavex.app.salaried.creditcheck.SalariedPersonalExpensesActivity
import com.nordavex.app.student.activity.StudentKycDashboard
import com.nordavex.app.userdata.workers.LocationSyncWorker
import com.nordavex.app.vkyc.fragment.VKycVerificationFragment
import com.nordavex.app.vkyc.model.VKYCShareableUrlResponse
import com.android.volley.Response

import d0.i1_2
import d0.o0_2

import java.lang.reflect.Type
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.TimeZone
import java.util.concurrent.RejectedExecutionException
import java.util.regex.Pattern

import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.function.FailableDoublePredicate
import org.apache.commons.lang3.reflect.TypeUtils
import org.apache.commons.lang3.reflect.Typed
import org.json.JSONObject

import rh.m0_2
import rh.r0_2

import app.dispatch3.i2_2

import analytics.EventTracker
import api.SimpleApiCall
import bank.BankLocaleCallback
import college.CollegeSearchFragment
import connections.ConnectionRequestCallback
import dashboard.DashboardListFragment
import app.dialog2.DatePickerDialogHelper
import dialogs.RatingDialogFragment
import errors.FailureListener
import forms.ContactInfoLocaleCallback
import forms.PersonalInfoLocaleCallback
import app.model.videocall.LocationData
import listeners.CompletionCallback
import listeners.OptionCallback
import listeners.SettingsCallback
import listeners.SuggestionListener
import listeners.TextInputCallback
import network.ApiClient
import app.network.ResponseCallback
import otp.OtpParser
import permissions.LocationSettingsActivity
import app.popup.QuickActionPopup
import profile.ProfileLocaleCallback
import app.core.resource.Resource
import resource.Status
import salaried.SalariedBasicInfoStep3Fragment
import session.SessionPrefs
import student.CollegeLocaleCallback
import student.CourseLocaleCallback
import student.StudentDetailsFragment
import student.StudentInfoLocaleCallback
import app.utils.KeyboardUtils

/**
 * One object serves many callback interfaces. `kind` picks the branch and decides what `target` is
 * cast to, so a kind paired with the wrong target type throws ClassCastException only when the
 * callback fires. In each method, any kind not listed falls to the else branch.
 */
class ListenerDispatcher(@JvmField val target: Any, @JvmField val kind: Int) :
    SettingsCallback,
    QuickActionPopup.TrackSelectionListener,
    ChipGroup.c_2,
    pf.a_2,
    CropOverlayView.CropWindowListener,
    SuggestionListener,
    FailureListener,
    OptionCallback,
    CompletionCallback,
    SwipeRefreshLayout.OnRefreshListener,
    k0_2.a_2,
    TextInputCallback,
    OnCompleteListener<Any?>,
    Response.Listener<Any?>,
    Functions.FailableSupplier<Any?, Throwable>,
    FailableDoublePredicate<Throwable>,
    Typed<Any>,
    DatePickerDialogHelper.OnDateSelectedListener,
    r60.c_2<Any>,
    o0_2.a_2 {

    override fun accept(value: Any){
        when (this.kind) {
            0 -> {
                val streamManager = this.target as rh.e_2
                streamManager.d = null
            }
            1 -> {
                val source = this.target as rh.x_2
                val response = value as dj.e_2
                val manager = source.c
                val completable = manager.a.b(response).d(v.g0_2(manager, response, 9)).d(i1_2.n).e(rh.u_2.d)
                w60.g_2(completable).g()
            }
            2 -> {
                val testDeviceHelper = this.target as r0_2
                val devState = value as dj.e_2
                if (testDeviceHelper.b) {
                    // 1. Already set as test device
                    return // No further action needed
                }
                // While c is set, every call adds one to d. The call that brings d to 5 clears c
                // and stores "fresh_install" as false, so counting stops after the fifth call.
                if (testDeviceHelper.c) {
                    testDeviceHelper.d++

                    if (testDeviceHelper.d >= 5) {
                        testDeviceHelper.c = false
                        testDeviceHelper.a.b("fresh_install", false)
                    }
                }
                // Once any element matches, b is set and persisted. Every later call then returns
                // at the top, so the test-device flag is written at most once per instance.
                if (devState.H().any { api.faq.model.H() }) {
                    testDeviceHelper.b = true
                    testDeviceHelper.a.b("test_device", true)
                    gj.b_2.q("Setting this device as a test device")
                }
            }
            else -> {
                val owner = this.target as m0_2
                val options = value as rh.k0_2
                owner.c = n60.j_2.i(options)
            }

        }
    }
    override fun handleFailure(it: Exception) {
        // Kind 6 only logs. Every other kind treats target as LocationSettingsActivity.
        when (this.kind) {
            6 -> {
                val fragment = this.target as MobileLoginFragment
                Log.e(fragment.logTag, "Hint Request builder failed Exception: $it")
            }
            else -> {
                val screen = this.target as LocationSettingsActivity
                // Only resolvable failures lead to a prompt. Any other exception is dropped
                // without a log line.
                if (it is ResolvableApiException) {
                    try {
                        Log.e(screen.logTag, " addOnFailureListener ")
                        // Request code 202 is how the activity's onActivityResult recognises the
                        // outcome of this resolution dialog.
                        screen.startIntentSenderForResult(
                            it.resolution.intentSender,
                            202, null, 0, 0, 0, null
                        )
                    } catch (sendEx: IntentSender.SendIntentException) {
                        Log.e(screen.logTag, " PendingIntent unable to execute request.")
                        sendEx.printStackTrace()
                    }
                }
            }
        }
    }
    /**
     * The id is reset to empty whenever a name is chosen here, so an earlier id never stays paired
     * with the new name.
     */
    override fun handleCollegeSelected(text: String?) {
        val fragment = this.target as CollegeSearchFragment
        KeyboardUtils.hideKeyboard(fragment.activity)

        fragment.collegeNameView.setText(text)
        fragment.collegeDetails.setCollegeName(text)
        fragment.collegeDetails.id = ""

        fragment.collegeAdapter.notifyDataSetChanged()
    }
    /**
     * Every kind clears its screen's input field before opening the system locale settings. Kinds
     * 0 to 6 map to fixed target types, and any other value maps to StudentInfoLocaleCallback.
     */
    override fun openLocaleSettings(){
        when (java.lang.Integer.valueOf(this.kind)) {
            0 -> {
                val discActivity = this.target as PrimaryDeviceChangeDiscActivity
                discActivity.binding.etReason.setText("")
                discActivity.startActivity(Intent("android.settings.LOCALE_SETTINGS"))
            }
            1 -> {
                val personalInfo = this.target as PersonalInfoLocaleCallback
                personalInfo.screen.inputField.setText("")
                personalInfo.screen.startActivity(Intent("android.settings.LOCALE_SETTINGS"))
            }
            2 -> {
                val contactInfo = this.target as ContactInfoLocaleCallback
                contactInfo.screen.inputField.setText("")
                contactInfo.screen.startActivity(Intent("android.settings.LOCALE_SETTINGS"))
            }
            3 -> {
                val profile = this.target as ProfileLocaleCallback
                profile.screen.inputField.setText("")
                profile.screen.startActivity(Intent("android.settings.LOCALE_SETTINGS"))
            }
            4 -> {
                val bank = this.target as BankLocaleCallback
                bank.screen.inputField.setText("")
                bank.screen.startActivity(Intent("android.settings.LOCALE_SETTINGS"))
            }
            5 -> {
                val course = this.target as CourseLocaleCallback
                course.screen.inputField.setText("")
                course.screen.startActivity(Intent("android.settings.LOCALE_SETTINGS"))
            }
            6 -> {
                val college = this.target as CollegeLocaleCallback
                college.screen.inputField.setText("")
                college.screen.startActivity(Intent("android.settings.LOCALE_SETTINGS"))
            }
            else -> {
                val studentInfo = this.target as StudentInfoLocaleCallback
                studentInfo.screen.inputField.setText("")
                studentInfo.screen.startActivity(Intent("android.settings.LOCALE_SETTINGS"))
            }
        }
    }
    override fun sendConnectionRequest(position: Int, id: String?) {
        val activity = this.target as SearchConnectionActivity
        try {
            val refreshLayout: SwipeRefreshLayout? = activity.swipeRefreshLayout
            // The loader is shown only when the swipe spinner is not already running and the
            // activity is alive. A failure here is printed and does not stop the request.
            if ((refreshLayout == null || !refreshLayout.c) && !activity.isDestroyed) {
                val progressLoader = activity.progressLoader
                if (progressLoader != null) {
                    progressLoader.show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The flag is set before the request is built, not when a reply arrives.
        activity.requestInProgress = true
        val hashMap: HashMap<String?, String?> = HashMap<String?, String?>()
        val sessionManager: SessionPrefs = SessionPrefs.getInstance(activity)
        activity.sessionManager = sessionManager
        val passKey: String? = sessionManager.loginData.passkey
        val loginData = activity.sessionManager.loginData
        val str = "user_id"
        val userId = loginData.userId
        val str2 = "pass_key"
        hashMap.put(str2, passKey)
        hashMap.put(str, userId)

        // The same map is passed both as parameters and as the JSON body, so the keys pass_key,
        // user_id and connection_id appear in both.
        hashMap.put("connection_id", id)
        val requestBody = JSONObject(hashMap)

        val url = Constant.BASE_URL + "connection/sendConnectionRequest"
        val callback = ConnectionRequestCallback(activity)

        TimeZone.getDefault().id

        val simpleApiCall = SimpleApiCall(activity, url, callback, hashMap, true, requestBody)
    }
    override fun f(result: pf.l_2?) {
        val dialog = this.target as RatingDialogFragment
        try {
            val binding = dialog.binding
            var ratingTextView = binding?.actionButton

            // The button is shown for both outcomes. Only its label and the tracked status depend
            // on isSuccess.
            ratingTextView?.visibility = View.VISIBLE
            if(dialog.isSuccess) {
                ratingTextView = dialog.binding?.actionButton
                ratingTextView?.setText(dialog.getString(R.string.got_it))
            }else{
                ratingTextView = dialog.binding?.actionButton
                ratingTextView?.setText(dialog.getString(R.string.rate_us))
            }

            // Tracking is skipped when no eventName is set.
            if(dialog.eventName != null) {
                EventTracker.trackStatus(dialog.requireContext(), dialog.eventName as String, if (dialog.isSuccess) "Success" else "Failure")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Expects a non-null date. The text uses a two-digit day and month and a four-digit year, in
     * the default time zone. Kind 0 also hides its error view, and the other kind does not.
     */
    override fun onDateSelected(date: Date?) {
        when (this.kind) {
            0 -> {
                val dashboard = this.target as StudentKycDashboard
                val simpleDateFormat : DateFormat = SimpleDateFormat("dd/MM/yyyy")
                dashboard.dateText.setText(simpleDateFormat.format(date))
                dashboard.dateError.visibility = View.GONE
            }
            else -> {
                val detailsFragment = this.target as StudentDetailsFragment
                val simpleDateFormat2: DateFormat = SimpleDateFormat("dd/MM/yyyy")
                detailsFragment.dateText.setText(simpleDateFormat2.format(date))
            }

        }

    }
    override fun onRefresh() {
        val fragment = this.target as DashboardListFragment
        fragment.binding.swipeRefresh.isRefreshing = true
        fragment.binding.errorView.visibility = View.GONE
        // Old rows are cleared before fetching so they don't mix with new results.
        fragment.clearList()
        fragment.viewModel.fetchData(null, null, null, null)
        // The spinner is turned off as soon as fetchData returns, not when data arrives.
        fragment.binding.swipeRefresh.isRefreshing = false
    }
    override fun onSmsReceived(message: String?) {
        when (this.kind) {
            9 -> {
                val verf = this.target as VerifyOtpViewModel
                var otp: String? = null
                if (message != null) {
                    // Matches a standalone six-digit run. In "code 123456 ref 98765432" only
                    // 123456 matches, because the eight-digit run has no word boundary after six
                    // digits.
                    val matcher = Pattern.compile("\\b\\d{6}\\b").matcher(message)
                    otp = ""
                    // Keeps the last six-digit group found in the message
                    while (matcher.find()) {
                        otp = matcher.group(0)
                    }
                }
                // A null message leaves otp null, so the text "null" is logged and posted. A
                // message with no match posts an empty string.
                Log.v("MySMSBroadcastReceiver", otp.toString())
                val otpText = otp.toString()

                verf.otpLiveData.value = otpText

            }
            else-> {
                val salaryP4 = this.target as SalariedBasicInfoStep3Fragment

                val otp = OtpParser.extract(message)
                // The field is written only while the fragment is attached. inputSource is set
                // either way.
                if (salaryP4.activity != null && salaryP4.isAdded) {
                    salaryP4.salariedFragmentBasicInfoStep3Binding.inputField.setText(otp)

                }
                salaryP4.inputSource = "Autoread"

            }
        }
    }


    override fun a(imageReader: o0_2) {
            when (this.kind) {
               0 -> {
                    val zslControl = this.target as i2_2

                    try {
                        // A null image is skipped. An acquire failure is logged rather than
                        // thrown.
                        val image = imageReader.b()
                        if (image != null) {
                            zslControl.c.b(image)
                        }
                    } catch (e2: IllegalStateException) {
                        b0.o0_2.c("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e2.message)
                    }
                }
               1 -> {
                    val pipeline = this.target as b0.z_2
                    val image = imageReader.h()

                    try {
                        pipeline.d.execute(
                                v.l_2(pipeline, image, 5)
                        )
                    } catch (e22: RejectedExecutionException) {
                        b0.o0_2.c("CaptureProcessorPipeline", "The executor for post-processing might have been shutting down or terminated!")
                        image.close()
                    }
                }
                else -> {
                    val completer = this.target as w3.b_2.a_2
                    try {
                        val image = imageReader.b()
                        if (image != null) {
                            // If the completer does not take the image, it is closed here. A null
                            // image or a failed acquire completes the completer with an error
                            // instead.
                            if (!completer.b(image)) {
                                image.close()
                            }
                        } else {
                            completer.e(IllegalStateException("Unable to acquire image"))
                        }
                    } catch (e23: IllegalStateException) {
                        completer.e(e23)
                    }
                }
            }
    }

    override fun onMenuItemClick(menuItem : MenuItem) {
        val activity = this.target as SalariedPersonalExpensesActivity
        // The menu title is used as the EMI count, both for display and as the logged value.
        activity.noOfEmiText.setText(menuItem.title)
        val int_menu_item = menuItem.title

        activity.analyticsHelper.logEvent("eft_personal_info_select_no_of_emi", "value", int_menu_item.toString())
        val propertiesForEvent = gj.d_2()
        propertiesForEvent.a("Status", true)
        propertiesForEvent.a("Profession Type", "Salaried")
        val sdkInstance = jj.y_2.d_4
        // The second event is sent only when d_4 is non-null.
        if (sdkInstance != null) {
            jj.s_2.a.d(sdkInstance).e(
                activity,
                "no_of_emi_filled",
                propertiesForEvent
            )
        }
    }

    override fun completeUploadAll() {
        val uploader = this.target
        // Kind 7 finishes an image upload. Any other kind treats target as a document upload task.
        when (java.lang.Integer.valueOf(this.kind)) {
            7 -> {
                ImageUploadService.finishUpload(uploader as ImageUploadService)
            }
            else -> {
                DocumentUploadService.UploadTask.finishUpload(uploader as DocumentUploadService.UploadTask)
            }
        }
    }

    override fun and(other: FailableDoublePredicate<Throwable>): FailableDoublePredicate<Throwable> {
        return z80.p_2.a(this, other)
    }
    override fun get(): Any? {
        // Adapts a FailableCallable held in target to the supplier interface. Whatever call throws
        // propagates unchanged.
        return (this.target as Functions.FailableCallable<*,*>).call()
    }
    override fun getType(): Type? {
        return TypeUtils.a(this.target as Type)
    }
    override fun negate(): FailableDoublePredicate<Throwable> {
        return z80.p_2.b(this)
    }

    override fun onComplete(task: Task<Any?>) {

        // Kind 16 hands the task to the worker. Any other kind treats target as
        // VKycVerificationFragment.
        when (this.kind) {
            16 -> {
                val jobStateWorker = this.target as LocationSyncWorker
                LocationSyncWorker.onLocationFetched(jobStateWorker, task)
            }
            else -> {
                val workSentFragment = this.target as VKycVerificationFragment
                if (task.isSuccessful) {
                    // locationJson is set only when a result exists. The URL request below still
                    // runs for a successful task with a null location.
                    if (task.result != null) {
                        (task.result as Location).getLatitude()
                        (task.result as Location).getLongitude()
                        val latitude = (task.result as Location).getLatitude().toString()
                        val longitude = (task.result as Location).getLongitude().toString()
                        val locationData = LocationData(latitude, longitude)
                        val json : String = com.google.gson.Gson().toJson(locationData)
                        Log.d("@##",json)
                        workSentFragment.locationJson = json
                    }
                    workSentFragment.setLoading(false)
                    val viewModel = workSentFragment.viewModel
                    val sessionManager = viewModel.sessionManager
                    // LOADING is emitted and the request is sent only when session, login data and
                    // passkey all exist. Otherwise loading simply stops.
                    if (sessionManager != null) {
                        val loginData = sessionManager.loginData
                        if (loginData != null) {
                            val passkey = loginData.passkey
                            if (passkey != null) {
                                viewModel.shareableUrlState.emit(
                                    Resource(
                                        Status.LOADING,
                                        null,
                                        null
                                    )
                                )
                                val repository = viewModel.repository
                                val request = BannerRequest(passkey)
                                val call = ApiClient.instance.apiService().fetchVKYCShareableUrl(request)
                                val callback = repository.callback as ResponseCallback.ResponseListener<VKYCShareableUrlResponse>
                                // Results reach the repository's shared callback tagged with 205.
                                call.enqueue(ResponseCallback(205, callback))
                            }
                        }
                    }
                } else {
                    // A failed task only stops loading. No location is stored and no request is
                    // made.
                    workSentFragment.setLoading(false)
                }
            }
        }
    }

    override fun onResponse(response: Any?) {
        com.tordaza.services.b.c_2.w(this.target as com.tordaza.services.b.c_2, response as String?)
    }

    override fun or(other: FailableDoublePredicate<Throwable>): FailableDoublePredicate<Throwable> {
        return z80.p_2.c(this, other)
    }

    override fun test(value: Double): Boolean {
        return z80.p_2.e((this.target as FailableDoublePredicate<*>), value)
    }

}
