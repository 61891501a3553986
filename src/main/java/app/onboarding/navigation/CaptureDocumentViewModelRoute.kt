/*
 * Shows the document image preview with a CaptureDocumentViewModel scoped to the previous back
 * stack entry, so the preview shares that entry's instance with the screen before it.
 */
package app.onboarding.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import capture.DocumentImagePreviewScreen
import com.nordavex.app.onboarding.presentation.viewmodel.CaptureDocumentViewModel

class CaptureDocumentViewModelRoute(
    private val navController: androidx.navigation.NavHostController
): @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        // With no previous entry the chain yields null and nothing is drawn.
        navController.previousBackStackEntry?.let { hiltViewModel<CaptureDocumentViewModel>(it) }
            ?.let {
                DocumentImagePreviewScreen(
                    navController = navController,
                    sharedDocumentViewModel = it
                )
            }
    }
}
