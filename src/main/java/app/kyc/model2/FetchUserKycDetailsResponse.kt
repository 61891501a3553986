/*
 * Gson models for a user KYC details response, nested as raws, then dataset, then kyc_details.
 * Every property is nullable with a null default, so a missing or null JSON key leaves that
 * property null rather than failing the parse. The Kotlin property names differ from the JSON
 * keys, and only the SerializedName strings decide the mapping.
 */
package app.kyc.model2

import app.error.model.MessageResponse
import com.google.gson.annotations.SerializedName

/**
 * The top level holds only raws; when the key is absent, everything below it reads as null.
 */
data class FetchUserKycDetailsResponse(
    @SerializedName("raws") val raws: Raws? = null
) {
    /**
     * Extends MessageResponse, so whatever that base declares is read from the same raws object as
     * dataset.
     */
    data class Raws(
        @SerializedName("dataset") val dataSet: UserKyc? = null
    ) : MessageResponse()

    /**
     * The image URLs sit here beside kyc_details rather than inside it. is_enable_restore arrives
     * as a string, so callers compare text instead of testing a Boolean.
     */
    data class UserKyc(
        @SerializedName("kyc_details") val kycDetails: KycDetails? = null,
        @SerializedName("front_img_url") val frontImgUrl: String? = null,
        @SerializedName("back_img_url") val backImgUrl: String? = null,
        @SerializedName("is_enable_restore") val isEnableRestore: String? = null,
    )

    /**
     * Most flags and ids are strings, apart from kycServiceType as Int and
     * isAadhaarMobileNumberValidated as Boolean. kycServiceType is the only var, so it can be
     * reassigned after parsing.
     */
    data class KycDetails(
        @SerializedName("id") val id: String? = null,
        @SerializedName("fk_user_id") val fkUserId: String? = null,
        @SerializedName("fk_kyc_template_id") val fkKycTemplateId: String? = null,
        @SerializedName("kyc_data") val kycData: String? = null,
        @SerializedName("student_id_status") val studentIdStatus: String? = null,
        @SerializedName("document_name") val documentName: String? = null,
        @SerializedName("tbl_status") val tblStatus: String? = null,
        @SerializedName("kyc_service_type") var kycServiceType: Int? = null,
        @SerializedName("kyc_id") val kycId: String? = null,
        @SerializedName("doc_id") val docId: String? = null,
        @SerializedName("document_type") val documentType: String? = null,
        @SerializedName("rekyc_version") val rekycVersion: String? = null,
        @SerializedName("admin_notes") val adminNotes: String? = null,
        @SerializedName("state_name") val stateName: String? = null,
        @SerializedName("kyc_status") val kycStatus: String? = null,
        @SerializedName("is_aadhaar_check") val isAadhaarCheck: String? = null,
        @SerializedName("fk_admin_id") val fkAdminId: String? = null,
        @SerializedName("admin_message_kyc") val adminMessageKyc: String? = null,
        @SerializedName("kyc_addition_datetime") val kycAdditionDatetime: String? = null,
        @SerializedName("fk_profile_kyc_id") val fkProfileKycId: String? = null,
        @SerializedName("secure_back_file") val secureBackFile: String? = null,
        @SerializedName("back_s3_media_version") val backS3MediaVersion: String? = null,
        @SerializedName("back_file_name") val backFileName: String? = null,
        @SerializedName("is_back_file_uploaded") val isBackFileUploaded: String? = null,
        @SerializedName("is_front_file_uploaded") val isFrontFileUploaded: String? = null,
        @SerializedName("secure_front_file") val secureFrontFile: String? = null,
        @SerializedName("front_file_name") val frontFileName: String? = null,
        @SerializedName("front_s3_media_version") val frontS3MediaVersion: String? = null,
        @SerializedName("is_masked") val isMasked: String? = null,
        @SerializedName("is_pan_valid") val isPanValid: String? = null,
        @SerializedName("is_aadhaar_mobile_number_validated") val isAadhaarMobileNumberValidated: Boolean? = null,
        @SerializedName("transaction_id") val transactionId: String? = null,
        @SerializedName("verified_status") val verifiedStatus: String? = null,
    )
}
