package ralribex

import app.network.RetrofitCallbacks
import app.network.StgApiHolder

class PanRequestSender(val callback: RetrofitCallbacks.Callback<Any>) {
    /**
     * i goes to RetrofitCallbacks with callback, and enqueue runs the call asynchronously.
     */
    fun submitPan(i: Int, request: Any) {
        val call = StgApiHolder.instance.addPan(request)
        call.enqueue(RetrofitCallbacks(i, callback))
    }
}
