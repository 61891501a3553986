/*
 * Routes a click by the mode fixed at construction: mode 0 opens the change-bank dialog, and every
 * other mode closes the statement details panel.
 */
package app.fragment

import android.view.View

class BankStatementClickListener(
    val fragment: BankStatementFragment,
    private val mode: Int,
) :
    View.OnClickListener {

    // mode tells which view this listener was attached to
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                fragment.showChangeBankDialog()
            }
            else -> {
                val layout = fragment.binding.ilBankStatementDetails.root
                layout.visibility = View.GONE

                fragment.onDismissClick.invoke()

                // The share-online option reappears only when the view model reports the statement
                // as submitted.
                fragment.setShareOnlineVisible(fragment.viewModel.isSubmitted)
            }
        }
    }
}
