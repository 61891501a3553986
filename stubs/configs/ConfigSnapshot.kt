// Stand-ins for Firebase Remote Config's activated config and its value reader (the app's merged
// dispatcher names them configs.ConfigSnapshot and configs.ConfigValueReader; Remote Config is not
// served by any registry here).
package configs

import java.util.regex.Pattern

/** The config values in force, by key. */
class ConfigSnapshot(val values: Map<String, String> = emptyMap())

object ConfigValueReader {
    /** The string forms read as a true boolean. */
    @JvmField
    val valuePattern: Pattern = Pattern.compile("^(1|true|yes|on)$", Pattern.CASE_INSENSITIVE)

    /** Whether the snapshot's value of [key] reads as true; false when it has none. */
    @JvmStatic
    fun getBoolean(snapshot: ConfigSnapshot, key: String): Boolean =
        snapshot.values[key]?.let { valuePattern.matcher(it).matches() } ?: false
}
