/*
 * Carries a language id and referral code with two advertising identifiers as a JSON body, keyed
 * by SerializedName.
 */
package app.model3

import com.google.gson.annotations.SerializedName

/**
 * Unset fields stay null.
 */
data class LanguageAndReferalRequest(
    @SerializedName("language_id")
    var languageId: Int? = null,
    @SerializedName("referral_code")
    var referralCode: String? = null,
    @SerializedName("appsflyer_advertising_id")
    var appsflyerAdvertisingId: String? = null,
    @SerializedName("google_ad_id")
    var googleAdId: String? = null
)
