package com.nordavex.app.home.rensario.data.dataSource;

import api.response.BaseResponse;

import app.moby.MobyShopResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import retrofit2.http.GET;

import coroutines.Continuation;

public interface RensaRioDataSource {
    /**
     * The Continuation parameter makes this a Kotlin suspend call, so Java sees an Object return.
     */
    @GET("thinlayer/rensario/get-shop-page")
    Object getShopData(@NotNull Continuation<? super Response<BaseResponse<MobyShopResponse>>> continuation);
}
