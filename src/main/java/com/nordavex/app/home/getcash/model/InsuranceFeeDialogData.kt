/*
 * Bundles three fee display strings into a Parcelable so they can travel in a Bundle; each string
 * defaults to empty.
 */
package com.nordavex.app.home.getcash.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceFeeDialogData(
    val upfrontFee: String = "",
    val totalGST: String = "",
    val total: String = "",
) : Parcelable
