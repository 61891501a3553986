package app.loan

import java.io.Serializable
import wi.b_2

/**
 * Both parts default to empty instances, so a no-argument AutoPay has non-null config and
 * aggregator. Either can still be set to null later.
 */
data class AutoPay(
    @b_2("config")
    var config: Config? = Config(),
    @b_2("aggregator")
    var aggregator: Aggregator? = Aggregator()
) : Serializable {
    data class Config(
        @b_2("eligible")
        var eligible: Boolean? = null,

        @b_2("mandateSkip")
        var mandateSkip: String? = null,

        @b_2("max_amount")
        var maxAmount: String? = null,

        @b_2("debit_amount")
        var debitAmount: String? = null,

        @b_2("info")
        var info: String? = null,

        @b_2("frequency")
        var frequency: String? = null,

        @b_2("validity")
        var validity: String? = null
    ) : Serializable


    data class Aggregator(
        @b_2("name")
        var name: String? = null,

        @b_2("option_id")
        var optionId: Int? = null,

        @b_2("requestId")
        var requestId: String? = null,

        @b_2("service")
        var service: String? = null,

        @b_2("payload")
        var payload: Payload? = Payload()
    ) : Serializable {
        /**
         * This must stay Serializable. Serializing AutoPay reaches Aggregator and then Payload,
         * and any non-serializable field on that path throws NotSerializableException.
         */
        data class Payload(
            @b_2("action")
            var action: String? = null,

            @b_2("merchantId")
            var merchantId: String? = null,

            @b_2("clientId")
            var clientId: String? = null,

            @b_2("environment")
            var environment: String? = null,

            @b_2("logLevel")
            var logLevel: String? = null
        ) : Serializable
    }
}
