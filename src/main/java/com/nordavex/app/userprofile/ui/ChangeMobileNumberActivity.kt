/*
 * Runs a two-stage change of the account's mobile number. The first stage sends an OTP request for
 * the current number and email, then opens the OTP verification screen under request code 100. On
 * a positive result it reveals the new-number fields and loads the list of change reasons. The
 * second stage, under code 101, sends the new number, the chosen reason and the OTP from stage one
 * to the same verification screen. Results come back through onActivityResult, keyed by those
 * codes, and a verified second stage saves the new number and finishes with RESULT_OK.
 */
package com.nordavex.app.userprofile.ui

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.nordavex.app.R
import com.nordavex.app.common.AppController
import com.nordavex.app.network.apicall.Constant
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ChangeMobileBinding
import javax.inject.Inject
import analytics2.EmploymentStatusMapper
import app.account.model.KeyValuePair
import app.analytics.vkyc.KycFlowEvent
import app.analytics.vkyc.KycFlowEvent2
import app.analytics.vkyc.OnboardingAnalytics
import org.json.JSONObject
import session.SessionPrefs
import app.events3.ChangeNumberEvents
import app.events3.ProfileAnalyticsUseCase
import analytics4.ThirdPartyProvider
import app.core.resource.ResultState
import app.response.ResponseViewModel
import app.analytics3.ProviderEntry
import app.utils.RemoteConfig
import app.utils.showError
import app.utils.LoadingDialog
import userprofile.viewmodel.UserProfileViewModel
import app.callbacks5.ActionClickListener
import app.kyc6.MultiTouchListener
import app.userprofile.callbacks.MobileNumberErrorClearWatcher

@AndroidEntryPoint
class ChangeMobileNumberActivity : Hilt_ChangeMobileNumberActivity() {
    /**
     * Inflated in onCreate. Every view access goes through safe calls, so a call made before
     * inflation touches no view.
     */
    var binding: ChangeMobileBinding? = null
    val changeMobileViewModel: UserProfileViewModel by viewModels()
    val verifyViewModel by viewModels<ResponseViewModel>()
    @Inject
    lateinit var loginSharedPreference: SessionPrefs
    /**
     * Created in onCreate. It is shown on a LOADING state and dismissed through hideLoading on
     * SUCCESS or ERROR.
     */
    var loadingDialog: LoadingDialog? = null
    /**
     * Stays null until request 100 returns RESULT_OK carrying "otpOfCurrentMobileNumber". It is
     * then forwarded as the "otp" extra of request 101, so a second-stage request sent before
     * stage one succeeds carries a null OTP.
     */
    var otp: String? = null
    @Inject
    lateinit var onboardingAnalyticsUseCase: OnboardingAnalytics
    @Inject
    lateinit var profileAnalyticsUseCase: ProfileAnalyticsUseCase

    /**
     * Reports the final verification outcome of the new number, with "Success" or "Failure" from
     * the 101 branch of onActivityResult. It always tags the event with "Profile" and 2.
     */
    private fun trackOnboardingEvent(status: String) {
        onboardingAnalyticsUseCase.analytics.onEvent(
            KycFlowEvent2(
                EmploymentStatusMapper.getEmploymentStatus(loginSharedPreference),
                "Profile",
                RemoteConfig.getInstance().isAadharMobileCheckEnabled,
                status,
                2
            )
        )
    }

    /**
     * Builds its event from the same employment status and remote flag as the onboarding trackers,
     * but sends it through the profile analytics manager.
     */
    fun trackProfileEvent(status: String) {
        profileAnalyticsUseCase.analyticsManager.onEvent(
            ChangeNumberEvents.UniqueMobileCheckEvent(
                EmploymentStatusMapper.getEmploymentStatus(loginSharedPreference),
                RemoteConfig.getInstance().isAadharMobileCheckEnabled,
                status
            )
        )
    }

    /**
     * Reports only whether sending the second-stage OTP request worked. Success is counted only
     * when the response carries a success message.
     */
    private fun trackOnboardingResult(status: String) {
        onboardingAnalyticsUseCase.analytics.onEvent(
            KycFlowEvent(
                professionType = EmploymentStatusMapper.getEmploymentStatus(loginSharedPreference),
                hasMobileCheckPermission = RemoteConfig.getInstance().isAadharMobileCheckEnabled,
                status = status
            )
        )
    }

