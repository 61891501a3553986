/*
 * Applies a loan-list result to the loan request fragment, ignoring null results and the loading
 * state. On success the binding gets the inner data, and the adapter's list is replaced by a fresh
 * empty list and refilled with the approved loans. On error the fragment shows the error code and
 * message.
 */
package app.loanrequest

import android.view.View
import app.core.resource.Resource
import app.core.resource.ResultState
import app.loan3.RequestedLoansResponse
import app.utils.showFragmentError

class LoanListResultHandler(private val fragment: LoanRequestFragment) :
    Function1<Resource<RequestedLoansResponse>?, Unit> {
    override fun invoke(resource: Resource<RequestedLoansResponse>?) {
        if (resource == null) return
        when (resource.status) {
            ResultState.LOADING -> {
            }

            ResultState.SUCCESS -> {
                fragment.binding?.setViewModel(resource.data?.data)
                // The list is replaced before adding, so loans from an earlier result never stay
                // in the adapter.
                fragment.adapter.loans=ArrayList()
                fragment.adapter.notifyDataSetChanged()
                resource.data?.data?.approvedLoans?.let { fragment.adapter.loans.addAll(it) }
                fragment.adapter.notifyDataSetChanged()
                resource.data?.data?.approvedLoans?.let {
                    if (it.isEmpty()) {
                        fragment.binding?.emptyView?.visibility = View.GONE
                    }
                }
            }

            ResultState.ERROR -> {
                fragment.showFragmentError(resource.errorCode, resource.data?.message)
            }
        }
    }
}
