/*
 * One notification read by Gson from snake_case keys; isRead and datetime can change after
 * parsing, and only title may be null.
 */
package app.profile

import com.google.gson.annotations.SerializedName

data class GetAllNotificationsDto(
    val id: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("is_read")
    var isRead: Boolean,
    val code: String,
    @SerializedName("icon_url")
    val iconUrl: String,
    val message: String,
    val title: String?,
    var datetime: String
)
