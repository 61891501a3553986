/*
 * Handles two share-section clicks chosen by mode: mode 0 opens the mobile link dialog, and any
 * other mode resets the bank choice and reloads common banks.
 */
package app.fragment

import android.view.View

class ShareStatementClickListener(
    val fragment: BankStatementFragment,
    private val mode: Int,
) :
    View.OnClickListener {

    // mode tells which view this listener was attached to
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // The infix or evaluates both sides; either one being true opens the dialog.
                if (fragment.viewModel.isSubmitted or (fragment.binding.ilShareBankOnline.tvShareStatements.visibility == View.VISIBLE)) {
                    fragment.showMobileLinkDialog()
                }
            }
            else -> {
                fragment.resetBankSelection()

                fragment.viewModel.loadCommonBanks()
            }
        }
    }
}
