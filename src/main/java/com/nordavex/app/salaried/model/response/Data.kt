/*
 * Holds the optional bank and work sections of a Gson-parsed response and carries them across an
 * Android Parcel. Each section is written as an int marker, which is 0 for null, or 1 followed by
 * that section's own parcel data. createFromParcel reads everything back in the same sequence.
 */
package com.nordavex.app.salaried.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("bank")
    val bank: Bank? = null,
    @SerializedName("work")
    val work: Work? = null
): Parcelable{

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            // Reads must mirror writeToParcel exactly: the bank marker and body come first, then
            // the work marker and body.
            return Data(
                bank = if (parcel.readInt() == 0) null
                    else Bank.CREATOR.createFromParcel(parcel),
                work = if (parcel.readInt() == 0) null
                    else Work.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (bank == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            bank.writeToParcel(out, flags)
        }
        if (work == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            work.writeToParcel(out, flags)
        }
    }
}
