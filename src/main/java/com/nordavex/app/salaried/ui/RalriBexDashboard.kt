/*
 * An Android activity that shows how complete a salaried user's profile is, lists the profile
 * steps and offers a call-me button. onResume calls loadProfileCompletion, which fetches profile
 * details and, on success, fills the progress bar, hint text and step list, and sends analytics
 * events. When the environment or a remote flag allows it, loadKycStatus then fetches the call-me
 * status, and updateCallButton applies it to the button. Both fetches share loadingPopup and
 * attach their LiveData observer only once. sicStatusMessage and jsonValue carry values from a
 * response or from remote config to later click handlers.
 */
package com.nordavex.app.salaried.ui

import app.salaried.profile.SalariedProfileAdapter
import analytics.SalariedDashBoardAnalyticsUseCase
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.jaltevio.viewmodel.JalteVioViewModel
import com.nordavex.app.R
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.salaried.model.SalariedProfileCompletionModel
import com.tordaza.TordaZa
import dagger.hilt.android.AndroidEntryPoint
import databinding.SalariedActivityKycDashboardBinding
import events.CallMeNowEvents
import app.analytics2.FirebaseEventLogger
import events.ProfileStatusEvents
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.jaltevio.JalteVioResponse
import onboarding.OnboardingAnalyticsUseCase
import org.json.JSONObject
import profile.ProfileCompletionViewModel
import request.CallMeRequest
import app.core.resource.ResultState as Status
import session.SessionPrefs
import tracking.EventTracker
import app.dialog2.LoadingPopup
import app.utils.RemoteConfig
import app.ui.SpaceItemDecoration
import utils.ViewUtils

@AndroidEntryPoint
class RalriBexDashboard : Hilt_RalriBexDashboard(), SalariedProfileAdapter.OnProfileActionListener {
    companion object {
        const val defaultValue = 0
    }

    @Inject
    lateinit var salariedDashBoardAnalyticsUseCase: SalariedDashBoardAnalyticsUseCase

    @Inject
    lateinit var onboardingAnalyticsUseCase: OnboardingAnalyticsUseCase

    /**
     * Both are created in onCreate; every use goes through ?. so calls made before that do
     * nothing.
     */
    private var profileAdapter: SalariedProfileAdapter? = null
    private var loadingPopup: LoadingPopup? = null
    lateinit var binding: SalariedActivityKycDashboardBinding
    var userSession: SessionPrefs? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set only when the profile response holds both the feature flag and its message, and shown
     * later by onIncompleteStep; it stays null until then.
     */
    private var sicStatusMessage: String? = null
    /**
     * Read from the remote config JSON under key "0" in onCreate and passed to openActivityWithURL
     * on FAQ clicks; it stays null if parsing fails.
     */
    private var jsonValue: String? = null

    /**
     * Alias of this, used as the Context for dialogs, drawables and the event loggers.
     */
    val activity: RalriBexDashboard = this
    private val kycViewModel: JalteVioViewModel by viewModels()
    private val profileCompletionViewModel: ProfileCompletionViewModel by viewModels()