    /**
     * The requestCode chooses the extras put on the verification intent. It is then reused as the
     * result code, so onActivityResult knows which stage returned. A code other than 100 or 101
     * opens the screen with only the OTP type.
     */
    fun sendChangeMobileRequest(requestCode:Int,otpRequest: Any) {
        // Dropping earlier observers leaves one observer per request. Without this, an observer
        // left from a previous call would react to the new result with its own requestCode and
        // open a second verification screen.
        changeMobileViewModel.otpRequestLiveData.removeObservers(this)
        changeMobileViewModel.requestOtp(otpRequest, "settings/changeMobile")
        changeMobileViewModel.otpRequestLiveData.observe(this) {
            when (it.status) {
                ResultState.SUCCESS -> {
                    hideLoading()
                    // A SUCCESS without a success message only hides the loader. No screen opens
                    // and no error is shown.
                    if (it.data?.raw?.successMessage != null) {
                        val intent = Intent(this, VerifyOtpActivity::class.java)
                        intent.putExtra(Constant.OTP_TYPE, "MOBILE")
                        when (requestCode) {
                            100 -> {
                                // Stage one sends the email and the current number, which onCreate
                                // filled from the "emailId" and "mobile" extras.
                                intent.putExtra("step","1")
                                intent.putExtra("emailId",binding?.etCurrentEmail?.text?.toString())
                                intent.putExtra("mobile_number",binding?.etCurrentMobileNumber?.text?.toString())
                            }
                            101 -> {
                                trackOnboardingResult("Success")
                                intent.putExtra("step","3")
                                intent.putExtra("mobile_number",binding?.etNewMobileNumber?.text?.toString())
                                // Holds the key of the chosen reason, or an empty string when no
                                // reason has been picked.
                                intent.putExtra("change_reason",changeMobileViewModel.selectedAddress?.key.orEmpty())
                                intent.putExtra("otp",otp)
                            }
                        }
                        startActivityForResult(intent,requestCode)
                    }
                }
                ResultState.ERROR -> {
                    hideLoading()
                    // Only the second stage reports a failed request. A failure in stage one just
                    // shows the error.
                    if (requestCode == 101) {
                        trackOnboardingResult("Failure")
                    }
                    showError(
                        this,
                        it.errorCode,
                        it.data?.raw?.errorMessage.orEmpty()
                    )
                }
                ResultState.LOADING -> {
                    // When loadingDialog is null, the safe call gives null, which is not equal to
                    // false, so nothing is shown.
                    if (loadingDialog?.isShowing == false) {
                        loadingDialog?.show()
                    }
                }
                else -> {}
            }

        }
    }

    private fun hideLoading() {
        loadingDialog?.apply {
            if (isShowing) {
                loadingDialog?.dismiss()
            }
        }
    }

