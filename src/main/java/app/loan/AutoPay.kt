/*
 * Gson-mapped auto-pay settings, split into an eligibility-and-amount Config and an Aggregator
 * with a nested Payload of string settings. Every property is a nullable var with a default, so
 * Kotlin emits a no-arg constructor that Gson uses. JSON keys that are absent keep those defaults,
 * while an explicit JSON null overwrites them.
 */
package app.loan

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class AutoPay(
    @SerializedName("config")
    var config: Config? = Config(),
    @SerializedName("aggregator")
    var aggregator: Aggregator? = Aggregator()
) : Serializable {
    /**
     * The amount fields and mandateSkip are strings, not numbers or a boolean, so readers must
     * parse them before use.
     */
    data class Config(
        @SerializedName("eligible")
        var eligible: Boolean? = null,

        @SerializedName("mandateSkip")
        var mandateSkip: String? = null,

        @SerializedName("max_amount")
        var maxAmount: String? = null,

        @SerializedName("debit_amount")
        var debitAmount: String? = null,

        @SerializedName("info")
        var info: String? = null,

        @SerializedName("frequency")
        var frequency: String? = null,

        @SerializedName("validity")
        var validity: String? = null
    ) : Serializable


    /**
     * optionId is the only numeric field, and payload defaults to an empty Payload rather than
     * null.
     */
    data class Aggregator(
        @SerializedName("name")
        var name: String? = null,

        @SerializedName("option_id")
        var optionId: Int? = null,

        @SerializedName("requestId")
        var requestId: String? = null,

        @SerializedName("service")
        var service: String? = null,

        @SerializedName("payload")
        var payload: Payload? = Payload()
    ) : Serializable {
        data class Payload(
            @SerializedName("action")
            var action: String? = null,

            @SerializedName("merchantId")
            var merchantId: String? = null,

            @SerializedName("clientId")
            var clientId: String? = null,

            @SerializedName("environment")
            var environment: String? = null,

            @SerializedName("logLevel")
            var logLevel: String? = null
        ) : Serializable
    }
}
