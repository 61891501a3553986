/*
 * Handles two buttons on step three, picked by action. Action 0 is Next: it validates the number,
 * builds a ContactNumberInfoRequest, marks the result LOADING, fires the request and attaches a
 * fresh ProfileSubmitObserver, then logs analytics. Any other value applies the No choice. That
 * branch clears whatsappSelected and the field and hides the verify UI, and it shows
 * tilMobileNumber, which the Next check relies on.
 */
package app.itemclick

import android.view.View
import app.analytics2.trackPageVisited
import app.analytics2.trackPersonalInformationSelectionCompleted
import android.widget.Toast
import androidx.lifecycle.Observer
import app.analytics2.AnalyticsEventTracker
import com.nordavex.app.R
import com.nordavex.app.salaried.kyc.entities.ContactNumberInfoRequest
import app.core.resource.Resource
import app.core.resource.ResultState
import session.SessionPrefs
import app.utils.KeyboardUtils
import app.utils.RemoteConfig

class StepThreeNextOrNoListener(private val fragment: SalariedWhatsappFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                with (fragment) {
                    // The keyboard is hidden first, so the toast or field error below isn't
                    // covered.
                    KeyboardUtils.hideKeyboard(requireActivity())

                    // input validation
                    var validate = false
                    // The checks run in order and the first failure wins. For example, a
                    // nine-digit entry gets enter_valid_mobile_number and never reaches the
                    // registered-number comparison. tilMobileNumber is made visible by the Yes and
                    // No branches, so while it is hidden no option has been picked yet.
                    when {
                        salariedFragmentBasicInfoStep3Binding.tilMobileNumber.visibility != View.VISIBLE ->
                            Toast.makeText(
                                    mContext,
                                    getString(R.string.select_an_option),
                                    Toast.LENGTH_LONG
                            ).show()

                        (salariedFragmentBasicInfoStep3Binding.pinInput.text?.length ?: 0) != 10 || !KeyboardUtils.isValidMobileNumber(
                                salariedFragmentBasicInfoStep3Binding.pinInput.text.toString()
                        ) -> {
                            // invalid number
                            salariedFragmentBasicInfoStep3Binding.tilMobileNumber.error =
                                    getString(R.string.enter_valid_mobile_number)
                            salariedFragmentBasicInfoStep3Binding.tilMobileNumber.isErrorEnabled = true
                        }

                        // Compared case-insensitively against the registered number in
                        // SessionPrefs; for digit strings this is plain equality.
                        salariedFragmentBasicInfoStep3Binding.pinInput.text.toString().equals(
                                SessionPrefs.getInstance(requireContext()).reg_mob_no,
                                ignoreCase = true
                        ) -> {
                            // seems regMob is entered
                            salariedFragmentBasicInfoStep3Binding.tilMobileNumber.error =
                                    getString(R.string.enter_different_mobile_number)
                            salariedFragmentBasicInfoStep3Binding.tilMobileNumber.isErrorEnabled = true
                        }

                        else -> {
                            // valid number
                            validate = true
                        }
                    }

                    if (validate) {
                        // When whatsappSelected is true, the registered number becomes the contact
                        // number and pinInput goes in the first field with flag 1. Otherwise
                        // pinInput becomes the contact number, the first field is empty and the
                        // flag is 0.
                        val contactNumber = if (whatsappSelected) SessionPrefs.getInstance(requireActivity()).reg_mob_no else salariedFragmentBasicInfoStep3Binding.pinInput.text.toString()
                        viewModel?.let {
                            val request = ContactNumberInfoRequest(
                                    if (whatsappSelected) salariedFragmentBasicInfoStep3Binding.pinInput.text.toString() else "",
                                    if (whatsappSelected) 1 else 0,
                                    SessionPrefs.getInstance(requireActivity()).userId,
                                    contactNumber
                            )
                            // LOADING is set before the request, so the observer attached below
                            // receives it as the current value and shows progress first.
                            it.basicInfoResult.value = Resource(ResultState.LOADING, null, null)
                            // With a null viewModel no request is made and no LOADING is set.
                            it.requester.makeRequest(86, request)
                        }

                        // Every observer this view lifecycle owner holds on basicInfoResult is
                        // dropped before a new one is added. Repeated Next taps therefore don't
                        // stack observers that would each handle the same result.
                        viewModel?.basicInfoResult?.removeObservers(viewLifecycleOwner)
                        viewModel?.basicInfoResult?.observe(viewLifecycleOwner, Observer(ProfileSubmitObserver(this)))

                        // Analytics
                        if (RemoteConfig.getInstance().isONBAlternateFlowActive) {
                            // The same event is logged either way; only the attribute records
                            // whether the remote-config flag is on.
                            flagStore?.logEventWithAttribute("alternate_no_next_clicked", "isAlternateFlowEnabled", "true")
                        } else {
                            flagStore?.logEventWithAttribute("alternate_no_next_clicked", "isAlternateFlowEnabled", "false")
                        }


                        // Throws when fkProfessionTypeId is null, so none of the events after it
                        // run in that case.
                        mContext.trackPersonalInformationSelectionCompleted(fkProfessionTypeId!!)

                        // analytics event
                        fkProfessionTypeId?.let { fk ->
                            mContext.trackPageVisited(
                                    "Personal Info Section 3",
                                    fk
                            )
                        }

                        // analytics event
                        flagStore?.logEvent("eft_basicinfo3_click_next")

                        // Runs only while isVerifying is false; the profession id here comes from
                        // the login shared preference, not from fkProfessionTypeId.
                        if (!isVerifying) {
                            AnalyticsEventTracker.trackFlowEvent(mContext, "Alternate number verification onboarding", getLoginSharedPreference().loginData?.fkProfessionTypeId)
                            AnalyticsEventTracker.setUserType(mContext, "Unverified")
                        }

                    }
                }
            }

            else -> {
                with (fragment) {
                    // Clearing the flag makes the next Next send pinInput as the contact number
                    // with flag 0, and the field starts empty.
                    whatsappSelected = false
                    salariedFragmentBasicInfoStep3Binding.pinInput.isEnabled = true
                    salariedFragmentBasicInfoStep3Binding.pinInput.setText(null)
                    salariedFragmentBasicInfoStep3Binding.tvNumberVerify.visibility = View.GONE

                    // Highlights No and un-highlights Yes, the reverse of the Yes branch.
                    setButtonStyle(true, salariedFragmentBasicInfoStep3Binding.tvBtnNo)
                    setButtonStyle(false, salariedFragmentBasicInfoStep3Binding.tvBtnYes)

                    salariedFragmentBasicInfoStep3Binding.tvNewNumberHint.visibility = View.VISIBLE
                    salariedFragmentBasicInfoStep3Binding.tvNewNumberHint.text = getString(R.string.enter_ur_whatsapp_number)

                    // This is the same cleanup as the Yes branch, with tvGetOtp also hidden.
                    callback?.cancel()
                    salariedFragmentBasicInfoStep3Binding.progressBarWait.visibility = View.GONE
                    salariedFragmentBasicInfoStep3Binding.tvWait.visibility = View.GONE
                    salariedFragmentBasicInfoStep3Binding.grpVerifyAlternate.visibility = View.GONE
                    salariedFragmentBasicInfoStep3Binding.tvGetOtp.visibility = View.GONE
                    salariedFragmentBasicInfoStep3Binding.tilMobileNumber.visibility = View.VISIBLE

                    flagStore?.logEventWithAttribute(
                        "eft_basicinfo3_submit_whatsappno",
                        "value", "no"
                    )
                }
            }
        }

    }
}
