/*
 * Concrete WebCoreNativeResponse with no extra fields; every value defaults to null, and
 * isBackPressed defaults to false.
 */
package co.belrabex.hyperkyc.webCore.models

import androidx.annotation.Keep

@Keep
data class NFCNativeResponse(
    override val response: String? = null,
    override val errorMessage: String? = null,
    override val errorCode: Int? = null,
    override val isBackPressed: Boolean = false
) : WebCoreNativeResponse()
