/*
 * Describes one risk type's insurance flow, with optional loan-request and default BaseConfig
 * settings. The two strings go through writeString, which carries null itself. Each BaseConfig
 * gets a presence int and then its own parcel output. The private constructor reads the fields
 * back in the same order.
 */
package com.nordavex.core.network.dto.insurance

import android.os.Parcel
import android.os.Parcelable

data class RiskBasedInsuranceFlowConfig(
    val riskType: String? = null,
    val insuranceFlowType: String? = null,
    val loanRequestConfig: BaseConfig? = null,
    val defaultConfig: BaseConfig? = null,
) : Parcelable {
    /**
     * Field order here must match writeToParcel, or later fields read shifted data.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else BaseConfig.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BaseConfig.CREATOR.createFromParcel(parcel),
    )

    /**
     * Nested configs are printed through their own toString.
     */
    override fun toString(): String {
        return "RiskBasedInsuranceFlowConfig(riskType=$riskType, insuranceFlowType=$insuranceFlowType, loanRequestConfig=${loanRequestConfig}, defaultConfig=${defaultConfig})"
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(riskType)
            writeString(insuranceFlowType)
            // 0 alone marks null; 1 is followed by BaseConfig's fields, which BaseConfig.CREATOR
            // reads back.
            if (loanRequestConfig == null) writeInt(0) else writeInt(1).also { loanRequestConfig.writeToParcel(this, flags) }
            if (defaultConfig == null) writeInt(0) else writeInt(1).also { defaultConfig.writeToParcel(this, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RiskBasedInsuranceFlowConfig> {
            override fun createFromParcel(parcel: Parcel) = RiskBasedInsuranceFlowConfig(parcel)
            override fun newArray(size: Int) = arrayOfNulls<RiskBasedInsuranceFlowConfig>(size)
        }
    }
}
