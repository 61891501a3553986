// Stand-in for the MoEngage in-app SDK's campaign file store (the app's copy of the SDK internals
// names it inapp.campaign.InAppStorage; the vendor SDK is not served by any registry here). The
// download log messages (DownloadStartLogger, FileExistsLogger, DownloadResultLogger) start with
// its tag.
package inapp.campaign

class InAppStorage {
    @JvmField
    val tag: String = "InApp_6.2.0_InAppStorage"
}
