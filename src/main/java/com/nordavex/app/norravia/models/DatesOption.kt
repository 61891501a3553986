package com.nordavex.app.norravia.models

import android.os.Parcel
import android.os.Parcelable
import wi.b_2

data class DatesOption(
    @b_2("days") val date: String?,
    @b_2("principal") val principal: String?,
    @b_2("unit") val unit: String?,
    @b_2("charge") val charge: String?,
    @b_2("lateFees") val lateFees: String?,
    @b_2("le_saving_amount") val le_saving_amount: String,
    @b_2("total") val total: String?,
    @b_2("dueDate") val dueDate: List<String>?,
    @b_2("amt") val amt: Int?,
    @b_2("aggr_charges") val aggCharges: String?
): Parcelable {

    /**
     * Field order here is the parcel layout. createFromParcel reads the same fields in the same
     * order, so adding, removing or reordering a field must be done in both places.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(date)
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
            out.writeInt(amt)
        }
        out.writeString(aggCharges)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DatesOption> {
        override fun createFromParcel(parcel: Parcel): DatesOption {
            // le_saving_amount is non-null, so its read uses !! and throws if the parcel holds a
            // null string at that spot. For amt, a leading 0 gives null; any other flag reads the
            // value next.
            return DatesOption(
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

        override fun newArray(size: Int): Array<DatesOption?> {
            return arrayOfNulls(size)
        }
    }
}
