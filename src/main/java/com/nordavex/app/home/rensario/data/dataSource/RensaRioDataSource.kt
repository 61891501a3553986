package com.nordavex.app.home.rensario.data.dataSource

import api.response.BaseResponse

import app.moby.MobyShopResponse

import retrofit2.Response
import retrofit2.http.GET

interface RensaRioDataSource {
    @GET("thinlayer/rensario/get-shop-page")
    suspend fun getShopData(): Response<BaseResponse<MobyShopResponse>>
}

