package b30

/**
 * Told by the household income consent sheet when its view is built and when the user accepts
 * the consent (the sheet then closes).
 */
interface IncomeConsentListener {
    fun onSheetCreated()
    fun onConsentAccepted()
}
