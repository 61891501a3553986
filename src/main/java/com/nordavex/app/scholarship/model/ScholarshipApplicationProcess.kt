/*
 * Describes the JSON body of a scholarship application process response and is filled by Gson
 * through the SerializedName keys, while MessageResponse supplies the inherited fields. The top
 * class wraps the "data" object, which holds the current state and one scholarship; that
 * scholarship nests one object per stage: application, status, bank, disbursement, recommendation
 * and social. Nearly every field is nullable, so callers must handle any stage or value missing
 * from the payload. IntendedUse sits at the top level so it can be parceled apart from the rest of
 * the tree.
 */
package com.nordavex.app.scholarship.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import app.error.model.MessageResponse

/**
 * The whole payload sits under the "data" key, so it is null when the response carries only the
 * inherited message fields.
 */
data class ScholarshipApplicationProcess(
    @SerializedName("data")
    val scholarshipApplicationData: ScholarshipApplicationData?
) : MessageResponse() {

    data class ScholarshipApplicationData(
        @SerializedName("current_state")
        val currentState: String?,
        @SerializedName("scholarship")
        val scholarship: Scholarship?
    ) {
        data class Scholarship(
            @SerializedName("amount")
            val amount: Int?,
            @SerializedName("application")
            val application: Application?,
            @SerializedName("application_status")
            val applicationStatus: ApplicationStatus?,
            @SerializedName("bank")
            val bank: Bank?,
            @SerializedName("disbursement")
            val disbursement: Disbursement?,
            @SerializedName("recommendation")
            val recommendation: Recommendation?,
            @SerializedName("social")
            val social: Social?
        ) {
            /**
             * The "message" key holds a JSON array of strings, read here as an ArrayList.
             */
            data class Application(
                @SerializedName("info")
                val info: String?,
                @SerializedName("last_segment")
                val lastSegment: String?,
                @SerializedName("percentage")
                val percentage: Int?,
                @SerializedName("enable_phase_3_text")
                val enablePhaseText: Boolean?,
                @SerializedName("message")
                val message: ArrayList<String>?
            )

            data class ApplicationStatus(
                @SerializedName("current_status")
                val currentStatus: String?,
                @SerializedName("other_info_1")
                val other_info_1: String?,
                @SerializedName("other_info_2")
                val other_info_2: String?,
                @SerializedName("info")
                val info: String?
            )

            data class Bank(
                @SerializedName("info")
                val info: String?,
                @SerializedName("status")
                val status: String?,
                @SerializedName("intended_use")
                val intendedUse: ArrayList<IntendedUse>?
            )

            /**
             * Inside this class, Bank names the nested account-and-name type below and not the
             * Scholarship-level Bank that holds intended uses.
             */
            data class Disbursement(
                @SerializedName("bank")
                val bank: Bank?,
                @SerializedName("info")
                val info: String?,
                @SerializedName("status")
                val status: String?,
                @SerializedName("success_info")
                val successInfo: String?
            ) {
                data class Bank(
                    @SerializedName("account_no")
                    val accountNo: String?,
                    @SerializedName("bank_name")
                    val bankName: String?
                )
            }

            /**
             * The null default for percentage takes effect only when Kotlin code builds this
             * class; when Gson parses it, a missing key leaves null.
             */
            data class Recommendation(
                @SerializedName("info")
                val info: String?,
                @SerializedName("percentage")
                val percentage: Int? = null,
                @SerializedName("status")
                val status: String?,
                @SerializedName("review_info")
                val reviewInfo: String?
            )


            /**
             * The three platform flags are non-nullable, so a missing or null key should come
             * through as false rather than null.
             */
            data class Social(
                @SerializedName("status")
                val status: String?,
                @SerializedName("info")
                val info: String?,
                @SerializedName("facebook_status")
                val facebookStatus: Boolean,
                @SerializedName("instagram_status")
                val instagramStatus: Boolean,
                @SerializedName("twitter_status")
                val twitterStatus: Boolean,
            )
        }
    }

    /**
     * IntendedUse has no SerializedName on isSelected, so that flag is read from a key named after
     * the property, if present; as a var it can be toggled in place, and Parcelize lets whole
     * lists move between Android components.
     */
    @Parcelize
    data class IntendedUse(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: String?,
        var isSelected: Boolean
    ) : Parcelable
}