    /**
     * Request 100 closes stage one, and request 101 closes stage two. Result codes other than OK
     * and CANCELED, and other request codes, change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // Kept so that the request for the new number can send it along.
                        otp = data?.getStringExtra("otpOfCurrentMobileNumber")
                        binding?.tilCurrentEmail?.setHelperTextColor(
                            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.light_green))
                        )
                        binding?.currentMobileNoErrorTv?.setTextColor(
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    this,
                                    R.color.light_green
                                )
                            )
                        )
                        binding?.currentMobileNoErrorTv?.visibility = View.VISIBLE
                        binding?.ilChangeMobileInfo?.infoText?.text =
                            getString(R.string.change_mobile_verify_otp_new_number_text)
                        binding?.currentMobileNoErrorTv?.text = getString(R.string.otp_verified)
                        binding?.currentEmailNoErrorTv?.text = getString(R.string.otp_verified)
                        // The new-number group first becomes visible here, so the second stage can
                        // only start after the current number is verified.
                        binding?.gpNewMobileNo?.visibility = View.VISIBLE
                        // Expects the remote value to be a JSON object with a "data" array of
                        // objects holding "key" and "value". For example,
                        // {"data":[{"key":"1","value":"Other"}]} yields one pair, ("1", "Other").
                        // A missing key, an empty value or a wrong type throws and falls to the
                        // catch.
                        changeMobileViewModel.addresses = try {
                            val res =
                                RemoteConfig.getInstance().remoteConfig.getString("change_mobile_reason")
                            val json = JSONObject(res)
                            val arr = json.getJSONArray("data")
                            val array = ArrayList<KeyValuePair>();
                            for (i in 0 until arr.length()) {
                                // If any entry is not a JSON object, this cast throws. The whole
                                // list is then replaced by the built-in reasons, not just the bad
                                // entry.
                                val entry = arr.get(i) as JSONObject
                                val key = entry.getString("key")
                                val value = entry.getString("value")
                                array.add(KeyValuePair(key, value))
                            }
                            array
                        } catch (e: Exception) {
                            // Built-in reasons used when the remote config value is missing or malformed
                            listOf(
                                KeyValuePair("1", "New number is linked with my aadhaar"),
                                KeyValuePair(
                                    "2",
                                    "I am switching to a new number"
                                ),
                                KeyValuePair(
                                    "3",
                                    "Previous mobile was not my personal number"
                                ),
                                KeyValuePair(
                                    "4",
                                    "Others"
                                )
                            ) as MutableList<KeyValuePair>
                        }
                    }
                    // Marks both the mobile and email status labels as not verified, in the error
                    // color, and turns the action into a resend. The new-number group stays
                    // hidden.
                    Activity.RESULT_CANCELED -> {
                        binding?.currentMobileNoErrorTv?.visibility = View.VISIBLE
                        binding?.currentMobileNoErrorTv?.setTextColor(
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    this,
                                    R.color.error_text
                                )
                            )
                        )
                        binding?.currentMobileNoErrorTv?.text = getString(R.string.otp_not_verified)
                        binding?.currentEmailNoErrorTv?.text = getString(R.string.otp_not_verified)
                        binding?.currentEmailNoErrorTv?.setTextColor(
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    this,
                                    R.color.error_text
                                )
                            )
                        )
                        binding?.tvAction?.text =
                            getString(R.string.change_mobile_resend_sms)
                    }
                }
            }
            101 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {

                        trackOnboardingEvent("Success")
                        // An empty field gives "", so the tracked phone value would be "+91"
                        // alone.
                        val mobile = binding?.etNewMobileNumber?.text?.toString().orEmpty()
                        // Sends the new number to the listed analytics provider twice: once
                        // prefixed with +91 and once as typed.
                        profileAnalyticsUseCase.analyticsManager.onListLoaded(
                            listOf(
                                ProviderEntry("Phone", "+91$mobile", listOf(ThirdPartyProvider.CLEVER_TAP)),
                                ProviderEntry("Mobile Number", mobile, listOf(ThirdPartyProvider.CLEVER_TAP))
                            )
                        )
                        // The number is saved before RESULT_OK is set, so the calling screen can
                        // read it from the session when it resumes.
                        loginSharedPreference.setChangeMobileNumber(binding?.etNewMobileNumber?.text?.toString())
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    // A failed verification of the new number keeps the screen open. It shows the
                    // error under the new number and offers a resend.
                    RESULT_CANCELED -> {
                        trackOnboardingEvent("Failure")
                        binding?.newMobileNoErrorTv?.visibility = View.VISIBLE
                        binding?.newMobileNoErrorTv?.text = getString(R.string.otp_not_verified)
                        binding?.tvAction?.text =
                            getString(R.string.change_mobile_resend_sms)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChangeMobileBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Change_Mobile_number")
        AppController.getInstance().firebaseAnalytics.logEvent("Change_Mobile_number", bundle)
        loadingDialog = LoadingDialog(this)

        // The fields are filled only when both extras are present. The incoming key is "mobile",
        // while stage one sends the number onward as "mobile_number".
        if(intent != null && intent.hasExtra("emailId") && intent.hasExtra("mobile")){
            binding?.etCurrentEmail?.setText(intent.getStringExtra("emailId"))
            binding?.etCurrentMobileNumber?.setText(intent.getStringExtra("mobile"))
        }

        binding?.ilChangeMobileInfo?.infoText?.text =
            getString(R.string.change_mobile_verify_otp_old_number_text)

        binding?.tbChangeMobile?.setNavigationOnClickListener { finish() }

        // Each edit of the new number resets the stage messages. The current-number label is
        // recolored to the card background, the email label is cleared, the action goes back to
        // verify, and the new-number error is hidden.
        binding?.etNewMobileNumber?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding?.currentMobileNoErrorTv?.setTextColor(ColorStateList.valueOf(getColor(R.color.card_background)))
                binding?.currentEmailNoErrorTv?.text = ""
                binding?.tvAction?.text = getString(R.string.change_mobile_verify_sms)
                binding?.newMobileNoErrorTv?.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Asks the parent not to intercept this touch, so an enclosing scroll view does not take
        // gestures meant for the reason field. Returning false lets the field still handle the
        // touch itself.
        binding?.tilSelectReason?.editText?.setOnTouchListener { v, _ ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }

        // Verifies the current number (request 100), then, with the new number shown, checks it is
        // free and verifies it (request 101).
        binding?.tvAction?.setOnClickListener(ActionClickListener(this, 2))
        // Editing the new number clears the refusal of the last one.
        binding?.etNewMobileNumber?.addTextChangedListener(MobileNumberErrorClearWatcher(this))
        // The reason field lists the change reasons in a popup.
        binding?.reasonText?.setOnTouchListener(MultiTouchListener(this, 4))

    }

    companion object {
        /** The uniqueness check's observer hides the loader through here. */
        @JvmStatic
        fun hideLoading(activity: ChangeMobileNumberActivity) = activity.hideLoading()
    }

}
