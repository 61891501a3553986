/*
 * Describes an amount's breakdown: an optional banner, a title, line items and a total, parsed by
 * Gson and passed on as a Parcelable. Each nullable object or list is written behind a 0/1
 * presence flag, and the list adds its size, so the creator can rebuild the same shape. Reader and
 * writer must keep the same field order.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AmountBreakUp(
    @SerializedName("discountBanner")
    val discountBanner: DiscountBanner?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("details")
    val details: List<BreakUpItem>?,
    @SerializedName("total")
    val total: BreakUpItem?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmountBreakUp> = AmountBreakUpParcelCreator()
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (discountBanner == null) writeInt(0) else { writeInt(1); discountBanner.writeToParcel(dest, flags) }
        writeString(title)
        // The list is written as flag, count, then each item. Two items give 1, 2, item, item; an
        // empty list gives 1, 0 and comes back empty rather than null.
        if (details == null) writeInt(0) else { writeInt(1); writeInt(details.size); details.forEach { it.writeToParcel(dest, flags) } }
        if (total == null) writeInt(0) else { writeInt(1); total.writeToParcel(dest, flags) }
    }

    class AmountBreakUpParcelCreator : Parcelable.Creator<AmountBreakUp> {
        override fun createFromParcel(parcel: Parcel): AmountBreakUp = with(parcel) {
            AmountBreakUp(
                discountBanner = if (readInt() != 0) DiscountBanner.CREATOR.createFromParcel(parcel) else null,
                title = readString(),
                details = if (readInt() != 0) {
                    val size = readInt()
                    // The list is presized to the count that was read, and exactly that many items
                    // are read so that the total read next stays aligned.
                    val list = ArrayList<BreakUpItem>(size)
                    repeat(size) {
                        list.add(BreakUpItem.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else null,
                total = if (readInt() != 0) BreakUpItem.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<AmountBreakUp?> = arrayOfNulls(size)
    }
}
