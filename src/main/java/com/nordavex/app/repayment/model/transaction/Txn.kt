/*
 * Holds a transaction record of strings plus optional Rewards and writes the whole tree into one
 * Parcel. The five strings come first, then a marker and, when present, the Rewards, Mcoins and Cl
 * layouts in turn. Reading walks the same order, so changing a field on either side alone corrupts
 * everything after it.
 */
package com.nordavex.app.repayment.model.transaction

import android.os.Parcel
import android.os.Parcelable

data class Txn(
    var user_id: String?,
    var total: String?,
    var txn_Id: String?,
    var status: String?,
    var gateway_code: String?,
    var rewards: Rewards?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<Txn> {
        override fun createFromParcel(parcel: Parcel): Txn {
            // Arguments evaluate left to right, so the five readString calls fill user_id, total,
            // txn_Id, status and gateway_code in write order.
            return Txn(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Rewards.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Txn?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user_id)
        parcel.writeString(total)
        parcel.writeString(txn_Id)
        parcel.writeString(status)
        parcel.writeString(gateway_code)
        // Nested rewards are written inline after a presence marker
        val rewards = rewards
        if (rewards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rewards.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
