/*
 * Click handler for the salaried bank statement screen, where mode 0 opens the change-bank dialog
 * and any other mode hides the included statement, goes back and toggles the online section.
 */
package app.fragments

import android.view.View

class FragmentClickListener(
    val fragment: SalariedBankStatementFragment,
    val mode: Int
): View.OnClickListener {
    override fun onClick(view: View?) {

        when (mode){
            0 -> {
                fragment.showChangeBankDialog()
            }
            else -> {
                fragment.binding.includedBankStatement.root.visibility = View.GONE
                fragment.onBackAction()
                fragment.toggleOnlineSection(fragment.viewModel.isSubmitted)
            }
        }
    }
}
