/*
 * Holds immutable state for a bank accounts screen: verified banks as radio-button states,
 * add-bank bottom sheet content, and an optional timer value. Every field has a default, so a
 * no-argument call yields an empty list, blank sheet content and a null timer.
 */
package com.nordavex.app.disbursement.presentation.screen.bankaddition.bankaccounts

import androidx.annotation.Keep
import com.nordavex.core.ui.components.radiobuttons.BankRadioButtonOption
import com.nordavex.core.ui.components.radiobuttons.BankRadioButtonUIState
import com.nordavex.core.ui.components.textfield.UiText

@Keep
data class BankAccountsUIState(
    val verifiedBanks: List<BankRadioButtonUIState> = emptyList(),
    val addBankBottomSheet: AddBankBottomSheetContent = AddBankBottomSheetContent(),
    val statusFetchTimer: Int? = null
) {
    @Keep
    data class AddBankBottomSheetContent(
        val title: UiText? = null,
        val subTitle: UiText? = null,
        val options: List<BankRadioButtonOption> = emptyList()
    )
}
