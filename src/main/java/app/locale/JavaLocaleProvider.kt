/*
 * Reports only the JVM default locale, as a one-item holder rebuilt on every call, and turns
 * language tags into locales.
 */
package app.locale

import java.util.Locale

class JavaLocaleProvider : LocaleProvider {
  override fun currentLocales(): LocaleListHolder {
    val locale = Locale.getDefault()

    return LocaleListHolder(
      listOf(
        LocaleItem(
          JavaPlatformLocale(
            locale
          )
        )
      )
    )
  }

  override fun forLanguageTag(languageTag: String): PlatformLocale {
    return JavaPlatformLocale(
      Locale.forLanguageTag(languageTag)
    )
  }
}
