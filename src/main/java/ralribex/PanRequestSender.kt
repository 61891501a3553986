package ralribex

import app.network.ResponseCallback
import app.network.StgApiHolder

class PanRequestSender(val callback: ResponseCallback.ResponseListener<Any>) {
    /**
     * i goes to ResponseCallback with callback, and enqueue runs the call asynchronously.
     */
    fun submitPan(i: Int, request: Any) {
        val call = StgApiHolder.getStgApi().addPan(request)
        call.enqueue(ResponseCallback(i, callback))
    }
}
