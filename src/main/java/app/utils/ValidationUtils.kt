package app.utils

/**
 * Input checks of the bank and employment forms.
 */
object ValidationUtils {
    // An IFSC is four letters (the bank), a zero, then six letters or digits (the branch).
    private val IFSC_PATTERN = Regex("^[A-Z]{4}0[A-Z0-9]{6}$")

    @JvmStatic
    fun isValidIfsc(ifsc: String?): Boolean = ifsc != null && IFSC_PATTERN.matches(ifsc.trim().uppercase())

    @JvmStatic
    fun isNotEmpty(text: String?): Boolean = !text.isNullOrBlank()

    // The employment forms' rule (EditText.isNumericText): an address of digits alone is not valid
    @JvmStatic
    fun isCompanyAddressValid(address: String): Boolean = !address.matches(Regex("[0-9]+"))
}
