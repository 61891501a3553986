/*
 * Watches the Aadhaar number field. Once twelve characters are entered outside video KYC and no
 * OTP has been sent, it hides the keyboard. It then either submits the check or shows an error
 * naming the digits the number must end with.
 */
package app.zentera.callbacks

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.utils.KeyboardUtils
import app.utils.showError
import com.nordavex.app.R
import com.nordavex.app.vkyc.fragment.VKycVerificationFragment

class AadhaarTextWatcher(private val fragment: VKycVerificationFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //no-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //no-op
    }

    override fun afterTextChanged(s: Editable?) {
        with(fragment) {
            if (!isVideoKyc) binding.labelThree.visibility = View.GONE

            // Only an entry of exactly twelve characters moves on; any other length, including a
            // cleared field, disables submit.
            if (s.toString().isNotEmpty() && s.toString().length == 12) {
                if (!isVideoKyc && !isOtpSent){
                    KeyboardUtils.hideKeyboard(requireActivity())
                    val enteredAadhaar = s.toString()
                    val lastDigits = aadhaarLastDigits
                    // When last digits are known, the final four characters are compared: entering
                    // 123456789012 gives 9012, which must equal aadhaarLastDigits. With none
                    // known, submission goes ahead directly.
                    if (lastDigits != null && lastDigits.isNotEmpty() && enteredAadhaar.length > 4){
                        val aadhaarEndsWith = enteredAadhaar.substring(enteredAadhaar.length - 4)
                        if (aadhaarEndsWith != aadhaarLastDigits){
                            requireActivity().showError(null, getString(R.string.please_enter_aadhaar_which_ends_with, aadhaarLastDigits))
                        }else{
                            submitVeroffCheck()
                        }
                    }else{
                        submitVeroffCheck()
                    }
                }
                // This is reset after every twelve-character entry, including in video KYC.
                isOtpSent = false
            } else {
                setSubmitEnabled(false)
            }
        }
    }
}
