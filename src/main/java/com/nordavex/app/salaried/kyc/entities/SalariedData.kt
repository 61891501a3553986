package com.nordavex.app.salaried.kyc.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The salaried user's saved basic information: name, personal details, addresses and alternate
 * number. Handed to the basic-info steps as the "SALARIED" argument.
 */
data class SalariedData(
    @SerializedName("f_name") var fName: String? = null,
    @SerializedName("m_name") var mName: String? = null,
    @SerializedName("l_name") var lName: String? = null,
    @SerializedName("is_name_change_enabled") var isNameChangeEnabled: Boolean = false,
    @SerializedName("user_gender") var userGender: String? = null,
    @SerializedName("date_of_birth") var dateOfBirth: Date? = null,
    @SerializedName("user_marital_status") var userMaritalStatus: String? = null,
    @SerializedName("fathers_name") var fathersName: String? = null,
    @SerializedName("mothers_name") var mothersName: String? = null,
    @SerializedName("highest_qualification") var highestQualification: String? = null,
    @SerializedName("permanent_address") var permanentAddress: String? = null,
    @SerializedName("permanent_zipcode") var permanentZipcode: String? = null,
    @SerializedName("permanent_city") var permanentCity: String? = null,
    @SerializedName("permanent_state") var permanentState: String? = null,
    @SerializedName("residence_address") var residenceAddress: String? = null,
    @SerializedName("residence_zipcode") var residenceZipcode: String? = null,
    @SerializedName("residence_city") var residenceCity: String? = null,
    @SerializedName("residence_state") var residenceState: String? = null,
    @SerializedName("address_status") var addressStatus: Int? = null,
    @SerializedName("alternate_mobile_no") var alternateMobileNo: String? = null,
    @SerializedName("is_alternate_no_verified") var isAlternateNoVerified: Boolean? = null
) : Parcelable {

    /**
     * Fields are written in constructor order; nullable numbers and flags go as their value or a
     * null marker, the date as its epoch millis or -1.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fName)
        out.writeString(mName)
        out.writeString(lName)
        out.writeInt(if (isNameChangeEnabled) 1 else 0)
        out.writeString(userGender)
        out.writeLong(dateOfBirth?.time ?: -1L)
        out.writeString(userMaritalStatus)
        out.writeString(fathersName)
        out.writeString(mothersName)
        out.writeString(highestQualification)
        out.writeString(permanentAddress)
        out.writeString(permanentZipcode)
        out.writeString(permanentCity)
        out.writeString(permanentState)
        out.writeString(residenceAddress)
        out.writeString(residenceZipcode)
        out.writeString(residenceCity)
        out.writeString(residenceState)
        out.writeValue(addressStatus)
        out.writeString(alternateMobileNo)
        out.writeValue(isAlternateNoVerified)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SalariedData> {
        override fun createFromParcel(parcel: Parcel): SalariedData = SalariedData(
            fName = parcel.readString(),
            mName = parcel.readString(),
            lName = parcel.readString(),
            isNameChangeEnabled = parcel.readInt() == 1,
            userGender = parcel.readString(),
            dateOfBirth = parcel.readLong().takeIf { it != -1L }?.let { Date(it) },
            userMaritalStatus = parcel.readString(),
            fathersName = parcel.readString(),
            mothersName = parcel.readString(),
            highestQualification = parcel.readString(),
            permanentAddress = parcel.readString(),
            permanentZipcode = parcel.readString(),
            permanentCity = parcel.readString(),
            permanentState = parcel.readString(),
            residenceAddress = parcel.readString(),
            residenceZipcode = parcel.readString(),
            residenceCity = parcel.readString(),
            residenceState = parcel.readString(),
            addressStatus = parcel.readValue(Int::class.java.classLoader) as Int?,
            alternateMobileNo = parcel.readString(),
            isAlternateNoVerified = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        )

        override fun newArray(size: Int): Array<SalariedData?> = arrayOfNulls(size)
    }
}
