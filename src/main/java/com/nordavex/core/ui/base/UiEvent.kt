package com.nordavex.core.ui.base

import android.os.Bundle

/**
 * One-off events a view model sends to its screen (through a Channel), as opposed to state the
 * screen redraws from.
 */
sealed class UiEvent {
    /**
     * Asks the screen to navigate to [route] (a navigation route, or "popBackStack" to go back),
     * passing [bundle] as the arguments when it is not null.
     */
    data class NavigateUiEvent(val route: String, val bundle: Bundle?) : UiEvent()
}
