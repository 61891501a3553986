/*
 * Declares the Retrofit contract for occupation steps under the user-occupation-service prefix:
 * EPFO OTP checks, document upload and deletion, self-employed business info, student info and
 * income, partner verification orders, KYB and BAA. Reads are suspending GETs, and writes are
 * POSTs with JSON bodies, apart from the multipart document upload and the PUT that updates
 * document ids. Calls typed ApiResponse<Any> leave their payload untyped, so callers get only the
 * envelope and status from them. Each call returns the raw Response, leaving status checks and
 * unwrapping to the caller.
 */
package com.nordavex.core.network.retrofit.apiservice

import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.dto.usermetadata.BaaDetails
import com.nordavex.core.network.dto.usermetadata.BaaInitiateRequest
import com.nordavex.core.network.dto.usermetadata.BaaInitiation
import com.nordavex.core.network.dto.usermetadata.BaaUpdateRequest
import com.nordavex.core.network.dto.useroccupation.BsuEligibility
import com.nordavex.core.network.dto.useroccupation.BusinessInfo
import com.nordavex.core.network.dto.useroccupation.BusinessInfoRequest
import com.nordavex.core.network.dto.useroccupation.DeleteDocumentRequest
import com.nordavex.core.network.dto.useroccupation.DocumentIdUpdateRequest
import com.nordavex.core.network.dto.useroccupation.DocumentUploadResponse
import com.nordavex.core.network.dto.useroccupation.KybRequest
import com.nordavex.core.network.dto.useroccupation.KybResponse
import com.nordavex.core.network.dto.useroccupation.PartnerVerificationOrder
import com.nordavex.core.network.dto.useroccupation.PartnerVerificationRequest
import com.nordavex.core.network.dto.useroccupation.PartnerVerificationStatus
import com.nordavex.core.network.dto.useroccupation.PartnerVerificationStatusRequest
import com.nordavex.core.network.dto.useroccupation.StudentIncomeDetails
import com.nordavex.core.network.dto.useroccupation.StudentIncomeRequest
import com.nordavex.core.network.dto.useroccupation.StudentIncomeResponse
import com.nordavex.core.network.dto.useroccupation.StudentInfo
import com.nordavex.core.network.dto.userprofile.employment.JobProfile
import com.nordavex.core.network.dto.user_profile.epfo.EPFODataResponse
import com.nordavex.core.network.dto.userprofile.epfo.EpfoOtpResponse
import com.nordavex.core.network.dto.userprofile.epfo.EpfoOtpValidateRequest
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

interface UserOccupationApiService {
    /**
     * A null mobile or externalId is left out of the query string rather than sent empty.
     */
    @GET("onboarding-mobile-bff/user-occupation-service/v1/epfo/otp")
    suspend fun sendOTP(
        @Query("mobile") mobile: String?,
        @Query("externalId") externalId: String?
    ): Response<ApiResponse<EpfoOtpResponse>>

    /**
     * Returns the same EPFODataResponse type as getEpfoData, so the validate result and a later
     * read parse into one shape.
     */
    @POST("onboarding-mobile-bff/user-occupation-service/v1/epfo/validate")
    suspend fun validateOTP(
        @Body request: EpfoOtpValidateRequest
    ): Response<ApiResponse<EPFODataResponse>>

    @GET("onboarding-mobile-bff/user-occupation-service/v1/epfo/user")
    suspend fun getEpfoData(): Response<ApiResponse<EPFODataResponse>>

    /**
     * Deletion is sent as a POST with DeleteDocumentRequest in the JSON body, not as an HTTP
     * DELETE.
     */
    @POST("onboarding-mobile-bff/user-occupation-service/v1/document/delete")
    suspend fun deleteDocument(
        @Body request: DeleteDocumentRequest
    ): Response<ApiResponse<Any>>

    @Multipart
    @POST("onboarding-mobile-bff/user-occupation-service/v1/document/upload")
    suspend fun uploadDocument(
        @Part adminNote: MultipartBody.Part?,
        @Part category: MultipartBody.Part,
        @Part docId: MultipartBody.Part,
        @Part docType: MultipartBody.Part,
        @Part externalId: MultipartBody.Part?,
        @Part doc: MultipartBody.Part?
    ): Response<ApiResponse<DocumentUploadResponse>>

