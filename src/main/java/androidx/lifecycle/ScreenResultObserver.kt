/*
 * Routes LiveData emissions to one of several screens: one Observer class holds an owner object
 * and an integer kind, and onChanged casts both the owner and the emitted value by kind before
 * changing that screen. Kind 3 gets a plain File and starts an upload. The other branches receive
 * a Resource and act on its status: LOADING shows a progress dialog, SUCCESS hides it and then
 * updates views, navigates or sends analytics, and ERROR hides it and shows an error. Each branch
 * reads and writes the owner's fields and methods directly, so the owner must have its views,
 * dialogs and session ready before the first emission reaches it.
 */
package androidx.lifecycle

import app.listeners2.OtpCountDownTimer
import app.analytics2.logOnboardingCompletion
import com.moengage.core.analytics.MoEAnalyticsHelper
import app.listeners2.WhatsAppNumberFragment
import app.analytics2.AnalyticsEventTracker
import app.analytics2.FirebaseEventLogger
import app.analytics2.trackJalteVioProfileCompleted
import app.analytics2.trackPageVisited
import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import app.jaltevio.JalteVioResponse
import app.clicks.ClickDispatcher
import com.nordavex.app.R
import com.nordavex.app.R.id as ViewIds
import com.nordavex.app.database.StudentCreditRealm
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.salaried.ui.WorkingFullTimeActivity
import com.nordavex.app.student.activity.SpecificJobInformationDocumentActivity
import com.nordavex.app.student.activity.StudentKycDashboard
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollege
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollegeDifferentDegree
import com.nordavex.app.student.activity.StudentsCreditCheckDifferentCollegeActivity
import com.nordavex.app.student.studentinfo.StudentsInfoActivity
import com.nordavex.app.studenttosalariedcc.EmploymentDetailsActivity
import com.nordavex.app.studenttosalariedcc.StsCategorySelectResponse
import com.nordavex.app.updatealternatenumber.OtpResponse
import app.dialog2.DelayedStyleClickListener
import app.dialog2.DialogClickListener
import app.dialog2.LandingRedirectClickListener
import app.dialog2.PopupClickListener
import app.dialog2.Presenter
import io.realm.Realm
import java.io.File
import java.util.HashMap
import java.util.TimeZone
import app.valrania.JobDocumentHandler
import kotlinx.coroutines.launch
import app.kyc.model2.AddKycResponse
import app.net.ApiRequest
import app.core.resource.Resource
import app.core.resource.ResultState
import session.SessionPrefs
import app.student.form.StudentIdFragment
import app.util.AppUtils
import app.util.ImageCaptureUtils
import app.utils.RemoteConfig
import app.utils.showError
import app.utils.showFragmentError
import app.format.NavigationHelper

/**
 * One observer class serves several screens. kind picks the branch and screen is the owner that branch
 * casts to. The two must be paired when constructing: a mismatched owner throws ClassCastException
 * on the first emission. Any kind outside 3 to 6 falls to the last branch, which treats screen as
 * EmploymentDetailsActivity. (Kinds 0 to 2 belonged to the network inspector library's own
 * screens and are not used by the app.)
 */
