/*
 * Declares Retrofit suspend calls across nlb paths: partner jobs and consent, subscription banners
 * and summaries, interview sessions, astro-labs zodiac, FAQ and horoscope content, and consent
 * records. Most return ApiResponse-wrapped DTOs, while several type the payload as Any and leave
 * its shape to callers. continueChat, endInterview and sendEmail all address an interview by the
 * id placed in its path.
 */
package com.nordavex.core.network.retrofit.apiservice

import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.dto.astrolabs.AstroConsentRequest
import com.nordavex.core.network.dto.astrolabs.AstroConsentResponse
import com.nordavex.core.network.dto.astrolabs.HoroscopeDetails
import com.nordavex.core.network.dto.astrolabs.SunSignList
import com.nordavex.core.network.dto.faq.FaqDetails
import com.nordavex.core.network.dto.faq.FaqFeedbackRequest
import com.nordavex.core.network.dto.faq.FaqList
import com.nordavex.core.network.dto.funngro.FunngrowConsentResponse
import com.nordavex.core.network.dto.nlb.ContinueChatRequest
import com.nordavex.core.network.dto.nlb.InterviewStartRequest
import com.nordavex.core.network.dto.nlb.JobConsentResponse
import com.nordavex.core.network.dto.nlb.NlbJobList
import com.nordavex.core.network.dto.nlb.PromotionBannerList
import com.nordavex.core.network.dto.nlb.SubscribedBannerDetails
import com.nordavex.core.network.dto.nlb.SubscriptionBannerDetails
import com.nordavex.core.network.dto.nlb.SubscriptionSummary
import com.nordavex.core.network.dto.nlb.UserConsentRequest
import com.nordavex.core.network.dto.nlb.WinnerTestimonial
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NlbApiService {
    /**
     * Every path segment is fixed, so this call takes no arguments.
     */
    @GET("nlb/partner/v1/jobs/dorveno/1")
    suspend fun getNlbJobs(): Response<ApiResponse<NlbJobList>>

    @GET("nlb/partner/v1/non-lending/industry-list")
    suspend fun getIndustryList(): Response<ApiResponse<List<Any>>>

    /**
     * The reply is typed as the same NlbJobList that getNlbJobs returns.
     */
    @POST("nlb/partner/v1/userconsent")
    suspend fun getUserConsent(
        @Body params: UserConsentRequest
    ): Response<ApiResponse<NlbJobList>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL, unlike the relative paths around it.
     */
    @GET("/nlb/tmt/v1/subscribed-banner-details")
    suspend fun getSubscribedBottomSheetDetails(): Response<ApiResponse<SubscribedBannerDetails>>

    @GET("nlb/subscription/v1/banner-details")
    suspend fun getSubscriptionBottomSheetDetails(): Response<ApiResponse<SubscriptionBannerDetails>>

    @GET("nlb/subscription/v1/promotions")
    suspend fun getPromotionBanners(): Response<ApiResponse<PromotionBannerList>>

    @POST("nlb/partner/v1/interview/start")
    suspend fun startInterview(@Body params: InterviewStartRequest): Response<ApiResponse<Any>>

    /**
     * Retrofit rejects a null path value with IllegalArgumentException when building the request,
     * so interviewId must be set; a null retry is simply omitted.
     */
    @POST("nlb/partner/v1/interview/{interview_id}/chat")
    suspend fun continueChat(
        @Body continueChatRequest: ContinueChatRequest,
        @Path("interview_id") interviewId: String?,
        @Query("retry") retry: Boolean?
    ): Response<ApiResponse<Any>>

    /**
     * Same non-null rule for interviewId as continueChat; source is optional and dropped when
     * null.
     */
    @GET("nlb/partner/v1/interview/{interview_id}/end")
    suspend fun endInterview(
        @Path("interview_id") interviewId: String?,
        @Query("source") source: String?
    ): Response<ApiResponse<Any>>

    @GET("nlb/partner/v1/interview/{interview_id}/sendemail")
    suspend fun sendEmail(
        @Path("interview_id") interviewId: String?,
        @Query("source") source: String?
    ): Response<ApiResponse<Any>>

    @GET("nlb/astro-labs/zodiac/master")
    suspend fun getSunSignList(): Response<ApiResponse<SunSignList>>

    @GET("nlb/astro-labs/faq/master")
    suspend fun getFaqList(): Response<ApiResponse<FaqList>>

    /**
     * faqId is required and sent as a query value.
     */
    @GET("nlb/astro-labs/faq")
    suspend fun getFaqDetails(@Query("faqId") faqId: String): Response<ApiResponse<FaqDetails>>

    @GET("nlb/astro-labs/horoscope")
    suspend fun getHoroscopeDetails(@Query("zodiacId") zodiacId: String): Response<ApiResponse<HoroscopeDetails>>

    /**
     * Posts to the same path getFaqDetails reads from and returns FaqDetails as the GET does.
     */
    @POST("nlb/astro-labs/faq")
    suspend fun updateFaqFeedback(@Body params: FaqFeedbackRequest): Response<ApiResponse<FaqDetails>>


    /**
     * Writes to the path getConsent reads, which filters by a required partner value.
     */
    @POST("nlb/consent")
    suspend fun saveConsent(@Body astroConsentRequest: AstroConsentRequest): Response<ApiResponse<AstroConsentResponse>>

    @GET("nlb/consent")
    suspend fun getConsent(
        @Query("partner") partner: String
    ): Response<ApiResponse<AstroConsentResponse>>

    @GET("nlb/subscription/v2/summary")
    suspend fun getSubscriptionSummary(): Response<ApiResponse<SubscriptionSummary>>

    @GET("nlb/credit/v1/banner")
    suspend fun getCreditCardRecommenderData(): Response<ApiResponse<Any>>

    /**
     * Shares its path with getFunngrowConsent and sends its only input as a query value, with no
     * request body.
     */
    @POST("nlb/partner/v1/nlb/fungr/1/consent")
    suspend fun saveFunngrowConsent(@Query("event_source") eventSource: String?): Response<ApiResponse<FunngrowConsentResponse>>

    @GET("nlb/partner/v1/nlb/fungr/1/consent")
    suspend fun getFunngrowConsent(@Query("event_source") eventSource: String?): Response<ApiResponse<FunngrowConsentResponse>>

    @GET("nlb-orchestration-service/user-engagement-service/winner-testimonial")
    suspend fun getWinnerDetails(): Response<ApiResponse<WinnerTestimonial>>

    /**
     * The query key is x-mpkt-job although the Kotlin parameter is called eventSource; the value
     * is required.
     */
    @GET("nlb/partner/v2/jobs/check-user-consent")
    suspend fun getJobConsent(@Query("x-mpkt-job") eventSource: String): Response<ApiResponse<JobConsentResponse>>
}