    /**
     * Runs on every resume and every swipe refresh. Each call starts the screen timer and fetches
     * again, but the observer is attached only on the first call, and that observer handles every
     * later result.
     */
    private fun loadProfileCompletion() {
        Log.v("TordaZaEventHelper", "startTimer:  Salaried_Profile_Screen")
        TordaZa.startTimer("Salaried_Profile_Screen")
        profileCompletionViewModel.fetchProfileDetails()
        // Without this guard each resume would add another observer, and every result would be
        // handled once per observer.
        if (profileCompletionViewModel.profileResult.hasObservers()) return
        profileCompletionViewModel.profileResult.observe(this, Observer {
            when (it.status) {

                Status.SUCCESS -> {
                    loadingPopupDismiss()
                    try {
                        val salariedProfileCompletionModel = it.data

                        // If the model or its data is null, nothing below runs, including the end
                        // of the screen timer.
                        salariedProfileCompletionModel?.data?.let { data ->
                            data.overall?.let { overallProgress ->
                                binding.progressView.progress = overallProgress.toInt()
                                trackProfileSubmitted(overallProgress.toInt())
                            }

                            // Bands are 1–30, 31–70 and 71–99. For example, 45 shows "A few more
                            // steps to go", while 0 or 100 hide the hint. If overall was null, the
                            // earlier progress value decides the band.
                            when (binding.progressView.progress) {
                                in 1 until 31 -> {
                                    showHint(true, "Great start")
                                }
                                in 31 until 71 -> {
                                    showHint(true, "A few more steps to go")
                                }
                                in 71 until 100 -> {
                                    showHint(true, "You are almost there")
                                }
                                else -> {
                                    showHint(false, null)
                                }
                            }

                            data.next
                            
                            // Inside run, this is the flag, passed to the adapter as an Int with
                            // the message and the activity as listener; nothing is submitted
                            // unless both are non-null.
                            data.sicFeatureIsEnabled?.run {
                                data.sicFeatureStatusMsg?.let {
                                    sicStatusMessage = it
                                    profileAdapter?.submitList(this.toInt(), it, this@RalriBexDashboard)
                                }
                            }
                            // Steps of the selfie-video type are removed before display, so they
                            // are neither shown nor counted as rejected.
                            data.profileData?.let {
                                val filteredList = ArrayList<SalariedProfileCompletionModel.Data.ProfileData>()
                                it.forEach { profileData ->
                                    if (profileData.type != SalariedProfileCompletionModel.NextStep.SELFIE_VIDEO.next)
                                        filteredList.add(profileData)
                                }
                                profileAdapter?.submitList(filteredList)
                                trackRejectedSteps(filteredList)

                                // The overall approved event needs both a profession type id and
                                // isApproved equal to 1.
                                userSession?.loginData?.fkProfessionTypeId?.let { professionId ->
                                    data.isApproved?.let { isApproved ->
                                        if (isApproved.toInt() == 1) {
                                            ProfileStatusEvents.trackStatus(professionId, "Approved", "Overall")
                                        }
                                    }
                                }
                            }

                            // When either environment constant is "prod", the call-me status is
                            // always loaded. Otherwise the remote flag decides, and the visibility
                            // event records which way it went.
                            if (Constant.environment == "prod" || Constant.buildEnvironment == "prod"){
                                loadKycStatus()
                                trackJalteVioVisibility(true)
                            }else {
                                if (RemoteConfig.getInstance().isCallMeEnabled) {
                                    loadKycStatus()
                                    trackJalteVioVisibility(true)
                                } else trackJalteVioVisibility(false)
                            }

                            // An approved profile (1) shows a toast and closes the screen. The
                            // code after finish still runs, so the timer is still ended.
                            data.isApproved?.let {
                                if (it.toInt() == 1) {
                                    Toast.makeText(
                                        applicationContext,
                                        "Congratulation! your profile has been approved",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    finish()
                                }
                            }
                            Log.v("TordaZaEventHelper", "endTimer:  Salaried_Profile_Screen")
                            TordaZa.endTimer("Salaried_Profile_Screen")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // The error is shown with the response code and an optional message, and the
                // message is also logged to TordaZa when present.
                Status.ERROR -> {
                    loadingPopupDismiss()
                    ViewUtils.showErrorMessage(
                        this,
                        it.errorCode,
                        it.data?.error_message
                    )
                    it.data?.error_message?.let { message ->
                        Log.v("TordaZaEventHelper", "logMessage: Salaried_Profile_Screen:$message")
                        TordaZa.logMessage("Salaried_Profile_Screen : $message")
                    }
                }
                Status.LOADING -> {
                    loadingPopupShow()
                }
            }
        })
    }

    /**
     * The event name depends on the tracker's userType. A user type other than the two listed
     * sends nothing, even at 100.
     */
    private fun trackProfileSubmitted(overallProgress: Int) {
        if (overallProgress == 100) {
            val eventTracker = salariedDashBoardAnalyticsUseCase.eventTracker
            when (eventTracker.userType) {
                "Salaried" -> eventTracker.trackEvent(
                    "Profile_Submitted_SIB",
                    null,
                    EventTracker.Providers.OLD_PROVIDERS
                )
                "Salaried_Cash" -> eventTracker.trackEvent(
                    "Profile_Submitted_SIC",
                    null,
                    EventTracker.Providers.OLD_PROVIDERS
                )
            }
        }
    }

    private fun showHint(show: Boolean, title: String?) {
        ViewUtils.setVisibility(
            show,
            binding.textHint
        )
        if (show) {
            binding.textHint.text = title
        }
    }

    /**
     * Sends a status event for each of the four known step types, and counts rejections across all
     * items, including unknown types. Example: three steps all rejected send an overall Reject,
     * but two of three do not. The isNotEmpty check stops an empty list from passing, since 0
     * would equal its size of 0.
     */
    private fun trackRejectedSteps(filteredList: List<SalariedProfileCompletionModel.Data.ProfileData>) {
        var rejectCount = 0
        filteredList.forEach { item ->
            when (item.type) {
                "basic" -> {
                    trackStepStatus(item, "Basic")
                }
                "employment" -> {
                    trackStepStatus(item, "Employment")
                }
                "kyc" -> {
                    trackStepStatus(item, "KYC")
                }
                "selfie" -> {
                    trackStepStatus(item, "Selfie")
                }
            }
            if (item.status == SalariedProfileCompletionModel.ProfileStatus.REJECTED.status) {
                rejectCount++
            }
        }
        if (filteredList.isNotEmpty() && rejectCount == filteredList.size) {
            userSession?.loginData?.fkProfessionTypeId?.let {
                ProfileStatusEvents.trackStatus(it, "Reject", "Overall")
            }
        }
    }

    /**
     * Both events are sent only when a profession type id is known. The flag is sent as the string
     * "true" or "false".
     */
    private fun trackJalteVioVisibility(visible: Boolean) {
        userSession?.loginData?.fkProfessionTypeId?.let {
            CallMeNowEvents.trackVisibility(visible, it, activity)
            FirebaseEventLogger.getInstance(activity).trackEvent(
                "call_me_now_started",
                "isVisible",
                visible.toString()
            )
        }
    }

    /**
     * Statuses other than approved or rejected send no event.
     */
    private fun trackStepStatus(item: SalariedProfileCompletionModel.Data.ProfileData, source: String) {
        userSession?.loginData?.fkProfessionTypeId?.let { professionTypeId ->
            if (item.status == SalariedProfileCompletionModel.ProfileStatus.APPROVED.status) {
                ProfileStatusEvents.trackStatus(professionTypeId, "Approved", source)
            } else if (item.status == SalariedProfileCompletionModel.ProfileStatus.REJECTED.status) {
                ProfileStatusEvents.trackStatus(professionTypeId, "Reject", source)
            }
        }
    }

    /**
     * Any running timer is cancelled first, so only one countdown updates the title. It ticks
     * every second, and when it finishes it asks for the call-me status again.
     */
    fun startCountDown(timeInMillis: Long, message: String) {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        countDownTimer = object : CountDownTimer(timeInMillis, 1000L) {
            override fun onFinish() {
                countDownTimer?.cancel()
                countDownTimer = null
                loadKycStatus()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Minutes come first, then the seconds left over within the minute. For 125000 ms
                // that is 2 and 125 − 120 = 5, giving " message 02:05" with a leading space.
                binding.layoutSalariedJalteVio.tvCallMeTitle.text = String.format(
                    Locale.ENGLISH,
                    " %s %02d:%02d",
                    message,
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(
                                    millisUntilFinished
                                )
                            )
                )
            }
        }.start()
    }

    /**
     * The disabled flag sets both the enabled state and the drawable. The click listener is
     * replaced on each call, and a click fetches the status again and records visibility as true.
     */
    fun updateCallButton(it: JalteVioResponse.Data) {
        binding.layoutSalariedJalteVio.btCallMe.text = it.buttonText
        if (it.isCallButtonDisabled) {
            binding.layoutSalariedJalteVio.btCallMe.isEnabled = false
            binding.layoutSalariedJalteVio.btCallMe.background =
                ContextCompat.getDrawable(activity, R.drawable.btnborder_getstarted_deselect)
        } else {
            binding.layoutSalariedJalteVio.btCallMe.isEnabled = true
            binding.layoutSalariedJalteVio.btCallMe.background =
                ContextCompat.getDrawable(activity, R.drawable.btn_border_get_started)
        }
        binding.layoutSalariedJalteVio.btCallMe.setOnClickListener {
            loadKycStatus()
            trackJalteVioVisibility(true)
        }
    }

    fun loadingPopupDismiss() {
        loadingPopup?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Shows the popup only when it is not already showing, so repeated LOADING results do not
     * stack it.
     */
    fun loadingPopupShow() {
        loadingPopup?.let {
            if (!it.isShowing && loadingPopup != null) {
                loadingPopup!!.show()
            }
        }
    }

    /**
     * When launched with FROM_REGISTRATION, back opens LandingActivity and finishAffinity closes
     * this task's activities instead of returning to registration.
     */
    override fun onBackPressed() {
        if (intent.getBooleanExtra("FROM_REGISTRATION", false)) {
            startActivity(Intent(this, LandingActivity::class.java))
            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SalariedActivityKycDashboardBinding.inflate(layoutInflater)
        userSession = SessionPrefs.getInstance(this)
        setContentView(binding.root)
        val swipeHomeRefresh = findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // The refresh indicator is cleared as soon as loadProfileCompletion returns, not when data
        // arrives. Loading progress is shown by the popup on LOADING instead.
        binding.swipeRefresh.setOnRefreshListener {
            if (!swipeHomeRefresh.isRefreshing)
                swipeHomeRefresh.isRefreshing = true
            loadProfileCompletion()
            swipeHomeRefresh.isRefreshing = false
        }
        profileAdapter = SalariedProfileAdapter()
        loadingPopup = LoadingPopup(this)
        binding.tvTitle.text = String.format("Hi %s,", SessionPrefs.getInstance(this).loginData.fullName)
        binding.recyclerView.apply {
            itemAnimator = DefaultItemAnimator()
            adapter = profileAdapter
            addItemDecoration(SpaceItemDecoration(32))
        }
        // The remote value must be a JSON object with a string under "0"; any failure leaves
        // jsonValue unchanged.
        try {
            val sibRemoval = RemoteConfig.getInstance().sibRemovalConfig
            jsonValue = JSONObject(sibRemoval).getString("0")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.ivFaqQuery.setOnClickListener {
            openActivityWithURL(this, jsonValue)
        }
    }

    /**
     * Each resume records the dashboard visit with the onboarding flag, fetches the profile again,
     * and resumes TordaZa recording if it has stopped.
     */
    override fun onResume() {
        super.onResume()
        onboardingAnalyticsUseCase.trackProfileDashboardVisited(
            RemoteConfig.getInstance().isRegistrationToOnboardingEnabled
        )
        loadProfileCompletion()
        if (TordaZa.isRecording().not()){
            TordaZa.resumeRecording()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the nudge view is initialised again after each return to the
        // screen.
        binding.nudge.initialiseNudgeView(this)
    }

    private fun loadKycStatus() {
        // The request is sent only when both passkey and userId exist. The observer below is
        // attached once, whether or not the request is sent.
        userSession?.loginData?.passkey?.let { passkey ->
            userSession?.userId?.let { userId ->
                kycViewModel.fetchCallMeStatus(CallMeRequest(userId, passkey))
            }
        }
        if (kycViewModel.callMeStatus.hasObservers()) return
        kycViewModel.callMeStatus.observe(this, Observer {
            // The popup is dismissed for every status, LOADING included, because this observer
            // never shows it.
            loadingPopupDismiss()
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { sicKycData ->
                        updateCallButton(sicKycData)
                    }
                }
                Status.ERROR -> {
                    // A visible reaction needs non-null data, a string form without "Unauthorized"
                    // and a message. Then the button is re-enabled, the countdown title is hidden
                    // and the message appears in a dialog; otherwise the error changes nothing on
                    // screen.
                    if (it.data != null && !it.data.toString().contains("Unauthorized")) {
                        it.data?.message?.let { message ->
                            binding.layoutSalariedJalteVio.btCallMe.isEnabled = true
                            binding.layoutSalariedJalteVio.btCallMe.background =
                                ContextCompat.getDrawable(activity, R.drawable.btn_border_get_started)
                            binding.layoutSalariedJalteVio.tvCallMeTitle.visibility = View.GONE
                            AlertDialog.Builder(activity)
                                .setMessage(message)
                                .setPositiveButton("Ok") { dialog, _ -> dialog.dismiss() }
                                .show()
                        }
                    }
                }
                Status.LOADING -> {}
            }
        })
    }

    /**
     * Called by the adapter for an incomplete step. It shows the stored SIC message, which is null
     * if the profile response never supplied one.
     */
    override fun onIncompleteStep() {
        ViewUtils.showErrorMessage(this, null, sicStatusMessage)
    }
}
