/*
 * Holds bank-related response fields that Gson fills through the SerializedName keys, and lets the
 * object travel through an Android Parcel. writeToParcel and BankCreator must agree on field
 * order, because a Parcel stores values by position and not by name.
 */
package com.nordavex.app.salaried.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Bank(
    @SerializedName("bank_info")
    val bankInfo: String? = null,
    @SerializedName("bank_info_statements")
    val bankInfoStatements: String? = null,
    @SerializedName("max_bank_account")
    val maxBankAccount: String? = null,
    @SerializedName("max_bank_document")
    val maxBankDocument: String? = null,
    @SerializedName("primary_bank_info")
    val primaryBankInfo: String? = null,
    @SerializedName("primary_bank_info_desc")
    val primaryBankInfoDesc: String? = null,
    @SerializedName("risk_status")
    val riskStatus: String? = null,
    var isSicOldFlowEnabled: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the seven strings in constructor order and then the flag. createFromParcel reads them
     * back in exactly this sequence, so reordering either side shifts every later value into the
     * wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.bankInfo)
        parcel.writeString(this.bankInfoStatements)
        parcel.writeString(this.maxBankAccount)
        parcel.writeString(this.maxBankDocument)
        parcel.writeString(this.primaryBankInfo)
        parcel.writeString(this.primaryBankInfoDesc)
        parcel.writeString(this.riskStatus)
        // The flag is stored as the int 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isSicOldFlowEnabled) 1 else 0)
    }

    class BankCreator : Parcelable.Creator<Bank> {
        override fun createFromParcel(parcel: Parcel): Bank {
            // Kotlin evaluates constructor arguments left to right, so each readString takes the
            // next string slot in write order.
            return Bank(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Bank?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on Bank, which is where the Android framework
         * looks for a Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Bank> = BankCreator()
    }
}
