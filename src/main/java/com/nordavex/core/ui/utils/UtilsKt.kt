package com.nordavex.core.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Composable function to handle a lifecycle event and invoke a callback when the event occurs.
 *
 * @param onEvent The callback function to be invoked when a lifecycle event occurs.
 */
@Composable
fun OnLifecycleEvent(onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
    // Create a remembered value for the event handler
    val eventHandler = rememberUpdatedState(onEvent)

    // Remember the current lifecycle owner
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

    // Dispose the effect when the lifecycle owner changes
    DisposableEffect(lifecycleOwner.value) {
        // Retrieve the lifecycle of the lifecycle owner
        val lifecycle = lifecycleOwner.value.lifecycle

        // Create an observer that will dispatch events to the event handler
        val observer = OnLifecycleEventObserver(eventHandler)

        // Add the observer to the lifecycle
        lifecycle.addObserver(observer)

        // Return a disposable handle that will remove the observer when the effect is disposed
        LifecycleObserverDisposable(lifecycle, observer)
    }
}

/**
 * Retrieves a string resource from the Compose UI.
 *
 * @param stringRes The resource identifier for the string.
 * @return The string value if the resource identifier is provided; null otherwise.
 */
@Composable
fun stringResource(stringRes: Int?): String? {
    // Return null if stringRes is null
    if (stringRes == null) return null
    // Otherwise, retrieve the string resource using the provided identifier
    return stringResource(id = stringRes)
}
