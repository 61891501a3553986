/*
 * Lists the bank addition kinds, with NONE for a choice that is neither RPD nor PD.
 */
package com.nordavex.app.disbursement.presentation.screen.bankaddition

import androidx.annotation.Keep

@Keep
enum class BankAdditionType {

    RPD,

    PD,

    NONE
}
