/*
 * Carries the same ten JSON fields as DatesOption, with the first one exposed as days, and parcels
 * them in the same fixed sequence. Any field added, removed or reordered must change in both
 * writeToParcel and createFromParcel, or every later value is read into the wrong slot.
 */
package com.nordavex.app.norravia.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DaysOption(
    @SerializedName("days") val days: String?,
    @SerializedName("principal") val principal: String?,
    @SerializedName("unit") val unit: String?,
    @SerializedName("charge") val charge: String?,
    @SerializedName("lateFees") val lateFees: String?,
    @SerializedName("le_saving_amount") val le_saving_amount: String,
    @SerializedName("total") val total: String?,
    @SerializedName("dueDate") val dueDate: List<String>?,
    @SerializedName("amt") val amt: Int?,
    @SerializedName("aggr_charges") val aggCharges: String?
): Parcelable {

    /**
     * Strings go out one by one in constructor order; a null string or null dueDate list is still
     * recorded, so it round-trips as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(days)
        out.writeString(principal)
        out.writeString(unit)
        out.writeString(charge)
        out.writeString(lateFees)
        out.writeString(le_saving_amount)
        out.writeString(total)
        out.writeStringList(dueDate)
        // Presence flag, then the value; a null amount is written as a single 0
        if (amt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A present amount costs two ints, the flag 1 and the value, while an absent one costs
            // only the 0.
            out.writeInt(amt)
        }
        out.writeString(aggCharges)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DaysOption> {
        override fun createFromParcel(parcel: Parcel): DaysOption {
            // Consumes the parcel in exactly the order written; the flag int decides whether a
            // second int is read for amt.
            return DaysOption(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DaysOption?> {
            return arrayOfNulls(size)
        }
    }
}
