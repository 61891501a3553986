/*
 * Handles clicks for the bank step, with kind choosing the action: 0 shows the change-bank dialog,
 * and any other value hides the statement section, opens the manual info list and sets share
 * visibility from the submitted flag.
 */
package app.employment

import android.view.View
import java.util.Objects

class BankStatementClickListener(private val owner: SalariedBankFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(other: View?) {
        when (kind) {
            0 -> {
                Objects.requireNonNull(owner)
                owner.showChangeBankDialog()
            }
            else -> {
                // The statement details are hidden and free their layout space.
                owner.binding.includedBankStatement.root.setVisibility(View.GONE)
                owner.openManualInfoList.invoke()
                Objects.requireNonNull(owner.viewModel)
                owner.setShareBankOnlineVisible(owner.viewModel.isSubmitted)
            }
        }
    }
}
