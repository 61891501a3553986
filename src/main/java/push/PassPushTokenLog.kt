/*
 * Lazily builds the tagged log message that push token handling stopped for lack of an instance.
 */
package push

internal class PassPushTokenLog(private val helper: PushPayloadHelper) : () -> String {
    override fun invoke(): String {
        return "${helper.tag} passPushToken() : Instance not initialised, cannot process further"
    }
}
