/*
 * Retrofit interface for an interview chat service: start an interview, exchange chat messages,
 * end it, email its result and fetch an industry list. Every method takes a Kotlin Continuation,
 * so each is a suspend call when used from Kotlin. Each one returns a Response wrapper, so callers
 * read the HTTP status and body themselves instead of getting an exception for non-2xx codes. The
 * interview id that most calls need appears in their paths.
 */
package com.nordavex.app.subscription.interviews.data.datasource;

import app.interview.ChatEndResponse;
import app.interview.ChatRequestData;
import app.interview.ChatResponseData;
import app.interview.ChatSendEmailResponse;
import app.interview.IndustryListResponse;
import app.interview.InterviewState;
import app.interview.StartInterviewRequestData;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InterviewDataSource {

    @POST("thinlayer/partner/v1/interview/start")
    public Object startInterview(@Body @NotNull StartInterviewRequestData startInterviewRequestData, @NotNull Continuation<? super Response<InterviewState>> $completion);

    @GET("thinlayer/partner/v1/interview/{interview_id}/end")
    public Object endInterview(@Path("interview_id") String interviewId, @Query("source") String source, @NotNull Continuation<? super Response<ChatEndResponse>> $completion);

    @GET("thinlayer/partner/v1/interview/{interview_id}/sendemail")
    public Object sendEmail(@Path("interview_id") String interviewId, @Query("source") String source, @NotNull Continuation<? super Response<ChatSendEmailResponse>> $completion);

    @POST("thinlayer/partner/v1/interview/{interview_id}/chat")
    public Object continueChat(@Body @NotNull ChatRequestData chatRequestData, @Path("interview_id") String interviewId, @Query("retry") Boolean retry, @NotNull Continuation<? super Response<ChatResponseData>> $completion);

    /**
     * The leading slash resolves this path from the host root, dropping any path in the base URL,
     * while the other endpoints resolve relative to it.
     */
    @GET("/thinlayer/partner/v1/non-lending/industry-list")
    public Object getIndustryList(@NotNull Continuation<? super Response<IndustryListResponse>> $completion);
}
