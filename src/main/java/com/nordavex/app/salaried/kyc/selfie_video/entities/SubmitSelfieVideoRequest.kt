/*
 * Holds the file type, user id and media path of a selfie video submission. Gson keys name the
 * request fields, and Parcelable support lets Android components pass it along.
 */
package com.nordavex.app.salaried.kyc.selfie_video.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubmitSelfieVideoRequest(

        @field:SerializedName("file_type")
        val fileType: String?,

        @field:SerializedName("user_id")
        val userId: String?,

        @field:SerializedName("media_path")
        val mediaPath: String?
) : Parcelable {

    /**
     * The three strings are written in constructor order and read back by position, so reordering
     * either side silently swaps values.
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
