/*
 * Holds a file reference, a document type and a KYC flow type as a Gson-mapped body; every field
 * is nullable and starts as null.
 */
package app.kyc2

import com.google.gson.annotations.SerializedName

data class MaskImageS3Model(

    @SerializedName("file")
    var file: String? = null,

    @SerializedName("doc_type")
    var docType: String? = null,

    @SerializedName("kyc_flow_type")
    var kycFlowType: Int? = null

) {
    override fun toString(): String {
        return "MaskImgS3Model(file=$file, docType=$docType, kycFlowType=$kycFlowType)"
    }
}
