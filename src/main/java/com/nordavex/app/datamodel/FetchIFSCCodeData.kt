/*
 * Holds a bank-branch lookup response keyed by an IFSC code, with Gson mapping the JSON keys onto
 * a status code, a message and a nested Data record, and lets both levels travel through an
 * Android Parcel. Writing and reading follow one fixed field order, so writeToParcel and the
 * Parcel constructor in each class must be changed together. Nullable non-String values are framed
 * by an int flag, and the outer class hands the middle of its parcel to Data to read and write.
 */
package com.nordavex.app.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FetchIFSCCodeData(
    @SerializedName("code")
    var code: String?,
    @SerializedName("data")
    var `data`: Data?,
    @SerializedName("message")
    var message: String?
) : Parcelable {
    /**
     * Reads in the order writeToParcel wrote; Data.CREATOR consumes exactly Data's own fields, so
     * message is then read from the right position, e.g. a null data leaves code, 0, message in
     * the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        // A leading 0 marks a missing value, 1 a present one
        val bankData = `data`
        if (bankData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bankData.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel readers look up the static CREATOR field, which this companion's name provides.
     */
    companion object CREATOR : Parcelable.Creator<FetchIFSCCodeData> {
        override fun createFromParcel(parcel: Parcel): FetchIFSCCodeData {
            return FetchIFSCCodeData(parcel)
        }

        override fun newArray(size: Int): Array<FetchIFSCCodeData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Bank details for one IFSC code; the JSON key account_name is mapped onto beneficiaryName.
     */
    data class Data(

        @SerializedName("account_name")
        var beneficiaryName: String?,
        @SerializedName("bank_address")
        var bankAddress: String?,
        @SerializedName("bank_branch")
        var bankBranch: String?,
        @SerializedName("bank_city")
        var bankCity: String?,
        @SerializedName("bank_contact_number")
        var bankContactNumber: String?,
        @SerializedName("bank_district")
        var bankDistrict: String?,
        @SerializedName("bank_name")
        var bankName: String?,
        @SerializedName("bank_state")
        var bankState: String?,
        @SerializedName("id")
        var id: Int?,
        @SerializedName("ifsc_code")
        var ifscCode: String?,
        @SerializedName("is_unavailable")
        var isUnavailable: Int?,
        @SerializedName("message")
        var message: String?,
        @SerializedName("micr_code")
        var micrCode: String?
    ) : Parcelable {
        /**
         * Each Int is read as a flag and then, only when the flag is nonzero, its value: id 42
         * arrives as 1, 42 while a null id arrives as a single 0.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString()) {
        }

        /**
         * Field order here must match the constructor above exactly, or every later field is read
         * from the wrong slot.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(beneficiaryName)
            parcel.writeString(bankAddress)
            parcel.writeString(bankBranch)
            parcel.writeString(bankCity)
            parcel.writeString(bankContactNumber)
            parcel.writeString(bankDistrict)
            parcel.writeString(bankName)
            parcel.writeString(bankState)
            // A leading 0 marks a missing value, 1 a present one
            val idValue = id
            if (idValue == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(idValue)
            }
            parcel.writeString(ifscCode)
            // isUnavailable uses the same flag-then-value framing as id.
            val unavailableValue = isUnavailable
            if (unavailableValue == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(unavailableValue)
            }
            parcel.writeString(message)
            parcel.writeString(micrCode)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }
}
