package com.nordavex.app.salaried.kyc.selfie_video.entities

import android.os.Parcel
import android.os.Parcelable
import wi.b_2

data class SubmitSelfieVideoRequest(

        @field:b_2("file_type")
        val fileType: String?,

        @field:b_2("user_id")
        val userId: String?,

        @field:b_2("media_path")
        val mediaPath: String?
) : Parcelable {

    /**
     * The three strings are written in declaration order, and nulls survive the round trip. Any
     * added or reordered field must change both this method and createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileType)
        parcel.writeString(userId)
        parcel.writeString(mediaPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubmitSelfieVideoRequest> {
        override fun createFromParcel(parcel: Parcel): SubmitSelfieVideoRequest {
            return SubmitSelfieVideoRequest(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<SubmitSelfieVideoRequest?> {
            return arrayOfNulls(size)
        }
    }
}
