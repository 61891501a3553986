package app.scholarship.remote

import app.contact.AddContactRequestModel
import app.network.ResponseCallback
import app.network.StgApiHolder
import app.scholarship2.ParentsDetailRequest
import app.share2.SocialShareRequestModel
import faculty.FacultyDetailRequestModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Sends the scholarship calls. One callback (the view model) serves every call; the request code
 * passed with each call tells it which call a response belongs to.
 */
class ParentsRemoteSource(var callback: ResponseCallback.ResponseListener<Any>) {

    /** Education config for the education step; answered under request code 13. */
    fun getEducationConfig() {
        StgApiHolder.getStgApi().getEducationConfig().enqueue(ResponseCallback(13, callback))
    }

    /** Adds a contact; answered under request code 17. */
    fun postContactDetails(params: AddContactRequestModel) {
        StgApiHolder.getStgApi().postContactDetails(params).enqueue(ResponseCallback(17, callback))
    }

    /** Parents' occupation options; answered under request code 28. */
    fun getParentsConfig() {
        StgApiHolder.getStgApi().getParentsConfig().enqueue(ResponseCallback(28, callback))
    }

    /** Sends the parents step; answered under request code 30. */
    fun postParentsDetails(request: ParentsDetailRequest) {
        StgApiHolder.getStgApi().postParentsDetails(request).enqueue(ResponseCallback(30, callback))
    }

    /** Saved faculty reference; answered under request code 24. */
    fun getFacultyDetails() {
        StgApiHolder.getStgApi().getFacultyDetails().enqueue(ResponseCallback(24, callback))
    }

    /** Sends the faculty reference; answered under request code 25. */
    fun postFacultyDetails(request: FacultyDetailRequestModel) {
        StgApiHolder.getStgApi().postFacultyDetails(request).enqueue(ResponseCallback(25, callback))
    }

    /** Uploads an image as a scholarship document named by type, under the given request code. */
    fun uploadImage(requestCode: Int, file: File, type: String) {
        val fileBody = file.asRequestBody("image/jpg".toMediaTypeOrNull())
        val documentName = MultipartBody.Part.createFormData("document_name", type)
        val fileImage = MultipartBody.Part.createFormData("file", file.name, fileBody)
        StgApiHolder.getStgApi().uploadDocument(documentName, fileImage)
            .enqueue(ResponseCallback(requestCode, callback))
    }

    /** Share texts and switches of the social steps, under the given request code. */
    fun getSocialShareDetails(requestCode: Int, facebookConfig: Boolean, instagramConfig: Boolean) {
        StgApiHolder.getStgApi().getSocialShareDetails(facebookConfig, instagramConfig)
            .enqueue(ResponseCallback(requestCode, callback))
    }

    /** Posts the shared social details under the given request code. */
    fun handle(requestCode: Int, request: SocialShareRequestModel) {
        StgApiHolder.getStgApi().postSocialShareDetails(request)
            .enqueue(ResponseCallback(requestCode, callback))
    }
}
