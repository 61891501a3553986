/*
 * Reacts to a status flag on the promo code screen: true submits the promo code, and false
 * re-enables the submit button so the user can try again.
 */
package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.PromoCodeFragment

class PromoCodeInitViewContinuation(
    private val fragment: PromoCodeFragment
) {

    suspend operator fun invoke(status: Boolean) {
        when (status) {
            true -> {
                fragment.submitPromoCode()
            }
            false -> fragment.binding.submitButton.isEnabled = true
        }
    }
}
