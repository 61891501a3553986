package app.profile

import wi.b_2

/**
 * isRead and datetime are var and can change after construction; title alone may be null.
 */
data class GetAllNotificationsDto(
    val id: String,
    @b_2("user_id")
    val userId: String,
    @b_2("is_read")
    var isRead: Boolean,
    val code: String,
    @b_2("icon_url")
    val iconUrl: String,
    val message: String,
    val title: String?,
    var datetime: String
)
