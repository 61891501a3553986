/*
 * Renders SelfieImageCameraScreen with the route's navigation controller. Because it is a
 * composable function of a back stack entry, an instance can serve as a destination's content.
 */
package app.onboarding.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.onboarding.selfie.SelfieImageCameraScreen

class LivenessRoute(
    private val navController: androidx.navigation.NavHostController
): @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        SelfieImageCameraScreen(navController = navController)
    }
}
