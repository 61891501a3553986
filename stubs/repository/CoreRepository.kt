// Stand-in for the MoEngage core SDK's repository of one SDK instance (the app's copy of the SDK
// internals reaches it through core.SdkRegistry.getRepository; the vendor SDK is not served by any
// registry here). Everything is kept in memory for the life of the process; nothing is sent anywhere.
package repository

import android.content.Context
import android.os.Build
import core.Settings
import core.model.RemoteConfig

class CoreRepository(val appId: String) {

    /** The instance's locally stored values: device state, session and cached data. */
    val localStorage = CoreLocalStorage()

    @Volatile
    var isSdkEnabled: Boolean = true

    /** The stored app-enabled flag that loading the config copies into the remote config. */
    @Volatile
    var isAppEnabled: Boolean = true

    @Volatile
    private var lastSyncTime: Long = 0L

    /** Millis of the last completed data sync; 0 when none has run. */
    fun getLastSyncTime(): Long = lastSyncTime

    fun setLastSyncTime(time: Long) {
        lastSyncTime = time
    }

    /** The stored device attribute of that name; null when none was saved. */
    fun getDeviceAttributeByName(name: String): Settings? = localStorage.deviceAttribute(name)

    /** A sync is reset when none has completed yet or the last one is more than a day old. */
    fun shouldResetSync(): Boolean =
        lastSyncTime == 0L || System.currentTimeMillis() - lastSyncTime > 24 * 60 * 60 * 1000L

    /** The instance's stored remote config and push token. */
    val localRepository = LocalRepository(this)

    /** The push token saved through [localRepository]; empty when none was saved. */
    fun getPushTokens(): PushTokens = localRepository.getPushTokens()
}

class LocalRepository(private val repository: CoreRepository) {
    @Volatile
    private var pushToken: String = ""

    /** The remote config as stored: its app-enabled flag is the repository's. */
    fun getRemoteConfig(): RemoteConfig = RemoteConfig(repository.isAppEnabled)

    fun savePushToken(token: String) {
        pushToken = token
    }

    fun getPushTokens(): PushTokens = PushTokens(pushToken)
}

/** The push token the instance registered. */
class PushTokens(val token: String)

class CoreLocalStorage {
    private val deviceState = LinkedHashMap<String, String>()
    private val cachedData = LinkedHashMap<String, Long>()

    @Volatile
    var sessionStartTime: Long = 0L
        private set

    /** Records the device facts the SDK reports and when they were last read. */
    fun updateDeviceState() {
        synchronized(deviceState) {
            deviceState["os_version"] = Build.VERSION.SDK_INT.toString()
            deviceState["model"] = Build.MODEL ?: ""
            deviceState["updated_at"] = System.currentTimeMillis().toString()
        }
    }

    fun deviceState(): Map<String, String> = synchronized(deviceState) { LinkedHashMap(deviceState) }

    /** Starts a new session from now. */
    fun resetSession() {
        sessionStartTime = System.currentTimeMillis()
    }

    /** Keeps a cached value with the time it was stored. */
    fun cache(key: String) {
        synchronized(cachedData) { cachedData[key] = System.currentTimeMillis() }
    }

    private val deviceAttributes = LinkedHashMap<String, Settings>()

    fun saveDeviceAttribute(attribute: Settings) {
        synchronized(deviceAttributes) { deviceAttributes[attribute.name] = attribute }
    }

    fun deviceAttribute(name: String): Settings? = synchronized(deviceAttributes) { deviceAttributes[name] }

    /** Drops what was tracked about the user and device: device attributes and cached data. */
    fun clearTrackedData() {
        synchronized(deviceAttributes) { deviceAttributes.clear() }
        synchronized(cachedData) { cachedData.clear() }
    }

    /** Drops all local data: tracked data, device state and the session. */
    fun clearData() {
        clearTrackedData()
        synchronized(deviceState) { deviceState.clear() }
        sessionStartTime = 0L
    }

    /** Drops cached values older than an hour. */
    fun clearStaleData() {
        val limit = System.currentTimeMillis() - 60 * 60 * 1000L
        synchronized(cachedData) { cachedData.values.removeAll { it < limit } }
    }
}
