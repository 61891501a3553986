/*
 * Wraps a single Any-typed response listener in a read-only property.
 */
package app.callback2

import app.network.ResponseCallback

class CallbackHolder(val callback: ResponseCallback.ResponseListener<Any>)
