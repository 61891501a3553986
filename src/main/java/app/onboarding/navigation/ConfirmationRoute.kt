/*
 * Acts as a composable destination that ignores its back stack entry and calls showNavHost with
 * the route's navigation controller.
 */
package app.onboarding.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.bank.NavHostScreen.showNavHost

class ConfirmationRoute(
    private val navController: androidx.navigation.NavHostController
): @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        showNavHost(navController = navController)
    }
}
