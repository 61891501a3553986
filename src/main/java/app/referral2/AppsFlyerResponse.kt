/*
 * Holds deep-link attribution data that Gson fills from snake_case JSON keys. Every field is
 * nullable, but only isDeferred has no default, so callers must pass it.
 */
package app.referral2

import com.google.gson.annotations.SerializedName

data class AppsFlyerResponse(
        @SerializedName("deep_link_sub1")
        var deepLinkSub1: String? = null,
        @SerializedName("deep_link_value")
        var deepLinkValue: String? = null,
        @SerializedName("media_source")
        var mediaSource: String? = null,
        @SerializedName("af_referrer_uid")
        var afReferrerUid: String? = null,
        @SerializedName("is_deferred")
        var isDeferred: Boolean?
)
