/*
 * Holds a total amount string and a payment history list, filled by Gson. It is flattened into a
 * Parcel as the string, then the history size, then each History element. The Parcel constructor
 * reads them back in that order.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Payment constructor(

    @SerializedName("total")
    val totalAmount: String?,

    @SerializedName("history")
    val history: List<History> = emptyList(),
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { size ->
            ArrayList<History>(size).apply {
                repeat(size) {
                    add(History.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalAmount)
        parcel.writeInt(history.size)
        history.forEach { it.writeToParcel(parcel, flags) }
    }



    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Payment> = PaymentCreator()
    }

    class PaymentCreator : Parcelable.Creator<Payment> {
        override fun createFromParcel(source: Parcel): Payment {
            return Payment(source)
        }

        override fun newArray(size: Int): Array<Payment?> {
            return arrayOfNulls(size)
        }
    }
}
