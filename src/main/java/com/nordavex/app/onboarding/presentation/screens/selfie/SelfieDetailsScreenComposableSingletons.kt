/*
 * Stores Compose lambdas for the selfie details screen: two resource-based texts, a loading
 * placeholder for a Coil sub-composed image, and a full screen call with default state.
 */
package com.nordavex.app.onboarding.presentation.screens.selfie

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.nordavex.app.R

object SelfieDetailsScreenComposableSingletons {
    /**
     * The text comes from a string resource, so it follows the device locale; the next lambda does
     * the same for the description.
     */
    internal val lambda1: @Composable () -> Unit = {
        Text(text = stringResource(R.string.provide_kyc))
    }

    internal val lambda2: @Composable () -> Unit = {
        Text(text = stringResource(R.string.provide_kyc_desc))
    }

    // Centered progress indicator shown while the image is loading
    internal val lambda3: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        Box(modifier = Modifier.fillMaxSize()) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }

    /**
     * Calls SelfieDetailsScreen with a false flag, a default SelfieDetailsUIState, a new
     * SnackbarHostState and a no-op callback.
     */
    internal val lambda4: @Composable () -> Unit = {
        SelfieDetailsScreen(false, SelfieDetailsUIState(), SnackbarHostState(), {})
    }
}
