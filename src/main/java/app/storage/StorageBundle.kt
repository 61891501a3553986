package app.storage

import core.log.LocalDbAdapter
import core.preferences.SdkPreferences
import storage.KeyValueStore

/** Holds the storage layer dependencies. */
class StorageBundle(
    val preference: SdkPreferences,
    val dbAdapter: LocalDbAdapter,
    val keyValueStore: KeyValueStore
)
