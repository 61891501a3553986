/*
 * Describes the JSON body of a login or registration reply so that Gson can map it into Kotlin
 * objects. The top-level raws object holds a dataset with the user's profile and flags, and a
 * status with error details. Only the dataset and the types nested in it are Parcelable, so the
 * profile can travel through a Bundle or Intent while the wrapper and the status cannot.
 */
package com.nordavex.app.verification.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoginAndRegisterResponseModel(
    @SerializedName("raws")
    var raws: Raws?
) {
    data class Raws(
        @SerializedName("dataset")
        var dataSet: DataSet?,
        @SerializedName("status")
        var status: Status?
    ){
        /**
         * Most flags arrive as nullable strings, but isApprove and isOpenLoans are Int and three
         * flags are Boolean, so Gson throws a JsonSyntaxException if the server sends a value
         * those types can't hold. This class has no no-arg constructor, so Gson creates it without
         * running the constructor. A missing key therefore leaves those fields as 0 or false, and
         * the defaults written here only apply when the object is built in code.
         */
        @kotlinx.android.parcel.Parcelize
        data class DataSet(
            @SerializedName("allow_salaried")
            var allowSalaried: String?,
            @SerializedName("email_id")
            var emailId: String?,
            @SerializedName("external_user_id")
            var externalUserId: String?,
            @SerializedName("fk_profession_type_id")
            var fkProfessionTypeId: String?,
            @SerializedName("full_name")
            var fullName: String?,
            @SerializedName("is_agent")
            var isAgent: String?,
            @SerializedName("is_approve")
            var isApprove: Int,
            @SerializedName("is_block")
            var isBlock: String?,
            @SerializedName("is_email_verified")
            var isEmailVerified: String?,
            @SerializedName("is_how_to_use_checked")
            var isHowToUseChecked: String?,
            @SerializedName("is_mobile_number_verified")
            var isMobileNumberVerified: String?,
            @SerializedName("is_open_loans")
            var isOpenLoans: Int,
            @SerializedName("is_review_pending")
            var isReviewPending: String?,
            @SerializedName("passkey")
            var passkey: String?,
            @SerializedName("referal_code")
            var referralCode: String?,
            @SerializedName("reg_mob_no")
            var regMobNo: String?,
            @SerializedName("user_code")
            var userCode: String?,
            @SerializedName("user_id")
            var userId: String?,
            @SerializedName("user_mode")
            var userMode: String?,
            @SerializedName("is_cash_mode")
            var isCashMode: String?,
            @SerializedName("analytics_control_group")
            var analyticsControlGroup: String?,
            @SerializedName("change_request")
            var changeRequest: List<ChangeRequest>? = emptyList(),
            @SerializedName("allowed_profession_change")
            var allowProfessionChange: Boolean,
            @SerializedName("is_auto_verify")
            var isAutoVerify: Boolean,
            @SerializedName("language_id")
            var languageId: String?,
            @SerializedName("allowed_se_onboarding")
            var allowedSelfEmpOnboarding: Boolean = true)
        : Parcelable{
            // Must itself be Parcelable because DataSet holds a list of it, and the same applies
            // to EmpProof and ChangeReason inside it. Each request carries two separate proof
            // lists, read from proof_doc and proof_doc_sic.
            @kotlinx.android.parcel.Parcelize
            data class ChangeRequest(
                @SerializedName("type")
                var empType: String?,
                @SerializedName("profession_id")
                var professionId: String?,
                @SerializedName("proof_doc")
                var sibProofDoc: List<EmpProof>?,
                @SerializedName("proof_doc_sic")
                var sicProofDoc : List<EmpProof>?,
                @SerializedName("change_reason")
                var changeReason: List<ChangeReason>?,
                @SerializedName("other_emp_proof_msg")
                var otherEmpProofMsg: String?
            ) : Parcelable{
                @kotlinx.android.parcel.Parcelize
                data class EmpProof(
                    @SerializedName("id")
                    var id: Int,
                    @SerializedName("name")
                    var name: String?
                ) : Parcelable
                @kotlinx.android.parcel.Parcelize
                data class ChangeReason(
                    @SerializedName("id")
                    var id: Int,
                    @SerializedName("value")
                    var value: String?
                ) : Parcelable
            }

        }
        /**
         * Not Parcelable and kept outside DataSet, so it is available only on the parsed response.
         * restrictLogin is a primitive Boolean and reads false when the key is absent.
         */
        data class Status(
            @SerializedName("error_message")
            var errorMessage: String?,
            @SerializedName("error_tag")
            var errorTag: String?,
            @SerializedName("restrict_login")
            var restrictLogin: Boolean
        )
    }
}
