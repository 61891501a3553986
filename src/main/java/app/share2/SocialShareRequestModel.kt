/*
 * Holds a share request's document type, URL and config flag, serialized by Gson under snake_case
 * JSON keys.
 */
package app.share2

import com.nordavex.app.network.apicall.Constant
import com.google.gson.annotations.SerializedName

/**
 * If callers omit appVersion, it defaults to Constant.APP_VERSION.
 */
data class SocialShareRequestModel(
        @SerializedName("doc_type") val docType: String?,
        @SerializedName("url") val url : String?,
        @SerializedName("config") val config : Boolean?,
        @SerializedName("app_version") val appVersion:String? = Constant.APP_VERSION
)
