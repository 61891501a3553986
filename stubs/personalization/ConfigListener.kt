// Stand-in for Firebase Remote Config's listener of read config values (the app's merged dispatcher
// names it personalization.ConfigListener; Remote Config is not served by any registry here).
package personalization

import configs.ConfigSnapshot

/** Told of each key read and the config snapshot it was read from. */
fun interface ConfigListener {
    fun accept(key: String?, snapshot: ConfigSnapshot)
}
