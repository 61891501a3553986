/*
 * Holds a verification response that Gson fills from JSON and that Parcelize lets pass through
 * Android Bundles and Intents. Every property is nullable with a default, so a payload missing any
 * key still deserializes.
 */
package com.nordavex.core.network.dto.user_profile.epfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Because every constructor parameter has a default, Kotlin emits a no-arg constructor, so absent
 * keys keep these defaults; panVerified has no SerializedName, binds to the key "panVerified", and
 * starts at false rather than null.
 */
@Parcelize
data class EPFODataResponse(
    @SerializedName("btnText") var btnText: String? = null,
    @SerializedName("dob") var dateOfBirth: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("status") var statusEPFO: EpfoStatus? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("error") var error: Error? = null,
    @SerializedName("dobMatch") var dobMatch: Boolean? = null,
    @SerializedName("eligibleForPFReceive") var eligibleForPFReceive: Boolean? = null,
    @SerializedName("eligibleForSalary") var eligibleForSalary: Boolean? = null,
    @SerializedName("fatherName") var fatherName: String? = null,
    @SerializedName("lastCompanyName") var lastCompanyName: String? = null,
    @SerializedName("lastPFAmount") var lastPFAmount: String? = null,
    @SerializedName("memberName") var memberName: String? = null,
    @SerializedName("nameMatchesWithPAN") var nameMatchesWithPAN: Boolean? = null,
    var panVerified: Boolean? = false,
): Parcelable {


    /**
     * Nested error payload whose message comes from the snake_case key "error_message", unlike the
     * camelCase keys of the outer object.
     */
    @Parcelize
    data class Error(
        @SerializedName("resendOTP") var resendOTP: Boolean? = null,
        @SerializedName("error_message") var errorMessage: String? = null,
    ) : Parcelable


    /**
     * Prints all fifteen properties under their Kotlin names, so dateOfBirth and statusEPFO appear
     * instead of the JSON keys dob and status.
     */
    override fun toString(): String =
        "EPFODataResponse(btnText=$btnText, dateOfBirth=$dateOfBirth, description=$description, statusEPFO=$statusEPFO," +
                " title=$title, error=$error, dobMatch=$dobMatch, eligibleForPFReceive=$eligibleForPFReceive, eligibleForSalary=$eligibleForSalary, " +
                "fatherName=$fatherName, lastCompanyName=$lastCompanyName, lastPFAmount=$lastPFAmount, memberName=$memberName, " +
                "nameMatchesWithPAN=$nameMatchesWithPAN, panVerified=$panVerified)"

}
