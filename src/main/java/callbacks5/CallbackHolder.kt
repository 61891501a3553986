/*
 * Holds one response listener typed to Any as a read-only property.
 */
package callbacks5

import app.network.ResponseCallback

class CallbackHolder(
    val callback: ResponseCallback.ResponseListener<Any>
){
}
