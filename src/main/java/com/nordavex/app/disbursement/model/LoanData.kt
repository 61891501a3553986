/*
 * Carries the chosen loan amount, type, tenure, preference and insurance flag between screens as a
 * Parcelable, written and read field by field in one fixed order.
 */
package com.nordavex.app.disbursement.model

import android.os.Parcel
import android.os.Parcelable

data class LoanData(
        var amount: String? = "", var type: String? = "", var tenure: Int = 0,
        var preference: String? = null, var isInsuranceSelected: Int? = 1
) : Parcelable {
    /**
     * The read order must match writeToParcel exactly. readValue restores a null insurance flag as
     * null, and as? Int also turns any non-Int value into null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(type)
        parcel.writeInt(tenure)
        parcel.writeString(preference)
        // writeValue keeps a null flag distinct from a number, which writeInt could not do.
        parcel.writeValue(isInsuranceSelected)
    }

    /** The insurance choice as the loan request screen's tenure handlers set it (isInsuranceSelected). */
    var insuranceSelected: Int?
        @JvmName("insuranceSelectedValue") get() = isInsuranceSelected
        /**
         * The property isInsuranceSelected already takes the JVM setter name setInsuranceSelected,
         * so this alias needs its own JVM names; every read and write goes to isInsuranceSelected.
         */
        @JvmName("setInsuranceSelectedValue") set(value) {
            isInsuranceSelected = value
        }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoanData> {
        override fun createFromParcel(parcel: Parcel): LoanData {
            return LoanData(parcel)
        }

        override fun newArray(size: Int): Array<LoanData?> {
            return arrayOfNulls(size)
        }
    }
}
