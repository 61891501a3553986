package com.nordavex.app.onboarding.data.remote

import api.response.BaseListResponse
import api.response.BaseResponse
import app.bank.AAEnabledBank
import app.bank.model.AddBankRequest
import app.bank.model.ValidateBenNameRequest
import app.bank.model.ValidateBenNameResponse
import app.employment2.BankDetails
import app.kyc4.CollegeDetailsData
import com.nordavex.core.network.dto.userprofile.SelfieUpdateRequest
import app.kyc5.SubmitKycInfoRequest

import college.CollegeItem

import kyc.RemoteUser

import ax.FetchForm60Request
import ax.FetchForm60Response
import ax.UpdateWorkDetailRequest
import ax.ValidatePincodeResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit service for the onboarding screens. Each method is a suspend function returning the
 * Retrofit Response.
 */
interface OnBoardingDataSource {
    @GET("thinlayer/masterData")
    suspend fun getMasterData(): Response<Any>

    @POST("thinlayer/generatePanForm")
    suspend fun fetchForm60(@Body getFormRequest: FetchForm60Request): Response<FetchForm60Response>

    /**
     * Same path as postSelfie but with PATCH. The selfie, KYC, employment and college calls come
     * in such pairs, so callers must pick the verb.
     */
    @PATCH("profile-service/v1/profiles/me")
    suspend fun patchSelfie(@Body selfieRequest: SelfieUpdateRequest): Response<BaseResponse<String>>

    @POST("profile-service/v1/profiles/me")
    suspend fun postSelfie(@Body selfieRequest: SelfieUpdateRequest): Response<BaseResponse<String>>

    @POST("profile-service/v1/profiles/me/kyc-details")
    suspend fun submitKycDetails(@Body details: SubmitKycInfoRequest): Response<BaseResponse<Any>>

    @PATCH("profile-service/v1/profiles/me/kyc-details")
    suspend fun updateKycDetails(@Body details: SubmitKycInfoRequest): Response<BaseResponse<Any>>

    @POST("user-profile-service/v1/profile/basic-info")
    suspend fun saveAddress(@Body details: RemoteUser): Response<BaseResponse<String>>

    @PATCH("profile-service/v1/profiles/me/employment-details")
    suspend fun updateSalariedWorkDetails(@Body request: UpdateWorkDetailRequest): Response<BaseResponse<String>>

    @POST("profile-service/v1/profiles/me/employment-details")
    suspend fun saveSalariedWorkDetails(@Body request: UpdateWorkDetailRequest): Response<BaseResponse<String>>

    @POST("profile-service/v1/profiles/me/college-details")
    suspend fun saveCollegeDetails(@Body request: CollegeDetailsData): Response<BaseResponse<String>>

    @PATCH("profile-service/v1/profiles/me/college-details")
    suspend fun updateCollegeDetails(@Body request: CollegeDetailsData): Response<BaseResponse<String>>

    @GET("profile-service/v1/master-data/pincode/{pincode}")
    suspend fun validatePinCode(@Path("pincode") pinCode: String?): Response<BaseResponse<ValidatePincodeResponse>>

    /**
     * No search term or query parameter is sent with this call.
     */
    @GET("thinlayer/searchCollege")
    suspend fun searchMasterDataList(): Response<BaseListResponse<CollegeItem>>

    @POST("thinlayer/updateEligibilityStatus")
    suspend fun saveStudentBankDetails(@Body request: AddBankRequest): Response<BaseResponse<ValidateBenNameResponse>>

    /**
     * These three calls share thinlayer/validateJson and the response type. Only the body tells
     * them apart on the wire.
     */
    @POST("thinlayer/validateJson")
    suspend fun uploadSICBankDetails(@Body request: BankDetails?): Response<BaseResponse<ValidateBenNameResponse>>

    @POST("thinlayer/validateJson")
    suspend fun uploadSIBBankDetails(@Body request: BankDetails?): Response<BaseResponse<ValidateBenNameResponse>>

    @POST("thinlayer/validateJson")
    suspend fun validateBeneficiaryName(@Body request: ValidateBenNameRequest): Response<BaseResponse<ValidateBenNameResponse>>


    @GET("thinlayer/showBankList")
    suspend fun showBankList(): Response<BaseListResponse<AAEnabledBank>>

}

