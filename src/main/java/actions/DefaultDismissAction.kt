package actions

/**
 * Dismiss action for a popup whose closing needs no follow-up: the screen that showed it stays as
 * it is (UploadJobinfromationActivity's popup).
 */
object DefaultDismissAction : () -> Unit {
    override fun invoke() {
    }
}
