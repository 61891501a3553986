// Stand-ins for the MoEngage core SDK's log-line builders of the background data sync (the app's copy
// of the SDK internals names them sync.SyncLogger and sync.SyncErrorLogger; the vendor SDK is not
// served by any registry here).
package sync

object SyncLogger : () -> String {
    override fun invoke(): String = "Core_EventStore syncData() : "
}

object SyncErrorLogger : () -> String {
    override fun invoke(): String = "Core_EventStore syncData() : "
}
