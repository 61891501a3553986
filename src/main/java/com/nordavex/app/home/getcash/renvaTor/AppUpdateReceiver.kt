/*
 * Reacts to a broadcast by sending the user id, saved passkey and current version code to the
 * in-app-update token endpoint, but only for a session whose stored passkey is non-empty. The
 * reply is handled asynchronously by UpdateCallback, which receives the same prefs and version.
 */
package com.nordavex.app.home.getcash.renvaTor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.network.OldApiHolder
import com.nordavex.app.network.apicall.Constant
import network.request.CommonRequestBody
import session.SessionPrefs

class AppUpdateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null) {
            val loginSharedPreference = SessionPrefs.getInstance(context)
            // The safe calls mean a null prefs object, null login data or empty passkey all end
            // here without any request.
            if (!loginSharedPreference?.loginData?.passkey.isNullOrEmpty()) {
                val version = Constant.VERSIONCODE
                inAppUpdatedToken(version, context)
            }
        }

    }

    private fun inAppUpdatedToken(version: String, context: Context) {
        val loginSharedPreference = SessionPrefs.getInstance(context)
        val passKey =
            loginSharedPreference.loginData.passkey
        val userId =
            loginSharedPreference.loginData.userId
        // The third constructor argument is left at its default value
        val json = CommonRequestBody(userId, passKey, versionCode = version)
        // Retrofit's enqueue returns at once, so onReceive finishes before any reply arrives.
        OldApiHolder.getOldApi().getInAppUpdatedTokenAPI(json)
            .enqueue(
                UpdateCallback(
                    loginSharedPreference,
                    version
                )
            )
    }
}
