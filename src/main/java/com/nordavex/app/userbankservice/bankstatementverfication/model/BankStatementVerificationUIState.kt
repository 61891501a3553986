/*
 * Holds the bank statement verification screen state as one immutable data class, with observable
 * lists for banks, cards and uploaded documents. Computed properties combine the selected bank,
 * configs, cards, documents and PAN status into display values and rule flags.
 */
package com.nordavex.app.userbankservice.bankstatementverfication.model

import androidx.annotation.Keep
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.nordavex.app.userbankservice.presentation.model.AccountAggregatorUIStatus
import com.nordavex.core.ui.components.filepicker.FilePickerItem
import com.nordavex.core.ui.components.textfield.UiText

@Keep
data class BankStatementVerificationUIState(
    val currentSelectedBank: BankUIState? = null,
    val baaDetails: BAADetails? = BAADetails(),
    val commonBankList: SnapshotStateList<BankUIState> = SnapshotStateList(),
    val bsvCardList: SnapshotStateList<BSVCardTypes> = SnapshotStateList(),
    val documentList: SnapshotStateList<FilePickerItem> = SnapshotStateList(),
    val alertInfo: BSVAlertUIState? = null,
    val bankSearchState: BankSearchUIState = BankSearchUIState(),
    val activeBottomSheet: BSVBottomSheetTypes = BSVBottomSheetTypes.None,
    val areDocumentsOptional: Boolean = false,
    val configs: BSVConfigs = BSVConfigs(),
    val isEditable: Boolean = true,
    val userMobileNumber: String = "",
    val baaUpdateResponseUIState: BAAUpdateResponseUIState = BAAUpdateResponseUIState(),
    val accountAggregatorUIStatus: AccountAggregatorUIStatus = AccountAggregatorUIStatus.PENDING,
    val isPanVerified: Boolean? = null,
) {
    val alertTitle: UiText?
        get() = alertInfo?.title

    // Places a separator after every card except the last one
    val BSVCardListWithSeparator: List<BSVCardTypes>
        get() = buildList {
            // For cards [A, B, C] this builds A, Separator, B, Separator, C; an empty card list
            // gives an empty result.
            bsvCardList.forEachIndexed { index, bsvCardTypes ->
                addAll(if (index < bsvCardList.lastIndex) listOf(
                    bsvCardTypes,
                    BSVCardTypes.Separator
                ) else listOf(bsvCardTypes))
            }
        }

    val currentBankName: String
        get() = currentSelectedBank?.name ?: ""

    val currentStatus: String
        get() = accountAggregatorUIStatus.name

    /**
     * A missing max count never counts as reached; otherwise equality counts, so a max of 3 with 3
     * documents returns true.
     */
    fun hasReachedMaxDocs(): Boolean =
        documentList.size >= (configs.statementUploadConfigs?.maxDocumentCount
            ?: Int.MAX_VALUE)

    /**
     * An unknown (null) PAN status counts as missing here, while isBlockedForKyc needs an explicit
     * false.
     */
    val KYCMissing: Boolean
        get() = isPanVerified != true

    /**
     * A missing upload config makes this false; otherwise all four conditions must hold.
     */
    val isBackPressBottomSheetVisible: Boolean
        get() = (configs.statementUploadConfigs?.showBSABottomSheetOnBackPress
            ?: false) && isEditable && bsvCardList.contains(BSVCardTypes.FileUpload) && documentList.isNotEmpty()

    val isBlockedForKyc: Boolean
        get() = (configs.statementUploadConfigs?.shouldBlockUserIfKycNotCompleted
            ?: false) && isPanVerified == false

    /**
     * True only when the feature flag is on and the selected bank is live on BA.
     */
    val isCurrentBankOnline: Boolean
        get() = configs.isBAAFeatureEnabled && currentSelectedBank?.isLiveOnBa == true

    /**
     * && binds tighter than ||, so an offline bank gives "BSA", an online bank with the upload
     * card and at least one document gives "BSA", and an online bank without documents gives
     * "BAA".
     */
    val modeOfSubmission: String
        get() = if (currentSelectedBank == null) {
            "No Data"
        } else if (isCurrentBankOnline && bsvCardList.contains(BSVCardTypes.FileUpload) && documentList.isNotEmpty() || !isCurrentBankOnline) {
            "BSA"
        } else {
            "BAA"
        }

}
