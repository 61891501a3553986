package com.nordavex.app.auth.domain.authentication

import androidx.activity.ComponentActivity
import com.nordavex.app.auth.domain.model.User

/**
 * One way of signing the user in (AuthViewModel.authProviders names them: "google"). signIn runs
 * the provider's sign-in on [activity] and gives the account, or a failure when the user backs out
 * or the provider refuses.
 */
interface AuthProvider {
    suspend fun signIn(activity: ComponentActivity): Result<User>
}
