/*
 * Runs a confirmed delete of one bank entry. It asks the view model to remove the entry, then
 * watches the result LiveData. On success it updates the fragment's list; in other states it shows
 * or hides progress.
 */
package app.employment

import app.core.resource.ResultState
import com.nordavex.app.salaried.model.response.BankItem
import ralribex.ActionDialogFragment

class DeleteZenroVikAction(
    private val fragment: SalariedEmpCashBankListFragment,
    private val position: Int,
    private val bankItem: BankItem?
) : (ActionDialogFragment) -> Unit {

    override fun invoke(dialog: ActionDialogFragment) {
        dialog.dismiss()
        // Without a bank id nothing is removed, though the dialog has already closed.
        val bankId = bankItem?.id ?: return

        fragment.pendingDeletePosition = position

        // The value held before the request is kept so the observer can skip it, because a new
        // observer first receives the current value.
        val previousResult = fragment.viewModel?.bankDetailsResult?.value
        fragment.viewModel?.removeBankDetails(bankId.toLong())

        //Observe VM result
        fragment.viewModel?.bankDetailsResult?.removeObservers(fragment)
        // Earlier observers are cleared first so that repeated deletes do not stack handlers.
        fragment.viewModel?.bankDetailsResult?.observe(
            fragment
        ) { result ->
            if (result === previousResult) return@observe
            when (result.status) {
                ResultState.SUCCESS -> {
                    fragment.progressHelper?.dismiss()

                    //Remove from adapter list and UI
                    fragment.pendingDeletePosition?.let { pos ->
                        fragment.bankAdapter?.let { adapter ->
                            adapter.bankList = adapter.bankList?.toMutableList()?.apply { removeAt(pos) }
                            // For three banks and position 1, the copied list keeps two items and
                            // row 1 is announced as removed.
                            adapter.notifyItemRemoved(pos)
                            // The list the empty check below reads is the one left after the removal.
                            fragment.bankItems = adapter.bankList
                        }
                        // Clearing the position stops a later success from this observer from
                        // removing another row.
                        fragment.pendingDeletePosition = null
                    }

                    //Show empty state if no banks left
                    if(fragment.bankItems?.isEmpty() == true) {
                        // Passing true shows the empty image and text.
                        fragment.setLoadingState(true)
                    }
                }
                ResultState.ERROR -> {
                    fragment.progressHelper?.dismiss()
                }
                ResultState.LOADING -> {
                    fragment.progressHelper?.show()
                }

                else -> {}
            }
        }
    }
}
