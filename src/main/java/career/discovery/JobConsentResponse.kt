/*
 * Gson model for a response with a status code, a message and a consent payload; its properties
 * are var, so they can be reassigned after parsing.
 */
package career.discovery

import com.google.gson.annotations.SerializedName

data class JobConsentResponse(
    @SerializedName("data") var data: Data? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("status") var status: Int? = null
) {
    /**
     * Inside this class, Data resolves to this nested type, not career.discovery.Data; its terms
     * field reads the camelCase key termsLink.
     */
    data class Data(
        @SerializedName("is_consent_given") var isConsentGiven: Boolean? = null,
        @SerializedName("termsLink") var terms: String? = null
    )
}
