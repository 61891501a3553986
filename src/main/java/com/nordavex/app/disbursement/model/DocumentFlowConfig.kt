package com.nordavex.app.disbursement.model

import com.google.gson.annotations.SerializedName

/**
 * The remote config "disbursement_document_flow": whether the loan's documents open in the web
 * document flow (featureFlag) at webLink, in the user's language when secondLanguageEnable.
 */
data class DocumentFlowConfig(
    @SerializedName("data") val documentFlowData: DocumentFlowData? = null,
) {
    data class DocumentFlowData(
        @SerializedName("feature_flag") val featureFlag: Boolean? = null,
        @SerializedName("web_link") val webLink: String? = null,
        @SerializedName("second_language_enable") val secondLanguageEnable: Boolean? = null,
    )
}
