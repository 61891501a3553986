/*
 * Keeps the response listener that JalteVioViewModel hands to requests.
 */
package app.jaltevio.viewmodel

import app.network.ResponseCallback

class CallbackHolder(callback: ResponseCallback.ResponseListener<Any>) {
    val callback: ResponseCallback.ResponseListener<Any> = callback
}
