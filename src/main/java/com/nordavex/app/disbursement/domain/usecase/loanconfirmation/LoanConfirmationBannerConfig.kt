/*
 * Holds one banner entry that Gson fills from the JSON keys named in each annotation; every field
 * defaults to null, so any key missing from the JSON stays null.
 */
package com.nordavex.app.disbursement.domain.usecase.loanconfirmation

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, which Gson builds by reflection.
 */
@Keep
data class LoanConfirmationBannerConfig(
    @SerializedName("imgUrl")
    val imgUrl: String? = null,
    @SerializedName("actionUrl")
    val actionUrl: String? = null,
    @SerializedName("priority")
    val priority: Int? = null,
    @SerializedName("isVisible")
    val isVisible: Boolean? = null,
    @SerializedName("minVersionCode")
    val minVersionCode: Int? = null,
    @SerializedName("maxVersionCode")
    val maxVersionCode: Int? = null,
)
