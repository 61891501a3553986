/*
 * Sends an analytics event with the number typed in pinInput when the watched view loses focus. It
 * reads whatsappSelected, fkProfessionTypeId, mContext and flagStore from the fragment, so the
 * event matches the option chosen there.
 */
package app.itemclick

import android.view.View
import app.analytics2.CommonUtils
import app.analytics2.trackAlternativeNumberFilled
import app.analytics2.trackWhatsappNumberFilled
import databinding.SalariedFragmentBasicInfoStep3Binding

class MobileNumberFocusListener(private val binding: SalariedFragmentBasicInfoStep3Binding, private val fragment: SalariedWhatsappFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        with (fragment) {
            if (!hasFocus) {
                // Tracks only when isEmpty returns false; the event depends on
                // whatsappSelected.
                if (!CommonUtils.isEmpty(binding.pinInput)) {
                    // With a null fkProfessionTypeId nothing is tracked, though the flag event
                    // below still fires.
                    fkProfessionTypeId?.let { fk ->
                        if (whatsappSelected) {
                            mContext.trackAlternativeNumberFilled(binding.pinInput.text.toString(), fk)
                        } else {
                            mContext.trackWhatsappNumberFilled(binding.pinInput.text.toString(), fk)
                        }
                    }
                }
                // Logged on every focus loss, whether the field was empty or not.
                flagStore?.logEvent("eft_basicinfo3_submit_otherno")
            }
        }
    }
}
