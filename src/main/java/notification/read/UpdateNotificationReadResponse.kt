package notification.read

import wi.b_2

/**
 * Every field is nullable, so absent JSON keys leave null. The publish key sits beside data under
 * raws, not inside it, although Publish is nested in Data.
 */
data class UpdateNotificationReadResponse(
    @b_2("raws")
    val raws: Raws?
)
{
    data class Raws(
        @b_2("data")
        val notification: Data?,

        @b_2("publish")
        val publish: Data.Publish?,

        @b_2("success_message")
        val successMessage: String?,

        @b_2("error_message")
        val errorMessage: String?
    ) {
        data class Data(
            @b_2("notification_id")
            val notificationId: String?
        ) {
            data class Publish(
                @b_2("developer")
                val developer: String?,

                @b_2("version")
                val version: String?
            )
        }
    }
}
