package com.nordavex.app.disbursement.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Model class for VKYC configuration data
 */
@kotlinx.parcelize.Parcelize
data class VKYCConfigData(
    @SerializedName("data")
    val data: VKycData? = null
) : Parcelable
