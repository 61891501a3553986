/*
 * Reacts to the result of accepting the loan contract after OTP entry by driving the loader,
 * navigation and analytics on OtpDisbursalActivity. A SUCCESS with a declined message closes the
 * activity. A SUCCESS carrying payment data routes to the loan listing screen by payment channel
 * and status, fires disbursal and first-loan events, then stops. A SUCCESS without that payload
 * falls through to a cash-accept request whose LiveData is observed through
 * OtpDisbursalStateObserver. ERROR shows the server error and LOADING shows the loader.
 */
package app.disbursement.callbacks

import app.analytics2.trackLoanContractAccept
import app.analytics2.trackLoanDisbursal
import androidx.lifecycle.Observer
import app.core.resource.ResultState
import app.core.resource.Resource
import app.loan.AcceptContractResponse
import app.utils.showError
import com.nordavex.app.disbursement.ui.OtpDisbursalActivity

/**
 * As a function type, the handler can be passed wherever a nullable-resource callback is expected.
 * It keeps only the activity, so all the state it reads or writes lives there.
 */
class DisbursalResultHandler(private val activity: OtpDisbursalActivity) :
    (Resource<AcceptContractResponse>?) -> Unit {

    override fun invoke(resource: Resource<AcceptContractResponse>?) {

        // A null emission is ignored outright, leaving the loader in whatever state it was in.
        if (resource == null) return

        when (resource.status) {
            ResultState.SUCCESS -> {

                // The loader is hidden before any branching, so the decline, navigation and
                // fall-through paths all start with it hidden.
                OtpDisbursalActivity.hideLoader(activity)

                // Each nested let runs only on non-null values. If data, message or inner data is
                // null, control skips down to the cash-accept request after this block.
                resource.data?.let { accResponse ->

                    accResponse.message?.let { accMessage ->
                        if ("loan-declined".equals(accMessage, true)) {
                            // The decline text is matched ignoring case. The rejection event is
                            // sent only when the activity has a loan id, but finishing happens
                            // either way.
                            activity.loanId?.let { loanId ->
                                trackLoanContractAccept(
                                    activity,
                                    "Rejected", true, loanId
                                )
                            }
                            activity.finish()
                            // Returning here skips the cash-accept request that follows the
                            // SUCCESS payload handling.
                            return
                        } else {
                            accResponse.data?.let { accData ->
                                when (accData.paymentChannelMode) {
                                    // Mode 1 is the bank route, and the status picks the label. A
                                    // Success navigates only when bankPayMode is NEFT. So a
                                    // Success with another pay mode, or an unrecognized status,
                                    // leaves the user on this screen while the analytics below
                                    // still run.
                                    1 -> {
                                        if ("Pending".equals(
                                                accData.paymentStatus,
                                                true
                                            )
                                        ) {
                                            OtpDisbursalActivity.startLoanListing(
                                                activity,
                                                "Bank",
                                                "Under Process",
                                                accData.paymentAmount,
                                                accData.bankName,
                                                accData.benAccountNumber,
                                                accData.concludeMsg,
                                                "Transfer to your account is in",
                                                accData.maskedBenAccountNumber,
                                                accData.bannerImage
                                            )

                                        } else if ("Success".equals(
                                                accData.paymentStatus,
                                                true
                                            ) && "NEFT".equals(
                                                accData.bankPayMode,
                                                true
                                            )
                                        ) {
                                            OtpDisbursalActivity.startLoanListing(
                                                activity,
                                                "Bank",
                                                "Successful",
                                                accData.paymentAmount,
                                                accData.bankName,
                                                accData.benAccountNumber,
                                                accData.concludeMsg,
                                                "Transfer to your account is",
                                                accData.maskedBenAccountNumber,
                                                accData.bannerImage
                                            )

                                        } else if ("Failed".equals(
                                                accData.paymentStatus,
                                                true
                                            )
                                        ) {
                                            OtpDisbursalActivity.startLoanListing(
                                                activity,
                                                "Bank",
                                                "Failed",
                                                accData.paymentAmount,
                                                accData.bankName,
                                                accData.benAccountNumber,
                                                accData.concludeMsg,
                                                "Transfer to your account has",
                                                accData.maskedBenAccountNumber,
                                                accData.bannerImage
                                            )

                                        }
                                    }

                                    // Mode 2 passes a fixed wallet label in the bank-name slot and
                                    // the wallet mobile number in the account-number slot. Only
                                    // Success and Pending navigate, so Failed here, or any other
                                    // mode such as 3, reaches the analytics without a screen
                                    // change.
                                    2 -> {
                                        if ("Success".equals(
                                                accData.paymentStatus,
                                                true
                                            )
                                        ) {
                                            OtpDisbursalActivity.startLoanListing(
                                                activity,
                                                "Paytm",
                                                "Successful",
                                                accData.paymentAmount,
                                                "Paytm Wallet",
                                                accData.paytmMobileNumber,
                                                accData.concludeMsg,
                                                "Transfer to your account is",
                                                accData.maskedBenAccountNumber,
                                                accData.bannerImage
                                            )

                                        } else if ("Pending".equals(
                                                accData.paymentStatus,
                                                true
                                            )
                                        ) {
                                            OtpDisbursalActivity.startLoanListing(
                                                activity,
                                                "Paytm",
                                                "Under Process",
                                                accData.paymentAmount,
                                                "Paytm Wallet",
                                                accData.paytmMobileNumber,
                                                accData.concludeMsg,
                                                "Transfer to your account is in",
                                                accData.maskedBenAccountNumber,
                                                accData.bannerImage
                                            )

                                        }
                                    }
                                }
                                // The disbursal event is sent only when both the payment status
                                // and the activity's loan id are present.
                                accData.paymentStatus?.let { accStatus ->
                                    activity.loanId?.let { loanId ->
                                        trackLoanDisbursal(
                                            activity,
                                            "OTP verification", accStatus, loanId
                                        )
                                    }
                                }


                                // The status is logged even when null. On this path isOtpActive is
                                // always logged as the text "true".
                                activity.logFirebaseEvent(
                                    "disbursement_request",
                                    "Disbursal_Status",
                                    accData.paymentStatus
                                )

                                activity.logFirebaseEvent(
                                    "disbursement_request",
                                    "isOtpActive",
                                    "true"
                                )
                                // A null flag counts as false, so only an explicit true enables
                                // the first-loan events.
                                val firstLoanContractAccepted =
                                    accData.firstLoanContractAccepted == true

                                // The amount must be non-empty and must not be the literal text
                                // "null". So an amount serialized as "null" skips these events,
                                // while "5000" passes.
                                if (firstLoanContractAccepted && (!accData.paymentAmount.isNullOrEmpty() && "null" != accData.paymentAmount)) {
                                    activity.disbursalAnalyticsUseCase.trackFirstLoanContractAccepted(
                                        accData.paymentAmount.toString()
                                    )
                                    // Profession id and cash mode are read from the login data
                                    // held by the view model's loginManager and compared as
                                    // strings.
                                    val fkProfessionTypeId =
                                        activity.disbursementViewModel.loginManager.loginData.fkProfessionTypeId
                                    val cashMode =
                                        activity.disbursementViewModel.loginManager.loginData.isCashMode
                                    // Id "1" gives Student whatever the cash mode. Id "2" with
                                    // cash mode "1" gives Salaried_Cash. Id "3", or id "2" with a
                                    // null cash mode, gives NA.
                                    val professionType = when {
                                        fkProfessionTypeId == "1" -> "Student"
                                        fkProfessionTypeId == "2" && cashMode == "0" -> "Salaried"
                                        fkProfessionTypeId == "2" && cashMode == "1" -> "Salaried_Cash"
                                        else -> "NA"
                                    }
                                    // Only Student and Salaried add a segment event plus
                                    // trackPurchase. Salaried_Cash and NA get just the general
                                    // first-loan event sent above.
                                    when (professionType) {
                                        "Student" ->
                                            {
                                            activity.disbursalAnalyticsUseCase.trackFirstLoanContractAcceptedStudent(accData.paymentAmount.toString())
                                                activity.disbursalAnalyticsUseCase.trackPurchase(accData.paymentAmount.toString())
                                        }
                                        "Salaried" ->
                                            {
                                            activity.disbursalAnalyticsUseCase.trackFirstLoanContractAcceptedSalaried(accData.paymentAmount.toString())
                                                activity.disbursalAnalyticsUseCase.trackPurchase(accData.paymentAmount.toString())
                                        }
                                    }

                                }
                                // This return keeps a handled payload from also starting the
                                // cash-accept request. It is reached even when no navigation
                                // branch matched.
                                return
                            }
                        }
                    }

                }

                // This is reached only when the SUCCESS payload lacks data, message or inner data.
                // A new request is started and its LiveData is observed with the activity as
                // lifecycle owner.
                activity.disbursementViewModel.acceptCashRequest()
                activity.disbursementViewModel.acceptCashLiveData.observe(
                    activity, FunctionObserver(
                        OtpDisbursalStateObserver(activity)
                    )
                )
            }
            ResultState.ERROR -> {

                OtpDisbursalActivity.hideLoader(activity)
                // The message comes from the response body when one is present, and the error code
                // is passed separately.
                showError(activity, resource.errorCode, resource.data?.message)
            }
            ResultState.LOADING -> {

                // LOADING only shows the loader; hiding it is left to the SUCCESS and ERROR
                // branches.
                OtpDisbursalActivity.showLoader(activity)

            }
        }

    }

}
