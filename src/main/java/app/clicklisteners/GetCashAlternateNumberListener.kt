/*
 * Hands a verified alternate number to the fragment's alternate number update, tagged with the
 * fixed source "Pop-up on Get Cash".
 */
package app.clicklisteners

import app.dialog2.AlternateNumberDialogFragment
import com.nordavex.app.home.getcash.ui.GetCashFragment

class GetCashAlternateNumberListener(private val fragment: GetCashFragment) :
    AlternateNumberDialogFragment.VerifyListener {

    override fun onVerify(alternateNumber: String) {
        fragment.openAlternateNumberUpdate(alternateNumber, "Pop-up on Get Cash")
    }
}
