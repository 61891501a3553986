/*
 * Describes a JSON response holding a scholarship document and per-platform social share settings,
 * read through Gson's SerializedName field names, and lets the whole object tree travel through an
 * Android Parcel. Each level writes a nullable child as an int presence flag (0 absent, 1
 * present), followed by the child's own fields. Each CREATOR reads back the same values in the
 * same order, so any change to a writeToParcel must be matched in its createFromParcel. Nullable
 * booleans take two ints: a presence flag, then the value. Strings are written directly, because
 * Parcel.writeString and readString carry null themselves.
 */
package com.nordavex.app.scholarship.model.social

import android.os.Parcel
import android.os.Parcelable
import app.pincode.model.ApiMessages
import com.google.gson.annotations.SerializedName

/**
 * Top-level response wrapper; only data is parceled, so nothing from the ApiMessages base goes
 * into the parcel this class writes.
 */
data class ScholarshipSocialShareModel(

    @field:SerializedName("data")
    val data: Data?
) : ApiMessages(), Parcelable {

    /**
     * Returns 0 because no level of this tree writes file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ScholarshipSocialShareModel(data=$data)"
    }

    /**
     * Writes a presence flag and, if data is non-null, Data's own fields; CREATOR.createFromParcel
     * below reads the flag first and calls Data.CREATOR only when it is 1.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, i)
        }
    }

    /**
     * Holds the optional scholarship document and the optional per-platform share settings; either
     * may be null in the JSON.
     */
    data class Data(

        @field:SerializedName("scholarship_document")
        var scholarshipDocument: ScholarshipDocument?,

        @field:SerializedName("social_share")
        var socialShare: SocialShare?
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, i: Int) {
            // Copied into a local val because a mutable var property cannot be smart-cast to
            // non-null after the null check.
            val scholarshipDocument = this.scholarshipDocument
            if (scholarshipDocument == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                scholarshipDocument.writeToParcel(parcel, i)
            }
            // Written after scholarshipDocument, matching the argument order in
            // Data.CREATOR.createFromParcel.
            val socialShare = this.socialShare
            if (socialShare == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                socialShare.writeToParcel(parcel, i)
            }
        }

        override fun toString(): String {
            return "Data(scholarshipDocument=$scholarshipDocument, socialShare=$socialShare)"
        }

        /**
         * Two nullable strings with no presence flags, since writeString and readString already
         * encode null.
         */
        data class ScholarshipDocument(

            @field:SerializedName("actual_path")
            var actualPath: String?,

            @field:SerializedName("media_path")
            var mediaPath: String?
        ) : Parcelable {

            override fun toString(): String {
                return "ScholarshipDocument(actualPath=" + actualPath + ", mediaPath=" + mediaPath + ")"
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, i: Int) {
                // actualPath is written first; createFromParcel relies on that order.
                parcel.writeString(actualPath)
                parcel.writeString(mediaPath)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ScholarshipDocument> =
                    object : Parcelable.Creator<ScholarshipDocument> {
                        override fun createFromParcel(parcel: Parcel): ScholarshipDocument {
                            // Kotlin evaluates arguments left to right, so the first readString
                            // fills actualPath and the second fills mediaPath.
                            return ScholarshipDocument(parcel.readString(), parcel.readString())
                        }

                        override fun newArray(size: Int): Array<ScholarshipDocument?> {
                            // Returns an array of the requested size with every slot null, as
                            // Parcelable.Creator expects.
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        /**
         * Share settings for three platforms, each nullable and parceled in the fixed order
         * facebook, instagram, twitter.
         */
        data class SocialShare(

            @field:SerializedName("facebook")
            var facebook: SocialData?,

            @field:SerializedName("instagram")
            var instagram: SocialData?,

            @field:SerializedName("twitter")
            var twitter: SocialData?
        ) : Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            override fun toString(): String {
                return "SocialShare(facebook=$facebook, instagram=$instagram, twitter=$twitter)"
            }

            override fun writeToParcel(parcel: Parcel, i: Int) {
                // Each platform is copied into a local val so it can be smart-cast after its null
                // check.
                val facebook = this.facebook
                if (facebook == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    facebook.writeToParcel(parcel, i)
                }
                val instagram = this.instagram
                if (instagram == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    instagram.writeToParcel(parcel, i)
                }

                // twitter is written last; a reader that stops after instagram would leave its
                // flag and fields unread in the parcel.
                val twitter = this.twitter
                if (twitter == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    twitter.writeToParcel(parcel, i)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<SocialShare> =
                    object : Parcelable.Creator<SocialShare> {
                        override fun createFromParcel(parcel: Parcel): SocialShare {
                            // Each readInt flag is consumed immediately before its SocialData
                            // fields, because arguments are evaluated left to right. A 0 flag
                            // yields null and reads nothing more for that platform.
                            return SocialShare(
                                if (parcel.readInt() == 0) null else SocialData.CREATOR.createFromParcel(
                                    parcel
                                ),
                                if (parcel.readInt() == 0) null else SocialData.CREATOR.createFromParcel(
                                    parcel
                                ),
                                if (parcel.readInt() == 0) null else SocialData.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }

                        override fun newArray(size: Int): Array<SocialShare?> {
                            return arrayOfNulls(size)
                        }
                    }
            }

            /**
             * Per-platform share content: texts, an optional video, media paths and two nullable
             * boolean flags, each encoded as described for writeToParcel.
             */
            data class SocialData(

                @field:SerializedName("header_text")
                var headerText: String?,

                @field:SerializedName("is_video")
                var isVideo: Boolean?,

                @field:SerializedName("share_download_text")
                var shareDownloadText: String?,

                @field:SerializedName("share_text")
                var shareText: String?,

                @field:SerializedName("upload_text")
                var uploadText: String?,

                @field:SerializedName("video")
                var video: Video?,

                @field:SerializedName("actual_path")
                var actualPath: String?,

                @field:SerializedName("media_path")
                var mediaPath: String?,

                @field:SerializedName("switch")
                var switch: Boolean?
            ) : Parcelable {

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<SocialData> =
                        object : Parcelable.Creator<SocialData> {
                            override fun createFromParcel(parcel: Parcel): SocialData {
                                // The reads mirror writeToParcel exactly: string, boolean pair,
                                // three strings, video flag plus Video, two strings, boolean pair.
                                return SocialData(
                                    parcel.readString(),
                                    if (parcel.readInt() == 0) null else if (parcel.readInt() != 0) true else false,
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    if (parcel.readInt() == 0) null else Video.CREATOR.createFromParcel(
                                        parcel
                                    ),
                                    parcel.readString(),
                                    parcel.readString(),
                                    if (parcel.readInt() == 0) null else if (parcel.readInt() != 0) true else false
                                )
                            }

                            override fun newArray(size: Int): Array<SocialData?> {
                                return arrayOfNulls(size)
                            }
                        }
                }

                override fun toString(): String {
                    return "SocialData(headerText=" + headerText + ", isVideo=" + isVideo + ", shareDownloadText=" + shareDownloadText + ", shareText=" + shareText + ", uploadText=" + uploadText + ", video=" + video + ", actualPath=" + actualPath + ", mediaPath=" + mediaPath + ", switch=" + switch + ")"
                }

                /**
                 * Field order here defines the wire format for SocialData and must match
                 * CREATOR.createFromParcel above.
                 */
                override fun writeToParcel(parcel: Parcel, i: Int) {
                    parcel.writeString(headerText)
                    // Because isVideo is a var, it is compared with true rather than smart-cast.
                    // Null writes a single 0, while true writes 1, 1.
                    if (isVideo == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (isVideo == true) 1 else 0)
                    }
                    parcel.writeString(shareDownloadText)
                    parcel.writeString(shareText)
                    parcel.writeString(uploadText)
                    // A local copy lets the nullable Video be smart-cast before its fields are
                    // written after the presence flag.
                    val video = this.video
                    if (video == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        video.writeToParcel(parcel, i)
                    }
                    parcel.writeString(actualPath)
                    parcel.writeString(mediaPath)
                    // Written last with the same scheme as isVideo: null becomes one int, and a
                    // value becomes a flag plus 0 or 1.
                    if (switch == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (switch == true) 1 else 0)
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * A video's display text and URL, both nullable strings parceled without presence
                 * flags.
                 */
                data class Video(

                    @field:SerializedName("video_text")
                    var videoText: String?,

                    @field:SerializedName("video_url")
                    var videoUrl: String?
                ) : Parcelable {

                    override fun toString(): String {
                        return "Video(videoText=" + videoText + ", videoUrl=" + videoUrl + ")"
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun writeToParcel(parcel: Parcel, i: Int) {
                        // videoText comes before videoUrl, and Video.CREATOR reads them in that
                        // order.
                        parcel.writeString(videoText)
                        parcel.writeString(videoUrl)
                    }

                    companion object {
                        @JvmField
                        val CREATOR: Parcelable.Creator<Video> =
                            object : Parcelable.Creator<Video> {
                                override fun createFromParcel(parcel: Parcel): Video {
                                    // The first readString becomes videoText and the second
                                    // becomes videoUrl, following left-to-right argument
                                    // evaluation.
                                    return Video(parcel.readString(), parcel.readString())
                                }

                                override fun newArray(size: Int): Array<Video?> {
                                    return arrayOfNulls(size)
                                }
                            }
                    }
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
                override fun createFromParcel(parcel: Parcel): Data {
                    // Reads the ScholarshipDocument flag and fields fully before the SocialShare
                    // flag, which is the order Data.writeToParcel writes them.
                    return Data(
                        if (parcel.readInt() == 0) null else ScholarshipDocument.CREATOR.createFromParcel(
                            parcel
                        ),
                        if (parcel.readInt() == 0) null else SocialShare.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }

                override fun newArray(size: Int): Array<Data?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScholarshipSocialShareModel> =
            object : Parcelable.Creator<ScholarshipSocialShareModel> {
                override fun createFromParcel(parcel: Parcel): ScholarshipSocialShareModel {
                    // A leading 0 gives a model with null data. Otherwise Data.CREATOR consumes
                    // the remaining nested fields.
                    return ScholarshipSocialShareModel(
                        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<ScholarshipSocialShareModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
