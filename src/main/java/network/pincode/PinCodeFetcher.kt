/*
 * Enqueues an asynchronous pin code lookup through OldApiHolder's API and hands the response to
 * the listener, tagged with the caller's requestCode.
 */
package network.pincode

import app.network.OldApiHolder
import app.network.ResponseCallback
import app.pincode.model.PinCodesResponse

class PinCodeFetcher(private val callbacks: ResponseCallback.ResponseListener<Any>) {
    fun requestPinCodes(requestCode:Int, pinCode: String){
        val api = OldApiHolder.getOldApi()
        val call = api.fetchPinCodes(pinCode)
        call.enqueue(ResponseCallback(requestCode, callbacks as ResponseCallback.ResponseListener<PinCodesResponse>))
    }
}
