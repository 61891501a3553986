/*
 * Maps one video entry from JSON via Gson and parcels it as four strings in declaration order.
 * VideoDetailCreator reads them back in that order, and the banner details read one such record
 * for each list item.
 */
package com.nordavex.core.network.dto.nlb

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SubscribedVideoDetail(
    @SerializedName("videoId")
    val videoId: String? = null,

    @SerializedName("videoName")
    val videoName: String? = null,

    @SerializedName("videoThumbnailLink")
    val videoThumbnailLink: String? = null,

    @SerializedName("redirectionUrl")
    val redirectionUrl: String? = null
) : Parcelable {
    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "SubscribedVideoDetail(videoId=$videoId, videoName=$videoName, videoThumbnailLink=$videoThumbnailLink, redirectionUrl=$redirectionUrl)"
    }

    /**
     * There are no presence flags because writeString handles null, so each record is exactly four
     * string entries.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(videoId)
        dest.writeString(videoName)
        dest.writeString(videoThumbnailLink)
        dest.writeString(redirectionUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscribedVideoDetail> = VideoDetailCreator()
    }

    class VideoDetailCreator : Parcelable.Creator<SubscribedVideoDetail> {
        override fun createFromParcel(parcel: Parcel): SubscribedVideoDetail {
            // The reads follow the written order of the named arguments, which matches
            // writeToParcel.
            return SubscribedVideoDetail(
                videoId = parcel.readString(),
                videoName = parcel.readString(),
                videoThumbnailLink = parcel.readString(),
                redirectionUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SubscribedVideoDetail?> {
            return arrayOfNulls(size)
        }
    }
}
