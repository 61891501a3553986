/*
 * Sealed base that gives every native response a payload, an optional error message and code, and
 * a back-press flag.
 */
package co.belrabex.hyperkyc.webCore.models

import androidx.annotation.Keep

@Keep
sealed class WebCoreNativeResponse {
    abstract val response: String?
    abstract val errorMessage: String?
    abstract val errorCode: Int?

    abstract val isBackPressed: Boolean
}
