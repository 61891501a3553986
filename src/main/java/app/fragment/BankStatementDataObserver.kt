/*
 * Applies a previous-bank-selection response to the bank statement screen. It first hides the
 * search, top and middle containers, then branches on the flow type. The online flow fills the
 * bank details card with the bank name, the logo and either a fetch status or the account details.
 * The offline flow lists uploaded statements and decides whether the share-online option appears.
 * The online flow clears isMobileLinked and the offline flow sets it, and BankAaLaunchObserver
 * reads that flag to choose between onConfirmClick and launching the SDK. Common banks are
 * reloaded after every response, with or without data.
 */
package app.fragment

import androidx.core.view.isVisible
import coil.load
import com.nordavex.app.R
import api.response.BaseResponse
import app.baa.PreviousBankSelectionAndDetails
import app.employment.FlowType
import app.kyc2.DocData
import com.nordavex.app.network.apicall.Constant
import app.utils.RemoteConfig

class BankStatementDataObserver(private val fragment: BankStatementFragment) :
    suspend (BaseResponse<PreviousBankSelectionAndDetails>) -> Unit {
    override suspend fun invoke(response: BaseResponse<PreviousBankSelectionAndDetails>) {
        response.data?.let { it1 ->
            fragment.setSearchVisible(false)
            fragment.setTopContainerVisible(false)
            fragment.setMiddleContainerVisible(false)

            it1.flowDetails?.let {
                if (it == FlowType.ONLINE.flowType) {
                    fragment.isDefaultSelection = false
                    // The online card is filled only when a bank name came back; otherwise only
                    // isDefaultSelection and isMobileLinked change.
                    if (!it1.selectedBankName.isNullOrEmpty()) {
                        fragment.isOnlineBank = true
                        val binding = fragment.binding
                        binding.ilShareBankOnline.root.isVisible = false

                        // The root was hidden on the line above, so this reads false and the else
                        // branch always shows the details card.
                        val isHidden = binding.ilShareBankOnline.root.isVisible
                        if (isHidden) {
                            binding.ilBankStatementDetails.root.isVisible = false
                        } else {
                            binding.ilBankStatementDetails.root.isVisible = true
                        }

                        fragment.setInfoText(
                            binding.ilBankStatementDetails.tvBankNameExpandable,
                            it1.selectedBankName
                        )
                        if (!it1.bankImage.isNullOrEmpty()) {
                            binding.ilBankStatementDetails.ivBank.load(it1.bankImage)
                        } else {
                            binding.ilBankStatementDetails.ivBank.load(R.drawable.other_bank)
                        }

                        // An in-progress status shows a waiting message, and a failed one shows an
                        // error plus the try-again link. Any other value shows the account number
                        // and, when a user name exists, the name and statement period with the
                        // expand arrow.
                        if (it1.showDataFetchingMessage == Constant.FETCH_STATUS_IN_PROGRESS) {
                            binding.ilBankStatementDetails.tvMaskedBankAccountNumber.text =
                                fragment.getString(R.string.fetching_bank_details_may_take_some_time)
                        } else if (it1.showDataFetchingMessage == Constant.FETCH_STATUS_FAILED) {
                            binding.ilBankStatementDetails.tvMaskedBankAccountNumber.text =
                                fragment.getString(R.string.data_fetch_failed)
                            binding.ilBankStatementDetails.tvTryAgain.isVisible = true
                        } else {
                            fragment.setInfoText(
                                binding.ilBankStatementDetails.tvMaskedBankAccountNumber,
                                formattedText = fragment.getString(R.string.ac, it1.accountNumber)
                            )
                            if (!it1.userName.isNullOrEmpty()) {
                                binding.ilBankStatementDetails.ivArrowRotation.isVisible = true
                                fragment.setInfoText(
                                    binding.ilBankStatementDetails.tvName, formattedText = fragment.getString(
                                        R.string.name, it1.userName
                                    )
                                )
                                fragment.setInfoText(
                                    binding.ilBankStatementDetails.tvStatementPeriod,
                                    formattedText = fragment.getString(
                                        R.string.statement_bank_period,
                                        it1.statementPeriod
                                    )
                                )
                            } else {
                                binding.ilBankStatementDetails.ivArrowRotation.isVisible = false
                            }
                        }
                    }
                    fragment.isMobileLinked = false
                } else if (it == FlowType.OFFLINE.flowType) {
                    // This is true only for a non-empty list; a null or empty bankStatements gives
                    // false.
                    fragment.isOnlineBank = it1.bankStatements?.isNotEmpty() == true
                    fragment.isDefaultSelection = false
                    // A non-null list, even an empty one, reveals the middle container and
                    // replaces the adapter data with one DocData per statement.
                    it1.bankStatements?.let {
                        fragment.setMiddleContainerVisible(true)
                        fragment.docAdapter.setDataList(it.map {
                            DocData(it.fileType, it.actualPath, it.mediaPath)
                        })
                    }
                    // Share-online is offered only when both the bank code and the bank id exist
                    // and the remote account-aggregator flag is on; isSubmitted mirrors that
                    // choice.
                    if (!it1.selectedBankCode.isNullOrEmpty() && !it1.selectedBankId.isNullOrEmpty()) {
                        fragment.viewModel.isSubmitted = RemoteConfig.getInstance().accountAggregatorEnabled()
                        fragment.setShareOnlineVisible(fragment.viewModel.isSubmitted)
                    } else {
                        fragment.viewModel.isSubmitted = false
                        fragment.setShareOnlineVisible(false)
                    }
                    fragment.isMobileLinked = true
                }
                // Runs for any non-null flow value, including one that matches neither flow type.
                fragment.refreshBankState()
            }
            // Stored whenever data is present, even when flowDetails is null.
            fragment.selectedBank = it1
        }
        fragment.viewModel.loadCommonBanks()
    }
}
