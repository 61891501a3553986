/*
 * Holds one response listener, typed to Any, in a read-only property.
 */
package app.callback.results

import app.network.ResponseCallback

class ResultCallbackHolder(val callback: ResponseCallback.ResponseListener<Any>)
