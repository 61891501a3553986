/*
 * Gson model of the reply to a read update: a nullable raws wrapper holds the notification data,
 * the publish details and the success or error messages, and every field is nullable.
 */
package notification.read

import com.google.gson.annotations.SerializedName

data class UpdateNotificationReadResponse(
    @SerializedName("raws")
    val raws: Raws?
)
{
    /**
     * Publish is declared inside Data but is read from the publish key beside data, not from
     * inside it.
     */
    data class Raws(
        @SerializedName("data")
        val notification: Data?,

        @SerializedName("publish")
        val publish: Data.Publish?,

        @SerializedName("success_message")
        val successMessage: String?,

        @SerializedName("error_message")
        val errorMessage: String?
    ) {
        data class Data(
            @SerializedName("notification_id")
            val notificationId: String?
        ) {
            data class Publish(
                @SerializedName("developer")
                val developer: String?,

                @SerializedName("version")
                val version: String?
            )
        }
    }
}
