/*
 * Enqueues an asynchronous matchUserName call with the two names. ResponseCallback reports the
 * result to the given listener, tagged with requestCode.
 */
package app.zentera.otp

import app.network.ResponseCallback
import app.network.ResponseCallback.ResponseListener
import app.network.StgApiHolder
import app.model.videocall.NameMatchResponseModel

class NameMatchRequest(val callback: ResponseListener<Any>) {
    fun matchName(requestCode: Int, firstName: String, secondName: String) {
        val call = StgApiHolder.getStgApi().matchUserName(firstName, secondName)
        call.enqueue(ResponseCallback(requestCode,callback as ResponseListener<NameMatchResponseModel>))
    }
}
