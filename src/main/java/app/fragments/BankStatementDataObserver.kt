/*
 * Applies the saved bank-statement setup response to the fragment's UI. It hides the search and
 * top areas, then branches on the flow type. The online branch shows the linked bank's name, logo
 * and fetch status; the offline branch lists uploaded statements and decides whether the online
 * section is offered. The online branch sets mobileLinkPending false and the offline branch sets
 * it true, which the status-message and SDK-init observers read to pick their path. The response
 * is kept as bankInfo, and common banks are reloaded after every call, even one with no data.
 */
package app.fragments

import android.view.View
import app.baa.PreviousBankSelectionAndDetails
import api.response.BaseResponse
import app.kyc2.DocData
import app.utils.RemoteConfig
import coil.load
import com.nordavex.app.R
import com.nordavex.app.network.apicall.Constant
import app.employment.FlowType

class BankStatementDataObserver(private val fragment: SalariedBankStatementFragment) {
    operator fun invoke(res: BaseResponse<PreviousBankSelectionAndDetails>) {
        res.data?.let { bankDetails ->
            fragment.apply {
                isSearchVisible = false
                isTopContainerVisible = false
                toggleMiddleSection(false)

                // A null flow type skips both branches and populateBankInfo; a value matching
                // neither flow skips the branches but still populates.
                bankDetails.flowDetails?.let {
                    if (it == FlowType.ONLINE.flowType) {
                        freshFlow = false
                        // Without a saved bank name nothing is rebound, though freshFlow and
                        // mobileLinkPending are still cleared.
                        if(bankDetails.selectedBankName.isNullOrEmpty().not()) {
                            bankStatementSubmitted = true

                            //Hide the online share section and show the statement details
                            binding.ilShareBankOnline.root.visibility = View.GONE
                            val shareOnlineVisible =
                                binding.ilShareBankOnline.root.visibility == View.VISIBLE
                            if (shareOnlineVisible) {
                                binding.ilBankStatementDetails.root.visibility = View.GONE
                            } else {
                                binding.ilBankStatementDetails.root.visibility = View.VISIBLE
                            }

                            //Bind bank info initially
                            binding.ilBankStatementDetails.tvBankNameExpandable.showFirstNonEmptyText(
                                bankDetails.selectedBankName
                            )
                            // A null or empty logo URL falls back to the bundled generic bank
                            // drawable.
                            if (!bankDetails.bankImage.isNullOrEmpty()) {
                                binding.ilBankStatementDetails.ivBank.load(bankDetails.bankImage)
                            } else {
                                binding.ilBankStatementDetails.ivBank.load(R.drawable.other_bank)
                            }

                            //Toggle Data Fetch Loader and Try Again
                            when (bankDetails.showDataFetchingMessage) {
                                Constant.DATA_FETCHING_IN_PROGRESS -> {
                                    binding.ilBankStatementDetails.tvMaskedBankAccountNumber.text =
                                        getString(R.string.fetching_bank_details_may_take_some_time)
                                }

                                Constant.DATA_FETCH_FAILED -> {
                                    binding.ilBankStatementDetails.tvMaskedBankAccountNumber.text =
                                        getString(R.string.data_fetch_failed)
                                    // Try Again is only made visible here; the other branches
                                    // leave its visibility unchanged.
                                    binding.ilBankStatementDetails.tvTryAgain.visibility = View.VISIBLE
                                }

                                else -> {
                                    //Populate bank data when loaded
                                    binding.ilBankStatementDetails.tvMaskedBankAccountNumber.showFirstNonEmptyText(
                                        fallbackText = getString(R.string.ac, bankDetails.accountNumber)
                                    )
                                    // Name, period and the expand arrow appear only when a user
                                    // name came back; without one just the arrow is hidden.
                                    if (bankDetails.userName.isNullOrEmpty().not()) {
                                        binding.ilBankStatementDetails.ivArrowRotation.visibility = View.VISIBLE
                                        binding.ilBankStatementDetails.tvName.showFirstNonEmptyText(
                                            fallbackText = getString(R.string.name, bankDetails.userName)
                                        )
                                        binding.ilBankStatementDetails.tvStatementPeriod.showFirstNonEmptyText(
                                            fallbackText = getString(
                                                R.string.statement_bank_period,
                                                bankDetails.statementPeriod
                                            )
                                        )
                                    } else {
                                        binding.ilBankStatementDetails.ivArrowRotation.visibility = View.GONE
                                    }
                                }
                            }
                        }
                        mobileLinkPending = false
                    }
                    else if (it == FlowType.OFFLINE.flowType) {
                        // Counts as submitted only when at least one statement exists; a null or
                        // empty list gives false.
                        bankStatementSubmitted = bankDetails.bankStatements.isNullOrEmpty().not()

                        freshFlow = false
                        // Each statement's file type, media path and actual path become a DocData
                        // for the document list; a null list leaves the middle section hidden.
                        bankDetails.bankStatements?.let { docList ->
                            toggleMiddleSection(true)
                            docList.map {
                                DocData(
                                    docsType = it.fileType,
                                    filePath = it.mediaPath,
                                    docPath = it.actualPath
                                )
                            }.let { docPaths ->
                                documentAdapter.setDataList(docPaths)
                            }
                        }

                        //Show offline or online view based on bank selection
                        if (bankDetails.selectedBankCode.isNullOrEmpty() || bankDetails.selectedBankId.isNullOrEmpty()) {
                            viewModel.isSubmitted = false
                            toggleOnlineSection(false)
                        } else {
                            viewModel.isSubmitted = RemoteConfig.getInstance().accountAggregatorEnabled()
                            toggleOnlineSection(viewModel.isSubmitted)
                        }
                        mobileLinkPending = true
                    }
                    populateBankInfo()
                }
                //Keep setup api response for later use
                this.bankInfo = bankDetails
            }
        }
        // Runs outside the data check, so the common bank list loads even when the response has no
        // data.
        fragment.viewModel.loadCommonBanks()
    }
}
