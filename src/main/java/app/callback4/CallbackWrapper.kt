package app.callback4

import app.model.ResidenceRequest
import app.network.OldApiHolder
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

    /**
     * Submits the residence details; the result reaches the callback under request code 130.
     */
    fun spendingCheck(request: ResidenceRequest?) {
        OldApiHolder.getOldApi()
            .spendingCheck(request)
            .enqueue(ResponseCallback(130, callback))
    }
}
