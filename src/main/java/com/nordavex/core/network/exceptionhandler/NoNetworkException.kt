/*
 * An IOException with a null message whose getLocalizedMessage returns a fixed no-connection text.
 */
package com.nordavex.core.network.exceptionhandler

import java.io.IOException

open class NoNetworkException : IOException() {
    override fun getLocalizedMessage(): String {
        return "No Internet Connection"
    }
}
