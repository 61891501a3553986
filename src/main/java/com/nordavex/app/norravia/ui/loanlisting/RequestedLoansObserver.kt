package com.nordavex.app.norravia.ui.loanlisting

import app.core.resource.Resource
import app.core.resource.ResultState
import app.loan3.RequestedLoansResponse
import app.utils.showError
import java.net.HttpURLConnection

/**
 * The screen's side of the requested-loans stream (the list itself is LoanRequestFragment's): the
 * progress dialog shows while loading and closes on a result; a 403 shows the error (logout) path.
 */
class RequestedLoansObserver(private val activity: LoanListingActivity) :
    (Resource<RequestedLoansResponse>?) -> Unit {
    override fun invoke(resource: Resource<RequestedLoansResponse>?) {
        val progressDialog = activity.progressDialog
        when (resource?.status) {
            ResultState.LOADING -> {
                if (progressDialog != null && !progressDialog.isShowing) progressDialog.show()
            }
            ResultState.SUCCESS -> {
                if (progressDialog != null && progressDialog.isShowing) progressDialog.dismiss()
            }
            ResultState.ERROR -> {
                if (progressDialog != null && progressDialog.isShowing) progressDialog.dismiss()
                if (resource.errorCode == HttpURLConnection.HTTP_FORBIDDEN) {
                    showError(activity, resource.errorCode, "")
                }
            }
            null -> {}
        }
    }
}
