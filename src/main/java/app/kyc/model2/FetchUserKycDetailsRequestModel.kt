/*
 * Request body for the user KYC details fetch. appVersion defaults to Constant.APP_VERSION unless
 * a caller overrides it, and fkKycTemplateId is fixed once the object is built.
 */
package app.kyc.model2

import com.google.gson.annotations.SerializedName
import com.nordavex.app.network.apicall.Constant

data class FetchUserKycDetailsRequestModel(

    @SerializedName("pass_key")
 var passKey: String? = null,

    @SerializedName("user_id")
 var userId: String? = null,

    @SerializedName("fk_kyc_template_id")
 val fkKycTemplateId: String? = null,


    @SerializedName("app_version")
    var appVersion: String? = Constant.APP_VERSION
)
