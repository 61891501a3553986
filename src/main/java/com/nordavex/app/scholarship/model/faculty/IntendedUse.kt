/*
 * IntendedUse is a selectable Gson-mapped option whose id may be null. It parcels itself as ints
 * and a string, which IntendedUseCreator reads back in the same order.
 */
package com.nordavex.app.scholarship.model.faculty

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IntendedUse(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    var isSelected:Boolean
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes only the flag 0, while id 7 writes 1 then 7. The creator reads the
        // second int only when the flag is nonzero.
        parcel.writeInt(if (id == null) 0 else 1)
        if (id != null) {
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        // isSelected is stored as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
    override fun toString(): String {
        return "IntendedUse(id=$id, name=$name, isSelected=$isSelected)"
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntendedUse> = IntendedUseCreator()
    }

    class IntendedUseCreator : Parcelable.Creator<IntendedUse> {
        override fun createFromParcel(parcel: Parcel): IntendedUse {
            return IntendedUse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<IntendedUse?> {
            return arrayOfNulls(size)
        }

    }
}
