/*
 * Maps the banner payload, an optional bottom sheet and an optional list of videos, from JSON via
 * Gson and carries it between Android components as a Parcelable. writeToParcel writes a presence
 * int before each field and hands the nested objects to their own writeToParcel.
 * BannerDetailsCreator reads the same sequence back through the nested CREATORs, so the write
 * order and the read order must change together.
 */
package com.nordavex.core.network.dto.nlb

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SubscribedBannerDetails(
    @SerializedName("bottomSheetDetail")
    var bottomSheetDetail: SubscribedBottomSheetDetails? = null,

    @SerializedName("videoDetail")
    var videoDetail: List<SubscribedVideoDetail>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscribedBannerDetails> = BannerDetailsCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (bottomSheetDetail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bottomSheetDetail?.writeToParcel(dest, flags)
        }
        if (videoDetail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count goes before the items so the reader knows how many records to read. Three
            // videos give 1, then 3, then three records; an empty list gives 1, then 0, and comes
            // back as an empty list, not null.
            dest.writeInt(videoDetail!!.size)
            videoDetail?.forEach { it.writeToParcel(dest, flags) }
        }
    }

    class BannerDetailsCreator : Parcelable.Creator<SubscribedBannerDetails> {
        override fun createFromParcel(parcel: Parcel): SubscribedBannerDetails {
            // each nullable value is preceded by a presence flag (0 = null)
            val bottomSheetDetail =
                if (parcel.readInt() == 0) null else SubscribedBottomSheetDetails.CREATOR.createFromParcel(
                    parcel
                )
            val videoDetail = if (parcel.readInt() == 0) null else mutableListOf<SubscribedVideoDetail>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    val detail = SubscribedVideoDetail.CREATOR.createFromParcel(parcel)
                    this.add(detail)
                }
            }
            return SubscribedBannerDetails(bottomSheetDetail, videoDetail)
        }

        override fun newArray(size: Int): Array<SubscribedBannerDetails?> {
            return arrayOfNulls(size)
        }

    }
}
