/*
 * Turns each state of the contract-accept result into UI and analytics work on ContractActivity.
 * Loading shows the loader, error hides it and shows the server error, and success hides it and
 * then picks an outcome. A declined loan closes the screen, and a response carrying a payment item
 * opens the loan listing screen for its channel and status, then logs disbursal and first-loan
 * events. A success with nothing to act on falls back to the cash request, whose result
 * ContractStateObserver handles.
 */
package app.disbursement.callbacks

import app.analytics2.trackLoanContractAccept
import app.analytics2.trackLoanDisbursal
import app.core.resource.Resource
import app.core.resource.ResultState
import app.loan.AcceptContractResponse
import app.network.ApiErrorResponse
import app.utils.showError
import com.nordavex.app.disbursement.ui.ContractActivity

/**
 * Handles the contract accept response shown by ContractActivity.
 */
class ContractResultCallback(private val activity: ContractActivity) : (Resource<AcceptContractResponse?>?) -> kotlin.Unit {

    override fun invoke(resource: Resource<AcceptContractResponse?>?) {
        // A null emission is ignored, leaving the loader as it was.
        if (resource == null) return
        when (resource.status) {
            ResultState.ERROR -> {
                ContractActivity.hideLoaderIfShown(activity)
                val error = resource.errorCode
                // The error body is read from data as an ApiErrorResponse, and only its message is
                // passed to showError together with the error code.
                val errorResponse: ApiErrorResponse? = resource.data
                val body = errorResponse?.message
                showError(activity,error,body)
            }

            ResultState.LOADING -> {
                ContractActivity.showLoaderIfHidden(activity)
            }

            ResultState.SUCCESS -> {
                ContractActivity.hideLoaderIfShown(activity)
                val response = resource.data
                // Stays false only when the response, its message or its data item is null, and
                // that is the only case that triggers the cash-request fallback below.
                var handled = false
                if (response != null && null != response.message) {
                    // The match ignores case, so "Loan-Declined" also counts. The Rejected event
                    // is sent only when loanId is non-null, but the activity finishes either way.
                    if (response.message.equals("loan-declined", ignoreCase = true)) {
                        activity.loanId?.let {
                            trackLoanContractAccept(activity, "Rejected", false, it)
                        }
                        activity.finish()
                        handled = true
                    } else {

                        val item = response.data
                        if (null != item) {
                            // Channel mode 1 is a bank transfer. Pending opens "Under Process",
                            // Success opens "Successful" only when bankPayMode is NEFT, and Failed
                            // opens "Failed". Any other combination, such as Success with
                            // bankPayMode "IMPS", opens no screen but is still marked handled.
                            if (item.paymentChannelMode == 1) {
                                if (item.paymentStatus.equals(
                                        "Pending",
                                        ignoreCase = true
                                    )
                                ) {
                                    ContractActivity.openLoanListing(
                                        activity,"Bank", "Under Process",
                                        item.paymentAmount, item.bankName,
                                        item.benAccountNumber, item.concludeMsg,
                                        "Transfer to your account is in", item.maskedBenAccountNumber,
                                        item.bannerImage
                                    )
                                } else if (item.paymentStatus.equals(
                                        "Success",
                                        ignoreCase = true
                                    ) && item.bankPayMode.equals("NEFT", ignoreCase = true)
                                ) {
                                    ContractActivity.openLoanListing(
                                        activity,"Bank", "Successful",
                                        item.paymentAmount, item.bankName, item.benAccountNumber,
                                        item.concludeMsg, "Transfer to your account is", item.maskedBenAccountNumber,
                                        item.bannerImage
                                    )
                                } else if (item.paymentStatus.equals("Failed", ignoreCase = true)) {
                                    ContractActivity.openLoanListing(
                                        activity,"Bank", "Failed",
                                        item.paymentAmount, item.bankName, item.benAccountNumber,
                                        item.concludeMsg, "Transfer to your account has", item.maskedBenAccountNumber,
                                        item.bannerImage
                                    )
                                }
                            } else if (item.paymentChannelMode == 2) {
                                if (item.paymentStatus.equals("Success", ignoreCase = true)) {
                                    ContractActivity.openLoanListing(
                                        activity,"Paytm", "Successful",
                                        item.paymentAmount, "Paytm Wallet",
                                        item.paytmMobileNumber, item.concludeMsg,
                                        "Transfer to your account is", item.maskedBenAccountNumber,
                                        item.bannerImage
                                    )
                                } else if (item.paymentStatus.equals(
                                        "Pending",
                                        ignoreCase = true
                                    )
                                ) {
                                    ContractActivity.openLoanListing(
                                        activity,"Paytm", "Under Process",
                                        item.paymentAmount, "Paytm Wallet",
                                        item.paytmMobileNumber, item.concludeMsg,
                                        "Transfer to your account is in", item.maskedBenAccountNumber,
                                        item.bannerImage
                                    )
                                }
                            }
                            // The disbursal event needs both a non-null payment status and a
                            // non-null loanId.
                            item.paymentStatus?.let { paymentStatus ->
                                activity.loanId?.let {
                                    trackLoanDisbursal(
                                        activity, "Loan contract Accept", paymentStatus,it
                                    )
                                }
                            }

                            // These two events are logged for every non-null item, even when
                            // paymentStatus is null.
                            activity.logFirebaseEvent("disbursement_request",
                                "Disbursal_Status",
                                item.paymentStatus)
                            activity.logFirebaseEvent("disbursement_request",
                                "isOtpActive",
                                "false")

                            // All three conditions must hold: firstLoanContractAccepted is exactly
                            // true, paymentAmount is non-empty, and paymentAmount is not the
                            // literal text "null". The non-short-circuit and evaluates both sides,
                            // and both are null-safe.
                            if (item.firstLoanContractAccepted == true && (!item.paymentAmount.isNullOrEmpty() and !item.paymentAmount.equals("null"))) {
                                activity.disbursalAnalyticsUseCase.trackFirstLoanContractAccepted(item.paymentAmount.toString())
                                val professionTypeId = activity.loanViewModel.loginManager.getLoginData().fkProfessionTypeId
                                val isCashModeEnabled = activity.loanViewModel.loginManager.getLoginData().isCashMode
                                // Profession type "1" maps to Student. Type "2" maps to Salaried
                                // when isCashMode is "0" and to Salaried_Cash when it is "1".
                                // Anything else maps to NA. For example, "2" with isCashMode "1"
                                // gives Salaried_Cash.
                                val profession = if (professionTypeId == "1") {
                                    "Student"
                                } else if (professionTypeId == "2" && isCashModeEnabled == "0") {
                                    "Salaried"
                                } else if (professionTypeId == "2" && isCashModeEnabled == "1") {
                                    "Salaried_Cash"
                                } else {
                                    "NA"
                                }
                                // Only Student and Salaried get the profession-specific event and
                                // trackPurchase. Salaried_Cash and NA get only the generic
                                // first-accept event sent above.
                                if (profession == "Student") {
                                    activity.disbursalAnalyticsUseCase.trackFirstLoanContractAcceptedStudent(item.paymentAmount.toString())
                                    activity.disbursalAnalyticsUseCase.trackPurchase(item.paymentAmount.toString())
                                } else if (profession == "Salaried") {
                                    activity.disbursalAnalyticsUseCase.trackFirstLoanContractAcceptedSalaried(item.paymentAmount.toString())
                                    activity.disbursalAnalyticsUseCase.trackPurchase(item.paymentAmount.toString())
                                   }
                            }
                            // Set for any non-null item, whether or not a listing screen was
                            // opened.
                            handled = true
                        }
                    }
                }
                // Nothing to act on in the response: fall back to the cash request
                if (!handled) {
                    // The result is observed with the activity as lifecycle owner, so
                    // ContractStateObserver stops receiving once the activity is destroyed.
                    activity.loanViewModel.acceptCashRequest()
                    // Clearing earlier observers first means that repeated fallbacks leave only
                    // one observer on acceptCashLiveData.
                    activity.loanViewModel.acceptCashLiveData.removeObservers(activity)
                    activity.loanViewModel.acceptCashLiveData.observe(activity,
                        ContractActivity.LiveDataObserver(ContractStateObserver(activity)))
                }
            }
            else -> {}
        }
    }
}
