/*
 * Builds salaried requests from StgApiHolder's API and enqueues each one, so its result arrives
 * later at the shared callback through ResponseCallback, marked with the caller's tag.
 */
package app.salaried.network

import app.network.ResponseCallback
import app.network.StgApiHolder
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call

class DocumentUploadCall(var callback: ResponseCallback.ResponseListener<Any>) {

    fun uploadDocument(tag:Int, file:File, docType:String) {

        // The body is always labelled image/jpg, whatever type the file really is.
        val fileBody = file.asRequestBody("image/jpg".toMediaTypeOrNull())

        // The "file" part carries the file under its own name, and "doc_type" travels beside it as
        // a plain form field.
        val fileToUpload = MultipartBody.Part.createFormData("file", file.name, fileBody)
        val prof_type = MultipartBody.Part.createFormData("doc_type", docType)

        val call = StgApiHolder.getStgApi().uploadImage(fileToUpload, prof_type)
        call.enqueue(ResponseCallback(tag,callback))

    }

    /** Loads the salaried profile-completion details; the result reaches callback under tag. */
    fun fetchProfileDetails(tag: Int) {
        val call = StgApiHolder.getStgApi().profileDetailsApi()
        call.enqueue(ResponseCallback(tag, callback))
    }


}
