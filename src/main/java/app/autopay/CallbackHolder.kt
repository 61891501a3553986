/*
 * Holds one untyped response listener that request methods cast to each call's listener type.
 */
package app.autopay

import app.network.ResponseCallback

class CallbackHolder(
    val callback: ResponseCallback.ResponseListener<Any>
)
