package com.nordavex.app.createticket.data.dataSource;

import api.response.BaseResponse;

import java.util.List;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import coroutine.Continuation;

import app.activity.ActivityIdResponse;
import app.activity.ConfiDataResponse;
import app.activity.CreateTicketRequest;
import app.activity.GetTokenResponse;

/**
 * Retrofit service. Each method takes a Continuation and returns Object, the suspend-function
 * shape. Paths lack a leading slash, so they resolve relative to the base URL's path.
 */
public interface CreateTicketDataSource {
    /**
     * Results come wrapped in Response, so HTTP error codes arrive as values rather than
     * exceptions.
     */
    @GET("thinlayer/faq-service/get-activity-id")
    Object getDataToCreateTicket(
            @Query("code") @NotNull String activityCode,
            @NotNull Continuation<? super Response<ActivityIdResponse>> continuation
    );

    @GET("thinlayer/faq-service/get-token")
    Object getDeviceToken(
            @Query("user_id") @NotNull String userId,
            @NotNull Continuation<? super Response<GetTokenResponse>> continuation
    );

    @GET("thinlayer/faq-service/get-app-configuration")
    Object getTicketConfigData(
            @Query("user_id") @NotNull String userId,
            @NotNull Continuation<? super Response<ConfiDataResponse>> continuation
    );

    /**
     * A raw RequestBody, so the caller builds the JSON text and sets its media type.
     */
    @POST("thinlayer/faq-service/create-ticket")
    Object createTicket(
            @Body @NotNull RequestBody jsonObject,
            @NotNull Continuation<? super Response<BaseResponse<List<String>>>> continuation
    );

    /**
     * Here the configured converter serializes the request object instead.
     */
    @POST("thinlayer/faq-service/create-ticket-external")
    Object createExternalTicket(
            @Body @NotNull CreateTicketRequest createLoanRequest,
            @NotNull Continuation<? super Response<BaseResponse<List<String>>>> continuation
    );
}
