/*
 * Draws WorkDetailsRoute with the route's navigation controller for its destination, leaving the
 * back stack entry unused.
 */
package app.onboarding.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.bank.WorkDetailsRoute

class SelfieReviewRoute(
    private val navController: androidx.navigation.NavHostController
): @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        WorkDetailsRoute(navController)
    }
}
