package app.callback4

import app.network.ResponseCallback
import app.network.StgApiHolder

// ---------- Helper wrapper ----------
class CallbackWrapper(val callback: ResponseCallback.ResponseListener<Any>) {

    /**
     * Fetches the friends the user referred with the given status; the result reaches the callback
     * under request code 106.
     */
    fun referredFriends(userId: String?, status: String?) {
        StgApiHolder.getStgApi()
            .getReferredFriends(userId, status)
            .enqueue(ResponseCallback(106, callback))
    }
}
