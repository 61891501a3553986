/*
 * Shows the selfie-capture step inside a full-screen, horizontally centered column with a
 * theme-sized spacer above it. The NavHostController is used only to pass it to
 * CaptureSelfieScreen.
 */
package app.bank

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.onboarding.selfie.CaptureSelfieScreen
import app.theme.ThemeLocals

object NavHostScreen {

    @Composable
    fun showNavHost(navController: NavHostController) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(
                modifier = Modifier
                    .size(ThemeLocals.currentTheme().sectionSpacing)
            )

            CaptureSelfieScreen(navController)
        }
    }

}
