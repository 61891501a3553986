/*
 * Adapts an AuthViewModel into a plain (AuthUiEvent) -> Unit callback, passing each event
 * unchanged to its onUiEvent method.
 */
package com.nordavex.app.home.getcash.ui.fragment

import com.nordavex.app.auth.presentation.AuthUiEvent

internal class AuthViewModelEventFunction(
    private val viewModel: com.nordavex.app.auth.presentation.viewmodel.AuthViewModel
) : (AuthUiEvent) -> Unit {
    override fun invoke(event: AuthUiEvent) {
        viewModel.onUiEvent(event)
    }
}
