package app.model3

import com.google.gson.annotations.SerializedName

/**
 * Reply of GET appdata/last-seen, which records that the signed-in user opened the app. The splash
 * screen only needs to know that the call succeeded.
 */
data class LastSeenResponse(
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("message")
    var message: String? = null
)
