/*
 * User record whose id, name, email and access token all default to null.
 */
package com.nordavex.app.auth.domain.model

import androidx.annotation.Keep

@Keep
data class User(
    val id: String? = null,
    val name: String? = null,
    val email: String? = null,
    val accessToken: String? = null,
)
