/*
 * WebCoreNativeResponse variant that adds isActivityRecreated; all fields default to null or
 * false, so callers set only what applies.
 */
package co.belrabex.hyperkyc.webCore.models

import androidx.annotation.Keep

@Keep
data class WebViewNativeResponse(
    override val response: String? = null,
    override val errorMessage: String? = null,
    override val errorCode: Int? = null,
    override val isBackPressed: Boolean = false,
    val isActivityRecreated: Boolean = false
) : WebCoreNativeResponse()
