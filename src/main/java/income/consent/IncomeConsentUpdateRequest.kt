/*
 * Update request for income consent: pass key, consent status and source, each nullable.
 */
package income.consent

data class IncomeConsentUpdateRequest(
    val pass_key: String?,
    val consent_status: String?,
    val source: String?
) {
    override fun toString(): String {
        return "UpdateIncomeConsentRequest(pass_key=$pass_key, consent_status=$consent_status, source=$source)"
    }

}
