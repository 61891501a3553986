package app.salaried.network

import app.network.ResponseCallback
import app.network.StgApiHolder
import retrofit2.Call

class ContactInfoUpdateCall(val callback:ResponseCallback.ResponseListener<Any>) {

    fun updateContactInfo(tag:Int, requestData: Any){
        val call = StgApiHolder.getStgApi().updateSalariedContactInfo(requestData)
        // enqueue returns at once; the result later reaches callback through ResponseCallback,
        // marked with tag.
        call.enqueue(ResponseCallback(tag,callback))
    }
}
