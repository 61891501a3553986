/*
 * Describes one repayment aggregator option, with its charge strings, typed charge details and
 * initiation payload, as filled by Gson and moved across Android components as a Parcelable.
 * writeToParcel writes seven fields in declaration order, with each nullable number or nested
 * object preceded by a 0/1 flag, and the Parcel constructor reads them back in exactly that order.
 * The nested types write their own contents, so their readers must consume exactly what their
 * writers produce, or every later field shifts.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class RepayAggregator(
    @SerializedName("name") val name: String?,
    @SerializedName("optionId") val optionId: Int?,
    @SerializedName("aggrCharges") val aggrCharges: String?,
    @SerializedName("chargesWithType") val chargesWithType: ChargesWithType?,
    @SerializedName("initiatePayload") val initiatePayload: InitiatePayload?,
    @SerializedName("aggrMandateCharges") val aggrMandateCharges: String?,
    @SerializedName("mandateChargesWithType") val mandateChargesWithType: MandateChargesWithType?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ChargesWithType.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else InitiatePayload.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() != 0) parcelableCreator<MandateChargesWithType>().createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // nullable values are written as a presence flag followed by the value
        val optionId = this.optionId
        if (optionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(optionId)
        }
        parcel.writeString(aggrCharges)
        val chargesWithType = this.chargesWithType
        if (chargesWithType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            chargesWithType.writeToParcel(parcel, flags)
        }
        val initiatePayload = this.initiatePayload
        if (initiatePayload == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            initiatePayload.writeToParcel(parcel, flags)
        }
        parcel.writeString(aggrMandateCharges)
        val mandateChargesWithType = this.mandateChargesWithType
        if (mandateChargesWithType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mandateChargesWithType.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RepayAggregator> {
        override fun createFromParcel(parcel: Parcel): RepayAggregator {
            return RepayAggregator(parcel)
        }

        override fun newArray(size: Int): Array<RepayAggregator?> {
            return arrayOfNulls(size)
        }
    }
}
