/*
 * Declares the onboarding screen graph for Compose navigation: a root graph that holds one nested
 * graph whose start screen is the dashboard. Each destination is a fixed route string that builds
 * its route class with the shared controller and invokes it with the back stack entry. Screens
 * navigate by these exact strings, which do not follow the class names, so renaming either side
 * must keep them in step.
 */
package onboarding2

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import app.address.PersonalDetailsRoute
import app.onboarding.navigation.CaptureDocumentRoute
import app.onboarding.navigation.CaptureDocumentViewModelRoute
import app.onboarding.dashboard.OnBoardingDashboardRoute
import app.onboarding.navigation.TermsRoute
import app.onboarding.navigation.DocumentPreviewRoute
import app.onboarding.navigation.ConfirmationRoute
import app.onboarding.navigation.LivenessRoute
import app.onboarding.navigation.SelfieCameraViewModelRoute
import app.onboarding.navigation.FaceScanRoute
import app.onboarding.navigation.SelfieCaptureRoute
import app.onboarding.navigation.SelfieReviewRoute
import app.onboarding.navigation.VerificationStatusRoute
import app.onboarding.navigation.DocumentUploadRoute

@Composable
fun OnboardingNavHost(navController: NavHostController, startDestination: String) {
    // The nested graph is the root graph's only direct child, so startDestination must be that
    // graph's route, spelled exactly as "on_boading_module". A nested screen route is not a direct
    // child of the root.
    NavHost(navController, startDestination, route = "root_graph") {
        navigation(startDestination = "on_boarding_dashboard", route = "on_boading_module") {
            // Each lambda receives the back stack entry as it, and a new route object is built
            // whenever that destination's content composes.
            composable("on_boarding_dashboard") { OnBoardingDashboardRoute(navController)(it) }
            composable("personal_details_screen") { PersonalDetailsRoute(navController)(it) }
            composable("kyc_details_screen") { DocumentPreviewRoute(navController)(it) }
            composable("sib_work_details_screen") { SelfieReviewRoute(navController)(it) }
            composable("sic_work_details_screen") { VerificationStatusRoute(navController)(it) }
            composable("college_details_screen") { TermsRoute(navController)(it) }
            composable("selfie_details_screen") { ConfirmationRoute(navController)(it) }
            composable("selfie_image_preview_screen") { SelfieCameraViewModelRoute(navController)(it) }
            composable("selfie_image_camera_screen") { LivenessRoute(navController)(it) }
            composable("selfie_video_camera_screen") { FaceScanRoute(navController)(it) }
            composable("selfie_video_preview_screen") { SelfieCaptureRoute(navController)(it) }
            composable("verify_otp_screen") { DocumentUploadRoute(navController)(it) }
            // All three path segments must be present. documentType is parsed as an Int, so a
            // non-numeric segment does not match this route, and a value containing a slash would
            // split into extra segments.
            composable(
                "capture_document_camera_screen/{documentName}/{imageName}/{documentType}",
                arguments = listOf(
                    navArgument("documentName") { type = NavType.StringType },
                    navArgument("imageName") { type = NavType.StringType },
                    navArgument("documentType") { type = NavType.IntType }
                )
            ) { CaptureDocumentRoute(navController)(it) }
            composable("document_image_preview_screen") { CaptureDocumentViewModelRoute(navController)(it) }
        }
    }
}
