/*
 * Display row for a friend, where activityData can hold approved activity details.
 */
package app.friends2

data class FriendsUIModel(
    val activityId: String?,
    val date: String?,
    val name: String?,
    val mCoins: String?,
    val isExpandable: Boolean = false,
    val activityData: List<ApprovedFriendsResponseNew.Data.AllDetail>?,
    val errorMessage: String?
)
