/*
 * Wraps the income consent data under the raws field.
 */
package income.consent

data class IncomeConsentResponse(
    val raws: IncomeConsentData
) {
    override fun toString(): String {
        return "GetIncomeConsentResponse(raws=$raws)"
    }

}
