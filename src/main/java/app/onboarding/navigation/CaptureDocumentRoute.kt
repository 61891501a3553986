/*
 * Renders the document camera screen for a destination, passing on its document name, image name
 * and document type arguments.
 */
package app.onboarding.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import capture.CaptureDocumentCameraScreen

class CaptureDocumentRoute(
    private val navController: androidx.navigation.NavHostController
): @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {

        val documentName = backStackEntry.arguments?.getString("documentName")
        val imageName = backStackEntry.arguments?.getString("imageName")
        // A missing arguments bundle and a missing key both give 0, since Bundle.getInt defaults
        // to 0, while the two names stay null instead.
        val documentType = backStackEntry.arguments?.getInt("documentType") ?: 0
        CaptureDocumentCameraScreen(
            navController = navController,
            documentNameArg = documentName,
            imageNameArg = imageName,
            documentTypeArg = documentType
        )
    }
}
