package callbacks3

import app.network.ResponseCallback

/**
 * Holds one response listener whose payload type is fixed to Any.
 */
class CallbackHolder(val callback: ResponseCallback.ResponseListener<Any>)
