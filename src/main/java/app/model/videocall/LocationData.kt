/*
 * Gson-mapped pair of latitude and longitude strings, either of which may be null.
 */
package app.model.videocall

import com.google.gson.annotations.SerializedName

data class LocationData(

    @SerializedName("latitude")
    private var latitude: String?,

    @SerializedName("longitude")
    private val longitude: String?
)
