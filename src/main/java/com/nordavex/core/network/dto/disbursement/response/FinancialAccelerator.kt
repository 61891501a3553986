/*
 * Models an add-on offer from a disbursement response as nested Gson-mapped, parcelable value
 * objects: subscription state, charge, texts, breakdown rows, attempt counts and the disbursed
 * amount with the add-on. Each field is nullable with a null default, so keys missing from the
 * JSON stay null.
 */
package com.nordavex.core.network.dto.disbursement.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the Parcelable code, which needs every nested type below to be Parcelable too.
 */
@Keep
@Parcelize
data class FinancialAccelerator(
    @SerializedName("subscribed")
    val subscribed: Boolean? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("charge")
    val charge: Int? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("know_more_key")
    val knowMoreKey: String? = null,
    @SerializedName("description_break_up")
    val descriptionBreakUp: List<DescriptionBreakUpItem?>? = null,
    @SerializedName("break_up")
    val breakUp: List<BreakUpItem?>? = null,
    @SerializedName("available_attempts")
    val availableAttempts: AvailableAttempts? = null,
    @SerializedName("disbursed_amount_with_fa")
    val disbursedAmountWithFA: Int? = null
) : Parcelable {
    /**
     * One description row; entries in the list may themselves be null.
     */
    @Keep
    @Parcelize
    data class DescriptionBreakUpItem(
        @SerializedName("icon")
        val icon: String? = null,
        @SerializedName("detail")
        val detail: String? = null
    ) : Parcelable

    /**
     * One key-value breakdown row, with the value kept as text.
     */
    @Keep
    @Parcelize
    data class BreakUpItem(
        @SerializedName("value")
        val value: String? = null,
        @SerializedName("key")
        val key: String? = null
    ) : Parcelable

    @Keep
    @Parcelize
    data class AvailableAttempts(
        @SerializedName("gpt_interview_count")
        val gptInterviewCount: Int? = null,
        @SerializedName("career_guidance_count")
        val careerGuidanceCount: Int? = null
    ) : Parcelable
}
