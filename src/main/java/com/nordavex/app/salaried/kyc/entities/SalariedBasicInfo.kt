/*
 * Wraps the SalariedData object found under the JSON "data" key in a MessageResponse subtype and
 * makes it Parcelable. Only salariedData goes into the parcel; nothing inherited from
 * MessageResponse is written here.
 */
package com.nordavex.app.salaried.kyc.entities

import android.os.Parcel
import android.os.Parcelable
import app.error.model.MessageResponse
import com.google.gson.annotations.SerializedName

data class SalariedBasicInfo(
        @field:SerializedName("data")
        val salariedData: SalariedData? = null
) : Parcelable, MessageResponse() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable value
        if (salariedData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its own fields inline, so createFromParcel reads them back
            // with SalariedData.CREATOR right after the flag.
            salariedData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SalariedBasicInfo> {
        override fun createFromParcel(parcel: Parcel): SalariedBasicInfo {
            return SalariedBasicInfo(
                    if (parcel.readInt() == 0) null else SalariedData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SalariedBasicInfo?> {
            return arrayOfNulls(size)
        }
    }
}
