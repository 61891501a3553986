/*
 * Holds VKYC settings read from snake_case JSON keys; Parcelize lets it pass through Android
 * bundles.
 */
package com.nordavex.app.disbursement.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * skipButtonEnabled and mandatoryProfessionId hold integer lists, not booleans.
 */
@kotlinx.parcelize.Parcelize
data class VKycData(
    @SerializedName("vkyc_enabled")
    val vkycEnabled: Boolean? = null,
    @SerializedName("skip_button_enabled")
    val skipButtonEnabled: List<Int>? = null,
    @SerializedName("mandatory_profession_id")
    val mandatoryProfessionId: List<Int>? = null
) : Parcelable
