/*
 * Builds a log prefix from the logger's tag each time this zero-argument lambda is invoked, so the
 * text is produced only when the logger asks for it.
 */
package app.inapp.messaging

import kotlin.jvm.internal.Lambda

class GeneralInAppLogMessage(private val inAppLogger: InAppLogger) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "${inAppLogger.tag} showGeneralInApp() : "
    }
}
