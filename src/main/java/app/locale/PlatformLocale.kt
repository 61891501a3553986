package app.locale

/** A platform locale, known by its IETF BCP 47 language tag. */
interface PlatformLocale {
  fun languageTag(): String
}
