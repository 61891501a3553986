/*
 * Declares suspend Retrofit endpoints for home-section and explore configuration,
 * profession-change status and eligibility, user action items and the reference-contact flow. Each
 * method returns the raw Retrofit Response, so a non-2xx status arrives without an exception and
 * callers must check it before reading the ApiResponse body. Paths have no leading slash, so they
 * resolve against the path of the configured base URL rather than replacing it.
 */
package com.nordavex.core.network.retrofit.apiservice

import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.dto.profileenrichment.referencecontact.DeceasedOptionRequest
import com.nordavex.core.network.dto.profileenrichment.referencecontact.ReferenceContactList
import com.nordavex.core.network.dto.profileenrichment.referencecontact.ReferenceContactRequest
import com.nordavex.core.network.dto.profileenrichment.referencecontact.ReferenceDeceasedOptions
import com.nordavex.core.network.dto.profileenrichment.referencecontact.ReferenceRelationshipTypeList
import com.nordavex.core.network.dto.usermetadata.ExploreConfig
import com.nordavex.core.network.dto.usermetadata.HomeSectionOrder
import com.nordavex.core.network.dto.usermetadata.UserActionItemsResponse
import com.nordavex.core.network.dto.userenrichment.ProfessionChangeEligibility
import com.nordavex.core.network.dto.userenrichment.ProfessionChangeStatus

import okhttp3.RequestBody
import okhttp3.internal.EMPTY_REQUEST

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * PE service endpoints. Service-prefixed paths already include /onboarding-mobile-bff/ prefix.
 */
interface ProfileEnrichmentApiService {

    // --- App Configs ---

    @GET("onboarding-mobile-bff/profile-enrichment-service/v1/app-config/home/section")
    suspend fun getHomeSectionOrder(): Response<ApiResponse<HomeSectionOrder>>

    /**
     * Shares the v1/S2S prefix with the eligibility call below. Both are argument-less GETs that
     * differ only in the last path segment and the response type.
     */
    @GET("onboarding-mobile-bff/profile-enrichment-service/v1/S2S/info")
    suspend fun getProfessionChangeStatus(): Response<ApiResponse<ProfessionChangeStatus>>

    @GET("onboarding-mobile-bff/profile-enrichment-service/v1/S2S/eligibility")
    suspend fun getProfessionChangeEligibility(): Response<ApiResponse<ProfessionChangeEligibility>>

    /**
     * @param include include query param.
     * @param limit limit query param.
     */
    @GET("onboarding-mobile-bff/profile-enrichment-service/v1/user-action")
    suspend fun getUserActionItems(
        @Query("include") include: String?,
        @Query("limit") limit: String?,
    ): Response<ApiResponse<UserActionItemsResponse>>

    // --- Reference Contacts APIs ---

    @GET("onboarding-mobile-bff/profile-enrichment-service/v1/reference-contacts")
    suspend fun getReferenceContacts(): Response<ApiResponse<ReferenceContactList>>

    /**
     * Relationship types and deceased-flow options are argument-less GETs under the
     * reference-contacts path, each wrapped in ApiResponse.
     */
    @GET("onboarding-mobile-bff/profile-enrichment-service/v1/reference-contacts/relationships")
    suspend fun getReferenceRelationshipTypes(): Response<ApiResponse<ReferenceRelationshipTypeList>>

    @GET("onboarding-mobile-bff/profile-enrichment-service/v1/reference-contacts/deceased-flow-options")
    suspend fun getReferenceContactDeceasedOptions(): Response<ApiResponse<ReferenceDeceasedOptions>>

    /**
     * Posts a ReferenceContactRequest to the validate endpoint. The reply payload is typed Any, so
     * no specific structure is mapped for it.
     */
    @POST("onboarding-mobile-bff/profile-enrichment-service/v1/reference-contacts/validate")
    suspend fun saveReferenceContact(@Body request: ReferenceContactRequest): Response<ApiResponse<Any>>

    /**
     * Uses the same validate path as saveReferenceContact but sends a DeceasedOptionRequest body,
     * so only the body's contents tell the two requests apart.
     */
    @POST("onboarding-mobile-bff/profile-enrichment-service/v1/reference-contacts/validate")
    suspend fun saveDeceasedOption(@Body request: DeceasedOptionRequest): Response<ApiResponse<Any>>

    /**
     * The body defaults to OkHttp's empty request body, so a caller that omits the argument sends
     * a POST with zero bytes. Passing a RequestBody replaces that default.
     */
    @POST("onboarding-mobile-bff/profile-enrichment-service/v1/reference-contacts")
    suspend fun submitReferenceContacts(
        @Body body: RequestBody = EMPTY_REQUEST,
    ): Response<ApiResponse<Any>>

    /**
     * isUserApproved is a non-null Boolean, so the query is always sent, as isUserApproved=true or
     * isUserApproved=false.
     */
    @GET("onboarding-mobile-bff/profile-enrichment-service/v1/app-config/home/explore")
    suspend fun getExploreConfig(
        @Query("isUserApproved") isUserApproved: Boolean,
    ): Response<ApiResponse<ExploreConfig>>
}
