/*
 * Holds eligibility and acceptance flags with a link and a method string, populated by Gson and
 * moved through a Parcel. Both Booleans use the same presence-then-value int pair, so a null
 * eligible or accepted stays distinct from false.
 */
package com.nordavex.app.norravia.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Covid(
        @SerializedName("eligible") val eligible: Boolean?,
        @SerializedName("link") val link: String?,
        @SerializedName("accepted")val accepted: Boolean?,
        @SerializedName("method") val method: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        if(eligible == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (eligible) 1 else 0)
        }
        out.writeString(link)
        if(accepted == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (accepted) 1 else 0)
        }
        out.writeString(method)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Covid> {
            override fun createFromParcel(parcel: Parcel): Covid {
                // Each Boolean read consumes the presence int first, then compares the value int
                // to 0; the string reads sit between them in the order writeToParcel used.
                return Covid(
                    if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Covid?> {
                return arrayOfNulls(size)
            }
        }
    }
}
