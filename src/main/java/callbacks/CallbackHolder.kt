/*
 * Wraps one ResponseListener, typed to Any, in a read-only property.
 */
package callbacks

import app.network.ResponseCallback

class CallbackHolder(val callback: ResponseCallback.ResponseListener<Any>)
