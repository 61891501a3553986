// Stand-in for a deferred log text of the MoEngage push SDK (the app's copy of the SDK internals names
// it push.PushHelperLogMessage; the vendor SDK is not served by any registry here). The text is built
// only when invoked.
package push

class PushHelperLogMessage(private val pushHelper: PushHelper) : () -> String {
    override fun invoke(): String = "${pushHelper.tag} handlePushPayload() : processing the payload again"
}
