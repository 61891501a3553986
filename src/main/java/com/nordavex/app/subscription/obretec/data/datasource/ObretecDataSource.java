package com.nordavex.app.subscription.obretec.data.datasource;

import coroutines.Continuation;

import app.obretec.model.ObretecResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import retrofit2.http.GET;

public interface ObretecDataSource {
  /**
   * Returns the whole Response, so callers must check for success and for a possibly null body.
   */
  @GET("thinlayer/partner/v1/learning/obretec/1")
  public Object getObretecData(@NotNull Continuation<? super Response<ObretecResponse>> paramContinuation);
}
