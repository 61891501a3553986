/*
 * Application class that stores itself as a process-wide singleton, then sets up storage,
 * analytics, messaging, crash reporting and attribution libraries in a fixed order in onCreate,
 * reading user details from SessionPrefs. It also registers itself for activity lifecycle
 * callbacks. Resuming an activity notifies ForegroundListeners when isForeground was false,
 * enables the NetworkChangeReceiver component and registers the shared receiver. Pausing
 * unregisters it, and stopping or destroying an activity disables the component. Network calls go
 * through addRequest, which tags each request and adds it to one lazily built Volley queue.
 */
package com.nordavex.app.common

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import com.android.installreferrer.api.InstallReferrerClient
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.request.target.ViewTarget
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.moengage.core.MoEngage
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.model.AppStatus
import com.nordavex.app.R
import com.nordavex.app.common.activity.DeveloperActivity
import com.nordavex.app.network.InternetStatusCheck.NetworkChangeReceiver
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.network.apicall.uploadService.CertificateHostVerifier
import com.tordaza.TordaZa
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import core.compliance.AnalyticsHolder
import okhttp3.OkHttpClient
import app.di.ReferrerListener
import session.SessionPrefs
import share.MoEngageShare
import app.utils.AdvertisingIdProvider
import support.OkHttpStack
import app.utils.RemoteConfig

open class AppController : Application(), Application.ActivityLifecycleCallbacks {
  lateinit var firebaseAnalytics: FirebaseAnalytics
  lateinit var userPrefs: SessionPrefs
  lateinit var receiverComponent: ComponentName
  /**
   * Stays null until the first getRequestQueue() call builds it, so cancelAllRequests does nothing
   * before then.
   */
  @JvmField var requestQueue: RequestQueue? = null
  lateinit var installReferrerClient: InstallReferrerClient
  lateinit var appsFlyer: AppsFlyerLib

  /**
   * Handler() binds to the Looper of the thread that constructs the application, and it throws if
   * that thread has none.
   */
  init {
    // Constructed on the creating thread; no reference is kept
    Handler()
  }

  override fun attachBaseContext(base: Context?) {
    super.attachBaseContext(base)
    // Runs right after super.attachBaseContext and before onCreate, so classes in secondary dex
    // files can load during onCreate.
    MultiDex.install(this)
  }

