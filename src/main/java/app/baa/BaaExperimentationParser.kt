/*
 * Turns a JSON string into a BaaFirebaseExperimentation with Gson; any exception is logged as
 * non-fatal and null is returned instead of throwing.
 */
package app.baa

import app.utils.logNonFatal

object BaaExperimentationParser {
    fun parse(data: String): BaaFirebaseExperimentation? {
        return try {
            com.google.gson.Gson().fromJson<BaaFirebaseExperimentation>(
                data,
                BaaFirebaseExperimentation::class.java
            )
        } catch (e: Exception) {
            logNonFatal(e)
            null
        }
    }
}
