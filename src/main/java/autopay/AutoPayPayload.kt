/*
 * Gson model of the reply that starts AutoPay setup: a code plus a Data tree that splits into
 * mandate details and an Initiate block carrying a request id, a service and a Payload of client
 * settings. Every nested object defaults to a fresh empty instance, so a key missing from the JSON
 * still leaves data.mandateDetails or data.initiate.payload non-null. All fields are var, so the
 * tree can be changed after parsing.
 */
package autopay

import app.network.ApiErrorResponse
import com.google.gson.annotations.SerializedName

/**
 * Extends ApiErrorResponse, so the same object can be passed wherever that type is expected.
 */
data class AutoPayPayload(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("data")
    var data: Data = Data()
) : ApiErrorResponse() {
    data class Data(
        @SerializedName("mandateDetails")
        var mandateDetails: MandateDetails = MandateDetails(),
        @SerializedName("initiate")
        var initiate: Initiate = Initiate()
    ) {
        /**
         * No toString override here, so the generated data class one lists all six fields.
         */
        data class MandateDetails(
            @SerializedName("amountPayableMessage")
            var amountPayableMessage: String? = null,
            @SerializedName("frequency")
            var frequency: String? = null,
            @SerializedName("maxAmount")
            var maxAmount: String? = null,
            @SerializedName("maxAmountMessage")
            var maxAmountMessage: String? = null,
            @SerializedName("pennyDropAmount")
            var pennyDropAmount: String? = "1.0",
            @SerializedName("validity")
            var validity: String? = null
        )

        data class Initiate(
            @SerializedName("payload")
            var payload: Payload = Payload(),
            @SerializedName("requestId")
            var requestId: String? = null,
            @SerializedName("service")
            var service: String? = null
        ) {
            data class Payload(
                @SerializedName("action")
                var action: String? = null,
                @SerializedName("clientId")
                var clientId: String? = null,
                @SerializedName("environment")
                var environment: String? = null,
                @SerializedName("logLevel")
                var logLevel: String? = null,
                @SerializedName("merchantId")
                var merchantId: String? = null
            ) {
                override fun toString(): String {
                    return "Payload(action=$action, clientId=$clientId, environment=$environment, logLevel=$logLevel, merchantId=$merchantId)"
                }
            }

            override fun toString(): String {
                return "Initiate(payload=$payload, requestId=$requestId, service=$service)"
            }
        }

        override fun toString(): String {
            return "Data(mandateDetails=$mandateDetails, initiate=$initiate)"
        }
    }

    override fun toString(): String {
        return "AutoPayPayload(code=$code, data=$data)"
    }
}
