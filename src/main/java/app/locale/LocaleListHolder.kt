package app.locale

/** An ordered list of locales, most preferred first, as a LocaleProvider reports them. */
class LocaleListHolder(val localeList: List<LocaleItem>) : List<LocaleItem> by localeList {
  override fun equals(other: Any?): Boolean = other is LocaleListHolder && localeList == other.localeList

  override fun hashCode(): Int = localeList.hashCode()

  override fun toString(): String = localeList.joinToString(",")
}