class ScreenResultObserver(
    @JvmField val screen: Any?,
    @JvmField val kind: Int,
) : Observer<Any?> {
    /**
     * LiveData calls this on the main thread. The value is typed Any?, so each branch casts it.
     * Casts to a generic type such as Resource<JalteVioResponse> are erased at runtime, so a
     * payload of the wrong type fails only later, when its fields are read, not at the cast.
     */
    override fun onChanged(value: Any?) {
        // kind is fixed at construction, so one instance always takes the same branch for its
        // whole life.
        when (kind) {
            3 -> {
                val activity = screen as SpecificJobInformationDocumentActivity
                // A null emission still runs this branch. It stores null as the upload file and
                // still calls the upload.
                val file = value as File?
                activity.uploadFile = file
                // The file is stored on the activity before the upload is called, and the upload
                // is always given an empty string as its second argument.
                activity.uploadSupportingDocument(activity, "")
            }

            4 -> {
                val activity = screen as StudentKycDashboard
                // A null Resource is ignored. None of the status branches below run.
                val jalteVioResponseResource = value as Resource<JalteVioResponse>?
                if (jalteVioResponseResource != null) {
                    // Statuses are compared by identity (===). This works because the ResultState
                    // values are compared as fixed constants.
                    if (jalteVioResponseResource.status === ResultState.SUCCESS) {
                        // The popup is dismissed before any of the nested null checks. It closes
                        // on SUCCESS even when the response carries no payload.
                        activity.loadingPopupDismiss()
                        if (jalteVioResponseResource.data != null) {
                            // There are two layers: the Resource's data is the response wrapper,
                            // and that wrapper's data is the payload. If either is null, nothing
                            // after the dismiss changes.
                            if (jalteVioResponseResource.data!!.data != null) {
                                val response = jalteVioResponseResource.data!!.data!!
                                // When the callback feature is disabled, both the layout and the
                                // card are hidden. Otherwise both are shown, and the title gets
                                // the server message.
                                if (!response.isCallBackFeatureDisabled) {
                                    activity.jalteVioLayout.setVisibility(View.VISIBLE)
                                    activity.jalteVioCard.setVisibility(View.VISIBLE)
                                    activity.callMeTitle.setText(response.message)
                                    // The countdown starts only in working hours, with the call
                                    // button disabled and a positive remaining time. For example,
                                    // remainingTime 120 starts a 120 countdown with the message,
                                    // while 0 or null skips it. The button is bound in either
                                    // case.
                                    if (response.isWorkingHour && response.isCallButtonDisabled && response.remainingTime != null && response.remainingTime!!
                                            .toLong() > 0
                                    ) {
                                        activity.startCountdown(
                                            response.remainingTime!!.toLong(),
                                            response.message
                                        )
                                    }
                                    // bindCallMeButton runs whether or not the countdown started,
                                    // and it runs only on the path where the callback feature is
                                    // enabled.
                                    activity.bindCallMeButton(response)
                                } else {
                                    activity.jalteVioLayout.setVisibility(View.GONE)
                                    activity.jalteVioCard.setVisibility(View.GONE)
                                }
                                // The profile checks run whatever the callback flag is. They are
                                // skipped only when the activity has no parsed profile details.
                                if (activity.parseProfileDetails != null) {
                                    // Each of kyc, pan, selfi, perInfo, studInfo and video
                                    // must read "100%" or "approved", ignoring case. bank_info
                                    // must read "100%" only. For example, bank_info "Approved"
                                    // still shows the pending layout.
                                    if (!(activity.parseProfileDetails!!.raws.data.dataset.kyc.equals(
                                            "100%",
                                            ignoreCase = true
                                        ) || activity.parseProfileDetails!!.raws.data.dataset.kyc.equals(
                                            "approved",
                                            ignoreCase = true
                                        ))
                                        || !(activity.parseProfileDetails!!.raws.data.dataset.pan.equals(
                                            "100%",
                                            ignoreCase = true
                                        ) || activity.parseProfileDetails!!.raws.data.dataset.pan.equals(
                                            "approved",
                                            ignoreCase = true
                                        ))
                                        || !(activity.parseProfileDetails!!.raws.data.dataset.selfi.equals(
                                            "100%",
                                            ignoreCase = true
                                        ) || activity.parseProfileDetails!!.raws.data.dataset.selfi.equals(
                                            "approved",
                                            ignoreCase = true
                                        ))
                                        || !(activity.parseProfileDetails!!.raws.data.dataset.perInfo.equals(
                                            "100%",
                                            ignoreCase = true
                                        ) || activity.parseProfileDetails!!.raws.data.dataset.perInfo.equals(
                                            "approved",
                                            ignoreCase = true
                                        ))
                                        || !(activity.parseProfileDetails!!.getRaws().getData().getDataset().getStudInfo().equals("100%", ignoreCase = true) || activity.parseProfileDetails!!.getRaws().getData().getDataset().getStudInfo().equals("approved", ignoreCase = true))
                                        || !(activity.parseProfileDetails!!.raws.data.dataset.video.equals(
                                            "100%",
                                            ignoreCase = true
                                        ) || activity.parseProfileDetails!!.raws.data.dataset.video.equals(
                                            "approved",
                                            ignoreCase = true
                                        )) || !activity.parseProfileDetails!!.raws.data.dataset.bank_info.equals(
                                            "100%",
                                            ignoreCase = true
                                        )
                                    ) {
                                        // The proceed button is shown if any single section is
                                        // incomplete. For example, six sections reading "approved"
                                        // with bank_info "100%" take the else branch; change one
                                        // to "50%" and the button shows.
                                        activity.proceedButton.setVisibility(View.VISIBLE)
                                    } else {
                                        // For a complete profile the proceed button is hidden.
                                        // This else branch runs on every SUCCESS emission, so the
                                        // completion events below are sent again for each one.
                                        activity.proceedButton.setVisibility(View.GONE)
                                        // This remote config flag is read here only to go into the
                                        // analytics events. It does not change the views.
                                        val isJalteVioEnabled = RemoteConfig.getInstance()
                                            .isCallMeEnabled()
                                        // The three completion events are sent only when the login
                                        // data has a profession type id. With a null id the button
                                        // is still hidden, but nothing is logged.
                                        if (activity.userSession.getLoginData().fkProfessionTypeId != null) {
                                            trackJalteVioProfileCompleted(
                                                isJalteVioEnabled,
                                                activity.userSession.getLoginData().fkProfessionTypeId!!,
                                                activity
                                            )
                                            // The flag goes in as the text "true" or "false" under
                                            // the isVisible parameter.
                                            FirebaseEventLogger.getInstance(activity).trackEvent(
                                                "call_me_now_profile_completed",
                                                "isVisible",
                                                isJalteVioEnabled.toString()
                                            )
                                            logOnboardingCompletion(
                                                activity.userSession.getLoginData().fkProfessionTypeId!!
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    } else if (jalteVioResponseResource.status === ResultState.ERROR) {
                        // On ERROR the popup is dismissed first. Then showError gets the error
                        // code and the server message, which may be null.
                        activity.loadingPopupDismiss()
                        showError(
                            activity,
                            jalteVioResponseResource.errorCode,
                            jalteVioResponseResource.data?.message
                        )
                        // The verbose log line is written only when the error response has a
                        // non-null message.
                        if (jalteVioResponseResource.data != null && jalteVioResponseResource.data!!
                                .message != null
                        ) {
                            val message = jalteVioResponseResource.data!!.message!!
                            Log.v("TordaZaEventHelper", "logMessage: Student_Profile_Screen:$message")
                            AppUtils.appendTwoStrings(
                                StringBuilder().append("Student_Profile_Screen"),
                                " : ",
                                message
                            )
                        }
                    } else if (jalteVioResponseResource.status === ResultState.LOADING) {
                        // The loading popup is shown only if it exists and isn't already showing.
                        // Repeated LOADING emissions leave one visible popup.
                        val dialog = activity.loadingPopup
                        if (dialog != null && !dialog.isShowing) {
                            dialog.show()
                        }
                    }
                }
            }

            5 -> {
                val fragment = screen as WhatsAppNumberFragment
                val value = value as Resource<OtpResponse>?
                when (value!!.status) {
                    ResultState.SUCCESS -> {
                        // On success the dialog is dismissed and the OTP verification group,
                        // progress bar and wait text are revealed. The button is set INVISIBLE
                        // rather than GONE, so it keeps its place in the layout.
                        fragment.progressDialog.dismiss()
                        fragment.verifyAlternateGroup.visibility = View.VISIBLE
                        fragment.progressBar.visibility = View.VISIBLE
                        fragment.waitText.visibility = View.VISIBLE
                        fragment.getOTPButton.visibility = View.INVISIBLE
                        // The bar starts from the fragment's count, and a new OtpCountDownTimer
                        // built from the fragment is stored and started on every success.
                        fragment.progressBar.progress = fragment.count
                        fragment.otpCountDownTimer = OtpCountDownTimer(fragment)
                        fragment.otpCountDownTimer.start()
                        // The string resource's placeholder is filled with the number currently
                        // typed in the field.
                        fragment.otpMobileText.text = String.format(
                            fragment.getString(R.string.otp_to_mobile_number),
                            fragment.mobileNumberEdit.text.toString()
                        )
                        // Scrolls down by the scroll view's bottom coordinate in pixels, so the
                        // newly shown OTP group comes into view.
                        fragment.scrollView.smoothScrollBy(
                            0,
                            fragment.scrollView.bottom
                        )
                        // The button's current label decides the event. If it still reads the
                        // get_otp text, the request counts as a first request; any other label is
                        // logged as a resend.
                        if (fragment.getOTPButton.text.toString() == fragment.getString(R.string.get_otp)) {
                            AnalyticsEventTracker.trackAlternateNumberOnboarding(
                                fragment.requireContext(),
                                "success",
                                fragment.sessionManager.getLoginData().fkProfessionTypeId
                            )
                        } else {
                            // The post-increment passes the old count and then raises the field.
                            // For example, resend_count 0 sends 0 and leaves 1. The ERROR path
                            // passes the count without raising it.
                            AnalyticsEventTracker.trackOtpResend(
                                fragment.requireContext(),
                                "Alternate number verification onboarding",
                                "success",
                                fragment.resend_count++,
                                fragment.sessionManager.getLoginData().fkProfessionTypeId
                            )
                        }
                        // Success locks the number field while the OTP is pending. The ERROR
                        // branch turns it back on.
                        fragment.mobileNumberEdit.setEnabled(false)
                    }

                    // On error the same label test picks between a first-request event and a
                    // resend event, both logged as "failure".
                    ResultState.ERROR -> {
                        fragment.progressDialog.dismiss()
                        if (fragment.getOTPButton.text.toString() == fragment.getString(R.string.get_otp)) {
                            AnalyticsEventTracker.trackAlternateNumberOnboarding(
                                fragment.requireContext(),
                                "failure",
                                fragment.sessionManager.getLoginData().fkProfessionTypeId
                            )
                        } else {
                            AnalyticsEventTracker.trackOtpResend(
                                fragment.requireContext(),
                                "Alternate number verification onboarding",
                                "failure",
                                fragment.resend_count,
                                fragment.sessionManager.getLoginData().fkProfessionTypeId
                            )
                        }
                        // errorMessage and message are checked separately. When both are
                        // non-empty, two errors are shown one after the other.
                        // An error without data (an unparseable body) shows neither.
                        if (value.data != null) {
                        // errorMessage is shown only when it is non-null and non-empty.
                        if (!value.data!!.raws.errorMessage.isNullOrEmpty()) {
                            showFragmentError(
                                fragment,
                                value.errorCode,
                                value.data!!.raws.errorMessage
                            )
                        }
                        // message is checked the same way, on its own, so it can follow the
                        // errorMessage error.
                        if (!value.data!!.raws.message.isNullOrEmpty()) {
                            showFragmentError(
                                fragment,
                                value.errorCode,
                                value.data!!.raws.message
                            )
                        }
                        }
                        // The field is turned back on after any error, whether or not a message
                        // was shown.
                        fragment.mobileNumberEdit.setEnabled(true)
                    }

                    // LOADING shows the fragment's progress dialog directly.
                    ResultState.LOADING -> fragment.progressDialog.show()
                    else -> {}
                }
            }

            6 -> {
                val fragment = screen as StudentIdFragment
                // A null Resource is ignored here as well.
                val resource = value as Resource<AddKycResponse>?
                if (resource != null) {
                    if (resource.status === ResultState.SUCCESS) {
                        // The progress indicator is hidden before the data checks. It closes even
                        // when the success body is missing.
                        fragment.hideProgress()
                        if (resource.data != null) {
                            // An exception anywhere in this block is caught and printed. This
                            // covers the !! unwraps, the activity cast and the calls that follow.
                            // On such a failure the progress is already hidden, and the screen
                            // stays put without navigating.
                            try {
                                // The navigation and tracking below run only when the server sent
                                // a success_message.
                                if (resource.data!!.raws!!.success_message != null) {
                                    val success = resource.data!!.raws!!.success_message
                                    if (fragment.getActivity() != null) {
                                        // The student info is put into extras only while the
                                        // fragment is attached to an activity.
                                        fragment.extras!!.putSerializable(
                                            "studentInfoSerializedDataModel",
                                            fragment.studentInfo
                                        )
                                    }
                                    // The host must be a StudentsInfoActivity. Any other host, or
                                    // none, throws here and lands in the catch above.
                                    val activity =
                                        fragment.getActivity() as StudentsInfoActivity
                                    // The order is: restore state and navigate with the extras,
                                    // call the verification API, record the page visit, then set
                                    // the MoEngage attribute. An exception partway through skips
                                    // the remaining steps.
                                    activity.restoreStateAndNavigate(true, fragment.extras!!)
                                    fragment.callVerificationApi()
                                    fragment.attachedContext!!.trackPageVisited(
                                        "Student Info Section 5",
                                        fragment.professionTypeId
                                    )

                                    // Track Student ID success
                                    MoEAnalyticsHelper.setUserAttribute(
                                        fragment.attachedContext!!,
                                        "Student ID",
                                        "Available"
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else if (resource.status === ResultState.ERROR) {
                        // On error the progress is hidden, then the fragment error shows the
                        // server's error_message, which may be null when the body is missing.
                        fragment.hideProgress()
                        showFragmentError(
                            fragment,
                            resource.errorCode,
                            resource.data?.raws?.error_message
                        )
                        // The "Not Approved" attribute is set only when the code is not 403, a
                        // body exists and the fragment is still attached. A 403 or an unparsed
                        // body leaves the attribute unchanged.
                        if (resource.errorCode!! != 403 && resource.data != null) {
                            if (fragment.getActivity() != null) {
                                MoEAnalyticsHelper.setUserAttribute(
                                    fragment.getActivity()!!,
                                    "Student ID",
                                    "Not Approved"
                                )
                            }
                        }
                    } else if (resource.status === ResultState.LOADING) {
                        // As in kind 4, the dialog is shown only if it exists and is not already
                        // showing.
                        val progressDialog = fragment.progressDialog
                        if (progressDialog != null && !progressDialog.isShowing) {
                            progressDialog.show()
                        }
                    }
                }
            }

            else -> {
                val activity = screen as EmploymentDetailsActivity
                // value here shadows the parameter. It is the same object, cast to the category
                // selection response.
                val value = value as Resource<StsCategorySelectResponse>?
                if (value != null) {
                    // sessionId (the chosen status id) is compared as the text "1" to "4". Any
                    // other value, null included, reaches the continue-study popup at the end.
                    when (value.status) {
                        // The selection input is always filled with the view model's status
                        // message before branching on the status id.
                        ResultState.SUCCESS -> {
                            activity.selectOptionInput.setText(activity.viewModel.statusMessage)
                            // For status "1", WorkingFullTimeActivity is started with request code
                            // 200. The status id goes in as salary_status_id and page is empty,
                            // and then this activity finishes.
                            if ("1".equals(activity.viewModel.sessionId, ignoreCase = true)) {
                                val intent =
                                    Intent(activity, WorkingFullTimeActivity::class.java)
                                intent.putExtra(
                                    "salary_status_id",
                                    activity.viewModel.sessionId
                                )
                                intent.putExtra("page", "")
                                activity.startActivityForResult(intent, 200)
                                activity.finish()
                            } else if ("2".equals(activity.viewModel.sessionId, ignoreCase = true)) {
                                // For status "2", the id is stored in pendingValue, which becomes
                                // salary_status_id in the request body. The loader is shown only
                                // while the activity is alive, and any exception from showing it
                                // is ignored.
                                activity.pendingValue = activity.viewModel.sessionId
                                try {
                                    if (!activity.isDestroyed() && activity.loader != null) {
                                        activity.loader.show()
                                    }
                                } catch (e: Exception) {
                                }
                                val data = HashMap<String, String>()
                                // The session is reloaded from SessionPrefs before reading the
                                // login data. userId, passkey and userType must all be non-null,
                                // or the !! unwraps throw before any request is made.
                                activity.sessionManager = SessionPrefs.getInstance(activity)
                                val passkey = activity.sessionManager.getLoginData().passkey
                                val userId = activity.sessionManager.getLoginData().userId
                                val userType = activity.sessionManager.get_user_type()
                                data["user_id"] = userId!!
                                data["pass_key"] = passkey!!
                                // The body is built from the map with salary_status_id and
                                // user_salary_type added. The map itself, holding user_id and
                                // pass_key, is passed to the request separately.
                                val body = ImageCaptureUtils.putTwoAndCreate(
                                    data,
                                    "salary_status_id",
                                    activity.pendingValue,
                                    "user_salary_type",
                                    userType!!
                                ).toJson(data)
                                // The endpoint is appended to Constant.baseUrl to form the request
                                // URL.
                                val url: String = AppUtils.appendTwoStrings(
                                    StringBuilder(),
                                    Constant.baseUrl,
                                    "creditsalary/master_job_doccuments_list"
                                )
                                // The response of this request is handled by a JobDocumentHandler
                                // tied to the activity, not by this observer.
                                val handler = JobDocumentHandler(activity)
                                TimeZone.getDefault().getID()
                                ApiRequest(
                                    activity, url, handler,
                                    data, true, body
                                )
                            } else if ("3".equals(activity.viewModel.sessionId, ignoreCase = true)) {
                                // For status "3", the status is tracked, and then the sorry popup
                                // is shown if the activity is alive. Touches outside the popup do
                                // not close it.
                                activity.trackSalaryStatus(activity.viewModel.sessionId)
                                if (!activity.isDestroyed()) {
                                    val dialog = Dialog(activity)
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                    dialog.setCanceledOnTouchOutside(false)
                                    val tvGetStart = NavigationHelper.setupDialogView(
                                        0,
                                        dialog.window,
                                        dialog,
                                        R.layout.creditsalary_sorry_popup,
                                        ViewIds.tv_gps_getStart
                                    ) as TextView
                                    // The popup's get-start text gets a DialogClickListener
                                    // holding both the dialog and the activity.
                                    tvGetStart.setOnClickListener(
                                        DialogClickListener(
                                            dialog,
                                            activity
                                        )
                                    )
                                    dialog.show()
                                }
                            } else if ("4".equals(activity.viewModel.sessionId, ignoreCase = true)) {
                                // For status "4", a non-empty results list picks a screen. Each of
                                // the three checks compares the first result's pop_up_type or the
                                // session's pop type. A null pop_up_type compares unequal, so the
                                // session value alone decides.
                                if (activity.results.size > 0) {
                                    val pop_up_type: String? =
                                        activity.results.get(0).pop_up_type
                                    if (pop_up_type.equals(
                                            "Same_College_different_degree",
                                            ignoreCase = true
                                        ) || activity.sessionManager.get_pop_type().equals(
                                            "Same_College_different_degree",
                                            ignoreCase = true
                                        )
                                    ) {
                                        activity.startActivity(
                                            Intent(
                                                activity,
                                                StudentsCreditCheckActivitySameCollegeDifferentDegree::class.java
                                            )
                                        )
                                    }
                                    // The three checks are independent ifs, not else-ifs. If the
                                    // result says Different_College and the session says
                                    // Same_College_same_degree, two activities start. If none
                                    // match, nothing starts.
                                    if (pop_up_type.equals(
                                            "Same_College_same_degree",
                                            ignoreCase = true
                                        ) || activity.sessionManager.get_pop_type().equals(
                                            "Same_College_same_degree",
                                            ignoreCase = true
                                        )
                                    ) {
                                        activity.startActivity(
                                            Intent(
                                                activity,
                                                StudentsCreditCheckActivitySameCollege::class.java
                                            )
                                        )
                                    }
                                    if (pop_up_type.equals(
                                            "Different_College",
                                            ignoreCase = true
                                        ) || activity.sessionManager.get_pop_type().equals(
                                            "Different_College",
                                            ignoreCase = true
                                        )
                                    ) {
                                        activity.startActivity(
                                            Intent(
                                                activity,
                                                StudentsCreditCheckDifferentCollegeActivity::class.java
                                            )
                                        )
                                    }
                                } else {
                                    // An empty results list shows the still-studying dialog.
                                    // Unlike the other popups, it can be closed by touching
                                    // outside or by back.
                                    val presenter = Presenter()
                                    val sessionManager =
                                        SessionPrefs.getInstance(activity)
                                    if (!activity.isDestroyed()) {
                                        val dialog = Dialog(activity)
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                        dialog.setCanceledOnTouchOutside(true)
                                        dialog.setCancelable(true)
                                        val close_button = NavigationHelper.setupDialogView(
                                            0,
                                            dialog.window,
                                            dialog,
                                            R.layout.still_studying,
                                            ViewIds.close_button
                                        ) as ImageView
                                        val tvSelectYes =
                                            dialog.findViewById<View>(ViewIds.tv_selectYes) as TextView
                                        val tvSelectNo =
                                            dialog.findViewById<View>(ViewIds.tv_selectNo) as TextView
                                        val tvClg =
                                            dialog.findViewById<View>(ViewIds.tv_clg) as TextView
                                        val tvsameClg =
                                            dialog.findViewById<View>(ViewIds.tv_sameclg) as TextView
                                        (dialog.findViewById<View>(ViewIds.tv_PasswordRules) as TextView).text =
                                            "Are you still studying"
                                        // The institution name from the session fills two views;
                                        // the second reads "at <name>?".
                                        tvClg.text = sessionManager.getname_of_institution()
                                        tvsameClg.text =
                                            "at " + sessionManager.getname_of_institution() + "?"
                                        StudentCreditRealm()
                                        // The default Realm instance is opened and then closed
                                        // after the queries.
                                        val realm = Realm.getDefaultInstance()
                                        realm.where(
                                            StudentCreditRealm::class.java
                                        ).findAll()
                                        val results =
                                            realm.where(StudentCreditRealm::class.java).findAll()
                                        if (results.size > 0) {
                                            results[0].id
                                        }
                                        realm.close()
                                        // Yes, No and close each get their own listener. All three
                                        // share the dialog, and Yes and No also share both text
                                        // views, the activity and the session.
                                        tvSelectYes.setOnClickListener(
                                            DelayedStyleClickListener(
                                                presenter,
                                                tvSelectYes,
                                                activity,
                                                tvSelectNo,
                                                sessionManager,
                                                dialog,
                                            ),
                                        )
                                        tvSelectNo.setOnClickListener(
                                            PopupClickListener(
                                                tvSelectYes,
                                                activity,
                                                tvSelectNo,
                                                sessionManager,
                                                dialog,
                                                0,
                                            ),
                                        )
                                        close_button.setOnClickListener(
                                            ClickDispatcher(
                                                dialog,
                                                23
                                            ),
                                        )
                                        dialog.show()
                                    }
                                }
                            } else {
                                // Any other status id, null included, is tracked and then gets the
                                // continue-study popup. Its okay text uses
                                // LandingRedirectClickListener.
                                activity.trackSalaryStatus(activity.viewModel.sessionId)
                                if (!activity.isDestroyed()) {
                                    val dialog = Dialog(activity)
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                    dialog.setCanceledOnTouchOutside(false)
                                    val tvokay = NavigationHelper.setupDialogView(
                                        0,
                                        dialog.window,
                                        dialog,
                                        R.layout.continue_study_popup,
                                        ViewIds.tv_okay
                                    ) as TextView
                                    tvokay.setOnClickListener(
                                        LandingRedirectClickListener(
                                            dialog,
                                            activity
                                        )
                                    )
                                    dialog.show()
                                }
                            }
                        }

                        // On ERROR the message comes from the response body's errorMessage. This
                        // branch has no LOADING case, so no progress is shown while the request
                        // runs.
                        ResultState.ERROR -> showError(
                            activity,
                            value.errorCode,
                            value.data!!.raws!!.errorMessage
                        )
                        else -> {}
                    }
                }
            }
        }
    }
}
