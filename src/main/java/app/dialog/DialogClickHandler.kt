/*
 * Routes a dialog button click to one of several screens, selected by the kind given at
 * construction. Each branch casts target to the type that kind expects without checking, so a
 * mismatched pair throws ClassCastException.
 */
package app.dialog

import android.content.DialogInterface
import app.salaried.employment.BankStatementFragment
import app.salaried.employment.AlveLinFragment
import app.fragment.BusinessInformationFragment
import com.nordavex.app.selfemploymentchange.ui.SelfEmploymentDetailsFragment
import com.tordaza.ui.UEConsentActivity
import java.util.Objects

class DialogClickHandler(private val target: Any, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        when (kind) {
            0 -> {
                // Throws before dismissing if target is null.
                Objects.requireNonNull(target as BusinessInformationFragment)
                di!!.dismiss()
            }
            // Kind 1 treats target as a no-argument function and calls it. The dialog is not
            // dismissed here.
            1 -> (target as (() -> Unit))()
            2 -> {
                val fragment = target as BankStatementFragment
                di!!.dismiss()
                fragment.isDialogAccepted = true
            }
            3 -> {
                val fragment = target as AlveLinFragment
                di!!.dismiss()
                // The flag is set before showing the menu. If proofMenu is null, the dialog still
                // closes and nothing appears in its place.
                fragment.proofFlag = true
                fragment.proofMenu?.show()
            }
            4 -> {
                val fragment = target as SelfEmploymentDetailsFragment
                di!!.dismiss()
                // Kind 4 closes this dialog and opens the proof type menu in its place.
                fragment.proofTypeMenu.show()
            }
            else -> UEConsentActivity.b(target as UEConsentActivity, di, i)
        }
    }
}
