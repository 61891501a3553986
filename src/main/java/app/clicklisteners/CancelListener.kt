/*
 * When the consent dialog is dismissed without a choice, this restores the fragment's section UI
 * and records the skip with the consent amount, total credit limit and the alert type given at
 * construction.
 */
package app.clicklisteners

import android.content.DialogInterface
import app.ui.type.AlertUiType
import com.nordavex.app.home.getcash.ui.GetCashFragment

class CancelListener(private val fragment: GetCashFragment, private val type: AlertUiType) :
    DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface?) {
        fragment.setSectionUI()
        fragment.getCashViewModel.trackConsentSkipped(
            fragment.creditLimit?.limitIncreaseConsent?.consentAmount,
            fragment.creditLimit?.totalCreditLimit,
            type
        )
    }
}
