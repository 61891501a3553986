/*
 * Wraps a response listener so it can be passed around as one value.
 */
package app.response

import app.network.ResponseCallback

class CallbackHolder(val callback: ResponseCallback.ResponseListener<Any>)
