/*
 * Lists seven named bottom sheet kinds plus None, which is declared first so its ordinal is zero.
 */
package com.nordavex.app.userbankservice.bankstatementverfication.model

import androidx.annotation.Keep

@Keep
enum class BSVBottomSheetTypes {
    None,
    ChangeBankSheet,
    InitiateBSASheet,
    OnBackPressSheet,
    MobileNumberLinkedSheet,
    BaaUpdateSheet,
    KycBlockedSheet,
    Permission,
}
