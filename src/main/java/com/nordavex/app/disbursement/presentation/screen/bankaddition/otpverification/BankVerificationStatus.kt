/*
 * Reports a bank verification outcome; @Parcelize generates the Parcelable code, and the defaults
 * give an unsuccessful status without name or account number.
 */
package com.nordavex.app.disbursement.presentation.screen.bankaddition.otpverification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankVerificationStatus(
    val isSuccess: Boolean = false,
    val name: String? = null,
    val accountNumber: String? = null,
) : Parcelable
