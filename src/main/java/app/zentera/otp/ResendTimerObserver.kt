/*
 * Reacts to each emitted resend-countdown string: a non-empty value is shown as the countdown in
 * textThree, while an empty value hides textThree and reveals textTwo.
 */
package app.zentera.otp

import android.view.View
import com.nordavex.app.vkyc.VerifyOTPFragment

class ResendTimerObserver(
    private val fragment: VerifyOTPFragment
) : Function1<String, Unit> {

    override fun invoke(value: String) {

        if (value.isEmpty()) {
            fragment.binding.textThree.visibility = View.GONE
            fragment.binding.textTwo.visibility = View.VISIBLE
        } else {
            fragment.binding.textThree.text = value
        }
    }
}
