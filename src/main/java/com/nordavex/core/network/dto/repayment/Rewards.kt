/*
 * Holds an MCoins and a Cl value as mutable Gson-mapped properties that travel as a Parcelable.
 * Each field goes out as an int flag, 0 for null and 1 for present, followed by its own parcel
 * data. createFromParcel reads them back in the same order.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
import com.nordavex.app.repayment.model.transaction.Cl

data class Rewards(
    @SerializedName("mCoins") var mCoins: MCoins?,
    @SerializedName("cl") var cl: Cl?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (mCoins == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The !! is needed because mCoins is a var, so the null check above does not
            // smart-cast it.
            mCoins!!.writeToParcel(dest, flags)
        }
        if (cl == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cl!!.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Rewards> {
        override fun createFromParcel(parcel: Parcel): Rewards {
            // MCoins is rebuilt through parcelize's parcelableCreator and Cl through its CREATOR.
            // Each is preceded by the flag written above.
            return Rewards(
                if (parcel.readInt() == 0) null else parcelableCreator<MCoins>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Cl.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Rewards?> {
            return arrayOfNulls(size)
        }
    }
}
