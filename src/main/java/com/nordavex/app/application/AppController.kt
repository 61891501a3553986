/*
 * Sets up process-wide services when the app process starts and hands a few shared objects to the
 * rest of the code. In onCreate, once the superclass call has filled the injected fields, it
 * configures analytics and crash reporting with stored user details, moves values from older
 * preference stores into their current ones, creates notification channels, starts a Remote Config
 * fetch and registers a broadcast receiver. getRequestQueue builds a Volley queue on first use,
 * and addToRequestQueue sends requests through it. The companion keeps the running instance so
 * code without a Context can reach it through getInstance, which throws until onCreate has run.
 */
package com.nordavex.app.application

import android.app.NotificationChannel
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.android.installreferrer.api.InstallReferrerClient
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.clevertap.android.pushtemplates.PushTemplateNotificationHandler
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.nordavex.app.R
import com.nordavex.app.common.activity.DeveloperActivity
import com.nordavex.app.common.usecase.CommonUseCase
import com.nordavex.app.common.usecase.CreateHashKeyUseCase
import com.nordavex.app.core.utils.CoreUtils
import com.nordavex.app.home.presentation.utils.ProfileApprovedReceiver
import com.nordavex.app.login.domain.usecase.GenerateFcmUseCase
import com.nordavex.app.network.InternetStatusCheck.NetworkChangeReceiver
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.network.apicall.uploadService.getHurlStack
import com.nordavex.app.notification.firebasePushNotification.NotificationChannelType
import com.nordavex.app.permission.ActivityManagePermission
import com.nordavex.app.subscription.subscriptionBanner.SubscriptionBannerEntryPoint
import com.nordavex.app.subscription.subscriptionBanner.SubscriptionBannerManager
import com.nordavex.app.userdata.UserDataStateSaver
import app.utils.RemoteConfig as AppConfigProvider
import app.utils.AdvertisingIdProvider
import com.nordavex.app.utils.OkHttpStack
import com.nordavex.core.preferencemanager.preference.user.PreferenceReader
import com.nordavex.preference.application.AppPreferences
import com.nordavex.preference.user.UserPreferenceStore
import com.tordaza.TordaZa
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.HiltAndroidApp
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

@HiltAndroidApp
open class AppController : Hilt_AppController(), Configuration.Provider {
    /**
     * Built on the first call to getRequestQueue and reused after that; it stays null until then.
     */
    private var requestQueue: RequestQueue? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private val networkChangeReceiver: NetworkChangeReceiver = NetworkChangeReceiver()
    private lateinit var activityManagePermission: ActivityManagePermission

    /**
     * Read by workManagerConfiguration so that WorkManager creates workers through Hilt, which
     * lets those workers receive injected constructor arguments.
     */
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    private val appUtils = CoreUtils()

    // NetworkChangeReceiver
    private var networkReceiverComponent: ComponentName? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Inject
    lateinit var applicationPreference: AppPreferences


    @Inject
    lateinit var generateFcm: GenerateFcmUseCase

    @Inject
    lateinit var commonUseCase: CommonUseCase

    @Inject
    lateinit var createHashKey: CreateHashKeyUseCase

    @Inject
    lateinit var userPreference: UserPreferenceStore


    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher
    private var profileApprovedReceiver: ProfileApprovedReceiver? = null

    private lateinit var installReferrerClient: InstallReferrerClient


