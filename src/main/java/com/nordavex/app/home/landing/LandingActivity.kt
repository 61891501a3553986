package com.nordavex.app.home.landing

import adapter2.MenuAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.drawerlayout.widget.DrawerLayout
import app.dialog2.ClickDispatcher
import app.dialog2.ClickDispatcher2
import app.dialog2.ErrorPopupHelper
import app.jaltevio.SideMenuConfig
import app.landing.hilt.LandingDrawerToggle
import app.landing.hilt.LandingHiltActivity
import app.landing.hilt.LandingNotificationLoader
import app.landing.hilt.LandingNotificationNavigator
import app.landing.hilt.SideMenuViewModel
import app.model6.ResponseRaws
import app.navigation.ActivityLauncher
import app.net.ApiRequestCallback
import app.net.ApiRequest
import app.net.JsonRequestBuilder
import app.utils.LogoutHelper
import analytics.events.RegistrationAnalytics
import app.account.model.LogoutResponse
import app.analytics.vkyc.OnboardingAnalytics
import app.core.resource.Resource
import app.core.resource.ResultState
import app.userprofile.callbacks.LogoutObserver
import com.clevertap.android.sdk.CleverTapAPI
import io.realm.Realm
import javax.inject.Inject
import com.google.gson.Gson
import com.nordavex.app.R
import com.nordavex.app.common.AppController
import com.nordavex.app.creditbooster.ui.activity.CreditBoosterActivity
import com.nordavex.app.help.about_us.ui.activity.AboutUsActivity
import com.nordavex.app.help.newfaq.dashboard.ui.activity.FaqBaseActivity
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.norravia.ui.loanlisting.LoanListingActivity
import com.nordavex.app.referral.ReferAndEarnNewActivity
import com.nordavex.app.scholarship.ui.activity.ScholarshipApplicationActivity
import com.nordavex.app.settings.presentation.ui.activity.SettingsActivity
import com.nordavex.app.userprofile.ui.UserProfileActivity
import dagger.hilt.android.AndroidEntryPoint
import fv.MenuTitle
import org.json.JSONObject
import session.SessionPrefs

/**
 * Home screen of a logged-in user. Callers open it (SplashActivity, NordavexAccountBlocked, the
 * sign-in screens) with nothing in the intent. Its side menu is the remote-config menu that
 * SideMenuViewModel filters; each entry opens its screen, and Logout ends the session at the server
 * and returns to the login screen. The shared click dispatchers read its drawer and approval state.
 * Its content is GetCashFragment; the bell badge shows the count of new notifications and opens the inbox.
 */
@AndroidEntryPoint
class LandingActivity : LandingHiltActivity() {
    // Side menu of the home screen; its toolbar button toggles it (ClickDispatcher, ClickDispatcher2)
    lateinit var drawerLayout: DrawerLayout
    // The drawer and the content it pushes aside while opening (LandingDrawerToggle)
    lateinit var navigationView: View
    lateinit var contentLayout: View
    // R.id.progressBar, which ApiRequest shows while a request runs; the callbacks hide it
    lateinit var progressView: View
    // Notification badge: hidden while there is nothing new (LandingNotificationLoader)
    lateinit var notificationLayout: View
    lateinit var notificationCountView: TextView
    // Last notification response the badge was drawn from
    @JvmField var listenerRegistry = ResponseRaws()
    @JvmField val gson = Gson()
    // Profile approval state; 0 means not yet approved
    var approvalStatus: Int = 0

    private val sideMenuViewModel: SideMenuViewModel by viewModels()

    // What a logout clears (LogoutObserver): the analytics stores, CleverTap's push token, the session, the Realm tables
    @Inject lateinit var onboardingAnalyticsUseCase: OnboardingAnalytics
    @Inject lateinit var registrationAnalyticsUseCase: RegistrationAnalytics
    @Inject lateinit var cleverTapAPI: CleverTapAPI
    val userSession: SessionPrefs? get() = SessionPrefs.getInstance(this)
    val realm: Realm? by lazy { Realm.getDefaultInstance() }

    private companion object {
        // The user's notifications with the count of new ones (the badge)
        const val NOTIFICATIONS = "transaction/getAllNotifications"
    }

