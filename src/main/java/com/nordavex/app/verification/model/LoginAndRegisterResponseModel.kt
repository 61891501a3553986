package com.nordavex.app.verification.model

import android.os.Parcelable
import wi.b_2

/**
 * Every level is nullable, so callers must null-check raws, then dataSet or status, before reading
 * a field.
 */
data class LoginAndRegisterResponseModel(
    @b_2("raws")
    var raws: Raws?
) {
    /**
     * These are mutable data classes, so changing a field also changes equals and hashCode.
     */
    data class Raws(
        @b_2("dataset")
        var dataSet: DataSet?,
        @b_2("status")
        var status: Status?
    ){
        /**
         * Parcelize writes only primary-constructor properties, so every field must be declared
         * here. The defaults for changeRequest and allowedSelfEmpOnboarding apply only when a
         * Kotlin call omits them. Most yes/no flags are String? rather than Boolean, so read them
         * as strings.
         */
        @kotlinx.android.parcel.Parcelize
        data class DataSet(
            @b_2("allow_salaried")
            var allowSalaried: String?,
            @b_2("email_id")
            var emailId: String?,
            @b_2("external_user_id")
            var externalUserId: String?,
            @b_2("fk_profession_type_id")
            var fkProfessionTypeId: String?,
            @b_2("full_name")
            var fullName: String?,
            @b_2("is_agent")
            var isAgent: String?,
            @b_2("is_approve")
            var isApprove: Int,
            @b_2("is_block")
            var isBlock: String?,
            @b_2("is_email_verified")
            var isEmailVerified: String?,
            @b_2("is_how_to_use_checked")
            var isHowToUseChecked: String?,
            @b_2("is_mobile_number_verified")
            var isMobileNumberVerified: String?,
            @b_2("is_open_loans")
            var isOpenLoans: Int,
            @b_2("is_review_pending")
            var isReviewPending: String?,
            @b_2("passkey")
            var passkey: String?,
            @b_2("referal_code")
            var referralCode: String?,
            @b_2("reg_mob_no")
            var regMobNo: String?,
            @b_2("user_code")
            var userCode: String?,
            @b_2("user_id")
            var userId: String?,
            @b_2("user_mode")
            var userMode: String?,
            @b_2("is_cash_mode")
            var isCashMode: String?,
            @b_2("analytics_control_group")
            var analyticsControlGroup: String?,
            @b_2("change_request")
            var changeRequest: List<ChangeRequest>? = emptyList(),
            @b_2("allowed_profession_change")
            var allowProfessionChange: Boolean,
            @b_2("is_auto_verify")
            var isAutoVerify: Boolean,
            @b_2("language_id")
            var languageId: String?,
            @b_2("allowed_se_onboarding")
            var allowedSelfEmpOnboarding: Boolean = true)
        : Parcelable{
            // This must be Parcelable, and so must EmpProof and ChangeReason, because DataSet
            // holds a list of it and Parcelize needs every property type to be parcelable.
            @kotlinx.android.parcel.Parcelize
            data class ChangeRequest(
                @b_2("type")
                var empType: String?,
                @b_2("profession_id")
                var professionId: String?,
                @b_2("proof_doc")
                var sibProofDoc: List<EmpProof>?,
                @b_2("proof_doc_sic")
                var sicProofDoc : List<EmpProof>?,
                @b_2("change_reason")
                var changeReason: List<ChangeReason>?,
                @b_2("other_emp_proof_msg")
                var otherEmpProofMsg: String?
            ) : Parcelable{
                @kotlinx.android.parcel.Parcelize
                data class EmpProof(
                    @b_2("id")
                    var id: Int,
                    @b_2("name")
                    var name: String?
                ) : Parcelable
                @kotlinx.android.parcel.Parcelize
                data class ChangeReason(
                    @b_2("id")
                    var id: Int,
                    @b_2("value")
                    var value: String?
                ) : Parcelable
            }

        }
        /**
         * Unlike DataSet, this is not Parcelable, so it cannot go into a Bundle or Intent as is.
         */
        data class Status(
            @b_2("error_message")
            var errorMessage: String?,
            @b_2("error_tag")
            var errorTag: String?,
            @b_2("restrict_login")
            var restrictLogin: Boolean
        )
    }
}
