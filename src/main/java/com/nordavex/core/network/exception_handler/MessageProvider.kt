/*
 * Supplies, as a no-argument function, a nullable message computed from the given message text and
 * cause.
 */
package com.nordavex.core.network.exception_handler

class MessageProvider(private val message: String?, private val cause: Throwable?) : () -> String? {

    override fun invoke(): String? =
        if (message.isNullOrEmpty()) {
            null
        } else if (cause != null) {
            cause.toString()
        } else {
            null
        }
}
