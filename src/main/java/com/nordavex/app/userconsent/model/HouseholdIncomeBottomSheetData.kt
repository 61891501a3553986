/*
 * Holds the content of the household-income consent bottom sheet. Gson fills it from snake_case
 * JSON keys, and it travels between Android components as a Parcelable. The secondary constructor
 * and writeToParcel must handle the fields in the same order.
 */
package com.nordavex.app.userconsent.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HouseholdIncomeBottomSheetData(
    val icon: String?,
    val heading: String?,
    @SerializedName("sub_heading")
    val subHeading: String?,
    val description: String?,
    @SerializedName("income_criteria")
    val incomeCriteria: String?,
    @SerializedName("consent_status")
    val consentStatus: Boolean,
    @SerializedName("language_consent")
    val languageConsent: String?
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them. A mismatch would shift every
     * later field into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(heading)
        parcel.writeString(subHeading)
        parcel.writeString(description)
        parcel.writeString(incomeCriteria)
        // The Boolean is stored as a single byte, 1 or 0, and read back as true for any nonzero
        // byte.
        parcel.writeByte(if (consentStatus) 1 else 0)
        parcel.writeString(languageConsent)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives it the static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<HouseholdIncomeBottomSheetData> {
        override fun createFromParcel(parcel: Parcel): HouseholdIncomeBottomSheetData {
            return HouseholdIncomeBottomSheetData(parcel)
        }

        override fun newArray(size: Int): Array<HouseholdIncomeBottomSheetData?> {
            return arrayOfNulls(size)
        }
    }
}
