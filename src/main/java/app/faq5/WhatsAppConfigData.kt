package app.faq5

import wi.b_2

/**
 * All properties are var, so equals and hashCode change when any is mutated. Avoid mutating while
 * stored in hash-based collections.
 */
data class WhatsAppConfigData(
    @b_2("is_enabled")
    var isEnabled: Boolean? = null,
    @b_2("number")
    var number: String? = null,
    @b_2("approval_status")
    var approvalStatus: List<Int>? = null,
    @b_2("profession_id")
    var professionId: List<Int>? = null
) {
    override fun toString(): String {
        val isEnabled = this.isEnabled
        val number = this.number
        val approvalStatus = this.approvalStatus
        val professionId = this.professionId
        return "WhatsAppConfigData(isEnabled=$isEnabled, number=$number, " +
                "approvalStatus=$approvalStatus, professionId=$professionId)"
    }
}
