/*
 * Adds ApiErrorResponse's fields to a NameMatchResponse read from "data", which is null when
 * absent.
 */
package app.model.videocall

import app.network.ApiErrorResponse
import com.google.gson.annotations.SerializedName

data class NameMatchResponseModel(

    @SerializedName("data")
    val nameMatchResponseData: NameMatchResponse? = null
) : ApiErrorResponse()
