/*
 * Builds a Google sign-in client for the activity. It requests email, id, profile and a server
 * auth code for the server client id kept in the google_signin_refresh_token string resource.
 */
package app.util3

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.nordavex.app.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient

fun Activity.buildGoogleSignInClient(): GoogleSignInClient {
    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestEmail()
        .requestId()
        .requestProfile()
        .requestServerAuthCode(getString(R.string.google_signin_refresh_token))
        .build()
    return GoogleSignIn.getClient(this, gso)
}