    // The loader hands the data of a count response to its presenter; the screen is its own.
    @JvmField val presenter: LandingActivity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_landing)
        approvalStatus = SessionPrefs.getInstance(this).isApproved
        drawerLayout = findViewById(R.id.drawer_layout)
        navigationView = findViewById(R.id.navigation_view)
        contentLayout = findViewById(R.id.content_layout)
        progressView = findViewById(R.id.progressBar)
        notificationLayout = findViewById(R.id.notification_layout)
        notificationCountView = findViewById(R.id.tv_notification_count)

        drawerLayout.addDrawerListener(LandingDrawerToggle(this, this, drawerLayout))
        // Kinds outside ClickDispatcher's 0..28 toggle this screen's drawer; ClickDispatcher2's
        // 22 opens the profile from the drawer's header.
        findViewById<View>(R.id.iv_menu_toggle).setOnClickListener(ClickDispatcher(this, 29))
        findViewById<View>(R.id.ll_profile).setOnClickListener(ClickDispatcher2(this, 22))
        // The badge asks for the notifications again; LandingNotificationNavigator then opens the inbox.
        notificationLayout.setOnClickListener { sessionRequest(NOTIFICATIONS, LandingNotificationNavigator(this)) }
        // The home content: the credit limit and loan products (GetCashFragment; its BannerBinder casts its host to this screen).
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, GetCashFragment()).commit()
        }

        val menuList = findViewById<ListView>(R.id.lv_side_menu)
        sideMenuViewModel.menuData.observe(this) { menu ->
            if (menu != null) {
                menuList.adapter = MenuAdapter(this, menu.first, menu.second)
                menuList.setOnItemClickListener { _, _, position, _ -> openMenuItem(menu.second[position]) }
            }
        }
        sideMenuViewModel.loadSideMenu()
    }

    // The badge shows the server's count of new notifications, also after the inbox (request code 3) closes.
    override fun onResume() {
        super.onResume()
        sessionRequest(NOTIFICATIONS, LandingNotificationLoader(this))
    }

    /** A call to the old API with the session's user_id and pass_key; [callback] handles the answer. */
    private fun sessionRequest(path: String, callback: ApiRequestCallback) {
        val session = SessionPrefs.getInstance(this)
        val params = HashMap<String, String>()
        params["user_id"] = session.loginData.userId.toString()
        params["pass_key"] = session.loginData.passkey.toString()
        ApiRequest(this, Constant.BASE_URL + path, callback, params, true, JsonRequestBuilder().build(params))
    }

    /** Data of a count response: new_notifications is the badge's number; "0" hides it. */
    fun handleResponse(data: JSONObject) {
        val count = data.optString("new_notifications", "0")
        notificationCountView.text = count
        notificationLayout.visibility = if (count == "0") View.GONE else View.VISIBLE
    }

    /** Opens the screen of a side-menu entry; the drawer closes first. Unknown titles do nothing. */
    fun openMenuItem(item: SideMenuConfig.MenuItem) {
        drawerLayout.close()
        val screen = when (MenuTitle.from(item.title)) {
            MenuTitle.PROFILE -> UserProfileActivity::class.java
            MenuTitle.MY_LOANS -> LoanListingActivity::class.java
            MenuTitle.REFER_AND_EARN -> ReferAndEarnNewActivity::class.java
            MenuTitle.CREDIT_BOOSTER -> CreditBoosterActivity::class.java
            MenuTitle.HELP -> FaqBaseActivity::class.java
            MenuTitle.ABOUT_US -> AboutUsActivity::class.java
            MenuTitle.SETTINGS -> SettingsActivity::class.java
            MenuTitle.LOGOUT -> {
                logout()
                null
            }
            MenuTitle.SCHOLARSHIP -> ScholarshipApplicationActivity::class.java
            MenuTitle.SHOP -> com.nordavex.app.home.rensario.presentation.ui.MobyShopActivity::class.java
            else -> null
        }
        if (screen != null) startActivity(Intent(this, screen))
    }

    /** Ends the session at the server (user/logout); LogoutCallback finishes it here. */
    fun logout() {
        sessionRequest("user/logout", LogoutCallback())
    }

    // The home screen asks for no location updates.
    override fun onLocationReady() {}

    // Action of the get-cash approval popup (BannerBinder): a profile not yet approved goes on to
    // the profile-completion screens; an approved one stays here.
    fun checkProfileAndProceed() {
        if (approvalStatus == 0) ActivityLauncher.startWithFlags(this, 0, 2)
    }

    /**
     * Logout result. Success goes to LogoutObserver, which clears the user's data on the device and
     * opens the login screen (the walkthrough is not shown again); a 403 means the session had already ended.
     */
    inner class LogoutCallback : ApiRequestCallback {
        override fun getJsonResponse(result: JSONObject?) {
            LogoutObserver(this@LandingActivity).invoke(
                Resource(ResultState.SUCCESS, gson.fromJson(result?.toString(), LogoutResponse::class.java), null)
            )
        }

        override fun getErrorStatus(statusCode: Int, result: String?) {
            progressView.visibility = View.GONE
            if (statusCode == 403) {
                LogoutHelper().logout(this@LandingActivity, "Session Out please login again")
                return
            }
            // The message sits at raws.status.error_message; an unreadable body shows no popup.
            val status = try {
                JSONObject(result ?: "").getJSONObject("raws").getJSONObject("status")
            } catch (e: Exception) {
                null
            }
            if (status != null && status.has("error_message")) {
                ErrorPopupHelper().showErrorWithTitle(this@LandingActivity, status.optString("error_message"), "Oops!", false)
            }
        }

        override fun isNetWorkAvailable(available: Boolean) {
            if (!available) {
                progressView.visibility = View.GONE
                AppController.getInstance().cancelAllRequests()
            }
        }
    }
}
