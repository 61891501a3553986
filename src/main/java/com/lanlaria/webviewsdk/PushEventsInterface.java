/*
 * A Retrofit service with one POST to the relative path api/event, taking a caller-supplied header
 * map and returning a JSON array.
 */
package com.lanlaria.webviewsdk;

import com.google.gson.JsonArray;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface PushEventsInterface {

    @POST("api/event")
    Call<JsonArray> pushEvent(@Body PushEventRequest request, @HeaderMap Map<String, String> headers);


}
