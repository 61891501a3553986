/*
 * Gson model for the per-activity rewards response, made Parcelable by hand so it can travel in a
 * Bundle or Intent. Each level writes its fields in a fixed order, and its CREATOR reads them back
 * in exactly that order: the response delegates to Data, and Data to each ActivityDetailItem.
 * Nullable values that Parcel cannot mark on its own are preceded by an int flag, 0 for null and 1
 * for present.
 */
package com.nordavex.app.mcoin.mCoinDetails.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.network.ApiErrorResponse

data class RewardsActivityResponse(
    @SerializedName("data")
    val `data`: Data
) : ApiErrorResponse(),Parcelable{
    /**
     * Only the nested Data goes into the parcel, and createFromParcel rebuilds the response from
     * that Data alone, so the inherited ApiErrorResponse fields hold whatever a fresh instance
     * has.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<RewardsActivityResponse> {
        override fun createFromParcel(parcel: Parcel): RewardsActivityResponse {
            return RewardsActivityResponse(Data.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<RewardsActivityResponse?> {
            return arrayOfNulls(size)
        }
    }
    data class Data(
        @SerializedName("activitys")
        val activities: ArrayList<ActivityDetailItem>?
    ) : Parcelable{
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // 0 marks a null list; 1 is followed by the size and the items
            if (activities == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(activities.size)
                // Items follow the size with no separators, so a two-item list is written as 1, 2,
                // item one, item two; the reader uses that count to know where the list ends.
                activities.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(
                    activities = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        // The list is presized to the count read. A size of 0 gives an empty
                        // non-null list, which is distinct from the null written as flag 0.
                        ArrayList<ActivityDetailItem>(size).apply {
                            for (i in 0 until size) {
                                add(ActivityDetailItem.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
        data class ActivityDetailItem(
            @SerializedName("description")
            val description: String?,
            @SerializedName("earning_timestamp")
            val earningTimestamp: String?,
            @SerializedName("mcoin_earned")
            val mcoinEarned: Float?,
            @SerializedName("type")
            val type: String?
        ) : Parcelable{
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // writeString and readString carry null strings by themselves, so only the Float
                // needs a flag.
                parcel.writeString(description)
                parcel.writeString(earningTimestamp)
                // A null Float? cannot go through writeFloat, hence the flag: 12.5 is written as 1
                // then 12.5, and a missing value as a lone 0.
                if (mcoinEarned == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeFloat(mcoinEarned)
                }
                parcel.writeString(type)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ActivityDetailItem> {
                override fun createFromParcel(parcel: Parcel): ActivityDetailItem {
                    // Named arguments are evaluated in source order, so the reads run description,
                    // timestamp, flag and float, then type, matching the write order.
                    return ActivityDetailItem(
                        description = parcel.readString(),
                        earningTimestamp = parcel.readString(),
                        mcoinEarned = if (parcel.readInt() == 0) null else parcel.readFloat(),
                        type = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ActivityDetailItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
