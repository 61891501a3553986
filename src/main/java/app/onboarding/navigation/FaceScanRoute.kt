/*
 * Renders SelfieVideoCameraScreen for its destination with the route's navigation controller. The
 * back stack entry is accepted only to fit the composable function type.
 */
package app.onboarding.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.onboarding.selfie.SelfieVideoCameraScreen

class FaceScanRoute(
    private val navController: androidx.navigation.NavHostController
): @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        SelfieVideoCameraScreen(navController = navController)
    }
}
