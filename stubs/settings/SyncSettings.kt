// Stand-in for the MoEngage core SDK's sync settings (the app's copy of the SDK internals names it
// settings.SyncSettings; the vendor SDK is not served by any registry here): how many times a data
// sync is retried and whether a sync is still owed.
package settings

data class SyncSettings(val maxRetries: Int, val syncPending: Boolean)
