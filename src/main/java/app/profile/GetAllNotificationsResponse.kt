/*
 * Keeps notifications in a var mutable list that can be edited or replaced after parsing.
 */
package app.profile

data class GetAllNotificationsResponse(
    var notifications: MutableList<GetAllNotificationsDto>
)
