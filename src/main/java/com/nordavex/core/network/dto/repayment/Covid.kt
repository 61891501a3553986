/*
 * Maps a JSON object with eligible, link, accepted and method fields through Gson and moves it
 * through a Parcel. The two Booleans carry presence ints, and the strings are written directly.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Covid(

    @field:SerializedName("eligible")
    val eligible: Boolean?,

    @field:SerializedName("link")
    val link: String?,

    @field:SerializedName("accepted")
    val accepted: Boolean?,

    @field:SerializedName("method")
    val method: String?
) : Parcelable {
    /**
     * The order here must mirror writeToParcel, which interleaves the flagged Booleans with the
     * strings. For example, eligible=true, link=null, accepted=null and a set method are read as
     * the ints 1, 1, the null string, the int 0, and then method.
     */
    constructor(parcel: Parcel) : this(
        eligible = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        link = parcel.readString(),
        accepted = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        method = parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (eligible == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (eligible) 1 else 0)
        }
        dest.writeString(link)
        if (accepted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (accepted) 1 else 0)
        }
        dest.writeString(method)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this creator to rebuild instances and to allocate arrays when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<Covid> {
        override fun createFromParcel(parcel: Parcel): Covid {
            return Covid(parcel)
        }

        override fun newArray(size: Int): Array<Covid?> {
            return arrayOfNulls(size)
        }
    }
}
