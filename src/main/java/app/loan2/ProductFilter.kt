package app.loan2

/**
 * The flows AutoPay can be offered in. title is the name the AutoPay config lists use
 * ("isEnabled", "flows"); OFF there means AutoPay is switched off.
 */
enum class ProductFilter(val title: String) {
    OFF("OFF"),
    CC("CC"),
    PROFILE("PROFILE"),
    DISBURSAL("DISBURSAL"),
    REPAY("REPAY")
}
