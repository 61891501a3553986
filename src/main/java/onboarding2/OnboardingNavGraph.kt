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
import app.document.navigation.DocumentImagePreviewRoute
import app.onboarding.dashboard.OnBoardingDashboardRoute
import app.onboarding.navigation.CollegeDetailsRoute
import app.onboarding.navigation.KycDetailsRoute
import app.onboarding.navigation.SelfieDetailsRoute
import app.onboarding.navigation.SelfieImageCameraRoute
import app.onboarding.navigation.SelfieImagePreviewRoute
import app.onboarding.navigation.SelfieVideoCameraRoute
import app.onboarding.navigation.SelfieVideoPreviewRoute
import app.onboarding.navigation.SibWorkDetailsRoute
import app.onboarding.navigation.SicWorkDetailsRoute
import app.onboarding.navigation.VerifyOtpRoute

@Composable
fun OnboardingNavHost(navController: NavHostController, startDestination: String) {
    // These route strings are what navigate() calls must match exactly. startDestination has to
    // name a destination this host can resolve.
    NavHost(navController, startDestination, route = "root_graph") {
        // Navigating to "on_boading_module" opens the dashboard first.
        navigation(startDestination = "on_boarding_dashboard", route = "on_boading_module") {
            // Every screen gets the same navController, so all moves stay on this host's back
            // stack.
            composable("on_boarding_dashboard") { OnBoardingDashboardRoute(navController) }
            composable("personal_details_screen") { PersonalDetailsRoute(navController) }
            composable("kyc_details_screen") { KycDetailsRoute(navController) }
            composable("sib_work_details_screen") { SibWorkDetailsRoute(navController) }
            composable("sic_work_details_screen") { SicWorkDetailsRoute(navController) }
            composable("college_details_screen") { CollegeDetailsRoute(navController) }
            composable("selfie_details_screen") { SelfieDetailsRoute(navController) }
            composable("selfie_image_preview_screen") { SelfieImagePreviewRoute(navController) }
            composable("selfie_image_camera_screen") { SelfieImageCameraRoute(navController) }
            composable("selfie_video_camera_screen") { SelfieVideoCameraRoute(navController) }
            composable("selfie_video_preview_screen") { SelfieVideoPreviewRoute(navController) }
            composable("verify_otp_screen") { VerifyOtpRoute(navController) }
            // All three path segments are required, so a value must be non-empty and URL-encode
            // any '/'. Otherwise the route does not match.
            composable(
                "capture_document_camera_screen/{documentName}/{imageName}/{documentType}",
                arguments = listOf(
                    navArgument("documentName") { type = NavType.StringType },
                    navArgument("imageName") { type = NavType.StringType },
                    navArgument("documentType") { type = NavType.StringType }
                )
            ) { CaptureDocumentRoute(navController) }
            composable("document_image_preview_screen") { DocumentImagePreviewRoute(navController) }
        }
    }
}
