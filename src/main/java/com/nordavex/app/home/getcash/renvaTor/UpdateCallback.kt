/*
 * Handles the reply of the in-app-update token call. When the body contains raws.dataset, it
 * replaces the saved passkey with dataset.newPassKey, hands the login data back to the prefs and
 * updates the global version name. Any non-null body sets the global version code to the sent
 * version. Error bodies and network failures are only logged.
 */
package com.nordavex.app.home.getcash.renvaTor

import android.util.Log
import api.InAppUpdatedTokenResponse
import com.nordavex.app.network.apicall.Constant
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import session.SessionPrefs

class UpdateCallback(
    private val loginSharedPreference: SessionPrefs,
    private val version: String
) : Callback<InAppUpdatedTokenResponse> {
    override fun onResponse(
        call: Call<InAppUpdatedTokenResponse>,
        response: Response<InAppUpdatedTokenResponse>
    ) {

        if (response.body() != null) {
            // If either raws or dataset is null, the passkey and version-name update is skipped,
            // but the version-code write below still runs.
            val dataset = (response.body()!!).raws?.dataset
            if (dataset != null) {
                val loginApiData = loginSharedPreference.loginData
                // The saved passkey is only overwritten when raws and dataset are present.
                loginApiData.passkey =
                    dataset.newPassKey
                // The changed login object is passed back through setLoginApiData so the prefs
                // receive the new passkey.
                loginSharedPreference.setLoginApiData(
                    loginApiData
                )
                Constant.VERSIONNAME = dataset.versionName
            }
            Constant.VERSIONCODE = version
        } else {
            Log.e("AppUpdateListener", "Error: ${response.errorBody()}")
        }
    }

    /**
     * A transport failure leaves the passkey and both Constant values unchanged.
     */
    override fun onFailure(call: Call<InAppUpdatedTokenResponse>, t: Throwable) {
        Log.e("AppUpdateListener", "Error: ${t.localizedMessage}")
    }
}
