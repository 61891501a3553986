/*
 * Holds one bank account record that Gson fills from the JSON keys named in the annotations and
 * that Android can pass between components as a Parcelable. writeToParcel writes every property in
 * constructor order, and CREATOR reads that same sequence back into the constructor. Adding,
 * removing or reordering a property on one side only shifts every later read onto the wrong value.
 */
package com.nordavex.app.salaried.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * isBenValidated and isBeneValidated come from two different JSON keys, "isBenValidated" and
 * "is_ben_validated". otp and id have no annotation, so Gson matches them by their property names.
 */
data class BankDetails(
    @SerializedName("account_name")
    var accountName: String? = null,
    @SerializedName("account_number")
    var accountNumber: String? = null,
    @SerializedName("bank_id")
    var bankId: String? = null,
    @SerializedName("documents")
    var documents: List<String>? = null,
    @SerializedName("ifsc_code")
    var ifscCode: String? = null,
    @SerializedName("isBenValidated")
    var isBenValidated: Int? = null,
    @SerializedName("is_ben_validated")
    var isBeneValidated: Int? = null,
    @SerializedName("is_primary")
    var isPrimary: String? = null,
    @SerializedName("tbl_status")
    var tblStatus: String? = null,
    @SerializedName("fk_profile_bank_id")
    var fkProfileBankID: String? = null,

    @SerializedName("baa_flow")
    var baaFlow: String? = null,

    var otp: String? = null,
    
    var id: String? = null,
    @SerializedName("in_bank_update_flow")
    var inBankUpdateFlow: Boolean = false,
    @SerializedName("is_resend_requested")
    var isResendRequested:Boolean = false
):Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountName)
        dest.writeString(accountNumber)
        dest.writeString(bankId)
        // writeStringList records a null list distinctly, so createStringArrayList returns null
        // instead of an empty list.
        dest.writeStringList(documents)
        dest.writeString(ifscCode)
        // Nullable ints are written as a presence flag followed by the value
        val benValidated = isBenValidated
        if (benValidated == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(benValidated)
        }
        // For example, null writes only 0, while 3 writes 1 and then 3. The reader takes a second
        // int only when the flag is non-zero.
        val beneValidated = isBeneValidated
        if (beneValidated == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(beneValidated)
        }
        dest.writeString(isPrimary)
        dest.writeString(tblStatus)
        dest.writeString(fkProfileBankID)
        dest.writeString(baaFlow)
        dest.writeString(otp)
        dest.writeString(id)
        // Booleans are written as 1 or 0 and restored by comparing against 0.
        dest.writeInt(if (inBankUpdateFlow) 1 else 0)
        dest.writeInt(if (isResendRequested) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object{
        @JvmField
        val CREATOR : Parcelable.Creator<BankDetails> = object : Parcelable.Creator<BankDetails>{
            override fun createFromParcel(parcel: Parcel): BankDetails {
                // Kotlin evaluates the arguments left to right, so each read takes the next
                // written value, in the same order as writeToParcel.
                return BankDetails(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BankDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
