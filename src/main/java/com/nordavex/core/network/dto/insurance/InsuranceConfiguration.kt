/*
 * Holds insurance feature flags and a list of per-risk flow configs, and copies them through an
 * Android Parcel by hand. Each nullable field is written as a presence int (0 for null, 1
 * otherwise) followed by its value. The private constructor reads the fields back in the same
 * order, so it and writeToParcel must change together.
 */
package com.nordavex.core.network.dto.insurance

import android.os.Parcel
import android.os.Parcelable

data class InsuranceConfiguration(
    val insuranceFeatureEnabled: Boolean? = null,
    val defaultFlowEnabled: Boolean? = null,
    val requestLoanFlowEnabled: Boolean? = null,
    val riskBasedInsuranceFlowConfig: List<RiskBasedInsuranceFlowConfig>? = null,
) : Parcelable {
    /**
     * Reads must mirror writeToParcel exactly; for example true is stored as 1, 1 and null as a
     * single 0, so the next read starts on the following field.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ArrayList(List(parcel.readInt()) { RiskBasedInsuranceFlowConfig.CREATOR.createFromParcel(parcel) }),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (insuranceFeatureEnabled == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeInt(if (insuranceFeatureEnabled) 1 else 0) }
        if (defaultFlowEnabled == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeInt(if (defaultFlowEnabled) 1 else 0) }
        if (requestLoanFlowEnabled == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeInt(if (requestLoanFlowEnabled) 1 else 0) }
        // Writes the size first so the reader knows how many elements to build.
        if (riskBasedInsuranceFlowConfig == null) dest.writeInt(0) else dest.writeInt(1).also {
            dest.writeInt(riskBasedInsuranceFlowConfig.size)
            riskBasedInsuranceFlowConfig.forEach { it.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InsuranceConfiguration> {
            override fun createFromParcel(parcel: Parcel) = InsuranceConfiguration(parcel)
            override fun newArray(size: Int) = arrayOfNulls<InsuranceConfiguration>(size)
        }
    }
}
