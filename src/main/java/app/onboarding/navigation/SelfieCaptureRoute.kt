/*
 * Shows the selfie video preview with the SelfieCameraViewModel held by the previous back stack
 * entry, so state kept there stays visible to the preview.
 */
package app.onboarding.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.nordavex.app.onboarding.presentation.viewmodel.SelfieCameraViewModel
import app.onboarding.selfie.SelfieVideoPreviewScreen

class SelfieCaptureRoute(
    private val navController: androidx.navigation.NavHostController
): @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        // hiltViewModel given an entry returns the instance stored for that entry, and without a
        // previous entry nothing renders.
        navController.previousBackStackEntry?.let { hiltViewModel<SelfieCameraViewModel>(it) }
            ?.let {
                SelfieVideoPreviewScreen(
                    navController = navController,
                    sharedViewModel = it
                )
            }
    }
}
