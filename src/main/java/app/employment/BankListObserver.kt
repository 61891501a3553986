/*
 * Reacts to each state of the bank-list request for SalariedPrimaryBankFragment. While loading it
 * shows the loading dialog. On success it builds the selection adapter, marks a lone account as
 * primary, and copies the primary account's id and document count into the fragment. Every error
 * is logged, and a 403 also logs the user out.
 */
package app.employment

import androidx.lifecycle.Observer
import app.core.resource.Resource
import app.core.resource.ResultState
import app.salaried.adapters.BankAccountSelectionAdapter
import app.utils.LogoutHelper
import com.nordavex.app.R
import com.nordavex.app.salaried.model.response.BankListResponse

class BankListObserver(private val fragment: SalariedPrimaryBankFragment) : Observer<Resource<BankListResponse?>> {
    override fun onChanged(it: Resource<BankListResponse?>) {
        when (it.status) {
            ResultState.LOADING -> fragment.loadingDialog?.show()
            ResultState.SUCCESS -> {
                fragment.loadingDialog?.dismiss()
                // An empty or missing list leaves the adapter unchanged and primaryBankId as
                // onResume cleared it, so the Next button does nothing.
                if (it.data?.bankItem != null && it.data?.bankItem?.isNotEmpty() == true) {
                    // A single account is primary by default
                    if (it.data!!.bankItem!!.size == 1) {
                        it.data!!.bankItem!![0].isPrimary = true
                        fragment.primaryDocumentCount = it.data!!.bankItem!![0].documents?.size
                    }
                    fragment.bankItems = it.data?.bankItem
                    // A tapped account becomes the primary one, and primaryBankId follows it.
                    fragment.bankListAdapter = BankAccountSelectionAdapter(it.data!!.bankItem!!) { position ->
                        BankItemSelectedFunction(fragment).changeItem(position)
                    }
                    fragment.binding?.list?.adapter = fragment.bankListAdapter
                    // Takes the first item flagged primary, which with one account is the item
                    // flagged just above. If no item is flagged, primaryBankId and
                    // primaryDocumentCount keep their previous values.
                    val primaryBank = it.data!!.bankItem!!
                        .firstOrNull { item -> item.isPrimary != null && item.isPrimary == true }
                    if (primaryBank != null) {
                        fragment.primaryBankId = primaryBank.id?.toLong()
                        fragment.primaryDocumentCount = primaryBank.documents?.size
                    }
                }
            }

            ResultState.ERROR -> {
                fragment.loadingDialog?.dismiss()
                val errorCode: Int? = it.errorCode
                // Only 403 forces a logout; other error codes are just logged below.
                if (errorCode != null && errorCode == 403) {
                    LogoutHelper().logout(
                        fragment.requireActivity(),
                        fragment.getString(R.string.sessionL_logout_error_message)
                    )
                }
                fragment.logMessage(it.toString())
            }

            else -> {
            }
        }
    }
}
