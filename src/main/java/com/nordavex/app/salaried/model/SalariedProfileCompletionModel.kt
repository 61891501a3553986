/*
 * Holds a salaried-profile completion response that Gson fills from JSON and that can also be
 * passed through an Android Parcel. The outer model wraps an optional Data object, and Data holds
 * an optional list of per-section ProfileData entries. Each writeToParcel writes its fields in a
 * fixed order, and each nullable number, enum or list is preceded by a 0/1 presence flag. Each
 * matching CREATOR reads the fields back in exactly that order, so changing one side without the
 * other misaligns every later read.
 */
package com.nordavex.app.salaried.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.error.model.MessageResponse

@Keep
data class SalariedProfileCompletionModel(
    @SerializedName("data") var data: Data?
) : MessageResponse(), Parcelable {

    @Keep
    data class Data(
        @SerializedName("is_approved") var isApproved: Int?,
        @SerializedName("next") var next: NextStep?,
        @SerializedName("overall") var overall: Int?,
        @SerializedName("profile_data") var profileData: List<ProfileData>?,
        @SerializedName("feature_sic_status") var sicFeatureIsEnabled: Int?,
        @SerializedName("feature_sic_status_msg") var sicFeatureStatusMsg: String?,
    ) : Parcelable {

        @Keep
        data class ProfileData(
            @SerializedName("message") var message: String?,
            @SerializedName("percentage") var percentage: Int?,
            @SerializedName("status") var status: String?,
            @SerializedName("title") var title: String?,
            @SerializedName("type") var type: String?
        ) : Parcelable {
            /**
             * Zero means the parcel carries no file descriptors.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes message, a flagged percentage, status, title and type, which is the order
             * createFromParcel below expects.
             */
            override fun writeToParcel(output: Parcel, flags: Int) {
                output.writeString(message)
                // Presence flag, followed by the value when present
                val percentage = percentage
                if (percentage == null) {
                    output.writeInt(0)
                } else {
                    output.writeInt(1)
                    output.writeInt(percentage)
                }
                output.writeString(status)
                output.writeString(title)
                output.writeString(type)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ProfileData> =
                    object : Parcelable.Creator<ProfileData> {
                        override fun createFromParcel(source: Parcel): ProfileData {
                            // Kotlin evaluates the named arguments in source order, so the reads
                            // follow the write order. For percentage, a parcel holding 1 and then
                            // 45 yields 45, while a parcel holding 0 yields null without a second
                            // read.
                            return ProfileData(
                                message = source.readString(),
                                percentage = if (source.readInt() != 0) source.readInt() else null,
                                status = source.readString(),
                                title = source.readString(),
                                type = source.readString()
                            )
                        }

                        override fun newArray(size: Int): Array<ProfileData?> = arrayOfNulls(size)
                    }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes isApproved, next, overall, profileData, sicFeatureIsEnabled and
         * sicFeatureStatusMsg in that order.
         */
        override fun writeToParcel(output: Parcel, flags: Int) {
            // Nullable values are written as a presence flag followed by the value
            val isApproved = isApproved
            if (isApproved == null) {
                output.writeInt(0)
            } else {
                output.writeInt(1)
                output.writeInt(isApproved)
            }
            val next = next
            if (next == null) {
                output.writeInt(0)
            } else {
                output.writeInt(1)
                // The enum's constant name is stored, such as SELFIE_VIDEO rather than its next
                // string "selfie", because the reader rebuilds it with NextStep.valueOf.
                output.writeString(next.name)
            }
            val overall = overall
            if (overall == null) {
                output.writeInt(0)
            } else {
                output.writeInt(1)
                output.writeInt(overall)
            }
            val profileData = profileData
            if (profileData == null) {
                output.writeInt(0)
            } else {
                output.writeInt(1)
                // The count comes before the items so the reader knows how many records to read.
                // For example, a two-item list is written as 1, then 2, then both ProfileData
                // records inline.
                output.writeInt(profileData.size)
                for (item in profileData) {
                    item.writeToParcel(output, flags)
                }
            }
            val sicFeatureIsEnabled = sicFeatureIsEnabled
            if (sicFeatureIsEnabled == null) {
                output.writeInt(0)
            } else {
                output.writeInt(1)
                output.writeInt(sicFeatureIsEnabled)
            }
            // No presence flag is written here because writeString itself records a null string.
            output.writeString(sicFeatureStatusMsg)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
                override fun createFromParcel(source: Parcel): Data {
                    // Reads the fields back in the same order as writeToParcel above.
                    return Data(
                        isApproved = if (source.readInt() != 0) source.readInt() else null,
                        next = if (source.readInt() != 0) NextStep.valueOf(source.readString()!!) else null,
                        overall = if (source.readInt() != 0) source.readInt() else null,
                        profileData = if (source.readInt() != 0) {
                            val size = source.readInt()
                            val list = ArrayList<ProfileData>(size)
                            repeat(size) {
                                // The items were written inline without any type marker, so they
                                // are read back directly with ProfileData's creator.
                                list.add(ProfileData.CREATOR.createFromParcel(source))
                            }
                            list
                        } else null,
                        sicFeatureIsEnabled = if (source.readInt() != 0) source.readInt() else null,
                        sicFeatureStatusMsg = source.readString()
                    )
                }

                override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a presence flag and then the Data fields inline.
     */
    override fun writeToParcel(output: Parcel, flags: Int) {
        val data = data
        if (data == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            data.writeToParcel(output, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SalariedProfileCompletionModel> {
            override fun createFromParcel(source: Parcel): SalariedProfileCompletionModel {
                // A flag of 0 gives null data, and the parcel is not read any further.
                return SalariedProfileCompletionModel(
                    data = if (source.readInt() == 0) null else Data.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<SalariedProfileCompletionModel?> =
                arrayOfNulls(size)
        }
    }

    /**
     * Next profile step to complete.
     */
    enum class NextStep(val next: String) {

        /**
         * Gson matches incoming JSON strings through the SerializedName values, not through the
         * constant names.
         */
        @SerializedName("kyc") KYC("kyc"),

        @SerializedName("basic") BASIC("basic"),

        @SerializedName("employment") EMPLOYMENT("employment"),

        @SerializedName("selfie") SELFIE_VIDEO("selfie"),

        /**
         * An empty "next" string from the server maps to NONE.
         */
        @SerializedName("") NONE("")
    }

    /**
     * Approval status
     * APPROVED -> "A"
     * PENDING -> "P"
     * REJECTED -> "R"
     * IN_PROGRESS -> ""
     */
    enum class ApprovalStatus(val status: String) {
        /**
         * The status property repeats each one-letter code so that Kotlin code can compare against
         * the raw value.
         */
        @SerializedName("A") APPROVED("A"),
        @SerializedName("P") PENDING("P"),
        @SerializedName("R") REJECTED("R"),
        @SerializedName("") IN_PROGRESS("")
    }
}
