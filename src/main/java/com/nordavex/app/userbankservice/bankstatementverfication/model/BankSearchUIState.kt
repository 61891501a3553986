/*
 * Holds bank search screen state: visibility, the search field and two bank lists, all starting
 * hidden or empty.
 */
package com.nordavex.app.userbankservice.bankstatementverfication.model

import androidx.annotation.Keep
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.nordavex.core.ui.components.textfield.CouponTextFieldUIState

/**
 * copy() is shallow, so copies share the same observable searchedBankList, and in-place edits to
 * it show in every copy.
 */
@Keep
data class BankSearchUIState(
    val showBankSearchUI: Boolean = false,
    val inputSearchText: CouponTextFieldUIState = CouponTextFieldUIState(),
    val searchedBankList: SnapshotStateList<BankUIState> = SnapshotStateList(),
    val manipulatedSearchedBankList: List<BankUIState> = SnapshotStateList()
)
