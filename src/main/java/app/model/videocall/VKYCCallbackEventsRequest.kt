/*
 * Request body reporting a VKYC event under a pass key, with the event details nested as
 * VKYCPayload under "payload".
 */
package app.model.videocall

import com.google.gson.annotations.SerializedName

data class VKYCCallbackEventsRequest(
    @SerializedName(value = "pass_key")
    private val passKey: String?,

    @SerializedName(value = "payload")
    private val payload: VKYCPayload?,
) {
    /**
     * Every field is nullable, and Gson leaves null fields out of the JSON by default, so unset
     * details are omitted.
     */
    data class VKYCPayload(

        @SerializedName(value = "success")
        val success: Boolean?,

        @SerializedName(value = "event_name")
        val eventName: String?,

        @SerializedName(value = "message")
        val message: String?,

        @SerializedName(value = "uniqueId")
        val uniqueId: String?,

        @SerializedName(value = "transaction_id")
        val transactionId: String?,

        @SerializedName(value = "slot_time")
        val slotTime: String?,
    )
}
