/*
 * Enables a confirm button to match a checkbox, and the case number picks the screen. Case 0
 * treats the target as a BankAccountConfirmation and also swaps the button background between the
 * selected and deselected drawables; every other case treats it as a PermissionAndConsentFragment
 * and only toggles whether the button is enabled.
 */
package app.disbursement.callbacks

import android.widget.CompoundButton
import com.nordavex.app.R
import com.nordavex.app.disbursement.ui.BankAccountConfirmation
import com.nordavex.app.loginandregistration.presentation.ui.fragments.PermissionAndConsentFragment

/**
 * The any argument must match the case, since each branch casts it and a mismatch throws
 * ClassCastException.
 */
class CheckedChangeListener(private val any: Any, private val case:Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        when (case) {
            0 -> {
                val confirmation = any as BankAccountConfirmation
                if (isChecked) {
                    confirmation.binding.confirmButton.setBackgroundResource(R.drawable.btn_border_get_started)
                } else {
                    confirmation.binding.confirmButton.setBackgroundResource(R.drawable.btnborder_getstarted_deselect)
                }
                confirmation.binding.confirmButton.isEnabled = isChecked

                }
            else -> {
                val consentFragment = any as PermissionAndConsentFragment
                consentFragment.binding.button.isEnabled = isChecked
            }
        }
    }

}
