/*
 * Carries a user's alternate and WhatsApp contact numbers. Gson maps them to snake_case JSON keys,
 * and Parcelable lets Android components pass them. writeToParcel and createFromParcel must agree
 * on field order: alternate number, the flag with its value, user id, then WhatsApp number.
 */
package com.nordavex.app.salaried.kyc.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContactNumberInfoRequest(

        @field:SerializedName("alternate_mobile_no")
        val alternateMobileNo: String? = null,

        @field:SerializedName("is_register_same_as_whatsapp")
        val isRegisterSameAsWhatsapp: Int? = null,

        @field:SerializedName("user_id")
        val userId: String? = null,

        @field:SerializedName("whatsapp_no")
        val whatsappNo: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alternateMobileNo)
        // A presence flag precedes the nullable value
        if (isRegisterSameAsWhatsapp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Because the property is a val, the null check above smart-casts it to Int here.
            parcel.writeInt(isRegisterSameAsWhatsapp)
        }
        parcel.writeString(userId)
        parcel.writeString(whatsappNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactNumberInfoRequest> {
        override fun createFromParcel(parcel: Parcel): ContactNumberInfoRequest {
            // Fields are read in write order. A flag of 0 gives null, and any other flag makes the
            // next int the value, so a stored 0 comes back as 0 rather than null.
            return ContactNumberInfoRequest(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<ContactNumberInfoRequest?> {
            return arrayOfNulls(size)
        }
    }
}
