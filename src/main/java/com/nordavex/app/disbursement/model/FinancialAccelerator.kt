/*
 * Holds a priced add-on offer that Gson decodes from JSON, using the SerializedName keys to map
 * response fields to properties, and lets it travel between Android components as a Parcelable.
 * The outer writeToParcel writes its fields one by one and hands the nested AvailableAttempts and
 * item objects to their own writeToParcel. The Parcel constructor reads them back in the same
 * order through each nested CREATOR. Nullable numbers, booleans, lists and nested objects get an
 * int presence flag first, while strings go straight through writeString and readString. A change
 * to field order or flags must be made the same way in writer and reader, or later fields are read
 * from the wrong positions.
 */
package com.nordavex.app.disbursement.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Gson leaves a field null when its key is missing from the
 * JSON.
 */
data class FinancialAccelerator(

    @field:SerializedName("subscribed")
    val subscribed: Boolean? = null,

    @field:SerializedName("label")
    val label: String? = null,

    @field:SerializedName("charge")
    val charge: Int? = null,

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("know_more_key")
    val knowMoreKey: String? = null,

    @field:SerializedName("description_break_up")
    val descriptionBreakUp: List<DescriptionBreakUpItem?>? = null,

    @field:SerializedName("break_up")
    val breakUp: List<BreakUpItem?>? = null,

    @field:SerializedName("available_attempts")
    val availableAttempts: AvailableAttempts? = null,

    @field:SerializedName("disbursed_amount_with_fa")
    val disbursedAmountWithFA: Int? = null
) : Parcelable {
    data class AvailableAttempts(
        @field:SerializedName("gpt_interview_count")
        val gptInterviewCount: Int? = null,

        @field:SerializedName("career_guidance_count")
        val careerGuidanceCount: Int? = null,

        ) : Parcelable {
        // Each nullable count is preceded by a presence flag (0 = null, 1 = value follows)
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() != 0) parcel.readInt() else null
        )

        /**
         * Writes the two counts in declaration order, each as a flag followed by the value only
         * when present; gptInterviewCount = 3 with careerGuidanceCount = null writes 1, 3, 0,
         * which the Parcel constructor reads back as (3, null).
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (gptInterviewCount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(gptInterviewCount)
            }
            if (careerGuidanceCount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(careerGuidanceCount)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The outer FinancialAccelerator reader calls createFromParcel directly after consuming
         * its own presence flag, so this reader starts at the first count flag.
         */
        companion object CREATOR : Parcelable.Creator<AvailableAttempts> {
            override fun createFromParcel(parcel: Parcel): AvailableAttempts {
                return AvailableAttempts(parcel)
            }

            override fun newArray(size: Int): Array<AvailableAttempts?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class DescriptionBreakUpItem(

        @field:SerializedName("icon")
        val icon: String? = null,

        @field:SerializedName("detail")
        val detail: String? = null,
    ) : Parcelable {
        /**
         * Reads icon then detail, matching the order used in writeToParcel; strings carry their
         * own null handling, so there are no flags.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(icon)
            parcel.writeString(detail)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DescriptionBreakUpItem> {
            override fun createFromParcel(parcel: Parcel): DescriptionBreakUpItem {
                return DescriptionBreakUpItem(parcel)
            }

            override fun newArray(size: Int): Array<DescriptionBreakUpItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parcelled as value then key, in declaration order, and the Parcel constructor relies on that
     * order.
     */
    data class BreakUpItem(

        @field:SerializedName("value")
        val value: String? = null,

        @field:SerializedName("key")
        val key: String? = null,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
            parcel.writeString(key)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BreakUpItem> {
            override fun createFromParcel(parcel: Parcel): BreakUpItem {
                return BreakUpItem(parcel)
            }

            override fun newArray(size: Int): Array<BreakUpItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Nullable values and list items are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // For each of the size entries, a 0 flag yields a null element and a 1 flag hands the
            // parcel to DescriptionBreakUpItem, which consumes exactly its two strings.
            if (parcel.readInt() == 0) null else DescriptionBreakUpItem.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Same element layout as the description list, read through BreakUpItem.CREATOR.
            if (parcel.readInt() == 0) null else BreakUpItem.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else AvailableAttempts.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) parcel.readInt() else null
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (subscribed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The boolean is stored as int 1 or 0 after the presence flag; true writes 1, 1 and
            // the reader's readInt() != 0 restores true, while null writes only 0.
            parcel.writeInt(if (subscribed) 1 else 0)
        }
        parcel.writeString(label)
        if (charge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(charge)
        }
        parcel.writeString(description)
        parcel.writeString(knowMoreKey)
        if (descriptionBreakUp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Lists are written as a flag, the size, then, for each element, a flag and the
            // element's fields if it is non-null; [null, item("a", "b")] writes 1, 2, 0, 1, "a",
            // "b".
            parcel.writeInt(descriptionBreakUp.size)
            for (item in descriptionBreakUp) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The element writes itself with no class marker, so the reader must use
                    // DescriptionBreakUpItem.CREATOR at this position.
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        if (breakUp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(breakUp.size)
            for (item in breakUp) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // No class marker here either; the reader uses BreakUpItem.CREATOR at this
                    // position.
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        if (availableAttempts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object follows its flag directly, and the reader passes the same parcel
            // to AvailableAttempts.CREATOR at this point.
            availableAttempts.writeToParcel(parcel, flags)
        }
        // This is the last field written, and the constructor's final read expects its flag and
        // value here.
        if (disbursedAmountWithFA == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(disbursedAmountWithFA)
        }

    }

    /**
     * 0 means no special contents, such as file descriptors, are flattened into the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel and to allocate arrays of
     * them.
     */
    companion object CREATOR : Parcelable.Creator<FinancialAccelerator> {
        override fun createFromParcel(parcel: Parcel): FinancialAccelerator {
            return FinancialAccelerator(parcel)
        }

        override fun newArray(size: Int): Array<FinancialAccelerator?> {
            return arrayOfNulls(size)
        }
    }
}
