package com.nordavex.app.subscription.obretec.data.datasource

import app.obretec.model.ObretecResponse

import retrofit2.Response
import retrofit2.http.GET

interface ObretecDataSource {
  /**
   * Returns the whole Response, so callers must check for success and for a possibly null body.
   */
  @GET("thinlayer/partner/v1/learning/obretec/1")
  suspend fun getObretecData(): Response<ObretecResponse>
}

