/*
 * Sealed set of UI events: go to a route, or show a toast message.
 */
package app.ui.content

sealed class NavigationEvent {
    data class Navigate(
        val route: String
    ): NavigationEvent()
    data class ShowToast (
        val message: String = "Your KYC details has been submitted"
    ): NavigationEvent()
}
