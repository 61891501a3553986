/*
 * Holds per-feature entitlement details that Gson fills from a JSON response, and lets the whole
 * tree pass through an Android Parcel. The outer class keeps nine nullable lists, one per feature,
 * and each list element is a nested data class with its own field-by-field Parcel encoding.
 * Writing walks the outer lists in a fixed order and hands each element to its own writeToParcel.
 * Reading walks the same order and rebuilds each element through the matching CREATOR. The private
 * Parcel extensions at the bottom supply the shared encodings for nullable lists and nullable
 * Booleans, so both sides must use them the same way.
 */
package com.nordavex.core.network.dto.thinlayer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so a missing or null JSON list stays null, and the parcel
 * round trip keeps it null rather than turning it into an empty list. The property
 * gktInterviewDetails is bound to the test_prep_details key, so renaming the property does not
 * change which JSON field fills it.
 */
data class CareerAcceleratorData(
    @SerializedName("subscription_details") var subscriptionDetails: List<SubscriptionData>?,
    @SerializedName("ai_tutor_details") var aiTutorDetails: List<AiTutorDetails>?,
    @SerializedName("test_prep_details") var gktInterviewDetails: List<GktInterviewDetails>?,
    @SerializedName("gpt_interview_details") var gptInterviewDetails: List<GptInterviewDetails>?,
    @SerializedName("career_guidance_details") var careerGuidanceDetails: List<CareerGuidanceData>?,
    @SerializedName("funngro_details") var funngroDetails: List<FunngroDetails>?,
    @SerializedName("resume_builder_details") var resumeBuilderDetails: List<ResumeBuilderDetails>?,
    @SerializedName("subscription_scalability_details") var subscriptionScalabilityDetails: List<SubscriptionScalabilityDetails>?,
    @SerializedName("ai_voice_cognitalk_details") var aiVoiceCogniTalkDetails: List<AiVoiceCogniTalkDetails>?
) : Parcelable {
    /**
     * Reads the nine lists in exactly the order writeToParcel writes them. Each creator reads only
     * its own element's fields and no type tag sits in between, so swapping two lines here without
     * the matching swap there makes one class parse another's bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readNullableList(SubscriptionData.CREATOR),
        parcel.readNullableList(AiTutorDetails.CREATOR),
        parcel.readNullableList(GktInterviewDetails.CREATOR),
        parcel.readNullableList(GptInterviewDetails.CREATOR),
        parcel.readNullableList(CareerGuidanceData.CREATOR),
        parcel.readNullableList(FunngroDetails.CREATOR),
        parcel.readNullableList(ResumeBuilderDetails.CREATOR),
        parcel.readNullableList(SubscriptionScalabilityDetails.CREATOR),
        parcel.readNullableList(AiVoiceCogniTalkDetails.CREATOR)
    ) {
    }

    /**
     * flags is forwarded to every element, so nested writes see the same value the caller passed
     * in.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeNullableList(subscriptionDetails, flags)
        parcel.writeNullableList(aiTutorDetails, flags)
        parcel.writeNullableList(gktInterviewDetails, flags)
        parcel.writeNullableList(gptInterviewDetails, flags)
        parcel.writeNullableList(careerGuidanceDetails, flags)
        parcel.writeNullableList(funngroDetails, flags)
        parcel.writeNullableList(resumeBuilderDetails, flags)
        parcel.writeNullableList(subscriptionScalabilityDetails, flags)
        parcel.writeNullableList(aiVoiceCogniTalkDetails, flags)
    }

    /**
     * Zero declares that none of the nested objects carries file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CareerAcceleratorData> {
            override fun createFromParcel(parcel: Parcel): CareerAcceleratorData {
                return CareerAcceleratorData(parcel)
            }

            override fun newArray(size: Int): Array<CareerAcceleratorData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One entry of test_prep_details. The enabled flag is nullable and goes through the nullable
     * Boolean encoding, while both strings are non-null in Kotlin.
     */
    data class GktInterviewDetails(
        @SerializedName("is_test_prep_enabled") val isTestPrepEnable: Boolean?,
        @SerializedName("expiry_on") val expiryOn: String,
        @SerializedName("action_url") val actionUrl: String
    ) : Parcelable {
        /**
         * The order of flag, expiryOn, then actionUrl mirrors writeToParcel. Each !! makes a null
         * string in the parcel throw NullPointerException here, so both strings must be non-null
         * when written.
         */
        constructor(parcel: Parcel) : this(
            parcel.readNullableBoolean(),
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeNullableBoolean(isTestPrepEnable)
            parcel.writeString(expiryOn)
            parcel.writeString(actionUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GktInterviewDetails> {
                override fun createFromParcel(parcel: Parcel): GktInterviewDetails {
                    return GktInterviewDetails(parcel)
                }

                override fun newArray(size: Int): Array<GktInterviewDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Same shape and encoding as GktInterviewDetails, but filled from is_ai_tutor_enabled. Its
     * nullable flag takes one int when null and two ints when present.
     */
    data class AiTutorDetails(
        @SerializedName("is_ai_tutor_enabled") val isAiTutorEnabled: Boolean?,
        @SerializedName("expiry_on") val expiryOn: String,
        @SerializedName("action_url") val actionUrl: String,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readNullableBoolean(),
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeNullableBoolean(isAiTutorEnabled)
            parcel.writeString(expiryOn)
            parcel.writeString(actionUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AiTutorDetails> {
                override fun createFromParcel(parcel: Parcel): AiTutorDetails {
                    return AiTutorDetails(parcel)
                }

                override fun newArray(size: Int): Array<AiTutorDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * Unlike most siblings, the enabled flag is a non-null Boolean stored as a single int rather
     * than through writeNullableBoolean. availableAttempts is filled from the attempts_left key
     * and stays a String, not a number.
     */
    data class AiVoiceCogniTalkDetails(
        @SerializedName("is_ai_voice_cognitalk_enabled") val isAiVoiceCognitalkEnabled: Boolean,
        @SerializedName("expiry_on") val expiryOn: String,
        @SerializedName("action_url") val actionUrl: String,
        @SerializedName("attempts_left") val availableAttempts: String
    ) : Parcelable {
        /**
         * readInt() != 0 maps any non-zero int to true, which matches the 1 or 0 that
         * writeToParcel emits. The three strings follow in write order and must be non-null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        /**
         * Example: enabled true with three strings writes int 1 and then the three strings. There
         * is no presence flag, so switching to writeNullableBoolean would also require changing
         * the constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isAiVoiceCognitalkEnabled) 1 else 0)
            parcel.writeString(expiryOn)
            parcel.writeString(actionUrl)
            parcel.writeString(availableAttempts)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AiVoiceCogniTalkDetails> {
                override fun createFromParcel(parcel: Parcel): AiVoiceCogniTalkDetails {
                    return AiVoiceCogniTalkDetails(parcel)
                }

                override fun newArray(size: Int): Array<AiVoiceCogniTalkDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Carries an attempts count from available_attempts instead of an action URL. Its parcel
     * layout is a nullable flag followed by two required strings.
     */
    data class GptInterviewDetails(
        @SerializedName("is_interview_enabled") val isInterviewEnabled: Boolean?,
        @SerializedName("expiry_on") val expiryOn: String,
        @SerializedName("available_attempts") val availableAttempts: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readNullableBoolean(),
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeNullableBoolean(isInterviewEnabled)
            parcel.writeString(expiryOn)
            parcel.writeString(availableAttempts)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GptInterviewDetails> {
                override fun createFromParcel(parcel: Parcel): GptInterviewDetails {
                    return GptInterviewDetails(parcel)
                }

                override fun newArray(size: Int): Array<GptInterviewDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Same field layout and encoding as GptInterviewDetails, under is_career_guidance_enabled. The
     * two are separate types, so each list is read back only through its own CREATOR.
     */
    data class CareerGuidanceData(
        @SerializedName("is_career_guidance_enabled") val isCareerGuidanceEnabled: Boolean?,
        @SerializedName("expiry_on") val expiryOn: String,
        @SerializedName("available_attempts") val availableAttempts: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readNullableBoolean(),
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeNullableBoolean(isCareerGuidanceEnabled)
            parcel.writeString(expiryOn)
            parcel.writeString(availableAttempts)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CareerGuidanceData> {
                override fun createFromParcel(parcel: Parcel): CareerGuidanceData {
                    return CareerGuidanceData(parcel)
                }

                override fun newArray(size: Int): Array<CareerGuidanceData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Same three-field layout and encoding as CareerGuidanceData, with the flag filled from
     * is_funngro_enabled.
     */
    data class FunngroDetails(
        @SerializedName("is_funngro_enabled") val isFunngroEnabled: Boolean?,
        @SerializedName("expiry_on") val expiryOn: String,
        @SerializedName("available_attempts") val availableAttempts: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readNullableBoolean(),
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeNullableBoolean(isFunngroEnabled)
            parcel.writeString(expiryOn)
            parcel.writeString(availableAttempts)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FunngroDetails> {
                override fun createFromParcel(parcel: Parcel): FunngroDetails {
                    return FunngroDetails(parcel)
                }

                override fun newArray(size: Int): Array<FunngroDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Like AiVoiceCogniTalkDetails, the flag is a non-null Boolean stored as one int. Its parcel
     * form is therefore that int, then expiryOn, then actionUrl, with no presence marker.
     */
    data class ResumeBuilderDetails(
        @SerializedName("is_resume_builder_enabled") val isResumeBuilderEnabled: Boolean,
        @SerializedName("expiry_on") val expiryOn: String,
        @SerializedName("action_url") val actionUrl: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isResumeBuilderEnabled) 1 else 0)
            parcel.writeString(expiryOn)
            parcel.writeString(actionUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ResumeBuilderDetails> {
                override fun createFromParcel(parcel: Parcel): ResumeBuilderDetails {
                    return ResumeBuilderDetails(parcel)
                }

                override fun newArray(size: Int): Array<ResumeBuilderDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Has no flag, only two required URLs, written and read as two strings in the same order.
     */
    data class SubscriptionScalabilityDetails(
        @SerializedName("action_url") val actionUrl: String,
        @SerializedName("manage_plans_url") val managePlansUrl: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(actionUrl)
            parcel.writeString(managePlansUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SubscriptionScalabilityDetails> {
                override fun createFromParcel(parcel: Parcel): SubscriptionScalabilityDetails {
                    return SubscriptionScalabilityDetails(parcel)
                }

                override fun newArray(size: Int): Array<SubscriptionScalabilityDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The only nested class with a nullable string. bannerImage, from opted_banner, is read
     * without !!, so a null banner survives the round trip, while expiryOn must still be non-null.
     * Both flags use the nullable Boolean encoding.
     */
    data class SubscriptionData(
        @SerializedName("subscribed") val subscribed: Boolean?,
        @SerializedName("expiry_on") val expiryOn: String,
        @SerializedName("opted_out") val optedOut: Boolean?,
        @SerializedName("opted_banner") val bannerImage: String?,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readNullableBoolean(),
            parcel.readString()!!,
            parcel.readNullableBoolean(),
            parcel.readString(),
        ) {
        }

        /**
         * Example: subscribed true and optedOut null write 1, 1, then expiryOn, then 0, then the
         * banner string.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeNullableBoolean(subscribed)
            parcel.writeString(expiryOn)
            parcel.writeNullableBoolean(optedOut)
            parcel.writeString(bannerImage)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SubscriptionData> {
                override fun createFromParcel(parcel: Parcel): SubscriptionData {
                    return SubscriptionData(parcel)
                }

                override fun newArray(size: Int): Array<SubscriptionData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}

// A null list is written as 0; otherwise 1, the size, then each element in turn.
private fun <T : Parcelable> Parcel.writeNullableList(list: List<T>?, flags: Int) {
    if (list == null) {
        writeInt(0)
    } else {
        // The leading 1 keeps an empty list (1, then size 0) distinct from a null list (a single
        // 0). A list of two elements writes 1, 2, then the fields of each element in turn.
        writeInt(1)
        writeInt(list.size)
        for (item in list) {
            item.writeToParcel(this, flags)
        }
    }
}

/**
 * Inverse of writeNullableList. It reads the presence int, then the size, then calls the creator
 * once per element. The creator must belong to the same type that was written, because elements
 * carry no type tag.
 */
private fun <T> Parcel.readNullableList(creator: Parcelable.Creator<T>): ArrayList<T>? {
    if (readInt() == 0) {
        return null
    }
    // For the two-element example, the ints 1 and 2 lead to two createFromParcel calls. A negative
    // size would make the ArrayList constructor throw IllegalArgumentException.
    val size = readInt()
    val list = ArrayList<T>(size)
    for (index in 0 until size) {
        list.add(creator.createFromParcel(this))
    }
    return list
}

// A null Boolean is written as 0; otherwise 1 followed by the value as 1 or 0.
private fun Parcel.writeNullableBoolean(value: Boolean?) {
    if (value == null) {
        writeInt(0)
    } else {
        // The leading 1 keeps false (1, 0) distinct from null (a single 0).
        writeInt(1)
        writeInt(if (value) 1 else 0)
    }
}

/**
 * Inverse of writeNullableBoolean. The first readInt is the presence flag, and a second int is
 * read as the value only when that flag is non-zero, so null consumes one int and a value consumes
 * two.
 */
private fun Parcel.readNullableBoolean(): Boolean? {
    return if (readInt() == 0) null else readInt() != 0
}
