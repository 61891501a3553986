/*
 * Handles two bank-step clicks chosen by kind: 0 shows the mobile-not-linked dialog only when a
 * statement is ready or the share text is visible, and any other value clears selections.
 */
package app.employment

import android.view.View

class ShareBankStatementClickListener(private val owner: SalariedBankFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(other: View?) {
        when (kind) {
            0 -> {
                if (owner.getViewModel().bankStatementReady or (owner.binding.ilShareBankOnline.tvShareStatements.visibility == View.VISIBLE)) {
                    owner.showMobileNotLinkedDialog()
                }
            }
            else -> {
                owner.resetSelection()
                owner.getViewModel().clearSelection()
            }
        }
    }
}
