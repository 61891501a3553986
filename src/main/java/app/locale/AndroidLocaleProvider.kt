/*
 * Exposes the device's current locale preferences by wrapping each entry of the platform
 * LocaleList as a LocaleItem inside a LocaleListHolder. The built holder is cached and reused
 * while the platform keeps returning the same list object. Tags can also be parsed into locales
 * directly.
 */
package app.locale

import android.os.LocaleList
import platform.SharedLock
import java.util.Locale

class AndroidLocaleProvider : LocaleProvider {
  /**
   * This lock guards both cache fields, which must always change together.
   */
  private val lock = SharedLock.get()

  private var platformLocaleList: LocaleList? = null
  private var cachedLocales: LocaleListHolder? = null

  override fun currentLocales(): LocaleListHolder {
    // This is read outside the lock; only the identity comparison and the cache update need
    // locking.
    val localeList = LocaleList.getDefault()
    return synchronized(lock) {
      val cached = this.cachedLocales
      // Reuse the cached holder only while the platform still returns the same list instance
      if (cached != null && localeList === this.platformLocaleList) {
        return@synchronized cached
      }

      // Platform order is kept, so index 0, the most preferred locale, stays first.
      val localeItems = buildList(localeList.size()) {
        for (index in 0..<localeList.size()) {
          val platformLocale = localeList[index]

          add(
            LocaleItem(
              platformLocale = JavaPlatformLocale(
                platformLocale
              )
            )
          )
        }
      }

      return@synchronized LocaleListHolder(
        localeItems
      ).also {
        // Both fields are written in one locked block, so no caller sees a new list paired with an
        // old holder.
        platformLocaleList = localeList
        cachedLocales = it
      }
    }
  }

  override fun forLanguageTag(languageTag: String): PlatformLocale {
    return JavaPlatformLocale(
      Locale.forLanguageTag(languageTag)
    )
  }
}
