package app.locale

/** Source of the current locales and of locales looked up by language tag. */
interface LocaleProvider {
  fun currentLocales(): LocaleListHolder

  fun forLanguageTag(languageTag: String): PlatformLocale
}
