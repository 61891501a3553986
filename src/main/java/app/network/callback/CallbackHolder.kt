/*
 * Holds one response listener typed to Any in a read-only property.
 */
package app.network.callback

import app.network.ResponseCallback

class CallbackHolder(val callback: ResponseCallback.ResponseListener<Any>)
