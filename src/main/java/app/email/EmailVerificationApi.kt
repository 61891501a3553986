/*
 * Sends the legacy email calls through OldApiHolder. Each method builds its call from the request
 * and enqueues it with a new ResponseCallback that carries the caller's requestId and the one
 * listener given to the constructor, so results arrive asynchronously through that listener.
 */
package app.email

import app.network.OldApiHolder
import app.network.ResponseCallback

/**
 * All three methods report to this single listener. The requestId each caller supplies goes into
 * its ResponseCallback alongside it.
 */
class EmailVerificationApi(private val callback : ResponseCallback.ResponseListener<Any>){

    fun fetchVerifyEmail(request: FetchVerifyEmailRequest, requestId: Int) {

        OldApiHolder.getOldApi()
                .fetchVerifiedEmail(request)
                .enqueue(
                        ResponseCallback(
                                requestId, callback
                        )
                )

    }

    /**
     * Uses the same VerifyEmailRequest type as verifyEmail but goes to the emailUniqueChecking
     * endpoint.
     */
    fun uniqueEmailCheck(request: VerifyEmailRequest, requestId: Int) {
        OldApiHolder.getOldApi()
            .emailUniqueChecking(request)
            .enqueue(
                        ResponseCallback(
                                requestId, callback
                        )
                )

    }

    fun verifyEmail(request: VerifyEmailRequest, requestId: Int) {
        OldApiHolder.getOldApi()
            .verifyEmail(request)
            .enqueue(
                        ResponseCallback(
                                requestId, callback
                        )
                )

    }


}