    /**
     * The only PUT across these services; the new ids travel in the DocumentIdUpdateRequest body.
     */
    @PUT("onboarding-mobile-bff/user-occupation-service/v1/document/update-id")
    suspend fun updateDocumentsId(
        @Body requestBody: DocumentIdUpdateRequest
    ): Response<ApiResponse<Any>>

    @GET("onboarding-mobile-bff/user-occupation-service/v1/se-business-info")
    suspend fun getBusinessInfo(): Response<ApiResponse<BusinessInfo>>

    @POST("onboarding-mobile-bff/user-occupation-service/v1/se-business-info")
    suspend fun saveBusinessInfo(
        @Body request: BusinessInfoRequest
    ): Response<ApiResponse<Any>>

    /**
     * Student info is written through v1 but read through v2, both as StudentInfo, so the two
     * versions must agree on its JSON shape.
     */
    @POST("onboarding-mobile-bff/user-occupation-service/v1/student-info")
    suspend fun updateStudentInfo(
        @Body request: StudentInfo
    ): Response<ApiResponse<Any>>

    @GET("onboarding-mobile-bff/user-occupation-service/v2/student-info")
    suspend fun getStudentInfo(): Response<ApiResponse<StudentInfo>>

    /**
     * A null module is omitted, so the request then has no module filter.
     */
    @GET("onboarding-mobile-bff/user-occupation-service/v1/bsu-eligibility")
    suspend fun getBSUEligibilityStatus(@Query("module") module: String?): Response<ApiResponse<BsuEligibility>>

    /**
     * Status lookup stays on v1 while order initiation below is on v2. It is a POST, so the
     * PartnerVerificationStatusRequest travels in the body rather than the query.
     */
    @POST("onboarding-mobile-bff/user-occupation-service/v1/order-status")
    suspend fun fetchPartnerVerificationOrderStatus(@Body body: PartnerVerificationStatusRequest): Response<ApiResponse<PartnerVerificationStatus>>

    @POST("onboarding-mobile-bff/user-occupation-service/v2/initiate-order")
    suspend fun initiatePartnerVerificationOrder(@Body body: PartnerVerificationRequest): Response<ApiResponse<PartnerVerificationOrder>>

    @POST("onboarding-mobile-bff/user-occupation-service/v1/kyb")
    suspend fun submitKybDetails(@Body body: KybRequest): Response<ApiResponse<KybResponse>>

    /**
     * POST and GET share the income path. Writes return StudentIncomeResponse, while reads,
     * including the approved-income call, return StudentIncomeDetails.
     */
    @POST("onboarding-mobile-bff/user-occupation-service/v1/income")
    suspend fun saveStudentIncomeDetails(@Body body: StudentIncomeRequest): Response<ApiResponse<StudentIncomeResponse>>

    @GET("onboarding-mobile-bff/user-occupation-service/v1/income")
    suspend fun getStudentIncomeDetails(): Response<ApiResponse<StudentIncomeDetails>>

    @GET("onboarding-mobile-bff/user-occupation-service/v1/student/approved/income")
    suspend fun getApprovedStudentIncomeDetails(): Response<ApiResponse<StudentIncomeDetails>>

    @GET("onboarding-mobile-bff/user-occupation-service/v1/profile/job")
    suspend fun getJobProfile(): Response<ApiResponse<JobProfile>>

    /**
     * The same JobProfile type is read by getJobProfile and posted here, so a fetched profile can
     * be edited and sent back without mapping.
     */
    @POST("onboarding-mobile-bff/user-occupation-service/v1/profile/job")
    suspend fun saveJobProfile(@Body jobProfile: JobProfile): Response<ApiResponse<Any>>

    @GET("onboarding-mobile-bff/user-occupation-service/v1/student/income-details/eligibility")
    suspend fun getStudentIncomeDetailsEligibility(): Response<ApiResponse<Any>>

    /**
     * The details read and the update both return BaaDetails, while initiation returns
     * BaaInitiation, all under the v1 baa prefix.
     */
    @GET("onboarding-mobile-bff/user-occupation-service/v1/baa/details")
    suspend fun getBaaDetails(): Response<ApiResponse<BaaDetails>>

    @POST("onboarding-mobile-bff/user-occupation-service/v1/baa/update")
    suspend fun updateBaa(@Body request: BaaUpdateRequest): Response<ApiResponse<BaaDetails>>

    @POST("onboarding-mobile-bff/user-occupation-service/v1/baa/initiate")
    suspend fun initiateBaa(@Body request: BaaInitiateRequest): Response<ApiResponse<BaaInitiation>>
}
