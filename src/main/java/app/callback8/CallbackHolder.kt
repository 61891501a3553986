/*
 * Holds one ResponseCallback over Any in a read-only property.
 */
package app.callback8

import app.network.ResponseCallback

class CallbackHolder(val callback :  ResponseCallback<Any>)
