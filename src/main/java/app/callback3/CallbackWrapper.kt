package app.callback3

import app.network.ResponseCallback

/**
 * Holds a response listener handed over as a callback.
 */
internal class CallbackWrapper(@JvmField val callback: ResponseCallback.ResponseListener<Any>)
