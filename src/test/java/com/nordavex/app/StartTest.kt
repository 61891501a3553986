package com.nordavex.app

import android.net.ConnectivityManager
import androidx.appcompat.app.AlertDialog
import com.nordavex.app.dialogs.RetryDialogFragment
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.loginandregistration.presentation.ui.activities.SplashActivity
import com.nordavex.app.loginandregistration.presentation.ui.activities.WalkThroughActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import session.SessionPrefs

/**
 * On first launch the splash fetches a client token from the backend and opens the walkthrough;
 * a signed-in user's launch tells the backend the user was seen and opens the home screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest : StandInTest() {
    @Before
    fun freshInstall() {
        StandIn.freshInstall()
    }

    @Test
    fun firstLaunchFetchesTokenAndOpensWalkThrough() {
        val server = StandIn.server
        val splash = StandIn.launch(SplashActivity::class.java)

        val next = StandIn.nextStarted(splash)
        assertEquals(WalkThroughActivity::class.java.name, next?.component?.className)

        val prefs = SessionPrefs.getInstance(splash)
        assertTrue("token stored", StandIn.idleUntil { prefs.getAccessToken()?.startsWith("Bearer ") == true })
        assertEquals("client_credentials", server.requests("POST", "user/token").first().param("grant_type"))
        assertTrue(server.state().issuedTokens().any { "Bearer " + it.value == prefs.getAccessToken() })
    }

    @Test
    fun signedInUserLaunchIsSeenByTheBackendAndOpensHome() {
        val server = StandIn.server
        val user = StandIn.signIn("9234567801")
        // A user who gave consent and picked a language when signing up.
        val prefs = SessionPrefs.getInstance(RuntimeEnvironment.getApplication())
        prefs.setPermissionScreenPassed(true)
        prefs.setLoginApiData(prefs.getLoginData().apply { languageId = "1" })
        val splash = StandIn.launch(SplashActivity::class.java)

        val next = StandIn.nextStarted(splash)
        assertEquals("login flow at ${next?.getStringExtra("destination")}", LandingActivity::class.java.name, next?.component?.className)
        assertTrue("last seen recorded", StandIn.idleUntil {
            server.requests("GET", "appdata/last-seen").any { it.header("Authorization") == "Bearer ${user.passkey}" && it.status() == 200 }
        })
    }

    @Test
    fun offlineLaunchSaysSoAndItsTryAgainOpensTheWalkThroughOnceOnline() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val splash = StandIn.launch(SplashActivity::class.java)

        var retry: RetryDialogFragment? = null
        assertTrue("try again offered", StandIn.idleUntil {
            retry = splash.supportFragmentManager.fragments.filterIsInstance<RetryDialogFragment>().firstOrNull()
            retry?.dialog?.isShowing == true
        })
        assertEquals(splash.getString(R.string.oops_no_internet_connection), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(splash).nextStartedActivity)

        shadowOf(connectivity).setActiveNetworkInfo(network)
        StandIn.tap((retry!!.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        assertEquals(WalkThroughActivity::class.java.name, StandIn.nextStarted(splash)?.component?.className)
    }
}