  override fun onCreate() {
    super.onCreate()
    // Assigned before anything else, so getInstance() does not throw for code reached later in
    // this method.
    instance = this
    // FirebaseInitProvider sets up the default app before this runs on a device; where providers
    // start after the application (Robolectric), this does it from the same resources.
    FirebaseApp.initializeApp(this)

    // Must stay ahead of updateUserAnalytics and the analytics block below, which both read
    // userPrefs; a lateinit read before this line throws.
    userPrefs = SessionPrefs.getInstance(this)

    ViewTarget.setTagId(R.id.glide_tag)
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

    Realm.init(this)
    val realmConfiguration = RealmConfiguration.Builder()
      .allowWritesOnUiThread(true)
      .build()
    Realm.setDefaultConfiguration(realmConfiguration)
    // Opens a Realm with the default configuration set just above; allowWritesOnUiThread lets
    // callers write on the main thread.
    Realm.getInstance(realmConfiguration)

    registerActivityLifecycleCallbacks(this)
    // The receiver is kept in the companion object, so onActivityResumed registers the same object
    // that onActivityPaused later unregisters.
    networkReceiver = NetworkChangeReceiver()

    receiverComponent =
      ComponentName(applicationContext, NetworkChangeReceiver::class.java)
    installReferrerClient = InstallReferrerClient.newBuilder(applicationContext).build()
    // The connection result is delivered to ReferrerListener, not returned from this call.
    installReferrerClient.startConnection(
      ReferrerListener(this)
    )

    updateUserAnalytics()

    firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    with(firebaseAnalytics) {
      setUserId(userPrefs.getUserId())

      setUserProperty("full_name", userPrefs.getFullName())
      setUserProperty("mobile_number", userPrefs.getReg_mob_no())
    }
    val moEngage = MoEngage.Builder(this, getString(R.string.moengage_app_id))
      .configureNotificationMetaData(
        NotificationConfig(
          R.drawable.ic_nordavex_small_logo,
          R.drawable.ic_launcher,
          R.color.bullet_color,
          true
        )
      )
      .configureFcm(FcmConfig(false))
      .configureLogs(LogConfig(5, false))
      .build()
    MoEngage.initialise(moEngage)

    // track install and update events
    MoEngageShare.sharedPref = applicationContext.getSharedPreferences("moEngage", Context.MODE_PRIVATE)
    // Example: the first run without "has_sent_install" reports INSTALL and sets that flag. A
    // later run with "existing" unset and a stored app_version below 100312 (default 0) reports
    // UPDATE and stores existing=true, so this branch runs at most once while the preferences
    // remain.
    if (MoEngageShare.sharedPref.getBoolean("has_sent_install", false)) {
      if (!MoEngageShare.sharedPref.getBoolean("existing", false)) {
        if (MoEngageShare.sharedPref.getInt("app_version", 0) < 100312) {
          MoEAnalyticsHelper.setAppStatus(applicationContext, AppStatus.UPDATE)
          MoEngageShare.sharedPref.edit().putBoolean("existing", true).apply()
          MoEngageShare.sharedPref.edit().putInt("app_version", 100312).apply()
          Log.v("MoEngageShare", "trackInstallOrUpdate " + AppStatus.UPDATE)
        }
      }
    } else {
      MoEAnalyticsHelper.setAppStatus(applicationContext, AppStatus.INSTALL)
      MoEngageShare.sharedPref.edit().putBoolean("has_sent_install", true).apply()
      Log.v("MoEngageShare", "trackInstallOrUpdate " + AppStatus.INSTALL)
    }

    // The token arrives asynchronously, so cachedString stays null until the success listener runs
    // and stays null if the fetch fails.
    FirebaseMessaging.getInstance().token.addOnSuccessListener { token -> cachedString = token }

    val sdkInstance = AnalyticsHolder.sdkInstance
    // The device-state update is skipped on this start when AnalyticsHolder holds no SDK instance.
    if (sdkInstance != null) {
      val handler = core.compliance.ComplianceHelper(sdkInstance)
      // The SDK's task handler runs this off the main thread: it updates the stored device state.
      sdkInstance.taskHandler.execute(Runnable { handler.updateDeviceState(this) })
    }

    //tordaZaEvent
    val tordaZaContext = applicationContext
    // The debug key is chosen only when neither releaseMode nor envType is "prod"; either one
    // being "prod" selects the release key.
    if ("prod" != Constant.releaseMode && "prod" != Constant.envType) {
      TordaZa.startRecording(
        tordaZaContext,
        tordaZaContext.getString(R.string.user_experior_key_debug)
      )
    } else {
      TordaZa.startRecording(
        tordaZaContext,
        tordaZaContext.getString(R.string.user_experior_key_release)
      )
    }

    //appsflyer
    appsFlyer = AppsFlyerLib.getInstance()
    appsFlyer.setAppInviteOneLink("YOUR_ONELINK_ID")
    if ("prod" == Constant.releaseMode || "prod" == Constant.envType) {
      appsFlyer.setDebugLog(true)
    }
    appsFlyer.subscribeForDeepLink { deepLinkresult -> }

    appsFlyer.setOneLinkCustomDomain(getString(R.string.appsflyer_brand_domain))
    // init must come before start, which then begins tracking with the dev key from Constant.
    appsFlyer.init(Constant.getAppsFlyerDevKey(), null, this)
    appsFlyer.start(this)

    // The shortcut is added only when buildType is not "prod" and the API level is at least 25,
    // where ShortcutManager exists.
    if ("prod" != Constant.buildType &&
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
    ) {
      val shortcutManager: ShortcutManager? =
        getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager?
      val devIntent = Intent(this, DeveloperActivity::class.java).apply {
        action = Intent.ACTION_VIEW
      }
      val devShortcut: ShortcutInfo =
        ShortcutInfo.Builder(this, "devMode")
          .setShortLabel("nordaVex Dev")
          .setLongLabel("nordavex Developers mode")
          .setIntent(devIntent)
          .setIcon(
            Icon.createWithResource(
              this,
              R.drawable.ic_developer
            )
          )
          .build()

      // The shortcut keeps the fixed id "devMode", so adding it again on a later start updates
      // that shortcut instead of adding another one.
      shortcutManager?.addDynamicShortcuts(Collections.singletonList(devShortcut))
    }

    // Fetch the advertising id only when it is not stored yet
    val advertisingIdProvider = AdvertisingIdProvider.getInstance()
    val advertisingId = advertisingIdProvider.preferences.getString("adver_id", "")!!
    // The fetch runs when "adver_id" is empty or the limit-ad flag was never stored; if both are
    // present, it is skipped.
    if (advertisingId.isEmpty() ||
      !advertisingIdProvider.preferences.contains("adver_is_limit_ad_enabled")
    ) {
      advertisingIdProvider.FetchTask().execute()
    }
  }

