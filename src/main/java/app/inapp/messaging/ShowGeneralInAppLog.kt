/*
 * Builds the showGeneralInApp log prefix, used when InAppRunnable case 0 fails.
 */
package app.inapp.messaging

class ShowGeneralInAppLog(val inAppLogger: InAppLogger) : () -> String {
    override fun invoke(): String {
        return inAppLogger.tag + " showGeneralInApp() : "
    }
}
