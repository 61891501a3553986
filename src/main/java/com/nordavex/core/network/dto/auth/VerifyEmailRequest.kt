/*
 * Email verification request fields, all nullable; @Keep stops shrinkers removing or renaming
 * them.
 */
package com.nordavex.core.network.dto.auth

import androidx.annotation.Keep

@Keep
data class VerifyEmailRequest(
    val accessToken: String?,
    val accountId: String?,
    val email: String?,
    val userMediumType: String?
)
