package com.nordavex.app

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.banner.ActionType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nordavex.app.creditbooster.ui.activity.CreditBoosterActivity
import com.nordavex.app.database.PersonalInfoRealm
import com.nordavex.app.help.about_us.ui.activity.AboutUsActivity
import com.nordavex.app.help.newfaq.dashboard.ui.activity.FaqBaseActivity
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.home.rensario.presentation.ui.MobyShopActivity
import com.nordavex.app.loginandregistration.presentation.ui.activities.LoginAndSignUpFlowActivity
import com.nordavex.app.norravia.ui.loanlisting.LoanListingActivity
import com.nordavex.app.notification.ui.NotificationActivity
import com.nordavex.app.referral.ReferAndEarnNewActivity
import com.nordavex.app.scholarship.ui.activity.ScholarshipApplicationActivity
import com.nordavex.app.settings.presentation.ui.activity.SettingsActivity
import com.nordavex.app.updatealternatenumber.UpdateVerifyAlternateNumberActivity
import com.nordavex.app.userprofile.ui.UserProfileActivity
import fv.MenuTitle
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.NotificationRoutes
import session.SessionPrefs

/**
 * A signed-in user's home screen shows the credit limit and the count of unread notifications
 * from the server, and its badge opens the inbox; from the side menu the user logs out back to the
 * login screen, and each other entry opens its screen. Its banner carousel shows the user's banners from the server, and a tap on one does
 * what the banner offers.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest : StandInTest() {
    @Test
    fun homeShowsCreditLimitAndUnreadCountWhoseBadgeOpensTheInbox() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543214")
        user.creditLimit = 15000
        NotificationRoutes.add(server.state(), user, "TRN-CAP", "Loan approved", "Your loan is approved").read = true
        NotificationRoutes.add(server.state(), user, "USR-MCN", "mCoins earned", "You earned 50 mCoins")
        NotificationRoutes.add(server.state(), user, "USR-MCN", "mCoins earned", "You earned 20 mCoins")

        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        val badge = home.findViewById<TextView>(R.id.tv_notification_count)
        assertTrue("badge shows the 2 unread", StandIn.idleUntil { badge.isShown && badge.text.toString() == "2" })
        val content = home.supportFragmentManager.findFragmentById(R.id.fragment_container) as GetCashFragment
        val limit = content.binding.includedSection.tvAvailableCreditLimit
        assertTrue("credit limit shown", StandIn.idleUntil { limit.isShown && limit.text.toString() == "₹15000" })

        StandIn.tap(home.notificationLayout)
        assertEquals(NotificationActivity::class.java.name, StandIn.nextStarted(home)?.component?.className)
    }

    @Test
    fun homeShowsTheUsersBannersAndATapDoesWhatTheBannerOffers() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543215")
        server.state().addBanner(user, ActionType.alternate_number_verification.id, "Verify your alternate number")
            .alternateNumber = "9123456780"
        server.state().addBanner(user, ActionType.credit_booster.id, "Boost your credit limit")
        server.state().addBanner(user, ActionType.cc_completed.id, "Your credit check is complete")
        // The remote config turns the credit booster on, so its banner is shown.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()

        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        val content = home.supportFragmentManager.findFragmentById(R.id.fragment_container) as GetCashFragment
        val pager = content.binding.topPager
        val pages = pager.getChildAt(0) as RecyclerView
        fun page(position: Int) = pages.findViewHolderForAdapterPosition(position)?.itemView
        assertTrue("3 banners shown", StandIn.idleUntil { pager.isShown && pager.adapter?.itemCount == 3 && page(0) != null })
        assertEquals(listOf("Verify your alternate number"), StandIn.texts(page(0)!!))

        StandIn.tap(page(0)!!)
        val next = StandIn.nextStarted(home)
        assertEquals(UpdateVerifyAlternateNumberActivity::class.java.name, next?.component?.className)
        assertEquals("9123456780", next?.getStringExtra("alternate_mobile"))

        pager.setCurrentItem(1, false)
        assertTrue("booster banner shown", StandIn.idleUntil { page(1) != null })
        StandIn.tap(page(1)!!)
        assertEquals(CreditBoosterActivity::class.java.name, StandIn.nextStarted(home)?.component?.className)

        pager.setCurrentItem(2, false)
        assertTrue("third banner shown", StandIn.idleUntil { page(2) != null })
        StandIn.tap(page(2)!!)
        assertTrue("action asked", StandIn.idleUntil { server.requests("POST", "settings/app_carousal/action").isNotEmpty() })
        assertEquals(listOf(ActionType.cc_completed.id), server.state().bannerActionsOf(user))
    }

    @Test
    fun eachSideMenuEntryOpensItsScreen() {
        StandIn.freshInstall()
        StandIn.signIn("9876543216")
        // Scholarship is offered to approved users only; Credit Booster's entry is BoosterTest's.
        SessionPrefs.getInstance(RuntimeEnvironment.getApplication()).isApproved = 1
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val screens = mapOf(
            MenuTitle.PROFILE to UserProfileActivity::class.java,
            MenuTitle.MY_LOANS to LoanListingActivity::class.java,
            MenuTitle.REFER_AND_EARN to ReferAndEarnNewActivity::class.java,
            MenuTitle.SCHOLARSHIP to ScholarshipApplicationActivity::class.java,
            MenuTitle.SHOP to MobyShopActivity::class.java,
            MenuTitle.HELP to FaqBaseActivity::class.java,
            MenuTitle.ABOUT_US to AboutUsActivity::class.java,
            MenuTitle.SETTINGS to SettingsActivity::class.java,
        )

        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        for ((entry, screen) in screens) {
            StandIn.tapSideMenuEntry(home, entry.title)
            assertEquals(entry.title, screen.name, StandIn.nextStarted(home)?.component?.className)
            assertTrue("side menu closes", StandIn.idleUntil { home.drawerLayout.computeScroll(); !home.drawerLayout.isOpen })
        }
    }

    @Test
    fun signedInUserLogsOutFromSideMenu() {
        StandIn.freshInstall()
        val server = StandIn.server
        val app = RuntimeEnvironment.getApplication()
        val user = StandIn.signIn("9876543211")
        val prefs = SessionPrefs.getInstance(app)
        // The splash activates the remote config; its side_menu_data is the side menu.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()

        // What the device keeps of the user: the analytics stores and the profile's Realm tables.
        val analytics = app.getSharedPreferences("ONBOARDING_ANALYTICS_PREFS", Context.MODE_PRIVATE)
        analytics.edit().putBoolean("PERSONAL_DETAILS", true).commit()
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { it.copyToRealm(PersonalInfoRealm()) }

        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        assertTrue("home screen shown", home.findViewById<View>(R.id.content_layout).isShown && !home.drawerLayout.isOpen)
        StandIn.tapSideMenuEntry(home, MenuTitle.LOGOUT.title)

        val next = StandIn.nextStarted(home)
        assertEquals(LoginAndSignUpFlowActivity::class.java.name, next?.component?.className)
        val logout = server.requests("POST", "user/logout").single()
        assertEquals(user.id.toString(), logout.param("user_id"))
        assertEquals(user.passkey, logout.param("pass_key"))
        assertEquals(200, logout.status())
        assertTrue("session ended at the server", server.state().credential(user.passkey) == null)
        assertTrue("login data cleared", prefs.loginData.passkey.isNullOrEmpty())
        assertTrue("analytics store cleared", analytics.all.isEmpty())
        assertEquals(0, realm.where(PersonalInfoRealm::class.java).findAll().size)
    }
}
