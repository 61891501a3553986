/*
 * Turns one friends-list entry into a collapsed UI row, using externalUserId as activityId.
 */
package app.friends2

fun FriendsResponseNew.Data.FriendsItemData.toMainUiModel() = FriendsUIModel(
    activityId = this.externalUserId,
    date = this.timestamp,
    name = this.name,
    mCoins = this.mcoins.toString(),
    isExpandable = false,
    activityData = null,
    errorMessage = null
)
