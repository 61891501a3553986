package app.callback6

import app.network.ResponseCallback

/**
 * Holder object that keeps a reference to a response listener.
 */
class CallbackHolder(val callback: ResponseCallback.ResponseListener<Any>) {
}
