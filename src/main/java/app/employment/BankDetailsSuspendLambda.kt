/*
 * Applies a previously saved bank selection to SalariedBankFragment's screen. The three containers
 * are hidden first, then the flowDetails value picks a branch: the online branch shows the
 * selected bank card with its logo and fetch status and leaves isMobileLinked false, while the
 * offline branch lists uploaded statements and sets isMobileLinked true, a flag
 * LanlariaSdkSuspendLambda later reads. Both branches turn tracking off and may set isManualBank.
 * After the branch, populateBankDetails runs and the response is stored in selectedBank, and
 * loadCommonBanks is called at the end whether or not the response had data.
 */
package app.employment

import android.view.View
import api.response.BaseResponse
import app.baa.PreviousBankSelectionAndDetails
import app.kyc2.DocData
import app.utils.RemoteConfig
import coil.load
import com.nordavex.app.R
import com.nordavex.app.network.apicall.Constant

internal class BankDetailsSuspendLambda(private val fragment: SalariedBankFragment) {
    suspend operator fun invoke(response: BaseResponse<PreviousBankSelectionAndDetails>) {
            response.data?.let { bankDetails ->
                with(fragment.binding) {
                    // All three containers start hidden so that only the parts a branch turns back
                    // on are shown; a flowDetails matching neither flow type leaves them all
                    // hidden.
                    fragment.setSearchContainerVisible(false)
                    fragment.setTopContainerVisible(false)
                    fragment.setMiddleContainerVisible(false)
                    bankDetails.flowDetails?.let { flowDetails ->
                        when (flowDetails) {
                            FlowType.ONLINE.flowType -> {
                                fragment.isTrackingEnabled = false
                                // The online bank card is filled only when a bank name was saved;
                                // without one isManualBank keeps its previous value and only
                                // isMobileLinked is reset.
                                if (!bankDetails.selectedBankName.isNullOrEmpty()) {
                                    fragment.isManualBank = true
                                    ilShareBankOnline.root.visibility = View.GONE
                                    val isShareOnlineVisible =
                                        ilShareBankOnline.root.visibility == View.VISIBLE

                                    if (isShareOnlineVisible) {
                                        ilBankStatementDetails.root.visibility = View.GONE
                                    } else {
                                        ilBankStatementDetails.root.visibility = View.VISIBLE
                                    }

                                    fragment.setTextOrHide(
                                        view = ilBankStatementDetails.tvBankNameExpandable,
                                        text = bankDetails.selectedBankName
                                    )
                                    // A missing or empty image URL falls back to the bundled
                                    // other_bank drawable.
                                    if (!bankDetails.bankImage.isNullOrEmpty()) {
                                        ilBankStatementDetails.ivBank.load(bankDetails.bankImage)
                                    }else{
                                        ilBankStatementDetails.ivBank.load(com.nordavex.app.R.drawable.other_bank)
                                    }
                                    // The masked-number line doubles as a status line: the
                                    // in-progress and failed fetch states replace the account
                                    // number with a message, and only the failed state shows the
                                    // try-again action.
                                    if (bankDetails.showDataFetchingMessage== Constant.BANK_DATA_FETCH_IN_PROGRESS){
                                        ilBankStatementDetails.tvMaskedBankAccountNumber.text = fragment.getString(R.string.fetching_bank_details_may_take_some_time)
                                    } else if (bankDetails.showDataFetchingMessage== Constant.BANK_DATA_FETCH_FAILED){
                                        ilBankStatementDetails.tvMaskedBankAccountNumber.text = fragment.getString(R.string.data_fetch_failed)
                                        ilBankStatementDetails.tvTryAgain.visibility = View.VISIBLE
                                    }
                                    else{
                                        fragment.setTextOrHide(
                                            view = ilBankStatementDetails.tvMaskedBankAccountNumber,
                                            formattedText = fragment.getString(R.string.ac, bankDetails.accountNumber)
                                        )

                                        // The name and statement period lines and the expand arrow
                                        // are shown only when a user name came back; otherwise the
                                        // arrow is hidden.
                                        if (!bankDetails.userName.isNullOrEmpty()) {
                                            ilBankStatementDetails.ivArrowRotation.visibility =
                                                View.VISIBLE
                                            fragment.setTextOrHide(
                                                view = ilBankStatementDetails.tvName,
                                                formattedText = fragment.getString(
                                                    R.string.name, bankDetails.userName
                                                )
                                            )
                                            fragment.setTextOrHide(
                                                view = ilBankStatementDetails.tvStatementPeriod,
                                                formattedText = fragment.getString(
                                                    R.string.statement_bank_period, bankDetails.statementPeriod
                                                )
                                            )
                                        } else {
                                            ilBankStatementDetails.ivArrowRotation.visibility =
                                                View.GONE
                                        }
                                    }

                                }

                                // LanlariaSdkSuspendLambda reads isMobileLinked: false launches the
                                // consent SDK, true confirms the bank directly.
                                fragment.isMobileLinked=false
                            }

                            FlowType.OFFLINE.flowType -> {
                                // Offline counts as manual only when at least one statement was
                                // uploaded; a null or empty list gives false.
                                fragment.isManualBank =
                                    !bankDetails.bankStatements.isNullOrEmpty()

                                fragment.isTrackingEnabled = false

                                bankDetails.bankStatements?.let { statements ->
                                    fragment.setMiddleContainerVisible(true)
                                    // Each uploaded statement becomes a DocData carrying its file
                                    // type, media path and actual path, and the adapter's list is
                                    // replaced with them.
                                    val adapterList = arrayListOf<DocData>()
                                    for (docs in statements) {
                                        adapterList.add(
                                            DocData(
                                                docType = docs.fileType,
                                                path = docs.mediaPath,
                                                webPath = docs.actualPath
                                            )
                                        )
                                    }
                                    fragment.documentAdapter.setDataList(adapterList)
                                }

                                val selectedBankName = bankDetails.selectedBankCode
                                val selectedBankCode = bankDetails.selectedBankId
                                // Share-online is offered only when both selectedBankCode and
                                // selectedBankId are non-empty, and then only if the remote config
                                // enables the account aggregator; the same value is kept in
                                // isSubmitted, otherwise both are false.
                                if (!selectedBankName.isNullOrEmpty() && !selectedBankCode.isNullOrEmpty()) {
                                    fragment.viewModel.isSubmitted =
                                        RemoteConfig.getInstance().accountAggregatorEnabled()
                                    fragment.setShareBankOnlineVisible(fragment.viewModel.isSubmitted)
                                } else {
                                    fragment.viewModel.isSubmitted = false
                                    fragment.setShareBankOnlineVisible(false)
                                }

                                fragment.isMobileLinked = true
                            }
                        }
                        // Runs for any non-null flowDetails, including one that matches neither
                        // flow type.
                        fragment.populateBankDetails()
                    }

                    // Stored even when flowDetails is null, so selectedBank always holds the
                    // latest response that had data.
                    fragment.selectedBank = bankDetails

                }

            }
        // Called outside the data check, so a response with no data still triggers it.
        fragment.viewModel.loadCommonBanks()
    }
}
