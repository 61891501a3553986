package com.nordavex.preference.usecase

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import session.SessionPrefs
import javax.inject.Inject

/**
 * Whether the signed-in user's e-mail is verified: the login data's is_email_verified "1" or the
 * approved profile's flag (SessionPrefs.emailVerified) 1. The Google sign-in before a disbursal
 * (AuthViewModel) sets the latter. Callers read it as isVerified(), get(), or invoke().isVerified.
 */
class EmailVerificationUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {

    fun isVerified(): Boolean {
        val session = SessionPrefs.getInstance(context)
        return session.getEmailVerified() == 1 || session.getLoginData().isEmailVerified == "1"
    }

    fun get(): Boolean = isVerified()

    operator fun invoke(): EmailVerificationUseCase = this

    @get:JvmName("isVerifiedValue")
    val isVerified: Boolean
        get() = isVerified()
}
