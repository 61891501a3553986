/*
 * Locale, one-time-code and amount checks.
 */
package app.utils

import java.util.Locale
import java.util.regex.Pattern

object ValidationUtils2 {
    @JvmStatic fun isEnglishLocale(): Boolean =
        "english".equals(Locale.getDefault().displayLanguage, ignoreCase = true)

    @JvmStatic fun extractOtp(message: String): String? {
        // The empty alternative lets a match start anywhere, so the first six consecutive digits
        // win even inside a longer number: "1234567" gives "123456".
        val pattern = Pattern.compile("(|^)\\d{6}")
        val matcher = pattern.matcher(message)

        return if (matcher.find()) {
            matcher.group(0)
        } else {
            null
        }
    }

    fun isHighValue(amount: Int?): Boolean =
        amount != null && amount >= 9000

}
