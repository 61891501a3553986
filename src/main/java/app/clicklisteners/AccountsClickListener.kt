/*
 * Handles taps for a cash-screen control, choosing its behaviour from the integer flag it was
 * built with. With flag 0, it records Accounts as the consent source and then either opens the
 * accounts screen or asks the fragment to show its get-started dialog. With any other flag, it
 * sends an income-consent acceptance through the fragment's view model.
 */
package app.clicklisteners

import android.content.Intent
import android.view.View
import app.settings2.SettingsItem
import app.ui.type.AlertUiType
import com.nordavex.app.accounts.ui.AccountsActivity
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.network.apicall.Constant

class AccountsClickListener(private val fragment: GetCashFragment, private val flag: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (flag) {
            0 -> {
                // The consent source is set before the approval check, so it holds the Accounts
                // value on both outcomes.
                fragment.consentSource = SettingsItem.Accounts.value
                if (fragment.isApproved) {
                    fragment.startActivity(
                        Intent(
                            fragment.requireActivity(),
                            AccountsActivity::class.java
                        ).putExtra("account", Constant.i)
                    )
                } else {
                    fragment.showGetStartedDialog()
                }
            }
            else -> fragment.getCashViewModel.acceptIncomeConsent2(
                fragment.creditLimit?.limitIncreaseConsent?.referenceId,
                AlertUiType.SECTION_UI.type
            )
        }
    }
}
