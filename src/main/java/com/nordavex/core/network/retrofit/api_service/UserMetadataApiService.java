package com.nordavex.core.network.retrofit.api_service;

import api.response.BaseResponse;

import app.profile.GetAllNotificationsResponse;
import app.profile.MasterData;
import app.profile.OnBoardingProfileStatusData;
import app.profile.SearchPincode;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import coroutines.Continuation;

/**
 * Each method takes a Continuation and returns a Response wrapper, so HTTP errors come back as a
 * Response and do not throw.
 */
public interface UserMetadataApiService {

    @GET("user-metadata-service/v1/master-data/pincode")
    Object searchPincode(@Query("search") @NotNull String
                                 search, @NotNull Continuation<? super Response<BaseResponse<SearchPincode>>> continuation);

    @GET("user-metadata-service/v1/notification/me/all")
    Object getAllNotificationsAPI(
            @Query("page") int pageNumber, @Query("page_size") int pageSize,
            @NotNull Continuation<? super Response<BaseResponse<GetAllNotificationsResponse>>>
                    continuation);

    @GET("user-metadata-service/v1/profile/me/section/completion/details")
    Object getProfileStatusData(@NotNull Continuation<? super Response<BaseResponse<OnBoardingProfileStatusData>
            >> continuation);

    /**
     * The type fills the {type} path segment, so one call serves every master-data list.
     */
    @GET("user-metadata-service/v1/master-data/{type}")
    Object getMasterData(
            @Path("type") @NotNull String typeOfMasterDataLikeCity,
            @NotNull Continuation<? super Response<BaseResponse<MasterData>>> continuation);
}
