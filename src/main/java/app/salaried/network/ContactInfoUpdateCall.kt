package app.salaried.network

import app.network.ResponseCallback
import app.network.StgApiHolder
import app.kyc2.QualificationListResponse
import retrofit2.Call

class ContactInfoUpdateCall(val callback:ResponseCallback.ResponseListener<Any>) {

    fun updateContactInfo(tag:Int, requestData: Any){
        val call = StgApiHolder.getStgApi().updateSalariedContactInfo(requestData)
        // enqueue returns at once; the result later reaches callback through ResponseCallback,
        // marked with tag.
        call.enqueue(ResponseCallback(tag,callback))
    }

    /** Step three's contact numbers go to the same endpoint (the basic-info view model's request 86). */
    fun makeRequest(tag: Int, requestData: Any) = updateContactInfo(tag, requestData)

    /**
     * Loads the qualification list; the result reaches callback marked with tag, like the update
     * above.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchQualificationData(tag: Int) {
        val call = StgApiHolder.getStgApi().fetchQualificationData()
        call.enqueue(ResponseCallback(tag, callback as ResponseCallback.ResponseListener<QualificationListResponse>))
    }
}
