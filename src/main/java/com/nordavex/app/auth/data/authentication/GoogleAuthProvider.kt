package com.nordavex.app.auth.data.authentication

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.util3.buildGoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.nordavex.app.auth.domain.authentication.AuthProvider
import com.nordavex.app.auth.domain.model.User
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Google sign-in, as the login does it (buildGoogleSignInClient): the account picker is started
 * through the activity's result registry and its result read with GoogleSignIn; the client signs
 * out after every result, so the next sign-in asks for the account again. The account's id token
 * is the access token the server checks.
 */
class GoogleAuthProvider : AuthProvider {

    override suspend fun signIn(activity: ComponentActivity): Result<User> {
        val client = activity.buildGoogleSignInClient()
        val result = suspendCancellableCoroutine<ActivityResult> { continuation ->
            var launcher: ActivityResultLauncher<Intent>? = null
            launcher = activity.activityResultRegistry.register(KEY, StartActivityForResult()) { result ->
                launcher?.unregister()
                if (continuation.isActive) continuation.resume(result)
            }
            continuation.invokeOnCancellation { launcher.unregister() }
            launcher.launch(client.signInIntent)
        }
        client.signOut()
        // getResult throws ApiException for a cancelled or failed sign-in.
        return runCatching {
            val account = GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java)
            User(id = account.id, name = account.displayName, email = account.email, accessToken = account.idToken)
        }
    }

    private companion object {
        const val KEY = "auth_google_sign_in"
    }
}
