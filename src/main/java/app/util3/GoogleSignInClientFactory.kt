package app.util3

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.nordavex.app.R
import gc.a_2

/**
 * Builds a sign-in client that asks for email, profile and a server auth code.
 */
fun Activity.buildGoogleSignInClient(): a_2 {
    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.l)
        .requestEmail()
        .b()
        .requestProfile()
        .requestServerAuthCode(getString(R.string.google_signin_refresh_token))
        .build()
    return a_2(this, gso)
}
