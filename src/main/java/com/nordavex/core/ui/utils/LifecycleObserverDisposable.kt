package com.nordavex.core.ui.utils

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * LifecycleObserverDisposable is a class that implements DisposableEffectResult.
 * It is used to manage the disposal of a LifecycleEventObserver from a Lifecycle.
 *
 * @param lifecycle The Lifecycle from which the observer will be removed.
 * @param observer The LifecycleEventObserver to be removed from the lifecycle.
 */
class LifecycleObserverDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {

    // Overrides the dispose method of DisposableEffectResult interface.
    // Removes the observer from the lifecycle when called.
    override fun dispose() {
        // This runs when the DisposableEffect leaves composition or its key, the lifecycle owner,
        // changes. Without it the observer would outlive the composable and keep firing.
        lifecycle.removeObserver(observer)
    }
}
