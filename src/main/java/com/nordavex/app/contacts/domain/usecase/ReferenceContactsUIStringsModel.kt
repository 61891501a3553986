/*
 * Holds the reference-contacts screen text as Gson reads it from JSON, with one nullable String
 * for each key named in its SerializedName annotation. Every property defaults to null, so a key
 * missing from the payload leaves that text null, and callers must supply their own fallback
 * before showing it.
 */
package com.nordavex.app.contacts.domain.usecase

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReferenceContactsUIStringsModel(
    @SerializedName("titleReferenceContact")
    val titleReferenceContact: String ? = null,

    @SerializedName("title")
    val title: String ? = null,

    @SerializedName("subtitleReferenceContacts")
    val subtitleReferenceContacts: String ? = null,

    @SerializedName("subtitleReferenceContactsWithSpouse")
    val subtitleReferenceContactsWithSpouse: String ? = null,

    @SerializedName("contactCountPlaceHolder")
    val contactCountPlaceHolder: String ? = null,

    @SerializedName("actionAddMoreContacts")
    val actionAddMoreContacts: String ? = null,

    @SerializedName("ctaText")
    val ctaText: String ? = null,

    @SerializedName("referenceContactsApprovedTitle")
    val referenceContactsApprovedTitle: String ? = null,

    @SerializedName("referenceContactsApprovedSubtitle")
    val referenceContactsApprovedSubtitle: String ? = null,

    @SerializedName("okay")
    val okay: String ? = null,

    @SerializedName("maxAttemptsReachedTitle")
    val maxAttemptsReachedTitle: String ? = null,

    @SerializedName("highlightReferenceContacts")
    val highlightReferenceContacts: String ? = null,


    @SerializedName("contactStatusRejected")
    val contactStatusRejected: String ? = null,

    @SerializedName("contactStatusPending")
    val contactStatusPending: String ? = null,

    @SerializedName("contactStatusVerified")
    val contactStatusVerified: String ? = null,

    @SerializedName("mobileNumberPlaceHolder")
    val mobileNumberPlaceHolder: String ? = null

)
