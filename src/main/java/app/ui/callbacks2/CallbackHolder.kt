package app.ui.callbacks2

import app.network.ResponseCallback

/**
 * Holds a response callback.
 */
class CallbackHolder(val callback: ResponseCallback.ResponseListener<Any>)
