// Stand-in for the KYC SDK's HyperKycData (anonymised package co.belrabex, no artifact serves it): the
// data a KYC workflow module hands back, kept by the SDK's low-memory state handler while its screen
// is recreated. A document or face module's data is the module response as JSON (read back with
// from(gson, ...)); a webview module's data is the raw string the webview sent.
package co.belrabex.hyperkyc.data.models.result

import com.google.gson.Gson
import com.google.gson.JsonElement

class HyperKycData {

    /** Result of a document capture module: the document's tag and the module response. */
    data class DocData(
        val tag: String,
        val response: JsonElement?,
    ) {
        companion object {
            /** The response of a document module, kept as JSON under [tag]; null when there is none. */
            @JvmStatic
            fun from(gson: Gson, tag: String, response: Any?): DocData? =
                response?.let { DocData(tag, toJson(gson, it)) }
        }
    }

    /** Result of a face capture module: the module response. */
    open class FaceData(val response: JsonElement?) {
        override fun toString(): String = "FaceData(response=$response)"

        companion object {
            /** The response of a face module, kept as JSON; null when there is none. */
            @JvmStatic
            fun from(gson: Gson, response: Any?): FaceData? =
                response?.let { FaceData(toJson(gson, it)) }
        }
    }

    /** Data a webview module sent, exactly as received. */
    data class WebviewData(val rawData: String)

    private companion object {
        /** A string is taken as JSON text; any other object is turned into JSON by Gson. */
        fun toJson(gson: Gson, value: Any): JsonElement = when (value) {
            is JsonElement -> value
            is String -> gson.fromJson(value, JsonElement::class.java)
            else -> gson.toJsonTree(value)
        }
    }
}
