// Stand-in for the KYC SDK's HSUIConfig (anonymised package co.belrabex, no artifact serves it): the
// look a customer configured for the KYC screens: colours of the loader and buttons, and an optional
// background image URL.
package co.belrabex.hyperkyc.core.hv.models

data class HSUIConfig(
    val colors: Colors? = null,
    val backgroundImage: String? = null,
) {
    /** Colours as "#RRGGBB"/"#AARRGGBB" strings; blank or missing means the default. */
    data class Colors(
        val animationPrimaryColor: String? = null,
        val primaryButtonBackgroundColor: String? = null,
        val primaryButtonTextColor: String? = null,
        val secondaryButtonBackgroundColor: String? = null,
        val secondaryButtonTextColor: String? = null,
    )
}
