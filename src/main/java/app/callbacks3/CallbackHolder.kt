/*
 * Holds one response listener, typed to accept any response value.
 */
package app.callbacks3

import app.network.ResponseCallback

class CallbackHolder(val callback: ResponseCallback.ResponseListener<Any>) {}
