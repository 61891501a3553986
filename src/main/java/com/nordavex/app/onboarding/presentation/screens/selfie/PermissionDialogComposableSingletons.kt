/*
 * Holds a Compose lambda that renders PermissionDialog in a full-size column with fixed sample
 * arguments.
 */
package com.nordavex.app.onboarding.presentation.screens.selfie

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object PermissionDialogComposableSingletons {
    internal val lambda1: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxSize()) {
            // The flag is fixed to true and all four callbacks are empty, so the dialog's actions
            // do nothing.
            PermissionDialog(
                LocationTextProvider(),
                true,
                {},
                {},
                {},
                {}
            )
        }
    }
}
