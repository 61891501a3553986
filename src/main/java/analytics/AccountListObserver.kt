/*
 * Turns each state of a bank and wallet list load into changes on AccountsActivity. LOADING shows
 * the loading helper, and SUCCESS or ERROR dismisses it. On success the screen shows either the
 * empty-state views or the adapter filled with the returned list. On error, showError gets the
 * error code and any message from the response. The class is a plain function type, so it can be
 * passed wherever a Resource callback is expected.
 */
package analytics

import android.view.View
import app.bank.model.GetMyBankWalletResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showError
import com.nordavex.app.R
import com.nordavex.app.accounts.ui.AccountsActivity
import com.nordavex.app.network.apicall.Constant

class AccountListObserver(private val fragment: AccountsActivity) : (Resource<GetMyBankWalletResponse>) -> Unit {

	override fun invoke(it: Resource<GetMyBankWalletResponse>) {
		when (it.status) {
			ResultState.LOADING -> {
				// The loading helper may be null, and it is shown only if it is not already
				// showing, so repeated LOADING states do not show it twice.
				fragment.loadingHelper?.let {
					if (!it.isShowing) it.show()
				}
			}

			ResultState.SUCCESS -> {
				fragment.dismissLoadingHelper()
				// This is stored even when the list is empty, and stays null if the response or
				// its inner data is missing.
				fragment.payeeActive = it.data?.data?.payeeSwitchStatus
				// A null dataSet changes nothing beyond dismissing the loader, so the views keep
				// their previous state.
				it.data?.data?.dataSet?.let {bankWalletList->
					if(bankWalletList.isEmpty()){
						// Account type 0 and ACCOUNT_TYPE_BANK get the no_bank_added title, and
						// any other type gets no_bank_added_accounts. All three branches show
						// retry, image and message and hide the list.
						when(fragment.accountType){
							0 -> {
								fragment.binding.setTitle(fragment.getString(R.string.no_bank_added))
								fragment.binding.retryButton.visibility = View.VISIBLE
								fragment.binding.emptyImage.visibility = View.VISIBLE
								fragment.binding.messageText.visibility = View.VISIBLE
								fragment.binding.itemList.visibility = View.GONE
							}
							Constant.ACCOUNT_TYPE_BANK -> {
								fragment.binding.setTitle(fragment.getString(R.string.no_bank_added))
								fragment.binding.retryButton.visibility = View.VISIBLE
								fragment.binding.emptyImage.visibility = View.VISIBLE
								fragment.binding.messageText.visibility = View.VISIBLE
								fragment.binding.itemList.visibility = View.GONE
							}
							else -> {
								fragment.binding.setTitle(fragment.getString(R.string.no_bank_added_accounts))
								fragment.binding.retryButton.visibility = View.VISIBLE
								fragment.binding.emptyImage.visibility = View.VISIBLE
								fragment.binding.messageText.visibility = View.VISIBLE
								fragment.binding.itemList.visibility = View.GONE
							}
						}
					}else{
						// With a non-empty list, the retry button stays visible only for
						// ACCOUNT_TYPE_ADD_BANK.
						fragment.binding.retryButton.visibility = if(fragment.accountType == Constant.ACCOUNT_TYPE_ADD_BANK) View.VISIBLE else View.GONE
						fragment.binding.itemList.visibility = View.VISIBLE
						fragment.binding.emptyImage.visibility = View.GONE
						fragment.binding.messageText.visibility = View.GONE

						fragment.adapter?.apply {
							bankList.clear()
							notifyDataSetChanged()
						}
						// The adapter's contents are replaced wholesale with the new list and then
						// redrawn.
						fragment.adapter?.apply {
							bankList.clear()
							bankList.addAll(bankWalletList)
							notifyDataSetChanged()
						}
					}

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
