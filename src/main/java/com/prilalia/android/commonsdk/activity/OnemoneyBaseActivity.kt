/*
 * Reads launch settings from the intent extras into public fields and the shared fipIds list, then
 * writes the connection settings to stored preferences. It then builds one shared API client, but
 * only when neither this instance nor OnemoneyApp already holds one. The client is configured from
 * the stored preferences rather than from the fields, so values saved by an earlier launch fill in
 * for missing extras. Subclasses must call onCreate first so these fields and
 * OnemoneyApp.sdkClient are set before they use them.
 */
package com.prilalia.android.commonsdk.activity

import android.content.pm.ApplicationInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.onemoney.client.OnemoneyClient
import com.prilalia.android.commonsdk.OnemoneyApp
import com.prilalia.custom.remote.OnemoneyApi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.dialog.PrefsHolder
import java.util.concurrent.TimeUnit

open class OnemoneyBaseActivity : AppCompatActivity() {
    @JvmField var mobileNumber: String? = ""
    @JvmField var consentHandle: String? = ""
    @JvmField var appLanguage: String? = ""
    @JvmField var preferences: PrefsHolder? = null
    @JvmField var baseUrl: String? = null
    @JvmField var clientId: String? = null
    @JvmField var clientSecret: String? = null
    @JvmField var organisationId: String? = null
    @JvmField var multiLanguage = false
    @JvmField var multiBank = false
    @JvmField var multiAccount = false
    @JvmField var consentViewMore = false
    @JvmField var redirectionDelay = 0
    @JvmField var changeNumber = false
    @JvmField var headerImage = false
    @JvmField var apiClient: OnemoneyClient? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the theme supplies no action bar.
        supportActionBar!!.hide()
        fipIds = ArrayList()
        // Every extras read uses !!, so a launch without any extras throws; a missing String key
        // yields null, and a missing Boolean or Int key yields false or 0.
        baseUrl = intent.extras!!.getString("ENV_BASEURL")
        clientId = intent.extras!!.getString("ENV_CLIENTID")
        clientSecret = intent.extras!!.getString("ENV_CLIENTSECRET")
        organisationId = intent.extras!!.getString("ENV_ORGANISATION")
        multiLanguage = intent.extras!!.getBoolean("MULTI_LANGUAGE")
        mobileNumber = intent.extras!!.getString("MOBILE_NUMBER")
        multiBank = intent.extras!!.getBoolean("MULTI_BANK")
        multiAccount = intent.extras!!.getBoolean("MULTI_ACCOUNT")
        consentHandle = intent.extras!!.getString("CONSENT_HANDLE")
        consentViewMore = intent.extras!!.getBoolean("CONSENT_VIEWMORE")
        redirectionDelay = intent.extras!!.getInt("REDIRECTION_DELAY")
        appLanguage = intent.extras!!.getString("APP_LANGUAGE")
        // Replaces the empty list set above, and getStringArrayList returns null when the key is
        // absent; fipIds lives in the companion object, so the value is shared by all instances.
        fipIds = intent.extras!!.getStringArrayList("FIP_IDS")
        changeNumber = intent.extras!!.getBoolean("CHANGE_NUMBER")
        headerImage = intent.extras!!.getBoolean("HEADER_IMAGE")
        preferences = PrefsHolder(this)
        // Only non-null values are written, so a stored value survives a launch that omits the
        // extra.
        if (baseUrl != null) {
            preferences!!.prefs!!.edit()?.putString("ENV_BASEURL", baseUrl)?.apply()
        }
        if (clientId != null) {
            // Keys are stored under these exact spellings, which must match the reads below.
            preferences!!.prefs?.edit()?.putString("ENV_CLINETID", clientId)?.apply()
        }
        if (clientSecret != null) {
            preferences!!.prefs!!.edit()?.putString("ENV_CLINETSECRET", clientSecret)
                ?.apply()
        }
        if (organisationId != null) {
            preferences!!.prefs!!.edit()
                ?.putString("ENV_ORGANIZATIONID", organisationId)?.apply()
        }
        // Once OnemoneyApp.sdkClient is set, later activities skip this block, so their own
        // apiClient stays null and newly written settings do not rebuild the client.
        if (apiClient == null && OnemoneyApp.sdkClient == null) {
            // All stored settings are required to build the client
            val organisationId =
                preferences!!.prefs?.getString("ENV_ORGANIZATIONID", "")!!
            val userToken = preferences!!.prefs?.getString("ENV_CLINETID", "")!!
            val appId = preferences!!.prefs?.getString("ENV_CLINETSECRET", "")!!
            val baseUrl = preferences!!.prefs!!.getString("ENV_BASEURL", "")!!
            // Full request and response bodies are logged only in debuggable builds; otherwise
            // logging is off.
            val isDebuggable = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            val logLevel =
                if (isDebuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            // Connections time out after 10 seconds and reads after 40 seconds.
            val client: OkHttpClient =
                OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(40, TimeUnit.SECONDS).addInterceptor(HttpLoggingInterceptor()
                        .setLevel(logLevel)).build()
            apiClient = OnemoneyClient()
            apiClient!!.context = applicationContext
            apiClient!!.organisationId = organisationId
            apiClient!!.userToken = userToken
            apiClient!!.appId = appId
            // Retrofit.Builder.baseUrl throws if the stored value is not a valid HTTP URL.
            val retrofit =
                Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())
                    .client(client).build()
            val service: OnemoneyApi = retrofit.create(OnemoneyApi::class.java)
            apiClient!!.api = service
            // Publishing the client here lets code that reads OnemoneyApp.sdkClient use it instead
            // of this instance's field.
            OnemoneyApp.sdkClient = apiClient
        }
    }

    companion object {
        @JvmField var fipIds: ArrayList<String>? = null
    }
}
