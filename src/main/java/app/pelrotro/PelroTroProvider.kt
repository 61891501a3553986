/*
 * Tries once, on first access, to load a PushAmpHandler implementation by class name through
 * reflection.
 */
package app.pelrotro

import com.moengage.core.internal.push.pushamp.PushAmpHandler
import logging.Logger

object PelroTroProvider {
    lateinit var handler:PushAmpHandler

    init {
        try {
            handler = Class.forName("com.moengage.pelrotro.internal.PelroTroHandlerImpl").newInstance() as PushAmpHandler
        } catch (e: Exception) {
            // If this runs, handler stays unset, and reading it throws
            // UninitializedPropertyAccessException.
            Logger.log(3, message = { "Push amp handler not available" })
        }
    }
}
