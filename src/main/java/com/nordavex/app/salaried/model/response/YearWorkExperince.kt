/*
 * Pairs an optional numeric id with a display value and parcels them as a flagged long followed by
 * a nullable string.
 */
package com.nordavex.app.salaried.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class YearWorkExperince(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("value")
    val value: String? = null
):Parcelable {

    companion object CREATOR : Parcelable.Creator<YearWorkExperince> {
        override fun createFromParcel(parcel: Parcel): YearWorkExperince {
            return YearWorkExperince(
                id = if (parcel.readInt() == 0) null else parcel.readLong(),
                value = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<YearWorkExperince?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 marker alone stands for a missing id; otherwise 1 goes before the long, so id 7 is
        // written as int 1 then long 7, matching the read in createFromParcel.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }
        out.writeString(value)
    }
}
