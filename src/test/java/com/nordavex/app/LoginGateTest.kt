package com.nordavex.app

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.bottomsheet.AppUpdateBottomSheet
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nordavex.app.common.activity.NordavexAccountBlocked
import com.nordavex.app.loginandregistration.presentation.ui.activities.LoginAndSignUpFlowActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Gates of the login screen: the server's version answer (maintenance, forced update), a
 * blocked account, and a Google account that another account already uses (login conflict).
 */
@RunWith(RobolectricTestRunner::class)
class LoginGateTest : StandInTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val server get() = StandIn.server

    @Before
    fun device() {
        StandIn.signedInstall()
    }

    @After
    fun resetServer() {
        server.state().setMaintenance("android", false)
        server.state().setMinimumVersionCode(0)
        server.state().linkGoogleOnSignUp = false
    }

    /** The login screen, where the program opens it for a user who gave consent. */
    private fun openLogin() = StandIn.launch(LoginAndSignUpFlowActivity::class.java,
        Intent(app, LoginAndSignUpFlowActivity::class.java).putExtra("destination", "login_signup_screen"), visible = true)

    /** From the login screen to the mobile number screen, where [mobile] is sent. */
    private fun sendNumber(activity: LoginAndSignUpFlowActivity, mobile: String) {
        StandIn.tap(StandIn.awaitLoginScreen(activity, "LoginSignUpFragment").requireView().findViewById(R.id.btn_start))
        val screen = StandIn.awaitLoginScreen(activity, "MobileLoginFragment").requireView()
        screen.findViewById<EditText>(R.id.et_mobile_number).setText(mobile)
        StandIn.tap(screen.findViewById(R.id.btn_send_otp))
    }

    @Test
    fun maintenanceShowsTheMaintenanceScreen() {
        server.state().setMaintenance("android", true)
        FirebaseRemoteConfig.getInstance().fetchAndActivate() // as the splash does before it opens the login
        val screen = StandIn.awaitLoginScreen(openLogin(), "AppUnderMaintenanceFragment").requireView()
        assertEquals("We are under maintenance", screen.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun forcedUpdateShowsTheUpdateSheet() {
        server.state().setMinimumVersionCode(2)
        val activity = openLogin()
        StandIn.awaitLoginScreen(activity, "LoginSignUpFragment").requireView()
        val sheet = { StandIn.loginScreen(activity)!!.parentFragmentManager.findFragmentByTag(AppUpdateBottomSheet::class.java.name) as AppUpdateBottomSheet? }
        assertTrue("update sheet shown", StandIn.idleUntil { sheet()?.dialog?.isShowing == true })
        assertEquals("1", server.requests("GET", "thinlayer/version").last().param("version_code"))
    }

    @Test
    fun blockedAccountOpensTheBlockedScreen() {
        server.state().signUp("9555500001").blocked = true
        val activity = openLogin()
        sendNumber(activity, "9555500001")

        val next = StandIn.nextStarted(activity)
        assertEquals(NordavexAccountBlocked::class.java.name, next?.component?.className)
        assertTrue(server.requests("POST", "thinlayer/user/send-app-otp").none { it.param("mobile_no") == "9555500001" })
        val blocked = StandIn.launch(NordavexAccountBlocked::class.java, next, visible = true)
        assertEquals(app.getString(R.string.account_blocked_title), blocked.findViewById<TextView>(R.id.tv_description).text.toString())
    }

    @Test
    fun googleAccountOfAnotherUserOpensTheLoginConflictScreen() {
        server.state().signUp("9555500002").email = "asha@example.com"
        server.state().linkGoogleOnSignUp = true
        val activity = openLogin()
        sendNumber(activity, "9555500003")
        val otp = StandIn.awaitLoginScreen(activity, "OtpVerificationFragment").requireView()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        otp.findViewById<EditText>(R.id.et_verify_otp).setText(server.state().otpFor("9555500003"))

        // The number verified, the user picks a Google account: one that another account uses.
        assertTrue("Google sign-in opens", StandIn.idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null })
        val signIn = shadowOf(activity).nextStartedActivityForResult.intent
        val account = GoogleSignInAccount.fromAccount(Account("asha@example.com", "com.google"))
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))

        val conflict = StandIn.awaitLoginScreen(activity, "LoginConflictFragment").requireView()
        assertEquals("asha@example.com", conflict.findViewById<TextView>(R.id.tv_login_gmail).text.toString())
        assertEquals("9555500002", conflict.findViewById<TextView>(R.id.tv_login_mobile).text.toString())
    }
}
