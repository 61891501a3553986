package com.nordavex.core.ui.utils

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * OnLifecycleEventObserver is a class that implements LifecycleEventObserver.
 * It observes lifecycle events and triggers the corresponding event handler.
 *
 * @param eventHandler A State object holding a lambda function to handle lifecycle events.
 * The lambda receives the LifecycleOwner and the Lifecycle.Event as parameters.
 */
internal class OnLifecycleEventObserver(
    private val eventHandler: State<(LifecycleOwner, Lifecycle.Event) -> Unit>
) :
    LifecycleEventObserver {

    // Overrides the onStateChanged method of LifecycleEventObserver interface.
    // Invokes the event handler with the provided lifecycle owner and event.
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The State is read on every event rather than captured once. The latest callback passed
        // to OnLifecycleEvent therefore runs without re-registering the observer.
        eventHandler.value(source, event)
    }
}
