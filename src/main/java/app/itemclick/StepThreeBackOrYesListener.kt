/*
 * Handles two buttons on step three, picked by action. Action 0 logs a back click and asks the
 * activity for the previous step. Any other value applies the Yes choice: it sets
 * whatsappSelected, prefills the saved alternate number, restyles the buttons, stops any pending
 * wait or verify UI, then hands off to configureAlternateVerification.
 */
package app.itemclick

import android.view.View
import app.analytics2.trackWhatsappNumberFilled
import com.nordavex.app.R
import com.nordavex.app.salaried.kyc.SalariedBasicInfoActivity

class StepThreeBackOrYesListener(private val fragment: SalariedWhatsappFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // If mContext is not a SalariedBasicInfoActivity, only the log event happens.
            0 -> {
                with (fragment) {
                    flagStore?.logEvent("eft_basicinfo3_click_back")
                    (mContext as? SalariedBasicInfoActivity)?.goToPreviousStep()
                }
            }

            else -> {
                with (fragment) {
                    // The Next handler reads this flag to pick which number is sent as the contact
                    // number, and the focus listener reads it to pick which event to track.
                    whatsappSelected = true
                    // Prefills the saved alternate number; with null salariedData the field is
                    // cleared.
                    salariedFragmentBasicInfoStep3Binding.pinInput.setText(salariedData?.alternateMobileNo)

                    // show mark as verified button if number is already verified
                    salariedData?.isAlternateNoVerified?.let { isVerified ->
                        salariedFragmentBasicInfoStep3Binding.tvNumberVerify.visibility = if (isVerified) View.VISIBLE else View.GONE
                    }

                    // Highlights Yes and un-highlights No; the No branch in
                    // StepThreeNextOrNoListener does the reverse.
                    setButtonStyle(true, salariedFragmentBasicInfoStep3Binding.tvBtnYes)
                    setButtonStyle(false, salariedFragmentBasicInfoStep3Binding.tvBtnNo)

                    salariedFragmentBasicInfoStep3Binding.tvNewNumberHint.visibility = View.VISIBLE
                    salariedFragmentBasicInfoStep3Binding.tvNewNumberHint.text = getString(R.string.provide_alternate_mobile_number)

                    // Cancels callback if set and hides the wait spinner, wait text and verify
                    // group, so state from an earlier choice doesn't stay on screen.
                    callback?.cancel()
                    salariedFragmentBasicInfoStep3Binding.progressBarWait.visibility = View.GONE
                    salariedFragmentBasicInfoStep3Binding.tvWait.visibility = View.GONE
                    salariedFragmentBasicInfoStep3Binding.grpVerifyAlternate.visibility = View.GONE

                    salariedFragmentBasicInfoStep3Binding.pinInput.isEnabled = true
                    salariedFragmentBasicInfoStep3Binding.tilMobileNumber.visibility = View.VISIBLE

                    flagStore?.logEventWithAttribute("eft_basicinfo3_submit_whatsappno", "value", "yes")

                    // analytics event
                    fkProfessionTypeId?.let { fk ->
                        mContext.trackWhatsappNumberFilled(
                                salariedFragmentBasicInfoStep3Binding.footerText.text.toString(),
                                fk
                        )
                    }

                    // Called last, so the resets above cannot overwrite what it sets up.
                    configureAlternateVerification()
                }
            }
        }

    }
}
