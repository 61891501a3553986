package app.onboarding.dashboard

import androidx.navigation.NavController
import app.nav.NavUtils

/**
 * Passes each route string to NavUtils.navigate with the held controller.
 */
class NavigationHandler(
    private val navController: NavController
) : Function1<String, Unit> {

    override fun invoke(route: String) {
        NavUtils.navigate(navController, route)
    }
}
