package app.scholarship.repository

import app.error.model.IntendRequest
import app.network.ResponseCallback
import app.network.StgApiHolder

/**
 * Sends the scholarship application-process calls of ScholarshipProcessViewModel. One callback (the
 * view model) serves every call; the request code passed with each call tells it which call a
 * response belongs to.
 */
class ScholarshipProcessRepository(var callback: ResponseCallback.ResponseListener<Any>) {

    /** Saves the chosen intended use of the money; answered under request code 36. */
    fun postIntendUse(request: IntendRequest) {
        StgApiHolder.getStgApi().postIntendUse(request).enqueue(ResponseCallback(36, callback))
    }
}
