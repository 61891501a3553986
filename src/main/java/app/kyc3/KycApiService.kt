/*
 * Sends KYC-related requests through the client returned by OldApiHolder.getOldApi() and hands
 * every reply to one listener. Each method builds a call, then enqueues it wrapped in a
 * ResponseCallback that carries the caller's requestCode. The listener is given once, at
 * construction, as ResponseCallback.ResponseListener<Any>. Each method casts it to the response
 * type of its own endpoint. Because all replies reach the same listener, callers should use a
 * distinct requestCode for each kind of request.
 */
package app.kyc3

import app.kyc.model2.CheckAadhaarAvailableResponse
import app.kyc.model2.FetchStateKycRequestModel
import app.kyc.model2.FetchUserKycDetailsRequestModel
import app.network.OldApiHolder
import app.network.ResponseCallback
import app.kyc.model2.AddKycResponse
import app.kyc.model2.FetchUserKycDetailsResponse
import okhttp3.MultipartBody
import app.kyc.model2.DigitAdharKycRequestModel
import com.nordavex.app.datamodel.ProfileDetailsRequest
import model.ResponseEnvelope

/**
 * Each of the five methods needs this, because each casts the shared listener with an unchecked
 * generic cast.
 */
@Suppress("UNCHECKED_CAST")
class KycApiService(val callback: ResponseCallback.ResponseListener<Any>) {
    /**
     * The eleven parts are passed to addKycDocument in this exact order, so any reordering here
     * must match the API method's parameter list.
     */
    fun uploadKycDocuments(
        requestCode: Int,
        frontFile: MultipartBody.Part,
        backFile: MultipartBody.Part,
        passKey: MultipartBody.Part,
        userId: MultipartBody.Part,
        fkKycTemplateId: MultipartBody.Part,
        kycData: MultipartBody.Part,
        kycId: MultipartBody.Part,
        tblStatus: MultipartBody.Part,
        profileKycId: MultipartBody.Part,
        appVersion: MultipartBody.Part,
        reKYC: MultipartBody.Part
    ) {
        val call = OldApiHolder.getOldApi().addKycDocument(
            frontFile, backFile, passKey, userId, fkKycTemplateId,
            kycData, kycId, tblStatus, profileKycId, appVersion, reKYC
        )
        // Because of generic erasure, this cast is not checked at runtime, so a listener that
        // can't handle AddKycResponse fails only when it is called.
        call.enqueue(ResponseCallback(requestCode, callback as ResponseCallback.ResponseListener<AddKycResponse>))
    }

    fun addDigitAadhaarKycRequest(requestCode: Int, request: DigitAdharKycRequestModel) {
        val call = OldApiHolder.getOldApi().addDigitAadhaarKycRequest(request)
        call.enqueue(ResponseCallback(requestCode, callback as ResponseCallback.ResponseListener<AddKycResponse>))
    }

    fun fetchProfileDetails(requestCode: Int, request: ProfileDetailsRequest) {
        val call = OldApiHolder.getOldApi().fetchProfileDetails(request)
        call.enqueue(ResponseCallback(requestCode, callback as ResponseCallback.ResponseListener<ResponseEnvelope>))
    }

    fun checkAadhaarAvailable(requestCode: Int, request: FetchStateKycRequestModel) {
        val call = OldApiHolder.getOldApi().checkIsAadhaarAvailable(request)
        call.enqueue(ResponseCallback(requestCode, callback as ResponseCallback.ResponseListener<CheckAadhaarAvailableResponse>))
    }

    fun fetchKycDetails(requestCode: Int, request: FetchUserKycDetailsRequestModel) {
        val call = OldApiHolder.getOldApi().fetchUserKycDetails(request)
        call.enqueue(ResponseCallback(requestCode, callback as ResponseCallback.ResponseListener<FetchUserKycDetailsResponse>))
    }
}
