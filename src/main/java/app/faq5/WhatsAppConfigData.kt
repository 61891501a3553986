/*
 * Holds a WhatsApp setting read from JSON: an enabled flag, a number string, and integer lists for
 * approval status and profession ids, all mutable and defaulting to null.
 */
package app.faq5

import com.google.gson.annotations.SerializedName

data class WhatsAppConfigData(
    @SerializedName("is_enabled")
    var isEnabled: Boolean? = null,
    @SerializedName("number")
    var number: String? = null,
    @SerializedName("approval_status")
    var approvalStatus: List<Int>? = null,
    @SerializedName("profession_id")
    var professionId: List<Int>? = null
) {
    /**
     * The lists print in Kotlin's bracketed form, for example [1, 2], and absent values print as
     * null.
     */
    override fun toString(): String {
        val isEnabled = this.isEnabled
        val number = this.number
        val approvalStatus = this.approvalStatus
        val professionId = this.professionId
        return "WhatsAppConfigData(isEnabled=$isEnabled, number=$number, " +
                "approvalStatus=$approvalStatus, professionId=$professionId)"
    }
}
