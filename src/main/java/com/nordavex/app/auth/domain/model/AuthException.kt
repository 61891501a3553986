/*
 * Carries an auth failure's exception and message; shouldRetry has no default, so it must always
 * be passed.
 */
package com.nordavex.app.auth.domain.model

import androidx.annotation.Keep

@Keep
data class AuthException(
    val exception: Exception? = null,
    val errorMessage: String? = null,
    val shouldRetry: Boolean
)
