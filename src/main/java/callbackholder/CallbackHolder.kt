/*
 * Holds one ResponseListener typed to Any as its read-only callback property.
 */
package callbackholder

import app.network.ResponseCallback

class CallbackHolder(val callback: ResponseCallback.ResponseListener<Any>)
