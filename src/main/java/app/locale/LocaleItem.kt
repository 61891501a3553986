/*
 * Wraps a PlatformLocale and bases equality, hash and text entirely on its language tag.
 */
package app.locale

class LocaleItem(
  val platformLocale: PlatformLocale
) {
  fun languageTag(): String {
    return platformLocale.languageTag()
  }

  override fun equals(other: Any?): Boolean {
    return when {
      other == null -> false
      other !is LocaleItem -> false
      this === other -> true
      else -> {
        // Two items are equal when their tags match, even if they wrap different locale objects.
        this.languageTag() == other.languageTag()
      }
    }
  }

  override fun hashCode(): Int {
    return languageTag().hashCode()
  }

  override fun toString(): String {
    return languageTag()
  }

  companion object
}
