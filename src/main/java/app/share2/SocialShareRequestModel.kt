package app.share2

import com.nordavex.app.network.apicall.Constant
import wi.b_2

/**
 * appVersion is filled from Constant.APP_VERSION unless a caller passes one.
 */
data class SocialShareRequestModel(
        @b_2("doc_type") val docType: String?,
        @b_2("url") val url : String?,
        @b_2("config") val config : Boolean?,
        @b_2("app_version") val appVersion:String? = Constant.APP_VERSION
)