  interface ForegroundListener {
    fun onForeground()
  }

  var isForeground = false
  var currentActivity: Activity? = null
  /**
   * CopyOnWriteArrayList iterates over a snapshot, so a listener added or removed while
   * onActivityResumed is notifying does not cause a ConcurrentModificationException.
   */
  val listeners:
      CopyOnWriteArrayList<ForegroundListener> =
    CopyOnWriteArrayList()

  override fun onActivityCreated(activity: Activity, bundle: Bundle?) { /* no-op */
  }

  override fun onActivityStarted(activity: Activity) { /* no-op */
  }

  override fun onActivityResumed(activity: Activity) {
    // The old value is captured before isForeground is set, so listeners fire only when it changes
    // from false to true.
    val wasBackground = !isForeground
    isForeground = true
    if (wasBackground) {
      Log.i(BACKGROUND, "went foreground")

      listeners.forEach {
        // Each call is caught on its own, so a listener that throws does not stop the others from
        // being notified.
        try {
          it.onForeground()
        } catch (exc: Exception) {
          Log.e(BACKGROUND, "Listener threw exception!", exc)
        }
      }
    } else {
      Log.i(BACKGROUND, "still foreground")
    }

    // The component is re-enabled only when it was disabled; DONT_KILL_APP keeps the process
    // running through the change.
    if (applicationContext.packageManager.getComponentEnabledSetting(receiverComponent) ==
      PackageManager.COMPONENT_ENABLED_STATE_DISABLED
    ) {
      applicationContext
        .packageManager
        .setComponentEnabledSetting(
          receiverComponent,
          PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
          PackageManager.DONT_KILL_APP
        )
    }
    // The shared flag in Constant prevents registering a second time when another activity resumes
    // while the receiver is still registered.
    if (!Constant.isReceiverRegistered) {
      registerReceiver(
        networkReceiver,
        IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
      )
      Constant.isReceiverRegistered = true
    }
  }

  override fun onActivityPaused(activity: Activity) {
    Log.d(BACKGROUND, "went background")
    // If unregisterReceiver throws, the flag stays true, but the component is still disabled
    // below.
    if (Constant.isReceiverRegistered) {
      try {
        unregisterReceiver(networkReceiver)
        Constant.isReceiverRegistered = false
      } catch (e: Exception) {
        e.printStackTrace()
      }
      applicationContext
        .packageManager
        .setComponentEnabledSetting(
          receiverComponent,
          PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
          PackageManager.DONT_KILL_APP
        )
    }
  }

  /**
   * Stopping and destroying both disable the component unconditionally, and they leave
   * Constant.isReceiverRegistered unchanged.
   */
  override fun onActivityStopped(activity: Activity) {
    applicationContext
      .packageManager
      .setComponentEnabledSetting(
        receiverComponent,
        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        PackageManager.DONT_KILL_APP
      )
  }

