/*
 * Models a titled breakup made of detail rows, a total row, a disclaimer and an optional discount
 * banner, parsed by Gson and parcelled between Android components. writeToParcel and
 * createFromParcel must keep the same field order: title, details, total, disclaimer, banner.
 * Detail and Total are both aliases of BreakUpItem.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.nordavex.core.network.dto.repayment.BreakUpItem as Total
import com.nordavex.core.network.dto.repayment.BreakUpItem as Detail

data class BreakUp(
    @SerializedName("title") val title: String?,
    @SerializedName("details") val details: List<Detail>?,
    @SerializedName("total") val total: Total?,
    @SerializedName("disclaimer") val disclaimer: String?,
    @SerializedName("discountBanner") val discountBanner: DiscountBanner?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Nullable values are preceded by a 0/1 presence flag
        if (details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list still writes flag 1 and size 0, so it reads back as an empty list
            // rather than null.
            parcel.writeInt(details.size)
            details.forEach { it.writeToParcel(parcel, flags) }
        }
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            total.writeToParcel(parcel, flags)
        }
        // Strings get no presence flag because writeString records null itself.
        parcel.writeString(disclaimer)
        if (discountBanner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            discountBanner.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BreakUp> {
        override fun createFromParcel(parcel: Parcel): BreakUp {
            // Arguments are evaluated left to right, so each readInt here consumes the presence
            // flag for the field written at the same position.
            return BreakUp(
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<Detail>(size).apply {
                        repeat(size) { add(Detail.CREATOR.createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) null else Total.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else DiscountBanner.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<BreakUp?> {
            return arrayOfNulls(size)
        }
    }

}
