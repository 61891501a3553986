/*
 * Request body for sending Aadhaar KYC details, which Gson serializes using the snake_case key on
 * each field. The constructor takes plain parameters, all of them defaulted, and copies them into
 * private annotated fields. Callers therefore fill only what a given call needs by naming
 * arguments, and Gson writes exactly these eleven fields. Nothing exposes the fields after
 * construction, so the object is built once and handed to the serializer.
 */
package app.kyc.model2

import com.nordavex.app.network.apicall.Constant
import com.google.gson.annotations.SerializedName

class DigitAdharKycRequestModel(
    passKey: String? = null,
    userId: String? = null,
    frontFile: String? = null,
    backFile: String? = null,
    fkKycTemplateId: String? = null,
    kycId: String? = null,
    tblStatus: String? = null,
    fkProfileKycId: String? = null,
    kycData: String? = null,
    kycServiceType: Int? = null,
    appVersion: String? = Constant.APP_VERSION
) {
    @SerializedName("pass_key")
    private var passKey: String? = passKey

    @SerializedName("user_id")
    private var userId: String? = userId

    @SerializedName("front_file")
    private var frontFile: String? = frontFile

    @SerializedName("back_file")
    private var backFile: String? = backFile

    @SerializedName("fk_kyc_template_id")
    private var fkKycTemplateId: String? = fkKycTemplateId

    @SerializedName("kyc_id")
    private var kycId: String? = kycId

    @SerializedName("tbl_status")
    private var tblStatus: String? = tblStatus

    @SerializedName("fk_profile_kyc_id")
    private var fkProfileKycId: String? = fkProfileKycId

    @SerializedName("kyc_data")
    private var kycData: String? = kycData

    /**
     * This is the only numeric field, so Gson writes it as a JSON number rather than a string.
     */
    @SerializedName("kyc_service_type")
    private var kycServiceType: Int? = kycServiceType

    /**
     * Holds Constant.APP_VERSION, read each time an instance is built without this argument;
     * passing null explicitly stores null instead.
     */
    @SerializedName("app_version")
    private var appVersion: String? = appVersion

    override fun toString(): String {
        return "DigitAdharKycRequestModel(passKey=$passKey, userId=$userId, frontFile=$frontFile, backFile=$backFile, fkKycTemplateId=$fkKycTemplateId, kycId=$kycId, tblStatus=$tblStatus, fkProfileKycId=$fkProfileKycId, kycData=$kycData, kycServiceType=$kycServiceType, appVersion=$appVersion)"
    }

    /**
     * Every field is compared with ==, so a null matches only null; this is the same field set
     * that hashCode folds, which keeps equal objects hashing alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DigitAdharKycRequestModel) return false

        if (this.passKey != other.passKey) return false
        if (this.userId != other.userId) return false
        if (this.frontFile != other.frontFile) return false
        if (this.backFile != other.backFile) return false
        if (this.fkKycTemplateId != other.fkKycTemplateId) return false
        if (this.kycId != other.kycId) return false
        if (this.tblStatus != other.tblStatus) return false
        if (this.fkProfileKycId != other.fkProfileKycId) return false
        if (this.kycData != other.kycData) return false
        if (this.kycServiceType != other.kycServiceType) return false
        if (this.appVersion != other.appVersion) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field with a multiplier of 31, where a null field adds 0 and overflow wraps
        // silently within Int. For example, if only the first two fields are set, hashing to 2 and
        // 3, the running result is 31·2+3 = 65, and each later null field just multiplies it by 31
        // again.
        var result = passKey.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + frontFile.hashCode()
        result = 31 * result + backFile.hashCode()
        result = 31 * result + fkKycTemplateId.hashCode()
        result = 31 * result + kycId.hashCode()
        result = 31 * result + tblStatus.hashCode()
        result = 31 * result + fkProfileKycId.hashCode()
        result = 31 * result + kycData.hashCode()
        result = 31 * result + kycServiceType.hashCode()
        result = 31 * result + appVersion.hashCode()
        return result
    }
}
