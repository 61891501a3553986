/*
 * Declares the Retrofit contract for the user metadata backend, where every call is a suspending
 * GET under one onboarding-mobile-bff user-metadata-service prefix, resolved against the base URL
 * of the Retrofit instance that builds it. Most calls fetch lookup lists such as banks, pincodes,
 * colleges, degrees, companies and income ranges, often filtered by a search term. A few read the
 * signed-in user's own metadata, profile completion and notifications. Each method returns the raw
 * Response around ApiResponse, so HTTP error statuses come back as values to check, and only
 * transport or conversion failures throw.
 */
package com.nordavex.core.network.retrofit.apiservice

import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.dto.usermetadata.CollegeList
import com.nordavex.core.network.dto.usermetadata.CompanyList
import com.nordavex.core.network.dto.usermetadata.DegreeNameList
import com.nordavex.core.network.dto.usermetadata.AlveLinTypeList
import com.nordavex.core.network.dto.usermetadata.IncomeRangeList
import com.nordavex.core.network.dto.usermetadata.MasterDataList
import com.nordavex.core.network.dto.usermetadata.NotificationPage
import com.nordavex.core.network.dto.usermetadata.OccupationCategoryList
import com.nordavex.core.network.dto.usermetadata.PincodeList
import com.nordavex.core.network.dto.usermetadata.ProfileCompletionStatus
import com.nordavex.core.network.dto.usermetadata.BankList
import com.nordavex.core.network.dto.usermetadata.UserMetaData
import com.nordavex.core.network.dto.usermetadata.employment.AlveLinData
import com.nordavex.core.network.dto.usermetadata.employment.PartnerSourceList
import com.nordavex.core.network.dto.usermetadata.employment.PartnerSourceType
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface UserMetadataApiService {
    @GET("onboarding-mobile-bff/user-metadata-service/v1/meta-data/user")
    suspend fun getUserMetaData(): Response<ApiResponse<UserMetaData>>

    /**
     * A null bankName drops the bankName query parameter entirely, so the server receives the bare
     * bank endpoint with no filter.
     */
    @GET("onboarding-mobile-bff/user-metadata-service/v1/master-data/bank")
    suspend fun getElasticSearchOfBanks(
        @Query("bankName") bankName: String?
    ): Response<ApiResponse<BankList>>

    @GET("onboarding-mobile-bff/user-metadata-service/v1/master-data/pincode")
    suspend fun searchPincode(
        @Query("search") search: String
    ): Response<ApiResponse<PincodeList>>

    /**
     * Either argument may be null and is then left out of the URL; with both null the request
     * carries no query string at all.
     */
    @GET("onboarding-mobile-bff/user-metadata-service/v1/master-data/get-colleges")
    suspend fun searchCollege(
        @Query("pincode") pincode: String?,
        @Query("search") search: String?
    ): Response<ApiResponse<CollegeList>>

    @GET("onboarding-mobile-bff/user-metadata-service/v1/master-data/degree-name")
    suspend fun searchDegree(
        @Query("search") search: String
    ): Response<ApiResponse<DegreeNameList>>

    @GET("onboarding-mobile-bff/user-metadata-service/v1/master-data/designation/sic")
    suspend fun searchOccupation(
        @Query("search") search: String
    ): Response<ApiResponse<MasterDataList>>

    @GET("onboarding-mobile-bff/user-metadata-service/v1/master-data/company")
    suspend fun searchCompany(
        @Query("name") name: String
    ): Response<ApiResponse<CompanyList>>

    /**
     * The type value is URL-encoded into the path segment, so a slash inside it becomes %2F rather
     * than a new segment. Passing education-proof reaches the same URL as getEducationProofs.
     */
    @GET("onboarding-mobile-bff/user-metadata-service/v1/master-data/{type}")
    suspend fun getMasterData(
        @Path("type") type: String
    ): Response<ApiResponse<MasterDataList>>

    @GET("onboarding-mobile-bff/user-metadata-service/v1/master-data/work-nature")
    suspend fun getNatureOfWorkOptions(
        @Query("search") search: String
    ): Response<ApiResponse<MasterDataList>>

    @GET("onboarding-mobile-bff/user-metadata-service/v1/master-data/education-proof")
    suspend fun getEducationProofs(): Response<ApiResponse<MasterDataList>>

    @GET("onboarding-mobile-bff/user-metadata-service/v1/master-data/se-occupation")
    suspend fun getBusinessCategories(): Response<ApiResponse<OccupationCategoryList>>

    @GET("onboarding-mobile-bff/user-metadata-service/v1/master-data/employment-proof-type")
    suspend fun getBusinessProofCategories(): Response<ApiResponse<AlveLinTypeList>>

    @GET("onboarding-mobile-bff/user-metadata-service/v1/profile/me/section/completion/details")
    suspend fun getProfileStatusData(): Response<ApiResponse<ProfileCompletionStatus>>

    /**
     * Both paging values are always sent; for example page 2 with pageSize 20 requests
     * all?page=2&page_size=20.
     */
    @GET("onboarding-mobile-bff/user-metadata-service/v1/notification/me/all")
    suspend fun getAllNotificationsAPI(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<ApiResponse<NotificationPage>>

    /**
     * Calls the same employment-proof-type path as getBusinessProofCategories but parses the body
     * as AlveLinData, so the two differ only in how the JSON is read.
     */
    @GET("onboarding-mobile-bff/user-metadata-service/v1/master-data/employment-proof-type")
    suspend fun getMasterDataOfAlveLin(): Response<ApiResponse<AlveLinData>>

    /**
     * The enum goes into the query string through Retrofit's string conversion for non-body
     * parameters, which by default is its toString().
     */
    @GET("onboarding-mobile-bff/user-metadata-service/v1/master-data/source-list")
    suspend fun getPartnerSources(
        @Query("type") type: PartnerSourceType
    ): Response<ApiResponse<PartnerSourceList>>

    @GET("onboarding-mobile-bff/user-metadata-service/v1/master-data/income-range")
    suspend fun getMonthlyIncomeRange(): Response<ApiResponse<IncomeRangeList>>
}
