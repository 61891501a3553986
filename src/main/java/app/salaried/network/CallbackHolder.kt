package app.salaried.network

import app.network.ResponseCallback

/**
 * Keeps one ResponseCallback listener of Any in its callback property.
 */
class CallbackHolder  constructor(val callback:ResponseCallback.ResponseListener<Any>) {
}
