/*
 * Declares suspend Retrofit endpoints under nlb prefixes for horoscope and FAQ content, partner
 * consent, job listings, interview chat, credit card banners, subscription banners, referrals and
 * a winner testimonial. Several resources pair a GET and a POST on the same path (faq, consent,
 * the fungr consent and the subscription referral), so the HTTP method alone selects read or
 * write. Every call returns the raw Response, so non-2xx results arrive without an exception and
 * must be checked by the caller. Nullable query arguments are dropped from the URL when null.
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
import com.nordavex.core.network.dto.nlb.ReferralDetails
import com.nordavex.core.network.dto.nlb.ReferralRequestBody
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

/**
 * Retrofit service for Skillzi (NLB) endpoints.
 */
interface SkillZiApiService {
    @GET("nlb/astro-labs/zodiac/master")
    suspend fun getSunSignList(): Response<ApiResponse<SunSignList>>

    /**
     * zodiacId is non-null, so it is always sent as a query value.
     */
    @GET("nlb/astro-labs/horoscope")
    suspend fun getHoroscopeDetails(
        @Query("zodiacId") zodiacId: String,
    ): Response<ApiResponse<HoroscopeDetails>>

    @GET("nlb/astro-labs/faq")
    suspend fun getFaqDetails(
        @Query("faqId") faqId: String,
    ): Response<ApiResponse<FaqDetails>>

    /**
     * Uses the same faq path as getFaqDetails. The POST carries the feedback, and the reply is
     * still decoded as FaqDetails.
     */
    @POST("nlb/astro-labs/faq")
    suspend fun updateFaqFeedback(
        @Body request: FaqFeedbackRequest,
    ): Response<ApiResponse<FaqDetails>>

    @GET("nlb/astro-labs/faq/master")
    suspend fun getFaqList(): Response<ApiResponse<FaqList>>

    @POST("nlb/consent")
    suspend fun saveConsent(
        @Body request: AstroConsentRequest,
    ): Response<ApiResponse<AstroConsentResponse>>

    /**
     * partner selects which consent the GET returns, while saveConsent posts an
     * AstroConsentRequest to the same path.
     */
    @GET("nlb/consent")
    suspend fun getConsent(
        @Query("partner") partner: String,
    ): Response<ApiResponse<AstroConsentResponse>>

    /**
     * The argument is sent as a query parameter named exactly x-mpkt-job.
     */
    @GET("nlb/partner/v2/jobs/check-user-consent")
    suspend fun getJobConsent(
        @Query("x-mpkt-job") xMpktJob: String,
    ): Response<ApiResponse<JobConsentResponse>>

    /**
     * Despite the get prefix, this is a POST with a UserConsentRequest body, and its reply is
     * decoded as an NlbJobList.
     */
    @POST("nlb/partner/v1/userconsent")
    suspend fun getUserConsent(
        @Body request: UserConsentRequest,
    ): Response<ApiResponse<NlbJobList>>

    /**
     * The list items are typed Any, so no element structure is mapped.
     */
    @GET("nlb/partner/v1/non-lending/industry-list")
    suspend fun getIndustryList(): Response<ApiResponse<List<Any>>>

    /**
     * The trailing path segments are fixed, so this call takes no arguments.
     */
    @GET("nlb/partner/v1/jobs/dorveno/1")
    suspend fun getNlbJobs(): Response<ApiResponse<NlbJobList>>

    @POST("nlb/partner/v1/interview/start")
    suspend fun startInterview(
        @Body request: InterviewStartRequest,
    ): Response<ApiResponse<Any>>

    /**
     * Retrofit fills interview_id from interviewId and throws before sending if it is null.
     * retry=null drops the query; otherwise it becomes ?retry=true or ?retry=false.
     */
    @POST("nlb/partner/v1/interview/{interview_id}/chat")
    suspend fun continueChat(
        @Body request: ContinueChatRequest,
        @Path("interview_id") interviewId: String?,
        @Query("retry") retry: Boolean?,
    ): Response<ApiResponse<Any>>

    /**
     * The end and sendemail calls are both GETs under the same interview path. source is optional
     * and is omitted when null.
     */
    @GET("nlb/partner/v1/interview/{interview_id}/end")
    suspend fun endInterview(
        @Path("interview_id") interviewId: String?,
        @Query("source") source: String?,
    ): Response<ApiResponse<Any>>

    @GET("nlb/partner/v1/interview/{interview_id}/sendemail")
    suspend fun sendEmail(
        @Path("interview_id") interviewId: String?,
        @Query("source") source: String?,
    ): Response<ApiResponse<Any>>

    // --- Credit Card Recommender ---
    @GET("nlb/credit/v1/banner")
    suspend fun getCreditCardRecommenderData(): Response<ApiResponse<Any>>

    // --- Funngro ---
    @GET("nlb/partner/v1/nlb/fungr/1/consent")
    suspend fun getFunngrowConsent(
        @Query("event_source") eventSource: String?,
    ): Response<ApiResponse<FunngrowConsentResponse>>

    @POST("nlb/partner/v1/nlb/fungr/1/consent")
    suspend fun saveFunngrowConsent(
        @Query("event_source") eventSource: String?,
    ): Response<ApiResponse<FunngrowConsentResponse>>

    // --- Subscription ---
    @GET("nlb/subscription/v1/banner-details")
    suspend fun getSubscriptionBottomSheetDetails(): Response<ApiResponse<SubscriptionBannerDetails>>

    /**
     * Uses the nlb/tmt prefix, unlike the other subscription calls, which sit under
     * nlb/subscription.
     */
    @GET("nlb/tmt/v1/subscribed-banner-details")
    suspend fun getSubscribedBottomSheetDetails(): Response<ApiResponse<SubscribedBannerDetails>>

    @GET("nlb/subscription/v1/promotions")
    suspend fun getPromotionBanners(): Response<ApiResponse<PromotionBannerList>>

    @GET("nlb/subscription/v1/user/referral")
    suspend fun getReferralDetails(): Response<ApiResponse<ReferralDetails>>

    /**
     * Shares the referral path with getReferralDetails and returns the same ReferralDetails type.
     */
    @POST("nlb/subscription/v1/user/referral")
    suspend fun postReferralDetails(
        @Body body: ReferralRequestBody,
    ): Response<ApiResponse<ReferralDetails>>

    /**
     * The summary uses the v2 path, while the other subscription calls use v1.
     */
    @GET("nlb/subscription/v2/summary")
    suspend fun getSubscriptionSummary(): Response<ApiResponse<SubscriptionSummary>>

    // --- Winner Testimonial ---
    @GET("nlb-orchestration-service/user-engagement-service/winner-testimonial")
    suspend fun getWinnerDetails(): Response<ApiResponse<WinnerTestimonial>>
}