  override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    /* no-op */
  }

  override fun onActivityDestroyed(activity: Activity) {
    applicationContext
      .packageManager
      .setComponentEnabledSetting(
        receiverComponent,
        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        PackageManager.DONT_KILL_APP
      )
  }

  /**
   * Requests added here are tagged BACKGROUND and are never served from Volley's cache.
   */
  fun <T> addRequest(req: Request<T>) {
    req.tag = BACKGROUND
    req.setShouldCache(false)
    getRequestQueue().add(req)
  }

  fun <T> addRequest(req: Request<T>, tag: String?) {
    // A null or empty tag falls back to BACKGROUND; for example, addRequest(req, "") gets the tag
    // "BACKGROUND".
    req.tag = if (TextUtils.isEmpty(tag)) BACKGROUND else tag
    req.setShouldCache(false)
    getRequestQueue().add(req)
  }

  fun cancelAllRequests() {
    // This cancels only requests tagged "string_req", so requests tagged BACKGROUND by
    // addRequest(req) stay queued.
    requestQueue?.cancelAll("string_req")
  }

  /**
   * Built once. Outside prod it uses OkHttp with ChuckerInterceptor, and prod uses the
   * HurlStack from CertificateHostVerifier.
   */
  fun getRequestQueue(): RequestQueue {
    if (requestQueue == null) {
      // The stack is chosen once, on the first call; later changes to Constant do not rebuild an
      // existing queue.
      if ("prod" != Constant.releaseMode &&
        "prod" != Constant.envType
      ) {
        requestQueue =
          Volley.newRequestQueue(
            applicationContext,
            OkHttpStack(
              OkHttpClient.Builder()
                .apply {
                  addInterceptor(ChuckerInterceptor.Builder(this@AppController).build())
                }
            )
          )
      } else {
        requestQueue =
          Volley.newRequestQueue(
            applicationContext,
            CertificateHostVerifier.getHurlStack()
          )
      }
    }
    return requestQueue as RequestQueue
  }

  /* Sets the user details on Crashlytics and applies the remote crash reporting switch. */
  fun updateUserAnalytics() {
    with(FirebaseCrashlytics.getInstance()) {
      // This reads userPrefs, so it must run after onCreate assigns it.
      setUserId(userPrefs.getUserId())

      setCustomKey(
        "Email",
        userPrefs.getEmailId()
      )
      setCustomKey(
        "Name",
        userPrefs.getFullName()
      )
      setCustomKey(
        "MobileNumber",
        userPrefs.getReg_mob_no()
      )

      /* To enable and disable monitoring */
      val crashlyticsEnabled: Boolean? =
        RemoteConfig.getInstance().config.getBoolean("is_crashlytics_enabled")
      setCrashlyticsCollectionEnabled(crashlyticsEnabled)
    }
  }

  companion object {
    /**
     * This runs when the class is first loaded, ahead of onCreate, which repeats the same call.
     */
    init {
      AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }
    
    /**
     * Describes instance.
     * @return <code>[AppController]</code>
     */
    @JvmStatic
    @Synchronized
    fun getInstance(): AppController {
      // Throws NullPointerException if called before onCreate has assigned instance.
      return instance!!
    }

    /**
     * Stores the Instance.
     */
    @JvmField
    var instance: AppController? = null

    /**
     * It is used to keep track of the [NetworkChangeReceiver] to check for network state
     * @return [NetworkChangeReceiver]
     * @see NetworkChangeReceiver
     */
    lateinit var networkReceiver: NetworkChangeReceiver

    val BACKGROUND = "BACKGROUND"

    /**
     * Holds the FCM token once the fetch in onCreate succeeds.
     */
    var cachedString: String? = null

    /**
     * The last path segment of the deep link the app was opened with, kept for after login.
     */
    var deepLinking: String? = null
  }
}
