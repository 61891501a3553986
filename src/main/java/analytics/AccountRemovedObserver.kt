/*
 * Applies the result of deleting one bank entry to AccountsActivity. pos is the removed row's
 * adapter position and listSize the list size before deletion, both fixed when the observer is
 * built.
 */
package analytics

import android.view.View
import app.bank.model.DeleteBankResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showError
import com.nordavex.app.R
import com.nordavex.app.accounts.ui.AccountsActivity

class AccountRemovedObserver(private val fragment: AccountsActivity,
							 private val pos: Int?,
							 private val listSize: Int?) : (Resource<DeleteBankResponse>) -> Unit {

	override fun invoke(it: Resource<DeleteBankResponse>) {
		when (it.status) {
			ResultState.LOADING -> {
				fragment.loadingHelper?.let{
					if (!it.isShowing) it.show()
				}
			}

			ResultState.SUCCESS -> {
				fragment.dismissLoadingHelper()
				// A null pos skips the adapter change, but the empty-state views below are still
				// updated.
				pos?.let {
					fragment.adapter?.let{
						if(it.bankList != null){
							it.bankList.removeAt(pos)
							it.notifyItemRemoved(pos)
							// Rows from pos onward are rebound so their positions shift. For
							// example, with 3 rows and pos 1, the list is left with 2 rows and the
							// range is (1, 2).
							it.notifyItemRangeChanged(pos, it.bankList.size)
						}
					}
				}
				// A listSize of 1 means the last entry was deleted, so the empty state is shown.
				// Null or any other size shows the list.
				if (listSize == 1) {
					fragment.binding.setTitle(fragment.getString(R.string.no_bank_added_accounts))
					fragment.binding.emptyImage.visibility = View.VISIBLE
					fragment.binding.messageText.visibility = View.VISIBLE
					fragment.binding.itemList.visibility = View.GONE
				}
				else {
					fragment.binding.emptyImage.visibility = View.GONE
					fragment.binding.messageText.visibility = View.GONE
					fragment.binding.itemList.visibility = View.VISIBLE
				}
			}

			ResultState.ERROR -> {
				fragment.dismissLoadingHelper()
				showError(fragment, it.errorCode, it.data?.message)
			}

			else -> {}
		}
	}

}
