/*
 * Reverses what ComposableLifecycle sets up: when its effect is disposed, it detaches that
 * observer from the owner's lifecycle.
 */
package com.nordavex.app.onboarding.presentation.utils

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {

    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
