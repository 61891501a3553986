/*
 * Extension checks on user-entered text: phone numbers through libphonenumber, addresses and names
 * through regular expressions that must match the whole trimmed string.
 */
package validation

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

fun String.isValidPhoneNumber(): Boolean {
    try {
        val phoneUtil = PhoneNumberUtil.getInstance()
        // Numbers without a country code are read as Indian numbers.
        val phoneNumber = phoneUtil.parse(this, "IN")
        val numberType = phoneUtil.getNumberType(phoneNumber)
        // Only numbers typed as mobile, or as fixed-line-or-mobile where the region can't tell
        // them apart, pass; unparseable input falls through to false.
        return numberType == PhoneNumberUtil.PhoneNumberType.MOBILE ||
                numberType == PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE
    } catch (e: NumberParseException) {
        e.printStackTrace()
    }
    return false
}

fun String.isAddressValid(): Boolean {
    val value = trim()
    // At least one space is required: "12 Main St" matches, "12MainSt" does not.
    val pattern= Regex("[a-zA-Z0-9-'.,()#/&]* [a-zA-Z0-9-'.,()#/& ]*")
    return pattern.matches(value)
}

fun String.isFullNameValid(): Boolean {
    val value = trim()
    val pattern= Regex("[a-zA-Z]{1,100} [a-zA-Z]{1,100}")
    return pattern.matches(value)
}

fun String.isSingleNameValid(): Boolean {
    val value = trim()
    val pattern= Regex("[a-zA-Z]{1,100}")
    return pattern.matches(value)
}
