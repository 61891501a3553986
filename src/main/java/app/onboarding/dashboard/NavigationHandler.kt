package app.onboarding.dashboard

import androidx.navigation.NavController

/**
 * Navigates the held controller to each route string.
 */
class NavigationHandler(
    private val navController: NavController
) : Function1<String, Unit> {

    override fun invoke(route: String) {
        navController.navigate(route)
    }
}
