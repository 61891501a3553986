/*
 * Parcelable holder for one Google sign-in result (account id, email, access token, name), each
 * field nullable.
 */
package com.nordavex.app.loginandregistration.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoogleLoginResponse(
    var accountId: String? = null,
    var email: String? = null,
    var accessToken: String? = null,
    var name: String? = null
): Parcelable
