/*
 * Starts Google sign-in for the disbursement login flow from a LoanRequestFragment, feeding
 * resulting events back to its authViewModel.
 */
package com.nordavex.app.home.getcash.ui.fragment

import com.nordavex.app.auth.domain.authentication.AuthProvider
import com.nordavex.app.auth.presentation.ui.AuthSignInHelper
import com.nordavex.app.login.presentation.utils.LoginFlowType

internal class DisbursementGoogleSignIn(
    private val fragment: LoanRequestFragment,
) {
    suspend fun signIn() {
        val activity = fragment.requireActivity()
        // A missing "google" entry yields null, which the nullable cast passes on to
        // startAuthentication.
        val provider = fragment.authViewModel.authProviders["google"] as AuthProvider?

        AuthSignInHelper.startAuthentication(
            activity,
            LoginFlowType.DISBURSEMENT,
            provider,
            "google",
            AuthViewModelEventFunction(fragment.authViewModel),
        )
    }
}
