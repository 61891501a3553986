/*
 * Shows the selfie image preview with a SelfieCameraViewModel scoped to the previous back stack
 * entry, so the preview shares that entry's instance with the screen before it.
 */
package app.onboarding.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.nordavex.app.onboarding.presentation.viewmodel.SelfieCameraViewModel
import app.onboarding.selfie.SelfieImagePreviewScreen

class SelfieCameraViewModelRoute(
    private val navController: androidx.navigation.NavHostController
): @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        // If there is no previous entry, no view model is obtained and the preview is not drawn.
        navController.previousBackStackEntry?.let { hiltViewModel<SelfieCameraViewModel>(it) }
            ?.let {
                SelfieImagePreviewScreen(
                    navController = navController,
                    sharedViewModel = it
                )
            }
    }
}