    /**
     * A new Configuration is built on each read; it sets only the Hilt worker factory and keeps
     * WorkManager's other defaults.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()


    override fun onCreate() {
        // Hilt fills the @Inject fields inside super.onCreate(), so every use of userPreference,
        // commonUseCase and the other injected fields must come after this call.
        super.onCreate()
        // Set right after injection so that getInstance works for anything started later in this
        // method.
        instance = this

        ActivityLifecycleCallback.register(this)
        var applicationContext = applicationContext


        // Recording starts with the release key string when either env or buildEnv is "prod", and
        // with the debug key otherwise; both branches start recording.
        if ("prod" == Constant.env || "prod" == Constant.buildEnv) {
            TordaZa.startRecording(
                applicationContext,
                applicationContext.getString(R.string.user_experior_key_release)
            )
        } else {
            TordaZa.startRecording(
                applicationContext,
                applicationContext.getString(R.string.user_experior_key_debug)
            )
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.setUserId(userPreference.getUserId())
        firebaseAnalytics.setUserProperty("full_name", userPreference.getName());
        firebaseAnalytics.setUserProperty("mobile_number", userPreference.getMobileNumber());
        firebaseAnalytics.setUserProperty("ct_objectId", CleverTapAPI.getDefaultInstance(this)!!.cleverTapID)


        var firebaseCrashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
        // The Crashlytics user id and name are set only when the stored values are non-null, while
        // email and mobile number are passed as read.
        userPreference.getUserId()?.let {
            firebaseCrashlytics.setUserId(it)
        }
        firebaseCrashlytics.setCustomKey("Email", userPreference.getUserEmail())
        userPreference.getName()?.let {
            firebaseCrashlytics.setCustomKey(
                "Name", it
            )
        }
        firebaseCrashlytics.setCustomKey("MobileNumber", userPreference.getMobileNumber())

        // Enable or disable Crashlytics collection from the remote config
        val shouldEnableCrashlytics =
            AppConfigProvider.getInstance().isCrashlyticsActive()
        // Collection follows the value AppConfigProvider reports at this moment, which is read
        // before the Firebase Remote Config fetch further down is started.
        firebaseCrashlytics
            .setCrashlyticsCollectionEnabled(shouldEnableCrashlytics)

        // Launched on the injected dispatcher and not awaited, so onCreate continues while the
        // check runs; the reset use case is called only when the stored flag is false.
        CoroutineScope(ioDispatcher).launch {
            /**
             * Check if device is already reset
             */
            val deviceReset = userPreference.getIsDeviceReset()
            if (!deviceReset) {
                commonUseCase.resetDeviceUseCase()
            }
        }


        // Checks Constant.newEnv, unlike the env and buildEnv checks elsewhere in this class.
        // setDynamicShortcuts replaces the whole dynamic list, so the launcher ends up with this
        // single Settings shortcut, which opens DeveloperActivity.
        if ("prod" != Constant.newEnv && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager = getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager

            val intent = Intent(this, DeveloperActivity::class.java).apply {
                action = Intent.ACTION_VIEW
            }
            val shortcut = ShortcutInfo.Builder(this, "open_fl_shortcut_id")
                .setShortLabel("Settings")
                .setLongLabel("Settings")
                .setIntent(intent)
                .setIcon(Icon.createWithResource(this, R.drawable.ic_developer))
                .build()

            shortcutManager.setDynamicShortcuts(listOf(shortcut))
        }


        networkReceiverComponent = ComponentName(applicationContext, NetworkChangeReceiver::class.java)

        registerActivityLifecycleCallbacks(AppActivityLifecycleCallbacks(this))

        // Fetch the advertising id when it or the limit-ad-tracking flag is not stored yet
        val advertisingIdProvider = AdvertisingIdProvider.getInstance()
        val adPreferences = advertisingIdProvider.sharedPreferences
        val adId = adPreferences.getString("adver_id", "")!!
        // For example, a stored id of "" or a missing limit-ad flag starts AdvertisingIdThread.
        // When both values are present, the stored values are kept and nothing runs.
        if (adId.isEmpty() || !adPreferences.contains("adver_is_limit_ad_enabled")) {
            advertisingIdProvider.AdvertisingIdThread().execute()
        }
        CleverTapAPI.setNotificationHandler(PushTemplateNotificationHandler())


        /**
         * Create the hash key or move the legacy one
         */
        createHashKey()


        /**
         * Move the access token from the user preference to the application preference
         */

        val token =
            PreferenceReader.getString(userPreference.preferences, "accessToken")
        // The token is saved in the application store before it is removed from the user store, so
        // a failure between the two calls leaves a copy rather than none. A null or empty token
        // means there is nothing to move.
        if (token != null && token.isNotEmpty()) {
            applicationPreference.save(
                "accessToken", token
            )
            userPreference.removePreferences("accessToken")
        }


        /**
         * Move sync state (installed apps, location) into the user preference
         */

        val stateSaver = UserDataStateSaver.getInstance(this@AppController)

        // Each value is copied only when the saver still holds it, and it is then reset there, so
        // on later starts these blocks find nothing and skip. The installed-apps flag is copied
        // only when it is true.
        if (stateSaver.isInstalledAppsWorkerSynced()) {
            userPreference.save(
                "isInstalledAppsWorkerSynced",
                stateSaver.isInstalledAppsWorkerSynced()
            )
            stateSaver.resetInstalledAppsWorkerSynced()
        }

        if (stateSaver.getLastSyncLocationTimeStamp() != null) {
            userPreference.save(
                "lastSyncLocationTimeStamp",
                stateSaver.getLastSyncLocationTimeStamp()?.toLong() ?: 0L
            )
            stateSaver.resetLocationWorkerSyncTimestamp()
        }
        if (stateSaver.getLastSyncInstalledAppsTimeStamp() != null) {
            userPreference.save(
                "lastSyncInstalledAppsTimeStamp",
                stateSaver.getLastSyncInstalledAppsTimeStamp()?.toLong() ?: 0L
            )
            stateSaver.resetInstallAppsWorkerSyncTimestamp()
        }


        /**
         * Register the ad test device ids
         */

        if ("prod" == Constant.env || "prod" == Constant.buildEnv) {
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(
                    listOf(AdvertisingIdProvider.getInstance().readAdIdFromFile()).distinct()
                )
                .build()
            MobileAds.setRequestConfiguration(configuration)
        }

        /**
         * Notification Channel Creation
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creates one channel per NotificationChannelType entry from its id, name and
            // importance. This runs on every start; when a channel with an existing id is created
            // again, Android keeps that channel's existing user-changed settings.
            NotificationChannelType.entries.forEach {
                NotificationManagerCompat.from(this).createNotificationChannel(
                    NotificationChannel(it.channelId, it.channelName, it.importance)
                )
            }
        }

        // The four dependencies come from the Hilt entry point on the application and are handed
        // to SubscriptionBannerManager.init here.
        val dependencies = EntryPointAccessors.fromApplication<SubscriptionBannerEntryPoint>(this)
        SubscriptionBannerManager.init(
            dependencies.subscriptionSharedPreference(),
            dependencies.subscriptionBannerGTMKey(),
            dependencies.subscriptionEntryPointVMate(),
            dependencies.getInstalledAppResult()
        )


        /**
         * Enable Firebase Remote Config
         */


        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(TimeUnit.MINUTES.toSeconds(1)).build()

        // Defaults from R.xml.remote_config apply until a fetch is activated. fetchAndActivate
        // runs asynchronously and its result is only logged, so onCreate does not wait for new
        // values.
        FirebaseRemoteConfig.getInstance().apply {
            setDefaultsAsync(R.xml.remote_config)
            setConfigSettingsAsync(configSettings)
            fetchAndActivate().addOnCompleteListener {
                if (it.isSuccessful) {
                    Log.d("RemoteConfigManager", "Config fetched successfully")
                } else {
                    Log.d("RemoteConfigManager", "Config fetch failed!")
                }
            }

        }

        profileApprovedReceiver = ProfileApprovedReceiver()
        // Use RECEIVER_NOT_EXPORTED if the receiver should not be exported
        val filter = IntentFilter("PROFILE_APPROVED")
        // RECEIVER_NOT_EXPORTED stops other apps from delivering PROFILE_APPROVED to this
        // receiver; the same instance is unregistered in onTerminate.
        ContextCompat.registerReceiver(
            this, profileApprovedReceiver, filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // Called last, after all the preference moves above have run.
        generateFcm()
    }


    /**
     * Caching is turned off for every request passed here, and getRequestQueue creates the queue
     * if it does not exist yet.
     */
    fun addToRequestQueue(req: StringRequest) {
        req.tag = if (TextUtils.isEmpty("string_req")) "BACKGROUND" else "string_req"
        req.setShouldCache(false)
        val requestQueue = getRequestQueue();
        requestQueue?.add(req);
    }


    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has assigned the
     * field.
     */
    fun getFirebaseAnalytics(): FirebaseAnalytics {
        return firebaseAnalytics
    }

    /**
     * When neither env nor buildEnv is "prod", requests go through OkHttp with a Chucker
     * interceptor so they can be inspected on the device; otherwise the stack from getHurlStack is
     * used. The choice is made once, when the queue is first built.
     */
    fun getRequestQueue(): RequestQueue? {
        if (requestQueue == null) {

            if ("prod" != Constant.env && "prod" != Constant.buildEnv) {
                val builder = OkHttpClient.Builder()
                builder.addInterceptor(ChuckerInterceptor.Builder(this@AppController).build())

                requestQueue = Volley.newRequestQueue(
                    applicationContext,
                    OkHttpStack(builder)
                )


            } else {
                requestQueue =
                    Volley.newRequestQueue(applicationContext, getHurlStack())
            }
        }


        return requestQueue
    }

    fun getUserPreference(): UserPreferenceStore {

        return userPreference
    }

    /**
     * Handles three cases. If neither store has a key, the first entry of generateHashKeys() is
     * saved to the application store and the method returns. If only the application store has a
     * key, nothing changes. If the user store has a key, that key is copied to the application
     * store, overwriting any value there, and then removed from the user store.
     */
    private fun createHashKey() {
        val userHashKey = PreferenceReader.getString(createHashKey.userPreference.preferences, "hash_key")
        val hashKeyPreference = createHashKey.applicationPreference

        if (userHashKey.isNullOrEmpty()) {
            val appHashKey = hashKeyPreference.getHashKey()
            if (appHashKey.isNullOrEmpty()) {
                // No key stored anywhere yet: store the first generated one
                hashKeyPreference.save("hash_key", createHashKey.generateHashKeys().getOrNull(0))
                return
            }
        }

        // Move the legacy key from the user preference to the application preference
        val legacyHashKey = PreferenceReader.getString(createHashKey.userPreference.preferences, "hash_key")
        if (!legacyHashKey.isNullOrEmpty()) {
            hashKeyPreference.save("hash_key", legacyHashKey)
            createHashKey.userPreference.removePreferences("hash_key")
        }
    }

    /**
     * Android does not call onTerminate on production devices, so this unregistering happens only
     * in emulated environments.
     */
    override fun onTerminate() {
        super.onTerminate()
        unregisterReceiver(profileApprovedReceiver)
    }


    companion object {

        @JvmField
        var appLabel: String? = null

        @Volatile
        private var instance: AppController? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): AppController {
            // Throws until onCreate has set instance, so callers that run before the application
            // is created fail here instead of getting null.
            return instance ?: throw IllegalStateException("Application is not created yet!")
        }
    }
}
