package friendscallback

/**
 * Told when a friend row is opened, with the friend's id, so the approved details of that friend
 * can be fetched.
 */
interface ApprovedFriendsListener {
    fun fetchApprovedFriends(code: String)
}
