/*
 * Holds one bank account record, read by Gson from snake_case JSON keys into camelCase properties
 * and made Parcelable so it can travel in an Intent or Bundle. Every property is nullable, and
 * every one but maskedAccountNumber defaults to null. A key missing from the JSON leaves its
 * property null.
 */
package com.nordavex.app.salaried.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Parcelize writes only primary-constructor properties, so each field is listed here. isPrimary is
 * the only var and can change after parsing. isUnavailable is an Int, not a Boolean.
 */
@kotlinx.parcelize.Parcelize
data class BankItem(
    @SerializedName("masked_account_number")
    val maskedAccountNumber: String?,
    @SerializedName("account_number")
    val accountNumber: String? = null,
    @SerializedName("account_type")
    val accountType: String? = null,
    @SerializedName("bank_address")
    val bankAddress: String? = null,
    @SerializedName("bank_branch")
    val bankBranch: String? = null,
    @SerializedName("bank_city")
    val bankCity: String? = null,
    @SerializedName("bank_contact_number")
    val bankContactNumber: String? = null,
    @SerializedName("bank_district")
    val bankDistrict: String? = null,
    @SerializedName("bank_id")
    val bankId: Long? = null,
    @SerializedName("bank_name")
    val bankName: String? = null,
    @SerializedName("bank_state")
    val bankState: String? = null,
    @SerializedName("beneficiary_name")
    val beneficiaryName: String? = null,
    @SerializedName("documents")
    val documents: List<BankDocument>? = null,
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("ifsc_code")
    val ifscCode: String? = null,
    @SerializedName("is_primary")
    var isPrimary: Boolean? = null,
    @SerializedName("is_unavailable")
    val isUnavailable: Int? = null,
    @SerializedName("micr_code")
    val micrCode: String? = null,
    @SerializedName("user_id")
    val userId: String? = null
) : Parcelable
